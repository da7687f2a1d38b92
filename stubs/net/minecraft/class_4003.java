// Stand-in for the game's sprite particle (intermediary class_4003), written for this project.
package net.minecraft;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public abstract class class_4003 extends class_703 {
    protected class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velX, double velY, double velZ) {
        super(world, x, y, z, velX, velY, velZ);
    }

    /** Takes one of the provider's textures at random. */
    public void method_18140(class_4002 provider) {
        List<class_2960> textures = provider.textures();
        sprite = textures.get(ThreadLocalRandom.current().nextInt(textures.size()));
    }
}
