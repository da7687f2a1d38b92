/*
 * Spawns particles in a spiral in batches of four through an emitter that start returns. start
 * fixes one shared velocity, then turns the animation's angle into a per-tick turn worked out from
 * speed and radius. Each spawn call places one particle at each side of a circle around the
 * position, and setupEffect copies that turn onto every effect.
 */
package dev.quarono.xypercode.compositle.client.particle.anim;

import dev.quarono.ubo.types.MapType;
import dev.quarono.xypercode.compositle.particle.CustomParticleEffect;
import dev.quarono.xypercode.compositle.particle.CustomParticleType;
import dev.quarono.xypercode.compositle.util.MathUtils;

import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class SpiralAnimation extends ParticleAnimation {
    private float speed = 0.2f;
    private float radius = 0.5f;

    public SpiralAnimation(MapType command) {
        super(command);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Nullable
    @Override
    public ParticleEmitter start(class_310 client, CustomParticleType type) {
        // velZ uses the angle from the command, read before the line below replaces it. With the
        // default angle 0, velZ is 0.
        double velX = speed;
        double velY = speed / 2;
        double velZ = (float) (Math.sin(angle) * density);

        // degrees converted to radians
        angle = 90f * radius * 2 * (speed * (radius * 2)) * MathUtils.DEG_RADS;

        // The emitter's effects take the replaced angle through setupEffect. With speed 0.2 and
        // radius 0.5 it is 90 × 1 × (0.2 × 1) = 18 degrees, in radians, turned on every tick.
        return new SpiralEmitter(client, type, velX, velY, velZ);
    }

    @Environment(EnvType.CLIENT)
    private class SpiralEmitter extends ParticleEmitter {
        private final class_310 client;
        private final CustomParticleType type;
        private final double velX;
        private final double velY;
        private final double velZ;
        /**
         * Starts at count and goes down by four on each spawn call, even past zero.
         */
        int remaining;
        final AtomicInteger integer;

        public SpiralEmitter(class_310 client, CustomParticleType type, double velX, double velY, double velZ) {
            super(client.field_1687);
            this.client = client;
            this.type = type;
            this.velX = velX;
            this.velY = velY;
            this.velZ = velZ;
            remaining = count;
            integer = new AtomicInteger(0);
        }

        /**
         * Each remaining-- passes the value from before the decrement. With count 5, the first
         * call passes 5, 4, 3 and 2, spawns all four and leaves 1, so it returns true. The second
         * call passes 1, 0, -1 and -2, spawns one and returns false, so 5 particles are placed in
         * all.
         */
        @Override
        public boolean spawn(class_638 world) {
            // one particle on each side of the circle, a quarter turn apart
            spawnAngled(0, posX, posY, posZ + radius, remaining--);
            spawnAngled(-90, posX - radius, posY, posZ, remaining--);
            spawnAngled(-180, posX, posY, posZ - radius, remaining--);
            spawnAngled(-270, posX + radius, posY, posZ, remaining--);

            return remaining > 0;
        }

        /**
         * The position parameters hide the animation's fields, so each particle uses its own point
         * on the circle.
         */
        private void spawnAngled(double startAngleDeg, double posX, double posY, double posZ, int remaining) {
            double startAngle = startAngleDeg * MathUtils.DEG_RADS;
            CustomParticleEffect particleEffect = setupEffect(type);
            // The start angle turns the particle's first velocity about y where the factory
            // applies it, as OrbParticle.Factory does, so the four particles head off a quarter
            // turn apart.
            particleEffect.setStartAngle(startAngle);
            particleEffect.setMinAge(minAge);
            particleEffect.setMaxAge(maxAge);
            particleEffect.setCollidesWithWorld(collidesWithWorld);
            particleEffect.setGravityStrength(gravityStrength);

            class_638 world = client.field_1687;
            // The world is read again at spawn time. If it is gone, or the count is already spent,
            // the particle is skipped, but the count still goes down.
            if (world != null && remaining > 0) {
                world.method_8406(particleEffect, posX, posY, posZ, velX, velY, velZ);
            }
        }
    }
}
