// Stand-in for Fabric API's PacketSender, written for this project; nothing is called on it.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
