/*
 * Subclasses TypeToken so the element type of a List of PackagesItem survives erasure when Gson
 * reads or writes it.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto;

import java.util.List;

public final class PackagesItemListToken extends TypeToken<List<DstvPackagesPayloadDto.PackagesItem>> {
}
