/*
 * Base for animations that spread their particles over several calls instead of one.
 */
package dev.quarono.xypercode.compositle.client.particle.anim;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public abstract class ParticleEmitter {
    private final class_638 world;

    protected ParticleEmitter(class_638 world) {
        this.world = world;
    }

    /**
     * SpiralEmitter returns true here while particles are still left to place.
     */
    public abstract boolean spawn(class_638 world);
}
