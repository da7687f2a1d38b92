/*
 * Serializes plugin commands to and from raw payload bytes and handles received ones on the
 * client. The encoder writes a command map with DataIo into a byte array and copies it into the
 * packet buffer; the decoder reads every remaining byte back into a map. Both sides catch their
 * exceptions: an encode failure is shown as a toast, and a decode failure becomes a map holding
 * only an error entry. received moves to the client thread, rejects null, error-marked or id-less
 * commands, passes the rest to the client's ParticleSpawner and, in development, echoes the
 * command to the player's chat. Any failure there ends in an error toast.
 */
package dev.quarono.xypercode.compositle.client.network;

import dev.quarono.ubo.DataIo;
import dev.quarono.ubo.DataTypes;
import dev.quarono.ubo.types.MapType;
import dev.quarono.xypercode.compositle.client.CompositleClient;
import dev.quarono.xypercode.compositle.client.PluginPacket;
import dev.quarono.xypercode.compositle.util.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;
import net.minecraft.class_746;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

@Environment(EnvType.CLIENT)
public class Networking {
    public static final class_2561 HANDLE_ERROR_TEXT = class_2561.method_43470("Error when handling packet:");
    private final CompositleClient compositle;
    public static final class_9139<class_9129, PluginPacket> PACKET_CODEC = class_9139.method_56438(
            (PluginPacket value, class_9129 buf) -> {
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    MapType command = value.command();
                    if (command == null) {
                        throw new IllegalStateException("[SANITY-CHECK] Command is null!");
                    }
                    DataIo.write(command, out);
                    buf.method_52983(out.toByteArray());
                } catch (Exception e) {
                    class_310 client = class_310.method_1551();
                    // The toast is added through execute so that it happens on the client thread.
                    client.execute(() -> {
                        client.method_1566().method_1999(new class_370(class_370.class_9037.field_47588, class_2561.method_30163("Error sending packet:"), class_2561.method_30163(e.getMessage())));
                    });
                }
            },
            (class_9129 buf) -> {
                try {
                    // The map is taken to fill the rest of the buffer, matching the encoder, which
                    // writes nothing besides the map's bytes.
                    byte[] message = new byte[buf.readableBytes()];
                    buf.method_52979(message);
                    ByteArrayInputStream in = new ByteArrayInputStream(message);
                    MapType data = DataIo.read(in);
                    return new PluginPacket(data);
                } catch (Exception e) {
                    // Decoding failures are passed on to the receiver as an error entry
                    MapType command = new MapType();
                    // received rethrows this entry, so the decode message ends up in the handling
                    // error toast.
                    command.putString(CompositleClient.ERROR_KEY, e.getMessage());
                    return new PluginPacket(command);
                }
            }
    );

    public Networking(CompositleClient compositle) {
        this.compositle = compositle;
    }

    /**
     * Called for each plugin payload after the join-time registration; the context supplies the
     * client whose thread runs the handling.
     */
    public void received(PluginPacket payload, ClientPlayNetworking.Context context) {
        class_310 client = context.client();
        // The work is queued onto the client thread, so the try that reports its failures runs
        // there too.
        client.execute(() -> {
            try {
                MapType command = payload.command();
                if (command == null) {
                    throw new IllegalStateException("Failed to read command!");
                }
                // Checked before the id so that a decode failure reports its own message rather
                // than "No ID in packet!".
                if (command.contains(CompositleClient.ERROR_KEY, DataTypes.STRING)) {
                    throw new IllegalStateException(command.getString(CompositleClient.ERROR_KEY));
                }
                // The id must be present as a short, though its value isn't read in this method.
                if (!command.contains("id", DataTypes.SHORT)) {
                    throw new IllegalStateException("No ID in packet!");
                }
                compositle.spawner.doSpawnParticles(command, client);
                // Only in a development environment is the handled command echoed to chat as
                // DataIo.toUso text.
                class_746 player = class_310.method_1551().field_1724;
                if (player != null && FabricLoader.getInstance().isDevelopmentEnvironment()) {
                    class_2561 text = class_2561.method_30163(DataIo.toUso(command));
                    player.method_43496(TextUtils.receivedText(text));
                }
            } catch (Exception e) {
                error(e, client);
            }
        });
    }

    /**
     * Builds the toast on the caller's thread and hands only the step that adds it to the client
     * thread.
     */
    private static void error(Exception e, class_310 client) {
        class_370 toast = new class_370(class_370.class_9037.field_47588, HANDLE_ERROR_TEXT, class_2561.method_43470(e.getMessage()));
        client.execute(() -> client.method_1566().method_1999(toast));
    }

}
