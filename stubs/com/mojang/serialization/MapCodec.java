// Stand-in for Mojang serialization's MapCodec, written for this project: it reads and writes a
// map of plain values.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    /**
     * The real decode returns a DataResult.
     */
    public abstract A decode(Map<String, Object> map);

    public abstract Map<String, Object> encode(A value);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
