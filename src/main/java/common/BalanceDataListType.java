/*
 * Captures List of BalanceData as a generic type token for Gson.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData;

import java.util.List;

public final class BalanceDataListType extends TypeToken<List<BalanceData>> {
}
