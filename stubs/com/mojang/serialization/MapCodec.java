// Stand-in of the host (Mojang DataFixerUpper): plain behaviour for the mod's calls, not DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(JsonObject object);

    public static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decoder) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> decode(JsonObject object) {
                return decoder.apply(object);
            }
        };
    }

    /**
     * The getter is dropped, so nothing can be encoded; DataFixerUpper keeps it for encoding.
     */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public Codec<A> codec() {
        return json -> json != null && json.isJsonObject()
                ? decode(json.getAsJsonObject())
                : DataResult.error(() -> "Not a JSON object: " + json);
    }
}
