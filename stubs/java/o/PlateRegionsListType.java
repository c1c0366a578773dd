package o;

import com.dortatra.mpesa.sharedapi.models.fuel.dto.VehicleRegistrationSettingsDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.PlateRegionsListType: the JSON type List<VehicleRegistrationSettingsDto.PlateRegionData>.
 */
public final class PlateRegionsListType extends TypeToken<List<VehicleRegistrationSettingsDto.PlateRegionData>> {
}
