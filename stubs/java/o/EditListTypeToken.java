package o;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.EditListTypeToken: the JSON type List<String>.
 */
public final class EditListTypeToken extends TypeToken<List<String>> {
}
