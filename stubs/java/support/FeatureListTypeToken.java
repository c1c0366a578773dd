package support;

import com.dortatra.mpesa.commons.model.login.FeatureType;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.FeatureListTypeToken: the JSON type List<FeatureType>.
 */
public final class FeatureListTypeToken extends TypeToken<List<FeatureType>> {
}
