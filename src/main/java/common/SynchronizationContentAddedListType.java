/*
 * Captures List of SynchronizationContentAdded as a runtime generic type so Gson can build such
 * lists.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.util.List;

public final class SynchronizationContentAddedListType extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentAdded>> {
}
