/*
 * Captures the same List of String type as StringListTypeToken, as a separate class.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeTokenCopy extends TypeToken<List<String>> {
}
