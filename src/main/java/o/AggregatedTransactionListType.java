/*
 * Captures the generic type List of AggregatedTransactionsDTO.AggregatedTransactionDTO at runtime,
 * so Gson can build such a list despite type erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO;

import java.util.List;

public final class AggregatedTransactionListType extends TypeToken<List<AggregatedTransactionsDTO.AggregatedTransactionDTO>> {
  public AggregatedTransactionListType() {
    super();
  }
}
