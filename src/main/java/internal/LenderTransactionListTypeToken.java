/*
 * Captures List<LenderTransactionsPayloadDto.LenderTransactionDto> as a Gson TypeToken, keeping
 * the element type despite erasure.
 */
package internal;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto;

import java.util.List;

public final class LenderTransactionListTypeToken extends TypeToken<List<LenderTransactionsPayloadDto.LenderTransactionDto>> {
}
