package o;

import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.RemoveListTypeToken: the JSON type List<SynchronizationUpdateResponse.SynchronizationContentFailed>.
 */
public final class RemoveListTypeToken extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentFailed>> {
}
