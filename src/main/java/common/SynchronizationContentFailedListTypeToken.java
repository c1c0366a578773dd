/*
 * TypeToken for a List of SynchronizationContentFailed, so Gson keeps the element type at runtime.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.util.List;

public final class SynchronizationContentFailedListTypeToken extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentFailed>> {
}
