/*
 * Captures HashMap<String, String> as a Gson TypeToken, keeping its generic arguments.
 */
package internal;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
