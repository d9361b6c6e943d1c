// Stand-in of the host (Mojang DataFixerUpper): plain behaviour for the mod's calls, not DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Decodes a value from Gson JSON (the only format the stand-in reads). */
public interface Codec<A> {
    Codec<String> STRING = json -> json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
            ? DataResult.success(json.getAsString())
            : DataResult.error(() -> "Not a string: " + json);

    DataResult<A> parse(JsonElement json);

    /** A required field of a JSON object decoded by this codec. */
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> object.has(name)
                ? parse(object.get(name))
                : DataResult.error(() -> "No key " + name + " in " + object));
    }

    /** An optional field of a JSON object, {@code fallback} when absent. */
    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return MapCodec.of(object -> object.has(name) ? parse(object.get(name)) : DataResult.success(fallback));
    }
}
