package runtime;

import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as runtime.TransactionListToken: the JSON type List<AggregatedTransactionsDTO.AggregatedTransactionDTO>.
 */
public final class TransactionListToken extends TypeToken<List<AggregatedTransactionsDTO.AggregatedTransactionDTO>> {
}
