/*
 * Carries the full type List<String>, so Gson keeps the element type when converting.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
