package o;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.RejectedScopesToken: the JSON type List<String>.
 */
public final class RejectedScopesToken extends TypeToken<List<String>> {
}
