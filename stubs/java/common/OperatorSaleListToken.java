package common;

import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as common.OperatorSaleListToken: the JSON type List<CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto>.
 */
public final class OperatorSaleListToken extends TypeToken<List<CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto>> {
}
