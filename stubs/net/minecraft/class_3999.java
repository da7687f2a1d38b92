// Stand-in for the game's particle texture sheet (intermediary class_3999), written for this
// project.
package net.minecraft;

public enum class_3999 {
    field_17829
}
