/*
 * Holds the settings shared by every particle animation, read from a command map when the
 * animation is built. Subclasses place particles in start and use setupEffect to get an effect
 * that already carries these settings. start either spawns at once and returns null, or returns an
 * emitter to be called again later.
 */
package dev.quarono.xypercode.compositle.client.particle.anim;

import dev.quarono.ubo.types.MapType;
import dev.quarono.xypercode.compositle.particle.CustomParticleEffect;
import dev.quarono.xypercode.compositle.particle.CustomParticleType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public abstract class ParticleAnimation {
    protected double posX, posY, posZ;
    protected int tint;
    protected int count;
    protected float density;
    protected double angle;
    protected int extra;
    protected float gravityStrength;
    protected int minAge, maxAge;
    protected boolean collidesWithWorld;


    /**
     * Position keys are read with no default. Every other key falls back to a default: white tint,
     * one particle, density 0.01, angle 0, extra 0, no gravity, ages 10 to 40, and collision on.
     */
    protected ParticleAnimation(MapType command) {
        this.posX = command.getDouble("posX");
        this.posY = command.getDouble("posY");
        this.posZ = command.getDouble("posZ");
        this.tint = command.getInt("color", 0xff_ff_ff);
        this.count = command.getInt("count", 1);
        this.density = command.getFloat("density", 0.01f);
        this.angle = command.getDouble("angle", 0.0);
        this.extra = command.getInt("extra", 0);
        this.gravityStrength = command.getFloat("gravityStrength", 0.0f);
        this.minAge = command.getInt("minAge", 10);
        this.maxAge = command.getInt("maxAge", 40);
        this.collidesWithWorld = command.getBoolean("collidesWithWorld", true);
    }

    /**
     * Returns null when all particles are placed within this call.
     */
    @Nullable
    public abstract ParticleEmitter start(class_310 client, CustomParticleType type);

    /**
     * Each call builds a new effect from the type and copies every stored setting onto it, so
     * callers can change single values afterwards without touching the animation's fields.
     */
    protected CustomParticleEffect setupEffect(CustomParticleType type) {
        var particleEffect = type.createParticleEffect();
        particleEffect.setMinAge(minAge);
        particleEffect.setMaxAge(maxAge);
        particleEffect.setCollidesWithWorld(collidesWithWorld);
        particleEffect.setGravityStrength(gravityStrength);
        particleEffect.setDensity(density);
        particleEffect.setExtra(extra);
        particleEffect.setAngle(angle);
        particleEffect.setTint(tint);
        return particleEffect;
    }

}
