// Stand-in for Mojang serialization's Codec, written for this project: it reads and writes plain
// values.
package com.mojang.serialization;

import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public final class Codec<A> {
    public static final Codec<Integer> INT = new Codec<>(Number.class, Number::intValue);
    public static final Codec<Float> FLOAT = new Codec<>(Number.class, Number::floatValue);
    public static final Codec<Double> DOUBLE = new Codec<>(Number.class, Number::doubleValue);
    public static final Codec<Boolean> BOOL = new Codec<>(Boolean.class, value -> value);

    private final Function<Object, A> reader;

    private <P> Codec(Class<P> plainType, Function<P, A> reader) {
        this.reader = value -> {
            if (!plainType.isInstance(value)) {
                // A value of the wrong kind throws here, whereas the real codec returns an error
                // result instead.
                throw new IllegalArgumentException("Not a " + plainType.getSimpleName() + ": " + value);
            }
            return reader.apply(plainType.cast(value));
        };
    }

    /** A field that may be missing; a field that is there must hold a value this codec reads. */
    public MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public Optional<A> decode(Map<String, Object> map) {
                return Optional.ofNullable(map.get(name)).map(reader);
            }

            @Override
            public Map<String, Object> encode(Optional<A> value) {
                return value.<Map<String, Object>>map(present -> Map.of(name, present)).orElse(Map.of());
            }
        };
    }
}
