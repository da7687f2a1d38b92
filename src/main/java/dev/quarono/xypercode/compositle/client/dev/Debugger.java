/*
 * Logs a message prefixed with "DEV:" through its own logger, but only when Fabric reports a
 * development environment; elsewhere the call does nothing.
 */
package dev.quarono.xypercode.compositle.client.dev;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class Debugger {
    private static final Logger LOGGER = LoggerFactory.getLogger("Compositle:DevDebug");

    public static void log(String message) {
        if (FabricLoader.getInstance().isDevelopmentEnvironment()) LOGGER.info("DEV: {}", message);
    }
}
