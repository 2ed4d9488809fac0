package com.dravotec.aglogic.networking;

import com.google.gson.TypeAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * A base adapter from which all adapters should extend. GsonTypeAdapters are guaranteed to handle
 * conversions on the declared {@link GsonTypeAdapter#classes} for which the adapter has been
 * registered for.
 * </p>
 * A given subclass of this class should only contain logic for a single Type.
 *
 * @param <Type> The type that the adapter is used for.
 */
public abstract class GsonTypeAdapter<Type>  extends TypeAdapter<Type> {

    private final Class<Type>[] classes;

    @SafeVarargs
    public GsonTypeAdapter(Class<Type>... classes) {
        if (classes == null || classes.length <= 0) {
            throw new IllegalArgumentException(
                    "Type adapter must specify at least one type that the adapter is " +
                    "capable of creating.");
        }
        this.classes = classes;
    }

    /**
     * Get a {@link List<Class< Type >>} representing all the classes this adapter is responsible for.
     *
     * @return {@link List<Class< Type >>}
     */
    public List<Class<Type>> getTypeClasses() {
        return Arrays.asList(this.classes);
    }
}
