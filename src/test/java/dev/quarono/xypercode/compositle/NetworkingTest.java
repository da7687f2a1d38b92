/*
 * Tests Networking's packet codec and the receive path. A command is encoded into a registry
 * buffer and decoded back to equal entries, while a PluginPacket with a null command writes no
 * bytes and raises an error toast. The second test sends the same command twice, first with
 * fabric.development unset and then with it set, to check that the chat echo appears only in the
 * second case.
 */
package dev.quarono.xypercode.compositle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.quarono.ubo.DataIo;
import dev.quarono.ubo.types.MapType;
import dev.quarono.xypercode.compositle.client.PluginPacket;
import dev.quarono.xypercode.compositle.client.network.Networking;

import io.netty.buffer.Unpooled;

import java.util.List;

import launcher.Launcher;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

class NetworkingTest {
    @Test
    void packetCodecSendsACommandBackAndReportsANullOne() throws Exception {
        class_310 client = Game.client();
        MapType command = Launcher.command("id=1,anim=spiral,type=orb,count=8,posY=64,density=0.5,collidesWithWorld=false");
        class_9129 buf = new class_9129(Unpooled.buffer());
        Networking.PACKET_CODEC.encode(buf, new PluginPacket(command));
        // Compares the entry maps, since the decoded packet holds a new MapType.
        assertEquals(command.asMap(), Networking.PACKET_CODEC.decode(buf).command().asMap());

        Networking.PACKET_CODEC.encode(buf, new PluginPacket(null));
        // Ticks before the toasts are read, so that the error is looked for after a client tick.
        client.tick();
        // The first packet was already decoded, so an empty buffer here means the null packet
        // wrote nothing.
        assertEquals(0, buf.readableBytes());
        assertEquals(List.of("Error sending packet: [SANITY-CHECK] Command is null!"), Game.toasts(client));
    }

    @Test
    void receivedCommandsAreEchoedToChatInADevelopmentEnvironmentOnly() throws Exception {
        MapType command = Launcher.command("id=1,anim=explode,type=orb");
        class_310 client = Game.client();
        Launcher.send(client, command);
        client.tick();
        assertEquals(List.of(), client.field_1724.chat);

        // The property is cleared in finally so that later tests run without the echo.
        System.setProperty("fabric.development", "true");
        try {
            // Fetches the client again to get a new player whose chat list is empty.
            client = Game.client();
            Launcher.send(client, command);
            client.tick();
            // The echoed line is "[Received] " followed by DataIo's typed text form of the
            // command.
            assertEquals(List.of("[Received] " + DataIo.toUso(command)), client.field_1724.chat.stream().map(class_2561::getString).toList());
        } finally {
            System.clearProperty("fabric.development");
        }
    }
}
