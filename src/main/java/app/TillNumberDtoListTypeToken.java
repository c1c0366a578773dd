/*
 * Subclass that preserves List<TillNumberDto> as a runtime generic type for Gson despite erasure.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto;

import java.util.List;

public final class TillNumberDtoListTypeToken extends TypeToken<List<TillNumbersListPayloadDto.TillNumberDto>> {
}
