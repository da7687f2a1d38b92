package dev.quarono.xypercode.compositle.client.particle;

import dev.quarono.xypercode.compositle.util.MathUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4003;
import net.minecraft.class_638;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public abstract class CustomParticle extends class_4003 {
    private float density;
    private int extra;
    private double angle = 0.0d;
    final Vector3f velocity = new Vector3f(0.0F, 0.0F, 0.0F);

    protected CustomParticle(class_638 clientWorld, double posX, double posY, double posZ) {
        super(clientWorld, posX, posY, posZ);
    }

    protected CustomParticle(class_638 clientWorld, double posX, double posY, double posZ, double velX, double velY, double velZ) {
        super(clientWorld, posX, posY, posZ, velX, velY, velZ);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The velocity is captured after super.method_3070 runs, so the rotation below keeps the
        // gravity and other changes super made this tick.
        velocity.set(field_3852, field_3869, field_3850);
        velocity.rotateY((float) angle);
        // Writes the rotated vector back. The horizontal direction turns by the angle every tick;
        // rotateY leaves y as super set it.
        method_34753(velocity.x, velocity.y, velocity.z);
    }

    public void setGravityStrength(float strength) {
        field_3844 = strength;
    }

    public float getGravityStrength() {
        return field_3844;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void rotate(double angle) {
        // The remainder keeps the angle within (-2π, 2π) and keeps its sign. For example, 5 + 2 =
        // 7 wraps to about 0.717.
        this.angle = (this.angle + angle) % (2 * Math.PI);
    }

    public void rotateDeg(double angle) {
        // The factor is π/180, so 90 degrees adds about 1.571 radians before the wrap.
        this.angle = (this.angle + (angle * MathUtils.DEG_RADS)) % (2 * Math.PI);
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public float getDensity() {
        return density;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public int getExtra() {
        return extra;
    }
}
