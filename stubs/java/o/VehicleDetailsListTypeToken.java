package o;

import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.VehicleDetailsListTypeToken: the JSON type List<ListVehiclesResponseDto.VehicleDetails>.
 */
public final class VehicleDetailsListTypeToken extends TypeToken<List<ListVehiclesResponseDto.VehicleDetails>> {
}
