/*
 * Common mod entry point that holds the mod namespace used to build identifiers and a shared
 * logger; its initializer does nothing.
 */
package dev.quarono.xypercode.compositle;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Compositle implements ModInitializer {
	public static final String MOD_ID = "compositle";

	public static final Logger LOGGER = LoggerFactory.getLogger("Compositle");

    @Override
    public void onInitialize() {
    }
}
