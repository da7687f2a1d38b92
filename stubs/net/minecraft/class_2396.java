// Stand-in for the game's ParticleType (intermediary class_2396), written for this project. It has
// no particle setting, so the type's "always show" flag changes nothing here.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2396<T extends class_2394> {
    protected class_2396(boolean alwaysShow) {
    }

    public abstract MapCodec<T> method_29138();

    public abstract class_9139<? super class_9129, T> method_56179();
}
