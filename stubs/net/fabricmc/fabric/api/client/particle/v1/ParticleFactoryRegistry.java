// Stand-in for Fabric API's ParticleFactoryRegistry, written for this project; it also plays the
// game's part of loading particle textures and making particles.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, PendingParticleFactory<?>> pending = new LinkedHashMap<>();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        pending.put(type, constructor);
    }

    /**
     * The game's resource load: reads each registered type's texture list from
     * assets/<ns>/particles/<path>.json, checks that every texture is there and makes the type's
     * factory with a provider of those textures.
     */
    public void loadTextures() throws IOException {
        for (Map.Entry<class_2396<?>, PendingParticleFactory<?>> entry : pending.entrySet()) {
            class_2960 id = class_7923.field_41180.getId(entry.getKey());
            List<class_2960> textures = new ArrayList<>();
            try (InputStream in = resource("assets/" + id.namespace() + "/particles/" + id.path() + ".json")) {
                for (JsonElement name : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                    String[] parts = name.getAsString().split(":", 2);
                    class_2960 texture = parts.length == 2 ? class_2960.method_60655(parts[0], parts[1]) : class_2960.method_60655("minecraft", parts[0]);
                    resource("assets/" + texture.namespace() + "/textures/particle/" + texture.path() + ".png").close();
                    textures.add(texture);
                }
            }
            factories.put(entry.getKey(), entry.getValue().create(() -> textures));
        }
    }

    private static InputStream resource(String path) throws FileNotFoundException {
        InputStream in = ParticleFactoryRegistry.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException("Missing particle resource " + path);
        }
        return in;
    }

    /** Makes a particle through the factory loaded for the effect's type; null when it has none. */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_703 create(T effect, class_638 world, double x, double y, double z, double velX, double velY, double velZ) {
        class_707<T> factory = (class_707<T>) factories.get(effect.method_10295());
        return factory == null ? null : factory.method_3090(effect, world, x, y, z, velX, velY, velZ);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
