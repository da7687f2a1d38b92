/*
 * Defines a particle type whose effects carry nine tunable settings, with two codecs that turn
 * CustomParticleEffect into map data and into packet bytes. Both codecs build their results
 * through new CustomParticleEffect(this), so every decoded effect points back at the type instance
 * that decoded it. The map codec treats each setting as optional, while the packet codec always
 * writes and reads all nine values in a fixed order.
 */
package dev.quarono.xypercode.compositle.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2396;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class CustomParticleType extends class_2396<CustomParticleEffect> {
    /**
     * Every field is optional on decode, and a missing key leaves that field at its
     * CustomParticleEffect default. For example, {"tint": 255} decodes to tint 255, density 1.0,
     * minAge 10, maxAge 20 and collidesWithWorld true. On encode, each getter wraps its value in
     * Optional.of, so all nine keys are always written.
     */
    private final MapCodec<CustomParticleEffect> codec = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    Codec.INT.optionalFieldOf("tint").forGetter((effect) -> Optional.of(effect.getTint())),
                    Codec.FLOAT.optionalFieldOf("density").forGetter((effect) -> Optional.of(effect.getDensity())),
                    Codec.INT.optionalFieldOf("extra").forGetter((effect) -> Optional.of(effect.getExtra())),
                    Codec.DOUBLE.optionalFieldOf("angle").forGetter((effect) -> Optional.of(effect.getAngle())),
                    Codec.DOUBLE.optionalFieldOf("startAngle").forGetter((effect) -> Optional.of(effect.getStartAngle())),
                    Codec.FLOAT.optionalFieldOf("gravityStrength").forGetter((effect) -> Optional.of(effect.getGravityStrength())),
                    Codec.INT.optionalFieldOf("minAge").forGetter((effect) -> Optional.of(effect.getMinAge())),
                    Codec.INT.optionalFieldOf("maxAge").forGetter((effect) -> Optional.of(effect.getMaxAge())),
                    Codec.BOOL.optionalFieldOf("collidesWithWorld").forGetter((effect) -> Optional.of(effect.getCollidesWithWorld()))
            ).apply(instance, (tint, density, extra, angle, startAngle, gravityStrength, minAge, maxAge, collidesWithWorld) -> {
                // The effect starts from its defaults, and only the fields present in the input
                // overwrite them.
                var customParticleEffect = new CustomParticleEffect(this);
                tint.ifPresent(customParticleEffect::setTint);
                density.ifPresent(customParticleEffect::setDensity);
                extra.ifPresent(customParticleEffect::setExtra);
                angle.ifPresent(customParticleEffect::setAngle);
                startAngle.ifPresent(customParticleEffect::setStartAngle);
                gravityStrength.ifPresent(customParticleEffect::setGravityStrength);
                minAge.ifPresent(customParticleEffect::setMinAge);
                maxAge.ifPresent(customParticleEffect::setMaxAge);
                collidesWithWorld.ifPresent(customParticleEffect::setCollidesWithWorld);

                return customParticleEffect;
            }));

    /**
     * The write order here must match the read order below exactly; moving one field shifts every
     * later read. The reads consume four ints (16 bytes), two floats (8), two doubles (16) and one
     * boolean (1), for 41 bytes per effect.
     */
    private final class_9139<? super class_9129, CustomParticleEffect> packetCodec = class_9139.method_56438((value, buf) -> {
        buf.method_53002(value.getTint());
        buf.method_52941(value.getDensity());
        buf.method_53002(value.getExtra());
        buf.method_52940(value.getAngle());
        buf.method_52940(value.getStartAngle());
        buf.method_52941(value.getGravityStrength());
        buf.method_53002(value.getMinAge());
        buf.method_53002(value.getMaxAge());
        buf.method_52964(value.getCollidesWithWorld());
    }, (class_9129 buf) -> {
        int tint = buf.readInt();
        float density = buf.readFloat();
        int extra = buf.readInt();
        double angle = buf.readDouble();
        double startAngle = buf.readDouble();
        float gravityStrength = buf.readFloat();
        int minAge = buf.readInt();
        int maxAge = buf.readInt();
        boolean collidesWithWorld = buf.readBoolean();

        // Every field is set from the stream, so the defaults never survive a packet decode.
        var customParticleEffect = new CustomParticleEffect(this);
        customParticleEffect.setTint(tint);
        customParticleEffect.setDensity(density);
        customParticleEffect.setExtra(extra);
        customParticleEffect.setAngle(angle);
        customParticleEffect.setStartAngle(startAngle);
        customParticleEffect.setGravityStrength(gravityStrength);
        customParticleEffect.setMinAge(minAge);
        customParticleEffect.setMaxAge(maxAge);
        customParticleEffect.setCollidesWithWorld(collidesWithWorld);

        return customParticleEffect;
    });

    /**
     * Passes false to the super constructor.
     */
    public CustomParticleType() {
        this(false);
    }

    /**
     * Protected, so only subclasses or classes in this package can choose the flag passed to the
     * super constructor.
     */
    protected CustomParticleType(boolean alwaysShow) {
        super(alwaysShow);
    }

    @Override
    public MapCodec<CustomParticleEffect> method_29138() {
        return codec;
    }

    @Override
    public class_9139<? super class_9129, CustomParticleEffect> method_56179() {
        return packetCodec;
    }

    /**
     * Returns an effect that has all default settings and is bound to this type.
     */
    public CustomParticleEffect createParticleEffect() {
        return new CustomParticleEffect(this);
    }
}
