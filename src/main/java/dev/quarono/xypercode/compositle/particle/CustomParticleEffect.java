/*
 * A mutable bundle of per-spawn particle settings tied to one CustomParticleType. Instances start
 * with field defaults, and the type's codecs then fill them in through the setters. method_10295
 * hands back that owning type, so the effect and its type stay linked. No setter checks its range,
 * so for example minAge can end up greater than maxAge.
 */
package dev.quarono.xypercode.compositle.particle;

import net.minecraft.class_2394;
import net.minecraft.class_2396;

public class CustomParticleEffect implements class_2394 {
    private final CustomParticleType type;
    /**
     * Has no initializer, so it is 0.0 unless a constructor or setStartAngle sets it.
     */
    private double startAngle;
    /**
     * 0xFFFFFF is the default tint and is kept whenever a decoded map omits "tint".
     */
    private int tint = 0xFFFFFF;
    private float density = 1.0f;
    private int extra = 0;
    private double angle = 0.0;
    private float gravityStrength = 0.0f;
    /**
     * The default age window is 10 to 20. Nothing here enforces minAge <= maxAge.
     */
    private int minAge = 10;
    private int maxAge = 20;
    private boolean collidesWithWorld = true;

    public CustomParticleEffect(CustomParticleType type) {
        this.type = type;
    }

    /**
     * startAngle comes before angle in this parameter list, while the codecs order angle first.
     * Swapping the arguments compiles silently.
     */
    public CustomParticleEffect(CustomParticleType type, int tint, float density, int extra, double startAngle, double angle, float gravityStrength, int minAge, int maxAge, boolean collidesWithWorld) {
        this.type = type;
        this.tint = tint;
        this.density = density;
        this.extra = extra;
        this.angle = angle;
        this.startAngle = startAngle;
        this.gravityStrength = gravityStrength;
        this.minAge = minAge;
        this.maxAge = maxAge;
        this.collidesWithWorld = collidesWithWorld;
    }

    /**
     * Sets only density, extra and the two angles. Tint 0xFFFFFF, gravity 0, ages 10 to 20 and
     * collision true keep their defaults.
     */
    public CustomParticleEffect(CustomParticleType type, float density, int extra, double startAngle, double angle) {
        this.type = type;
        this.density = density;
        this.extra = extra;
        this.startAngle = startAngle;
        this.angle = angle;
    }

    public CustomParticleType getType() {
        return type;
    }

    public int getTint() {
        return tint;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public float getGravityStrength() {
        return gravityStrength;
    }

    public void setGravityStrength(float gravityStrength) {
        this.gravityStrength = gravityStrength;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public boolean getCollidesWithWorld() {
        return collidesWithWorld;
    }

    public void setCollidesWithWorld(boolean collidesWithWorld) {
        this.collidesWithWorld = collidesWithWorld;
    }

    /**
     * Returns the stored type, so the effect reports whichever CustomParticleType instance created
     * it.
     */
    @Override
    public class_2396<?> method_10295() {
        return getType();
    }
}
