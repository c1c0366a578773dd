/*
 * Lets Gson resolve List<ListVehiclesResponseDto.VehicleDetails> with its element type, which
 * erasure would otherwise drop.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto;

import java.util.List;

public final class VehicleDetailsListToken extends TypeToken<List<ListVehiclesResponseDto.VehicleDetails>> {
}
