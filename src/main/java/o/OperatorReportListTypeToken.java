/*
 * Captures the generic type List of operator report entries so Gson can build such lists at
 * runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorReportPayloadDto;

import java.util.List;

public final class OperatorReportListTypeToken extends TypeToken<List<CashierModeOperatorReportPayloadDto.OperatorReportData>> {
}
