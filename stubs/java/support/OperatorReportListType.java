package support;

import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.OperatorReportListType: the JSON type List<CashierModeOrganizationReportsPayloadDto.OperatorReportDto>.
 */
public final class OperatorReportListType extends TypeToken<List<CashierModeOrganizationReportsPayloadDto.OperatorReportDto>> {
}
