/*
 * Captures List<String> as a runtime type that Gson can resolve.
 */
package internal;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
