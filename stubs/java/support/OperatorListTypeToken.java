package support;

import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.OperatorListTypeToken: the JSON type List<OrgOperatorsPayloadDTO.OperatorDTO>.
 */
public final class OperatorListTypeToken extends TypeToken<List<OrgOperatorsPayloadDTO.OperatorDTO>> {
}
