// Stand-in for the game's sprite provider (intermediary class_4002), written for this project.
package net.minecraft;

import java.util.List;

public interface class_4002 {
    /** The texture ids that the particle's texture list names. */
    List<class_2960> textures();
}
