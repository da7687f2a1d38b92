package dev.quarono.xypercode.compositle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import launcher.Launcher;

import net.minecraft.class_310;
import net.minecraft.class_703;

import org.junit.jupiter.api.Test;

class AnimationTest {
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
                assertEquals(0.5, Math.hypot(particle.x - 2, particle.z + 3), 1e-9);
                places.add(List.of(particle.x, particle.z));
            }
        }
        assertEquals(List.of(4, 4, 0, 0), perTick);
        assertEquals(4, places.size());
    }
}
