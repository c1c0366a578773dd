package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.util.List;

// Custom TypeToken subclass with a named class used by Gson for type reflection
public final class TransactionListTypeToken
        extends TypeToken<List<TransactionPayloadDTO.TransactionResourceDTO.TransactionDTO>> {
}
