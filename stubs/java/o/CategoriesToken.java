package o;

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.CategoriesToken: the JSON type List<MiniAppsPayloadDto.CategoryDto>.
 */
public final class CategoriesToken extends TypeToken<List<MiniAppsPayloadDto.CategoryDto>> {
}
