/*
 * Gson type token carrying the generic List of SynchronizationContentFailed type, which a class
 * literal cannot express.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.util.List;

public final class SynchronizationFailedListToken extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentFailed>> {
}
