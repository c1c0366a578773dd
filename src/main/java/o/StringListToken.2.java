/*
 * TypeToken subclass that captures List<String>, so Gson can look up an adapter for that generic
 * type.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {
    public StringListToken() {
    }
}
