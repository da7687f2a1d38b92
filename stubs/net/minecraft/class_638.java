// Stand-in for the game's client world (intermediary class_638), written for this project: it
// holds and ticks particles and has no blocks or entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 {
    public final List<class_703> particles = new ArrayList<>();
    private final List<class_703> newParticles = new ArrayList<>();

    public void method_8406(class_2394 effect, double x, double y, double z, double velX, double velY, double velZ) {
        class_703 particle = ParticleFactoryRegistry.getInstance().create(effect, this, x, y, z, velX, velY, velZ);
        if (particle != null) {
            newParticles.add(particle);
        }
    }

    /**
     * Ticks the live particles and drops the dead ones, then lets in those made since the last
     * tick, which it returns.
     */
    public List<class_703> tickParticles() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(particle -> !particle.isAlive());
        List<class_703> added = List.copyOf(newParticles);
        newParticles.clear();
        // There is no cap here, while the game keeps at most 16384 per sheet and evicts the
        // oldest.
        particles.addAll(added);
        return added;
    }
}
