// Stand-in for the game's built-in registries (intermediary class_7923), written for this project.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>();
}
