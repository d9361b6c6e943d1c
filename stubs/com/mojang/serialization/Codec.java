// Stand-in of the host (Mojang DataFixerUpper): plain behaviour for the mod's calls, not DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/**
 * Decodes Gson JSON only; DataFixerUpper's Codec also encodes, through any DynamicOps.
 */
public interface Codec<A> {
    Codec<String> STRING = json -> json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()
            ? DataResult.success(json.getAsString())
            : DataResult.error(() -> "Not a string: " + json);

    DataResult<A> parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> object.has(name)
                ? parse(object.get(name))
                : DataResult.error(() -> "No key " + name + " in " + object));
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return MapCodec.of(object -> object.has(name) ? parse(object.get(name)) : DataResult.success(fallback));
    }
}
