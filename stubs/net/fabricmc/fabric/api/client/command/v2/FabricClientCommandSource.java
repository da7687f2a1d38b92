// Stand-in for Fabric API's FabricClientCommandSource, written for this project; nothing is
// called on it.
package net.fabricmc.fabric.api.client.command.v2;

/**
 * Empty, unlike Fabric's, which offers feedback and the client.
 */
public interface FabricClientCommandSource {
}
