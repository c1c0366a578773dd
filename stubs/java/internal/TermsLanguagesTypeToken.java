package internal;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/*
 * Gson type token of the generated adapters, called as internal.TermsLanguagesTypeToken: the JSON type HashMap<String, String>.
 */
public final class TermsLanguagesTypeToken extends TypeToken<HashMap<String, String>> {
}
