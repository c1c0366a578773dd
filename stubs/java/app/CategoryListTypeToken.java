package app;

import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as app.CategoryListTypeToken: the JSON type List<PopularBusinessPayloadDto.CategoryDto>.
 */
public final class CategoryListTypeToken extends TypeToken<List<PopularBusinessPayloadDto.CategoryDto>> {
}
