package o;

import com.obsarix.qrcode.model.dynamic.SchemaField;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.SchemaFieldListToken: the JSON type List<SchemaField>.
 */
public final class SchemaFieldListToken extends TypeToken<List<SchemaField>> {
}
