/*
 * Captures the generic type List of SynchronizationContentFailed at runtime, so Gson can build
 * such lists despite type erasure.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.util.List;

public final class FailedContentListTypeToken extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentFailed>> { }
