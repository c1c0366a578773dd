/*
 * Captures ArrayList of CategoryServices as a TypeToken so Gson can read typed elements, not maps.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsPayloadDto;

import java.util.ArrayList;

public final class CategoryServicesListType extends TypeToken<ArrayList<MiniAppsPayloadDto.CategoryServices>> {
}
