/*
 * Marks client-only work as a plain Runnable that adds no methods of its own.
 */
package dev.quarono.xypercode.compositle.client.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
@FunctionalInterface
public interface ClientTickTask extends Runnable {
}
