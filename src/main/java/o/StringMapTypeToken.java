/*
 * Captures the generic type HashMap<String, String> so Gson can deserialize into it despite type
 * erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
