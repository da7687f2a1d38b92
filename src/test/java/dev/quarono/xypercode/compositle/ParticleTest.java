/*
 * Tests the orb particle type from end to end: the map codec and packet codec for
 * CustomParticleEffect, the particle built when the effect is added to the world, its change of
 * velocity per tick, and ModParticleTypes.get refusing registered types that are not custom. The
 * second test takes the first particle that the world's tickParticles returns after the spawn.
 */
package dev.quarono.xypercode.compositle;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.serialization.MapCodec;

import dev.quarono.xypercode.compositle.client.particle.OrbParticle;
import dev.quarono.xypercode.compositle.init.ModParticleTypes;
import dev.quarono.xypercode.compositle.particle.CustomParticleEffect;

import io.netty.buffer.Unpooled;

import java.util.Map;

import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.junit.jupiter.api.Test;

class ParticleTest {
    @Test
    void codecsKeepDefaultsForMissingKeysAndCarryEveryField() {
        MapCodec<CustomParticleEffect> codec = ModParticleTypes.ORB.method_29138();
        CustomParticleEffect effect = codec.decode(Map.of("tint", 0xFF0000, "maxAge", 30, "collidesWithWorld", false));
        // Keys absent from the input come back with their defaults: density 1.0, extra 0, both
        // angles 0.0, gravityStrength 0.0 and minAge 10.
        assertEquals(Map.of("tint", 0xFF0000, "density", 1.0f, "extra", 0, "angle", 0.0, "startAngle", 0.0, "gravityStrength", 0.0f, "minAge", 10, "maxAge", 30, "collidesWithWorld", false), codec.encode(effect));

        // Every field gets a value other than its default, so the packet round trip would show any
        // field it drops or mixes up.
        CustomParticleEffect sent = new CustomParticleEffect(ModParticleTypes.ORB, 0x00FF00, 0.5f, 3, 1.5, 0.25, 0.1f, 4, 9, false);
        class_9129 buf = new class_9129(Unpooled.buffer());
        class_9139<? super class_9129, CustomParticleEffect> packetCodec = ModParticleTypes.ORB.method_56179();
        packetCodec.encode(buf, sent);
        assertEquals(codec.encode(sent), codec.encode(packetCodec.decode(buf)));
        // Zero bytes left means the decoder reads exactly as many bytes as the encoder wrote.
        assertEquals(0, buf.readableBytes());
    }

    @Test
    void orbFactoryAppliesTheEffectAndTicksPullAndTurnTheVelocity() throws Exception {
        class_638 world = Game.client().field_1687;
        CustomParticleEffect effect = new CustomParticleEffect(ModParticleTypes.ORB, 0xFFFFFF, 1, 0, Math.PI / 2, Math.PI / 2, 0.5f, 5, 6, false);
        // Spawns at (0, 64, 0) with velocity (0.2, 0.1, 0).
        world.method_8406(effect, 0, 64, 0, 0.2, 0.1, 0);
        OrbParticle particle = (OrbParticle) world.tickParticles().get(0);
        assertEquals(Math.PI / 2, particle.getAngle());
        assertEquals(0.5f, particle.getGravityStrength());
        // The particle's max age is 5 for an effect given 5 and 6 as its last two ages.
        assertEquals(5, particle.getMaxAge());
        assertFalse(particle.collidesWithWorld());
        // The horizontal velocity (x 0.2, z 0) is turned a quarter turn to (0, -0.2), and y keeps
        // 0.1.
        assertArrayEquals(new double[] {0, 0.1, -0.2}, particle.velocity(), 1e-6);

        particle.method_3070();
        // One tick turns it another quarter, from (0, -0.2) to (-0.2, 0), while y drops from 0.1
        // to 0.08.
        assertArrayEquals(new double[] {-0.2, 0.08, 0}, particle.velocity(), 1e-6);

        particle.setAngle(5);
        particle.rotate(2);
        // 5 + 2 = 7 goes past 2π, so the angle wraps to 7 - 2π, about 0.717.
        assertEquals(7 - 2 * Math.PI, particle.getAngle(), 1e-9);
    }

    @Test
    void modParticleTypesGetRefusesTypesThatAreNotCustom() throws Exception {
        // Makes sure the mod is started before the registry lookups.
        Game.client();
        assertSame(ModParticleTypes.ORB, ModParticleTypes.get(class_2960.method_60655("compositle", "orb")));
        class_2960 flame = class_2960.method_60655("minecraft", "flame");
        // Registers a plain, non-custom type under minecraft:flame. Its codecs return null because
        // only the lookup is tested.
        class_2378.method_10230(class_7923.field_41180, flame, new class_2396<CustomParticleEffect>(false) {
            @Override
            public MapCodec<CustomParticleEffect> method_29138() {
                return null;
            }

            @Override
            public class_9139<? super class_9129, CustomParticleEffect> method_56179() {
                return null;
            }
        });
        // A type found in the registry but not custom is refused with an exception rather than
        // returned.
        assertThrows(IllegalArgumentException.class, () -> ModParticleTypes.get(flame));
    }
}
