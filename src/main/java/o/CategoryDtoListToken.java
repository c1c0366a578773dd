/*
 * Captures the generic type List of popular-business CategoryDto so Gson can deserialize that list
 * at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.util.List;

public final class CategoryDtoListToken extends TypeToken<List<PopularBusinessPayloadDto.CategoryDto>> {
}
