package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Chooses the Gson adapter for a value, preferring the adapter for its runtime class over the
 * declared type.
 */
public final class AdapterResolver {
    public static TypeAdapter resolve(Gson gson, Class type, Object value) {
        Class runtimeType;
        // Any non-null value uses its runtime class, since a Class is always an instance of Class.
        // A null value falls back to the declared type.
        if (value != null && (type == Object.class || type instanceof Class)) {
            runtimeType = value.getClass();
        } else {
            runtimeType = type;
        }

        TypeToken runtimeToken = TypeToken.get((Type) runtimeType);
        TypeAdapter adapter = gson.getAdapter(runtimeToken);
        // A custom adapter for the declared type wins over a generated or reflective one for the runtime type
        if (type != runtimeType && (
            adapter instanceof GeneratedTypeAdapter
                || adapter instanceof ReflectiveTypeAdapterFactory.Adapter
        )) {
            TypeAdapter declaredAdapter = gson.getAdapter(type);
            if (!(declaredAdapter instanceof GeneratedTypeAdapter) && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                adapter = declaredAdapter;
            }
        }

        return adapter;
    }

    public static TypeAdapter resolve(Gson gson, TypeToken token, Object value) {
        Type type = token.getType();
        Type runtimeType;
        // Only Object, type variables and plain classes give way to the runtime class.
        // Parameterized and array types keep the declared token, so their type arguments survive.
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            runtimeType = value.getClass();
        } else {
            runtimeType = type;
        }

        TypeToken runtimeToken = TypeToken.get(runtimeType);
        TypeAdapter adapter = gson.getAdapter(runtimeToken);
        // A custom adapter for the declared type wins over a generated or reflective one for the runtime type
        if (type != runtimeType && (
            adapter instanceof GeneratedTypeAdapter
                || adapter instanceof ReflectiveTypeAdapterFactory.Adapter
        )) {
            TypeAdapter declaredAdapter = gson.getAdapter(token);
            if (!(declaredAdapter instanceof GeneratedTypeAdapter) && !(declaredAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                adapter = declaredAdapter;
            }
        }

        return adapter;
    }

    /** The same choice as {@link #resolve(Gson, Class, Object)}, under the name most callers use. */
    public static TypeAdapter adapterFor(Gson gson, Class type, Object value) {
        return resolve(gson, type, value);
    }

    /** The same choice as {@link #resolve(Gson, Class, Object)}, under the name some callers use. */
    public static TypeAdapter resolveAdapter(Gson gson, Class type, Object value) {
        return resolve(gson, type, value);
    }

    /** The same choice as {@link #resolve(Gson, TypeToken, Object)}, under the name some callers use. */
    public static TypeAdapter resolveAdapter(Gson gson, TypeToken token, Object value) {
        return resolve(gson, token, value);
    }
}
