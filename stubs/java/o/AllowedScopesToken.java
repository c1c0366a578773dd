package o;

import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.AllowedScopesToken: the JSON type List<MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto>.
 */
public final class AllowedScopesToken extends TypeToken<List<MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto>> {
}
