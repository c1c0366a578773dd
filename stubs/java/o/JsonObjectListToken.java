package o;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.JsonObjectListToken: the JSON type List<JsonObject>.
 */
public final class JsonObjectListToken extends TypeToken<List<JsonObject>> {
}
