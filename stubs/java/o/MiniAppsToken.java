package o;

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.MiniAppsToken: the JSON type List<MiniAppsPayloadDto.MiniAppDto>.
 */
public final class MiniAppsToken extends TypeToken<List<MiniAppsPayloadDto.MiniAppDto>> {
}
