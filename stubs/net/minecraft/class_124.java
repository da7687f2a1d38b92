// Stand-in for the game's Formatting (intermediary class_124), written for this project.
package net.minecraft;

public enum class_124 {
    /** Green */
    field_1060
}
