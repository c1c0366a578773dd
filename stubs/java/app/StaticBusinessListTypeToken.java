package app;

import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as app.StaticBusinessListTypeToken: the JSON type List<PopularBusinessPayloadDto.StaticBusiness>.
 */
public final class StaticBusinessListTypeToken extends TypeToken<List<PopularBusinessPayloadDto.StaticBusiness>> {
}
