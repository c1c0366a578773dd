package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/*
 * Adapter lookup of the generated Gson adapters, called as o.reflectiveAdapters: the same lookup as
 * o.AdapterResolver.resolve (the runtime class of a non-null value, else the declared type).
 */
public final class reflectiveAdapters {
    private reflectiveAdapters() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, Class<T> type, Object value) {
        return (TypeAdapter<T>) o.AdapterResolver.resolve(gson, type, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> adapterFor(Gson gson, TypeToken<T> type, Object value) {
        return (TypeAdapter<T>) o.AdapterResolver.resolve(gson, type, value);
    }
}
