// Stand-in for Fabric API's ClientPlayNetworking, written for this project.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    /** Returns false, keeping the first receiver, when the id has one already. */
    public static <T extends class_8710> boolean registerReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /**
     * The game's part: decodes a payload that came in under this id with the codec registered for
     * it, then hands it to the id's receiver.
     */
    @SuppressWarnings("unchecked")
    public static void receive(class_2960 id, class_9129 buf, class_310 client) {
        var type = new class_8710.class_9154<>(id);
        class_8710 payload = PayloadTypeRegistry.playS2C().codec(type).decode(buf);
        ((PlayPayloadHandler<class_8710>) RECEIVERS.get(type)).receive(payload, () -> client);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Only client() is offered here; Fabric's Context also gives the player and a response sender.
     */
    public interface Context {
        class_310 client();
    }
}
