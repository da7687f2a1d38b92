// Stand-in for the game client (intermediary class_310), written for this project: it runs queued
// work and ticks the world, and draws nothing.
package net.minecraft;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class class_310 {
    private static final Logger LOGGER = LoggerFactory.getLogger("Minecraft");
    private static final class_310 INSTANCE = new class_310();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_374 toastManager = new class_374();
    public class_638 field_1687;
    public class_746 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public class_374 method_1566() {
        return toastManager;
    }

    /**
     * One client tick: runs the queued work, ticks the world and its particles, then fires the end
     * of the tick. Returns the particles the tick let into the world.
     */
    public List<class_703> tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            try {
                task.run();
            } catch (RuntimeException e) {
                LOGGER.error("Error executing task on Client", e);
            }
        }
        List<class_703> added = List.of();
        if (field_1687 != null) {
            // START_CLIENT_TICK and END_WORLD_TICK never fire here, though Fabric API fires both
            // each tick.
            ClientTickEvents.START_WORLD_TICK.invoker().onStartTick(field_1687);
            added = field_1687.tickParticles();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        return added;
    }
}
