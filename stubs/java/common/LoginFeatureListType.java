package common;

import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as common.LoginFeatureListType: the JSON type List<LoginPayloadDTO.LoginFeature>.
 */
public final class LoginFeatureListType extends TypeToken<List<LoginPayloadDTO.LoginFeature>> {
}
