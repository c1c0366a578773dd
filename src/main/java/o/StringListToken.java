/*
 * Keeps List<String> as a parameterized type for Gson despite erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> {
}
