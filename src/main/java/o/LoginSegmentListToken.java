/*
 * Captures List<LoginPayloadDTO.LoginSegment> as a generic type that Gson can resolve at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO;

import java.util.List;

public final class LoginSegmentListToken extends TypeToken<List<LoginPayloadDTO.LoginSegment>> {
}
