/*
 * Captures the generic type List of BalanceData as a Gson type token.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData;

import java.util.List;

public final class BalanceDataListTypeToken extends TypeToken<List<BalanceData>> {
}
