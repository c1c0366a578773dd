package app;

import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as app.GroupListTypeToken: the JSON type List<PopularBusinessPayloadDto.OrgGroup>.
 */
public final class GroupListTypeToken extends TypeToken<List<PopularBusinessPayloadDto.OrgGroup>> {
}
