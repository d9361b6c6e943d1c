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
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean hasCollision = true;
        boolean isAir;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.f_60439_;
            Properties p = new Properties();
            p.lightEmission = from.lightEmission;
            p.hasCollision = from.hasCollision;
            p.isAir = from.isAir;
            return p;
        }

        /**
         * In this stub the map colour, strength, sound, correct-tool and no-occlusion setters
         * return this and store nothing, so blocks built here keep none of those settings;
         * Minecraft's Properties records each of them.
         */
        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60999_() {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            return this;
        }

        public Properties m_60955_() {
            return this;
        }

        public Properties m_222994_() {
            this.isAir = true;
            return this;
        }

        public boolean isAirBlock() {
            return isAir;
        }
    }
}
