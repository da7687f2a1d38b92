/*
 * Payload record carrying one command map under the mod's channel id; the map may be null, and
 * both the encoder and the receiver reject a null map.
 */
package dev.quarono.xypercode.compositle.client;

import dev.quarono.ubo.types.MapType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_8710;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record PluginPacket(@Nullable MapType command) implements class_8710 {
  public static final class_8710.class_9154<PluginPacket> ID = new class_8710.class_9154<>(CompositleClient.PLUGIN_PACKET_ID);

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
