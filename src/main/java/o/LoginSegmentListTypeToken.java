/*
 * Lets Gson read and write a List of LoginPayloadDTO.LoginSegment with its element type kept.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.util.List;

public final class LoginSegmentListTypeToken extends TypeToken<List<LoginPayloadDTO.LoginSegment>> {
}
