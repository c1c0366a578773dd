package o;

import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.EditListTypeToken: the JSON type List<SynchronizationUpdateResponse.SynchronizationContentFailed>.
 */
public final class EditListTypeToken extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentFailed>> {
}
