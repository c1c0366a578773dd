/*
 * Captures the generic type ArrayList of mini-app CategoryDto for Gson deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto;

import java.util.ArrayList;

public final class MiniAppsCategoryListToken extends TypeToken<ArrayList<MiniAppsPayloadDto.CategoryDto>> {
}
