// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected final boolean f_60443_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
    }

    public Properties properties() {
        return f_60439_;
    }

    public static class Properties {
        MapColor mapColor = MapColor.f_283808_;
        float destroyTime;
        float explosionResistance;
        boolean requiresCorrectToolForDrops;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        SoundType soundType = SoundType.f_56742_;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_;
            Properties p = new Properties();
            p.mapColor = from.mapColor;
            p.destroyTime = from.destroyTime;
            p.explosionResistance = from.explosionResistance;
            p.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            p.lightEmission = from.lightEmission;
            p.soundType = from.soundType;
            p.hasCollision = from.hasCollision;
            p.canOcclude = from.canOcclude;
            p.isAir = from.isAir;
            return p;
        }

        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_222994_() {
            this.isAir = true;
            return this;
        }

        public SoundType soundType() {
            return soundType;
        }

        public boolean isAirBlock() {
            return isAir;
        }
    }
}
