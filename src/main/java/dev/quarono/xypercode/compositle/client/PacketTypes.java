/*
 * Short codes naming two packet kinds: toast and custom particle.
 */
package dev.quarono.xypercode.compositle.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PacketTypes {
    public static final short TOAST = 0;
    public static final short CUSTOM_PARTICLE = 1;
}
