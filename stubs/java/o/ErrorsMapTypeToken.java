package o;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.ErrorsMapTypeToken: the JSON type
 * HashMap<String, List<String>> of ErrorResponse.errors (its reader casts the result to HashMap).
 */
public final class ErrorsMapTypeToken extends TypeToken<HashMap<String, List<String>>> {
}
