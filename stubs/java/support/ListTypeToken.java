package support;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.ListTypeToken: the JSON type List<String>.
 */
public final class ListTypeToken extends TypeToken<List<String>> {
}
