// Stand-in for the game's client play network handler (intermediary class_634), written for this
// project; nothing is called on it.
package net.minecraft;

public class class_634 {
}
