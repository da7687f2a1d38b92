/*
 * Client entry point that wires the particle feature together at startup. It registers the orb
 * particle factory, the plugin payload codec for both directions and two named animations. It then
 * hooks the spawner to the start of each world tick and drains a static task queue at the end of
 * each client tick. On every join to a server it registers the payload receiver, which hands
 * decoded commands through Networking to this instance's spawner. The queue is static, so tasks
 * queued from anywhere run in the same end-of-tick drain.
 */
package dev.quarono.xypercode.compositle.client;

import dev.quarono.xypercode.compositle.Compositle;
import dev.quarono.xypercode.compositle.client.dev.DevCommands;
import dev.quarono.xypercode.compositle.client.network.Networking;
import dev.quarono.xypercode.compositle.client.particle.OrbParticle;
import dev.quarono.xypercode.compositle.client.particle.anim.ExplodeAnimation;
import dev.quarono.xypercode.compositle.client.particle.anim.ParticleAnimationRegistry;
import dev.quarono.xypercode.compositle.client.particle.anim.SpiralAnimation;
import dev.quarono.xypercode.compositle.client.util.ClientTickTask;
import dev.quarono.xypercode.compositle.init.ModParticleTypes;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;
import java.util.Timer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public final class CompositleClient implements ClientModInitializer {
    /**
     * Queued tasks run once each, at the end of the next client tick.
     */
    private static final Queue<ClientTickTask> CLIENT_TICK_TASKS = new ArrayDeque<>();
    /**
     * Identifier in the mod namespace that PluginPacket wraps as its payload id, used for both
     * sending and receiving.
     */
    public static final class_2960 PLUGIN_PACKET_ID = class_2960.method_60655(Compositle.MOD_ID, "custom_payload");
    /**
     * Map key under which the decoder stores a decode failure message; Networking.received turns
     * an entry under this key back into an exception.
     */
    public static final String ERROR_KEY = "error";

    public static final Random CLIENT_RANDOM = new Random();

    /**
     * Tasks added while the queue is being drained also run in that same drain, because the loop
     * polls until the queue is empty.
     */
    public static void runClientTick(ClientTickTask task) {
        CLIENT_TICK_TASKS.add(task);
    }

    public final Timer timer = new Timer();
    public final ParticleSpawner spawner = new ParticleSpawner(this);
    private final Networking networking = new Networking(this);

    @Override
    public void onInitializeClient() {
        // Stops the timer's background thread when the JVM shuts down.
        Runtime.getRuntime().addShutdownHook(new Thread(this.timer::cancel));
        ModParticleTypes.register();
        var instance = ParticleFactoryRegistry.getInstance();

        instance.register(ModParticleTypes.ORB, OrbParticle.Factory::new);

        // One codec serves both directions, so sent and received payloads share a single byte
        // format.
        PayloadTypeRegistry.playS2C().register(PluginPacket.ID, Networking.PACKET_CODEC);
        PayloadTypeRegistry.playC2S().register(PluginPacket.ID, Networking.PACKET_CODEC);

        ParticleAnimationRegistry.register("spiral", SpiralAnimation::new);
        ParticleAnimationRegistry.register("explode", ExplodeAnimation::new);

        // Emitters advance once per world tick, at its start.
        ClientTickEvents.START_WORLD_TICK.register(spawner::tick);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            for (ClientTickTask task; (task = CLIENT_TICK_TASKS.poll()) != null; ) task.run();
        });
        DevCommands.init();

        // The receiver is registered again on each join and is bound to this instance's
        // Networking.
        ClientPlayConnectionEvents.JOIN.register((clientPlayNetworkHandler, packetSender, minecraftClient) -> {
            ClientPlayNetworking.registerReceiver(PluginPacket.ID, networking::received);
        });
    }
}
