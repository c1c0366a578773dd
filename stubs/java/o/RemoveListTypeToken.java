package o;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.RemoveListTypeToken: the JSON type List<String>.
 */
public final class RemoveListTypeToken extends TypeToken<List<String>> {
}
