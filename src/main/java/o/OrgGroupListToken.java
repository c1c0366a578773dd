/*
 * Captures the generic type List of popular-business OrgGroup for Gson deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.util.List;

public final class OrgGroupListToken extends TypeToken<List<PopularBusinessPayloadDto.OrgGroup>> {
}
