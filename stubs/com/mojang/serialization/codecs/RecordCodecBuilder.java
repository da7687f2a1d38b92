// Stand-in for Mojang serialization's RecordCodecBuilder, written for this project, with the one
// group size the mod uses.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * This stub has only a nine-field group, while DataFixerUpper offers group for one up to
         * sixteen fields.
         */
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9> P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6, RecordCodecBuilder<O, T7> t7, RecordCodecBuilder<O, T8> t8, RecordCodecBuilder<O, T9> t9) {
            return new P9<>(List.of(t1, t2, t3, t4, t5, t6, t7, t8, t9));
        }
    }

    @FunctionalInterface
    public interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9);
    }

    public static final class P9<O, T1, T2, T3, T4, T5, T6, T7, T8, T9> {
        private final List<RecordCodecBuilder<O, ?>> fields;

        P9(List<RecordCodecBuilder<O, ?>> fields) {
            this.fields = fields;
        }

        /** Decodes each field in order and builds the record; encodes every field's getter value. */
        @SuppressWarnings("unchecked")
        public MapCodec<O> apply(Instance<O> instance, Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, O> function) {
            // The instance argument is ignored here, whereas the library builds through it. Errors
            // also surface as exceptions instead of a DataResult.
            return new MapCodec<>() {
                @Override
                public O decode(Map<String, Object> map) {
                    Object[] v = fields.stream().map(field -> field.codec.decode(map)).toArray();
                    return function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8]);
                }

                @Override
                public Map<String, Object> encode(O value) {
                    Map<String, Object> map = new HashMap<>();
                    fields.forEach(field -> map.putAll(field.encodeFrom(value)));
                    return map;
                }
            };
        }
    }

    private Map<String, Object> encodeFrom(O value) {
        return codec.encode(getter.apply(value));
    }
}
