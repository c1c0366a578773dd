package serialization;

import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as serialization.ParcelListTypeToken: the JSON type List<TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO>.
 */
public final class ParcelListTypeToken extends TypeToken<List<TransactionPayloadDTO.TransactionResourceDTO.TransactionParcelDTO>> {
}
