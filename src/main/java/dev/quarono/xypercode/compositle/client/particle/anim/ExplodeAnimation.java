/*
 * Spawns the whole burst in one call: count particles sent from the same point in random
 * directions.
 */
package dev.quarono.xypercode.compositle.client.particle.anim;

import dev.quarono.ubo.types.MapType;
import dev.quarono.xypercode.compositle.client.CompositleClient;
import dev.quarono.xypercode.compositle.particle.CustomParticleEffect;
import dev.quarono.xypercode.compositle.particle.CustomParticleType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ExplodeAnimation extends ParticleAnimation {
    public ExplodeAnimation(MapType command) {
        super(command);
    }

    @Nullable
    @Override
    public ParticleEmitter start(class_310 client, CustomParticleType type) {
        for (int i = 0; i < count; i++) {
            // Each velocity part is drawn from -1 to 1, so the directions fill a cube around the
            // origin.
            double velX = CompositleClient.CLIENT_RANDOM.nextFloat(-1.0f, 1.0f);
            double velY = CompositleClient.CLIENT_RANDOM.nextFloat(-1.0f, 1.0f);
            double velZ = CompositleClient.CLIENT_RANDOM.nextFloat(-1.0f, 1.0f);

            CustomParticleEffect particleEffect = setupEffect(type);
            // These fixed values replace the command's age range, collide flag and gravity that
            // setupEffect copied.
            particleEffect.setMinAge(20);
            particleEffect.setMaxAge(50);
            particleEffect.setCollidesWithWorld(true);
            particleEffect.setGravityStrength(0.1f);

            class_638 world = client.field_1687;
            // The world is checked for each particle, so none are spawned while it is absent.
            if (world != null) {
                world.method_8406(particleEffect, posX, posY, posZ, velX, velY, velZ);
            }
        }

        // Everything is spawned already, so no emitter is handed back.
        return null;
    }
}
