/*
 * Holds the mod's single custom particle type, registers it in class_7923.field_41180 under the
 * mod id with the path "orb", and looks particle types back up by identifier. A lookup is accepted
 * only when the entry is a CustomParticleType.
 */
package dev.quarono.xypercode.compositle.init;

import dev.quarono.xypercode.compositle.Compositle;
import dev.quarono.xypercode.compositle.particle.CustomParticleType;

import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticleTypes {
    public static final CustomParticleType ORB = new CustomParticleType();

    /**
     * Must run before get is used for the "orb" id, or the lookup will not find ORB.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(Compositle.MOD_ID, "orb"), ORB);
    }

    public static CustomParticleType get(class_2960 identifier) {
        class_2396<?> particleType = class_7923.field_41180.method_10223(identifier);

        if (particleType instanceof CustomParticleType customParticleType) {
            return customParticleType;
        } else {
            // instanceof is false for null, so a null lookup result also ends up here, along with
            // any non-custom particle type.
            throw new IllegalArgumentException("Particle type " + identifier + " is not a custom particle type!");
        }
    }
}
