/*
 * Sends commands through the launcher and checks what the mod does on each client tick, using the
 * particles that each tick returns to count them per tick and check their positions. Spiral and
 * explode differ in how they spend their count over ticks. The last test checks that a task given
 * to CompositleClient.runClientTick waits for a tick and then runs once. Game.client gives each
 * test a fresh world and player on the one client that was started.
 */
package dev.quarono.xypercode.compositle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import dev.quarono.xypercode.compositle.client.CompositleClient;

import launcher.Launcher;

import net.minecraft.class_310;
import net.minecraft.class_703;

import org.junit.jupiter.api.Test;

class ClientTest {
    @Test
    void spiralSpawnsFourParticlesATickOnItsCircleUntilCountIsSpent() throws Exception {
        class_310 client = Game.client();
        Launcher.send(client, Launcher.command("id=1,anim=spiral,type=orb,count=8,posX=2,posY=64,posZ=-3"));
        List<Integer> perTick = new ArrayList<>();
        Set<List<Double>> places = new HashSet<>();
        for (int tick = 0; tick < 4; tick++) {
            List<class_703> added = client.tick();
            perTick.add(added.size());
            for (class_703 particle : added) {
                assertEquals(64, particle.y);
                // z + 3 is z minus the centre's posZ of -3, so this is the horizontal distance
                // from (2, -3), and every particle must sit 0.5 from it.
                assertEquals(0.5, Math.hypot(particle.x - 2, particle.z + 3), 1e-9);
                places.add(List.of(particle.x, particle.z));
            }
        }
        // At four a tick, count=8 is spent after two ticks: 4, 4, then nothing.
        assertEquals(List.of(4, 4, 0, 0), perTick);
        // The eight particles share only four (x, z) places, so the spiral reuses positions on its
        // circle.
        assertEquals(4, places.size());
    }

    @Test
    void explodeSpawnsCountParticlesAtOnceAtItsPosition() throws Exception {
        class_310 client = Game.client();
        Launcher.send(client, Launcher.command("id=1,anim=explode,type=orb,count=12,posX=5,posY=70,posZ=-3"));
        List<class_703> added = client.tick();
        assertEquals(12, added.size());
        for (class_703 particle : added) {
            assertEquals(List.of(5.0, 70.0, -3.0), List.of(particle.x, particle.y, particle.z));
        }
        // Explode spends its whole count in the first tick, so every later tick adds nothing.
        for (int tick = 0; tick < 3; tick++) {
            assertEquals(List.of(), client.tick());
        }
    }

    @Test
    void aTaskGivenToRunClientTickRunsOnceOnTheNextClientTick() throws Exception {
        class_310 client = Game.client();
        AtomicInteger runs = new AtomicInteger();
        CompositleClient.runClientTick(runs::incrementAndGet);
        // The task is queued and does not run during the call itself.
        assertEquals(0, runs.get());
        client.tick();
        client.tick();
        // Two ticks still run it only once.
        assertEquals(1, runs.get());
    }
}
