package common;

import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as common.SalesDetailsUpdateListToken: the JSON type List<CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdate>.
 */
public final class SalesDetailsUpdateListToken extends TypeToken<List<CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdate>> {
}
