package support;

import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.IdentityListTypeToken: the JSON type List<OrgOperatorsPayloadDTO.IdentityDTO>.
 */
public final class IdentityListTypeToken extends TypeToken<List<OrgOperatorsPayloadDTO.IdentityDTO>> {
}
