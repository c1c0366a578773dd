/*
 * Captures the generic type List of ActiveLoanDto so Gson can look up a list adapter for it.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto;

import java.util.List;

public final class ActiveLoanListTypeToken
        extends TypeToken<List<LenderInfoPayloadDto.ActiveLoanDto>> {
}
