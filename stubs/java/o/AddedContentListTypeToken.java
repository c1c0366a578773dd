package o;

import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.AddedContentListTypeToken: the JSON type List<SynchronizationUpdateResponse.SynchronizationContentAdded>.
 */
public final class AddedContentListTypeToken extends TypeToken<List<SynchronizationUpdateResponse.SynchronizationContentAdded>> {
}
