/*
 * Maps animation names to constructors that build an animation from a command map. getAnimation
 * looks up the name and builds a new instance for each call.
 */
package dev.quarono.xypercode.compositle.client.particle.anim;

import dev.quarono.ubo.types.MapType;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ParticleAnimationRegistry {
    private static final Map<String, Function<MapType, ParticleAnimation>> REGISTRY = new HashMap<>();

    /**
     * Registering a name again replaces the earlier constructor.
     */
    public static void register(String name, Function<MapType, ParticleAnimation> animation) {
        REGISTRY.put(name, animation);
    }

    @Nullable
    public static ParticleAnimation getAnimation(String name, MapType command) {
        Function<MapType, ParticleAnimation> factory = REGISTRY.get(name);
        return factory == null ? null : factory.apply(command);
    }
}
