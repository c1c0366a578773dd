package common;

import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as common.LoginRoleListToken: the JSON type List<LoginPayloadDTO.LoginRole>.
 */
public final class LoginRoleListToken extends TypeToken<List<LoginPayloadDTO.LoginRole>> {
}
