package dev.quarono.xypercode.compositle;

import java.util.List;

import launcher.Launcher;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The mod started once for all tests through the launcher example, with a fresh world, player and
 * toast list for each test.
 */
final class Game {
    /**
     * Started once per JVM; later calls reuse it.
     */
    private static class_310 client;

    /**
     * Synchronized so that tests running in parallel cannot start the mod twice.
     */
    static synchronized class_310 client() throws Exception {
        if (client == null) {
            client = Launcher.start();
        }
        // Each call gets a new world and player, so one test's particles and chat do not reach the
        // next.
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.method_1566().toasts.clear();
        return client;
    }

    /** Each toast the client was shown, as its title and text. */
    static List<String> toasts(class_310 client) {
        return client.method_1566().toasts.stream().map(toast -> toast.title().getString() + " " + toast.description().getString()).toList();
    }
}
