/*
 * Turns decoded particle commands into running animations and advances them every world tick.
 * doSpawnParticles reads the animation and particle type names from the command map, resolves the
 * type in the mod namespace, and asks the animation registry for an animation built from the same
 * command. Animations that need more than one tick return an emitter, which is kept in a list;
 * tick calls each emitter's spawn and drops those that report false.
 */
package dev.quarono.xypercode.compositle.client;

import dev.quarono.ubo.types.MapType;
import dev.quarono.xypercode.compositle.Compositle;
import dev.quarono.xypercode.compositle.client.particle.anim.ParticleAnimation;
import dev.quarono.xypercode.compositle.client.particle.anim.ParticleAnimationRegistry;
import dev.quarono.xypercode.compositle.client.particle.anim.ParticleEmitter;
import dev.quarono.xypercode.compositle.init.ModParticleTypes;
import dev.quarono.xypercode.compositle.particle.CustomParticleType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_638;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class ParticleSpawner {
    public static final class_2561 UNKNOWN_SHAPE_ERROR = class_2561.method_30163("Unknown shape:");
    private final CompositleClient compositle;
    private final List<ParticleEmitter> emitters = new ArrayList<>();
    /**
     * Emitters that finished during the current tick, collected apart so the list isn't modified
     * while it is being iterated.
     */
    private final Set<ParticleEmitter> removalQueue = new HashSet<>();

    public ParticleSpawner(CompositleClient compositle) {
        this.compositle = compositle;
    }

    public void doSpawnParticles(@NotNull MapType command, class_310 client) {
        // Each key has a fallback: 'anim' falls back to 'shape', and 'type' falls back to
        // 'particleId'.
        String animId = command.getString("anim", command.getString("shape"));
        String typeId = command.getString("type", command.getString("particleId"));
        if (typeId == null) {
            Compositle.LOGGER.error("No particle ID given");
            return;
        }
        // A null result means typeId can't serve as an identifier path, so nothing is spawned.
        class_2960 id = class_2960.method_43902(Compositle.MOD_ID, typeId);
        if (id == null) {
            Compositle.LOGGER.error("Invalid particle ID: {}", typeId);
            return;
        }

        CustomParticleType customParticleType = ModParticleTypes.get(id);
        // The animation receives the full command map along with its id.
        ParticleAnimation animation = ParticleAnimationRegistry.getAnimation(animId, command);

        if (animation != null) {
            // An animation that spawns everything at once returns no emitter.
            ParticleEmitter emitter = animation.start(client, customParticleType);
            if (emitter != null) emitters.add(emitter);
        } else {
            Compositle.LOGGER.error("Unknown animation received: {}", animId);
        }
    }

    public void tick(class_638 world) {
        for (ParticleEmitter emitter : emitters) {
            // An emitter that returns false is finished; it is removed after the loop.
            if (!emitter.spawn(world)) {
                removalQueue.add(emitter);
            }
        }

        emitters.removeAll(removalQueue);
        removalQueue.clear();
    }
}
