/*
 * Captures List of CategoryDto as a TypeToken so Gson keeps the element type despite erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto;

import java.util.List;

public final class CategoryListType extends TypeToken<List<MiniAppsPayloadDto.CategoryDto>> {
}
