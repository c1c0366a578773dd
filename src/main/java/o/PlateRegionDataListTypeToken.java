/*
 * Captures the generic type List of plate region data so Gson can read or write such lists.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto;

import java.util.List;

public final class PlateRegionDataListTypeToken extends TypeToken<List<VehicleRegistrationSettingsDto.PlateRegionData>> {
}
