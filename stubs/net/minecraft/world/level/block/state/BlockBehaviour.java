// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

/** The base of blocks: their {@link Properties}. */
public abstract class BlockBehaviour {
    /** properties */
    protected final Properties f_60439_;
    /** hasCollision */
    protected final boolean f_60443_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
    }

    /** Stand-in accessor: the settings the block was made with. */
    public Properties properties() {
        return f_60439_;
    }

    /** getExplosionResistance */
    public float m_7325_() {
        return f_60439_.explosionResistance;
    }

    /** Block settings: map colour, hardness, resistance, light, sound, collision, ... */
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

        /** of: default settings */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy: the settings of another block */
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

        /** mapColor */
        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        /** strength(destroyTime, explosionResistance) */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength(both) */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /** instabreak */
        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /** lightLevel: the light (0..15) a state gives */
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        /** sound */
        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /** noCollission: entities pass through; also no occlusion */
        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** air */
        public Properties m_222994_() {
            this.isAir = true;
            return this;
        }

        /** Stand-in accessor: map colour. */
        public MapColor mapColor() {
            return mapColor;
        }

        /** Stand-in accessor: destroy time (hardness; -1 unbreakable). */
        public float destroyTime() {
            return destroyTime;
        }

        /** Stand-in accessor: explosion resistance. */
        public float explosionResistance() {
            return explosionResistance;
        }

        /** Stand-in accessor: needs the right tool to drop. */
        public boolean requiresCorrectToolForDrops() {
            return requiresCorrectToolForDrops;
        }

        /** Stand-in accessor: sound type. */
        public SoundType soundType() {
            return soundType;
        }

        /** Stand-in accessor: has collision. */
        public boolean hasCollision() {
            return hasCollision;
        }

        /** Stand-in accessor: is air. */
        public boolean isAirBlock() {
            return isAir;
        }

        /** Stand-in accessor: occludes. */
        public boolean canOcclude() {
            return canOcclude;
        }
    }
}
