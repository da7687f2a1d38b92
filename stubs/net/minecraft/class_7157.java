// Stand-in for the game's command registry access (intermediary class_7157), written for this
// project; nothing is called on it.
package net.minecraft;

public interface class_7157 {
}
