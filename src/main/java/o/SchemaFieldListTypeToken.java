/*
 * Subclass captures List of SchemaField so Gson keeps the element type at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.obsarix.qrcode.model.dynamic.SchemaField;

import java.util.List;

public final class SchemaFieldListTypeToken extends TypeToken<List<SchemaField>> {
}
