/*
 * Captures the generic type List of operator sale entries so Gson can build such lists at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto;

import java.util.List;

public final class OperatorSaleListTypeToken extends TypeToken<List<CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto>> {
}
