/*
 * Subclassing TypeToken keeps the full List<Rule> type readable by Gson at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.obsarix.qrcode.model.dynamic.Rule;

import java.util.List;

public final class RuleListTypeToken extends TypeToken<List<Rule>> {
}
