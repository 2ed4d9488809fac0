package com.dravotec.aglogic.networking;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

/**
 * A TypeAdapterFactory responsible for returning the correct adapter for the provided
 * type. It relies on the store of type adapters provided to it during the creation of
 * ProRunTypeAdapterFactory.
 */
class ProRunTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * A store of {@link GsonTypeAdapter}s. The key is the Type the adapter performs
     * conversions for. This is also used in determining the adapter to return when
     * {@link ProRunTypeAdapterFactory#create(Gson, TypeToken)} is called.
     */
    private HashMap<Class<?>, GsonTypeAdapter<?>> typeAdapterHashMap = new HashMap<>();

    /**
     * Creates an instance of ProRunTypeAdapterFactory and populates the {@link HashMap} of
     * available type adapters. The adapters are assigned to the {@link HashMap} based on
     * the result returned from {@link GsonTypeAdapter#getTypeClasses()}.
     * <p>
     * A single {@link GsonTypeAdapter} may be registered for multiple types. In addition,
     * subtypes of the provided classes will not automatically create an entry in the map.
     *
     * @param adapters A {@link List} of the adapters that have been registered.
     */
    public ProRunTypeAdapterFactory(List<GsonTypeAdapter<?>> adapters) {
        for (GsonTypeAdapter<?> adapter : adapters) {
            for (Class<?> clazz : adapter.getTypeClasses()) {
                typeAdapterHashMap.put(clazz, adapter);
            }
        }
    }

    /**
     * Should return a type adapter for the given type or null to ask the next factory.
     * </p>
     * If provided with a class type of {@link GsonOverrideTypeAdapter}, the factory will provide
     * a delegateAdapter and delegateJsonElementAdapter to ensure that the original conversion from
     * the current type to JsonElement (and vice-versa) is maintained. The adapter will need to
     * implement the delegates to perform the conversion if it must be manipulated, otherwise if
     * it shouldn't be manipulated the adapter must be set up as a regular adapter. See
     * {@link GsonOverrideTypeAdapter} for more information.
     *
     * @param gson           The Gson Object.
     * @param typeClass      The TypeToken.
     * @param <T>            The parameterized type of the adapter.
     * @return               The appropriate adapter for the type, or null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(
        Gson gson,
        TypeToken<T> typeClass
    ) {
        GsonTypeAdapter<T> typeAdapter = (GsonTypeAdapter<T>)this.typeAdapterHashMap.get(typeClass.getRawType());

        if (
            typeAdapter != null &&
            GsonOverrideTypeAdapter.class.isAssignableFrom(typeAdapter.getClass())
        ) {
            ((GsonOverrideTypeAdapter<T>)typeAdapter).setDelegates(
                    gson.getDelegateAdapter(this, typeClass),
                    gson.getAdapter(JsonElement.class)
            );
        }

        return typeAdapter;
    }
}
