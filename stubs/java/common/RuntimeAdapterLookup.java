package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/*
 * Adapter lookup of the generated Gson adapters, called as common.RuntimeAdapterLookup: the same lookup as
 * o.AdapterResolver.resolve (the runtime class of a non-null value, else the declared type).
 */
public final class RuntimeAdapterLookup {
    private RuntimeAdapterLookup() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterForClass(Gson gson, Class<T> type, Object value) {
        return (TypeAdapter<T>) o.AdapterResolver.resolve(gson, type, value);
    }


    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterForToken(Gson gson, TypeToken<T> type, Object value) {
        return (TypeAdapter<T>) o.AdapterResolver.resolve(gson, type, value);
    }
}
