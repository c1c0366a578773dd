/*
 * Subclassing TypeToken keeps the generic type List of ValueMap available to Gson at runtime.
 */
package internal;

import com.google.gson.reflect.TypeToken;
import com.obsarix.qrcode.model.dynamic.ValueMap;

import java.util.List;

public final class ValueMapListTypeToken extends TypeToken<List<ValueMap>> {
}
