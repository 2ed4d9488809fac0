package com.dravotec.aglogic.networking;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Subclass of {@link GsonTypeAdapter} which adds methods to allow for
 * manipulating the JsonElement both prior to deserialization and after
 * serialization.
 * </p>
 * The following methods must be overriden by any subclass:
 * <ol>
 * <li> {@link GsonOverrideTypeAdapter#onRead(JsonElement)}
 * <li> {@link GsonOverrideTypeAdapter#onWrite(JsonElement, Object)}
 * </ol>
 *
 * @param <Type> The type of this {@link GsonOverrideTypeAdapter}.
 */
public abstract class GsonOverrideTypeAdapter<Type> extends GsonTypeAdapter<Type> {

    private TypeAdapter<Type> typeAdapter;
    private TypeAdapter<JsonElement> jsonElementTypeAdapter;

    @SafeVarargs
    public GsonOverrideTypeAdapter(Class<Type>... types) {
        super(types);
    }

    public abstract JsonElement onRead(JsonElement jsonElement);
    public abstract JsonElement onWrite(JsonElement jsonElement, Type originalType);

    @Override
    public final void write(JsonWriter out, Type value) throws IOException {
        JsonElement jsonElement = typeAdapter.toJsonTree(value);
        jsonElementTypeAdapter.write(
                out,
                onWrite(jsonElement, value)
        );
    }

    @Override
    public final Type read(JsonReader in) throws IOException {
        JsonElement jsonElement = jsonElementTypeAdapter.read(in);
        jsonElement = onRead(jsonElement);
        return typeAdapter.fromJsonTree(jsonElement);
    }

    public final void setDelegates(TypeAdapter<Type> typeAdapter, TypeAdapter<JsonElement> jsonElementTypeAdapter) {
        this.typeAdapter = typeAdapter;
        this.jsonElementTypeAdapter = jsonElementTypeAdapter;
    }
}
