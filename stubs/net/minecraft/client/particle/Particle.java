// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    public final ClientLevel f_107208_;

    public double f_107209_;
    public double f_107210_;
    public double f_107211_;

    public double f_107212_;
    public double f_107213_;
    public double f_107214_;

    public double f_107215_;
    public double f_107216_;
    public double f_107217_;

    public boolean f_107220_;

    public final RandomSource f_107223_ = RandomSource.m_216327_();

    public int f_107224_;

    public int f_107225_ = 20;

    public float f_107226_;

    public float f_107230_ = 1.0F;

    public float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = this.f_107209_ = x;
        this.f_107213_ = this.f_107210_ = y;
        this.f_107214_ = this.f_107211_ = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
    }

    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        // Age is raised before the check, so removal comes one tick sooner than in Minecraft,
        // which compares the age before incrementing.
        f_107224_++;
        if (f_107224_ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }

    public void m_6257_(double dx, double dy, double dz) {
        f_107212_ += dx;
        f_107213_ += dy;
        f_107214_ += dz;
    }

    public void m_107274_() {
        f_107220_ = true;
    }

    public boolean m_107276_() {
        return !f_107220_;
    }

    /**
     * Colour is dropped in this stub; Minecraft stores it as the particle's colour.
     */
    public void m_107253_(float red, float green, float blue) {
    }

    public abstract ParticleRenderType m_7556_();
}
