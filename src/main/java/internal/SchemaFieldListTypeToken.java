/*
 * Subclassing TypeToken keeps the generic type List of SchemaField available to Gson at runtime.
 */
package internal;

import com.google.gson.reflect.TypeToken;
import com.obsarix.qrcode.model.dynamic.SchemaField;

import java.util.List;

public final class SchemaFieldListTypeToken extends TypeToken<List<SchemaField>> {
}
