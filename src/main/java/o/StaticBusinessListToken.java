package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.util.List;

public final class StaticBusinessListToken extends TypeToken<List<PopularBusinessPayloadDto.StaticBusiness>> {
}
