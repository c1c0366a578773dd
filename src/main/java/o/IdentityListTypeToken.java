/*
 * Captures the generic type List of IdentityDTO so Gson keeps the element type when deserializing.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO;

import java.util.List;

public final class IdentityListTypeToken extends TypeToken<List<OrgOperatorsPayloadDTO.IdentityDTO>> {
}
