// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public GoalSelector() {
    }

    /**
     * Unlike the real selector, which keeps its goals in a set in insertion order, this list is
     * re-sorted by priority number on each add.
     */
    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /**
     * The real tick also skips goals whose flags have been disabled; this selector has no way to
     * disable flags.
     */
    public void m_25373_() {
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running && !entry.goal.m_8045_()) {
                stop(entry);
            }
        }
        for (Entry entry : new ArrayList<>(goals)) {
            if (!entry.running && flagsFree(entry) && entry.goal.m_8036_()) {
                for (Goal.Flag flag : entry.goal.m_7684_()) {
                    Entry holder = lockedFlags.get(flag);
                    if (holder != null && holder.running) {
                        stop(holder);
                    }
                    lockedFlags.put(flag, entry);
                }
                entry.running = true;
                entry.goal.m_8056_();
            }
        }
        for (Entry entry : new ArrayList<>(goals)) {
            if (entry.running) {
                entry.goal.m_8037_();
            }
        }
    }

    private boolean flagsFree(Entry entry) {
        for (Goal.Flag flag : entry.goal.m_7684_()) {
            Entry holder = lockedFlags.get(flag);
            if (holder != null && holder.running
                    && !(holder.priority > entry.priority && holder.goal.m_6767_())) {
                return false;
            }
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.m_8041_();
        lockedFlags.values().removeIf(e -> e == entry);
    }

    public List<Goal> goals() {
        List<Goal> list = new ArrayList<>();
        for (Entry entry : goals) {
            list.add(entry.goal);
        }
        return list;
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
