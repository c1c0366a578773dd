/*
 * Captures the generic type of a list of operator report DTOs so Gson can resolve the element type
 * at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto;

import java.util.List;

public final class OperatorReportListToken extends TypeToken<List<CashierModeOrganizationReportsPayloadDto.OperatorReportDto>> {
}
