package com.ixvetix.mod.skills;

/**
 * Each id is what PlayerSkills stores and what SkillScrollItem looks up, and it also forms the
 * skill.ixvetix.<id> translation keys.
 */
public enum Skill {
    GLITCH_DASH("glitch_dash", 0xFF00FF, 40),      // purple-ish
    TIME_FREEZE("time_freeze", 0x00FFFF, 50),      // cyan
    MATRIX_ABSORB("matrix_absorb", 0x00FF66, 60);  // green

    private final String id;
    private final int color;
    private final int cooldown;

    Skill(String id, int color, int cooldown) {
        this.id = id;
        this.color = color;
        this.cooldown = cooldown;
    }

    public String getId() {
        return id;
    }

    public int getColor() {
        return color;
    }

    public int getCooldown() {
        return cooldown;
    }

    public String getDescriptionKey() {
        return "skill.ixvetix." + id + ".desc";
    }

    /**
     * Returns null for an unknown id, so callers must check the result.
     */
    public static Skill byId(String id) {
        for (Skill skill : values()) {
            if (skill.id.equals(id)) {
                return skill;
            }
        }
        return null;
    }
}
