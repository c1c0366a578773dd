package internal;

import com.google.gson.reflect.TypeToken;
import java.util.HashMap;

/*
 * Gson type token of the generated adapters, called as internal.PrivacyPolicyLanguagesTypeToken: the JSON type HashMap<String, String>.
 */
public final class PrivacyPolicyLanguagesTypeToken extends TypeToken<HashMap<String, String>> {
}
