// The launcher example, written for this project: it plays the game's part around the mod (the
// loader's start, the resource load, a world and a player, and the server sending commands). It is
// not part of the mod's jar.
package launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import dev.quarono.ubo.DataIo;
import dev.quarono.ubo.types.MapType;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9129;

public final class Launcher {
    /** Each argument is one server command, written key=value,key=value,... */
    public static void main(String[] args) throws Exception {
        class_310 client = start();
        for (String command : args) {
            send(client, command(command));
        }
        for (int tick = 1; tick <= 20; tick++) {
            List<class_703> added = client.tick();
            System.out.printf("tick %d: %d live particles%n", tick, client.field_1687.particles.size());
            for (class_703 particle : added) {
                double[] velocity = particle.velocity();
                System.out.printf("  new particle at (%.3f, %.3f, %.3f) velocity (%.3f, %.3f, %.3f)%n", particle.x, particle.y, particle.z, velocity[0], velocity[1], velocity[2]);
            }
        }
        client.method_1566().toasts.forEach(toast -> System.out.println("toast: " + toast.title().getString() + " " + toast.description().getString()));
        client.field_1724.chat.forEach(line -> System.out.println("chat: " + line.getString()));
        // The mod's Timer thread is not a daemon, so returning would not end the JVM
        System.exit(0);
    }

    /** Starts the mod from its fabric.mod.json, loads the particle textures and joins a world. */
    public static class_310 start() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
        ParticleFactoryRegistry.getInstance().loadTextures();
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(), new PacketSender() {}, client);
        ClientCommandRegistrationCallback.EVENT.invoker().register(new CommandDispatcher<>(), new class_7157() {});
        return client;
    }

    /** Reads key=value,key=value,..., typing each key as the server writes it. */
    public static MapType command(String text) {
        MapType command = new MapType();
        for (String pair : text.split(",")) {
            int equals = pair.indexOf('=');
            String key = pair.substring(0, equals);
            String value = pair.substring(equals + 1);
            switch (key) {
                case "id" -> command.putShort(key, Short.parseShort(value));
                case "posX", "posY", "posZ", "angle" -> command.putDouble(key, Double.parseDouble(value));
                case "density", "gravityStrength" -> command.putFloat(key, Float.parseFloat(value));
                case "color", "count", "extra", "minAge", "maxAge" -> command.putInt(key, Integer.parseInt(value));
                case "collidesWithWorld" -> command.putBoolean(key, Boolean.parseBoolean(value));
                default -> command.putString(key, value);
            }
        }
        return command;
    }

    /** Sends a command as the server does: written with DataIo into a compositle:custom_payload. */
    public static void send(class_310 client, MapType command) throws IOException {
        receive(client, payload(command));
    }

    /** The command's bytes as the server writes them. */
    public static byte[] payload(MapType command) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataIo.write(command, out);
        return out.toByteArray();
    }

    /** The payload's bytes arrive and are decoded and handed on as the game does. */
    public static void receive(class_310 client, byte[] payload) {
        ClientPlayNetworking.receive(class_2960.method_60655("compositle", "custom_payload"), new class_9129(Unpooled.wrappedBuffer(payload)), client);
    }
}
