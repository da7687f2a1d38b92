/*
 * Builds and drives a zero-gravity orb particle on top of CustomParticle. A particle effect
 * reaches the nested Factory, which creates the particle, copies the effect's angle, gravity,
 * lifetime range, density, extra value and collide flag onto it, and turns its starting velocity
 * by the effect's start angle. After that, the per-tick rotation in CustomParticle takes over.
 */
package dev.quarono.xypercode.compositle.client.particle;

import dev.quarono.xypercode.compositle.client.CompositleClient;
import dev.quarono.xypercode.compositle.particle.CustomParticleEffect;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.minecraft.class_3999;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class OrbParticle extends CustomParticle {
    protected OrbParticle(class_638 clientWorld, double x, double y, double z) {
        super(clientWorld, x, y, z);
    }

    /**
     * Gravity is zeroed here and given a random value between 20 and 40 in field_3847, but the
     * Factory overwrites the gravity from the effect right after.
     */
    protected OrbParticle(class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(clientWorld, x, y, z, velocityX, velocityY, velocityZ);
        field_3844 = 0.0f;
        field_3847 = CompositleClient.CLIENT_RANDOM.nextInt(20, 40);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<CustomParticleEffect> {
        private final FabricSpriteProvider provider;

        public Factory(FabricSpriteProvider provider) {
            this.provider = provider;
        }

        @Nullable
        @Override
        public class_703 method_3090(CustomParticleEffect parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            var orbParticle = new OrbParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            orbParticle.method_18140(provider);
            // This angle is what CustomParticle adds to the velocity's heading on every tick.
            orbParticle.setAngle(parameters.getAngle());
            orbParticle.setGravityStrength(parameters.getGravityStrength());
            // The lifetime is drawn between the effect's minimum and maximum age.
            orbParticle.method_3077(CompositleClient.CLIENT_RANDOM.nextInt(parameters.getMinAge(), parameters.getMaxAge()));
            orbParticle.method_34753(velocityX, velocityY, velocityZ);
            orbParticle.setDensity(parameters.getDensity());
            orbParticle.setExtra(parameters.getExtra());

            // The start angle is applied once, here, so it replaces the unrotated velocity set
            // above. A start angle of -90 degrees, for example, turns a velocity of (1, 0, 0) a
            // quarter turn about y before the first tick.
            orbParticle.velocity.set(velocityX, velocityY, velocityZ).rotateY((float) parameters.getStartAngle());
            orbParticle.method_34753(orbParticle.velocity.x, orbParticle.velocity.y, orbParticle.velocity.z);
            orbParticle.field_3862 = parameters.getCollidesWithWorld();
            return orbParticle;
        }
    }
}
