/*
 * Feeds raw payloads to the client's receiver and checks how errors are handled. Refused commands
 * give one toast with the handling error and no particles, while the second test's commands give
 * neither a toast nor particles. handle returns each toast followed by " / " and then the number
 * of particles added over three ticks, so a single string compares both.
 */
package dev.quarono.xypercode.compositle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;

import launcher.Launcher;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class ReceiveErrorsTest {
    /** Hands the payload to the receiver, runs a few ticks and tells the toasts and the particle count. */
    private static String handle(byte[] payload) throws Exception {
        class_310 client = Game.client();
        Launcher.receive(client, payload);
        int particles = 0;
        // Three ticks give a command that spawns over several ticks room to show any particle at
        // all.
        for (int tick = 0; tick < 3; tick++) {
            particles += client.tick().size();
        }
        return Game.toasts(client).stream().map(toast -> toast + " / ").collect(Collectors.joining()) + particles + " particles";
    }

    private static String handle(String command) throws Exception {
        return handle(Launcher.payload(Launcher.command(command)));
    }

    @Test
    void refusedCommandsShowTheHandlingErrorToastAndSpawnNothing() throws Exception {
        assertEquals("Error when handling packet: No ID in packet! / 0 particles", handle("anim=spiral,type=orb"));
        // The single byte 99 is read as an entry type id that DataIo does not know, and its
        // IOException message reaches the toast.
        assertEquals("Error when handling packet: Unknown type id 99 / 0 particles", handle(new byte[] {99}));
        // The bare name flame is looked up in the compositle namespace, and the result is refused
        // as not custom.
        assertEquals("Error when handling packet: Particle type compositle:flame is not a custom particle type! / 0 particles", handle("id=1,anim=spiral,type=flame"));
    }

    @Test
    void harmlessMistakesAreLoggedAndSkippedWithoutAToast() throws Exception {
        // A type id with a space, an unknown anim and a missing type are each skipped without a
        // toast or a particle.
        assertEquals("0 particles", handle("id=1,anim=spiral,type=Bad Id"));
        assertEquals("0 particles", handle("id=1,anim=swirl,type=orb"));
        assertEquals("0 particles", handle("id=1,anim=spiral"));
    }
}
