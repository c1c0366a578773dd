package app;

import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as app.BusinessListTypeToken: the JSON type List<PopularBusinessPayloadDto.BusinessDto>.
 */
public final class BusinessListTypeToken extends TypeToken<List<PopularBusinessPayloadDto.BusinessDto>> {
}
