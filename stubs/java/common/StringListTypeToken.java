package common;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as common.StringListTypeToken: the JSON type List<String>.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
