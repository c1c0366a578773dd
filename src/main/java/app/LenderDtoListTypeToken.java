/*
 * Subclassing keeps List<LenderDto> available to Gson at runtime despite erasure.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.termloans.list.ListLendersPayloadDto;

import java.util.List;

public final class LenderDtoListTypeToken extends TypeToken<List<ListLendersPayloadDto.LenderDto>> {
}
