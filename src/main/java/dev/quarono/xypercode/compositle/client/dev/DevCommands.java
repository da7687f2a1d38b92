/*
 * Hooks into client command registration: init subscribes register to Fabric's client command
 * callback, so register is handed the command dispatcher and registry access when client commands
 * are registered.
 */
package dev.quarono.xypercode.compositle.client.dev;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_7157;

@Environment(EnvType.CLIENT)
public class DevCommands {
    public static void init() {
        ClientCommandRegistrationCallback.EVENT.register(DevCommands::register);
    }

    private static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 commandRegistryAccess) {
    }
}
