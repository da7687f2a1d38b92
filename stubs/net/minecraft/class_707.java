// Stand-in for the game's particle factory (intermediary class_707), written for this project.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T effect, class_638 world, double x, double y, double z, double velX, double velY, double velZ);
}
