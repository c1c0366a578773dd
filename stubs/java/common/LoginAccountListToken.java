package common;

import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as common.LoginAccountListToken: the JSON type List<LoginPayloadDTO.LoginAvailableAccounts>.
 */
public final class LoginAccountListToken extends TypeToken<List<LoginPayloadDTO.LoginAvailableAccounts>> {
}
