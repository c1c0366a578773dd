package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/*
 * Adapter lookup of the generated Gson adapters, called as internal.AdapterResolver: the same lookup as
 * o.AdapterResolver.resolve (the runtime class of a non-null value, else the declared type).
 */
public final class AdapterResolver {
    private AdapterResolver() {
    }

    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> resolve(Gson gson, Class<T> type, Object value) {
        return (TypeAdapter<T>) o.AdapterResolver.resolve(gson, type, value);
    }
}
