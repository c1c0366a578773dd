/*
 * Captures the generic type List of ScopeDto at runtime so Gson can build such lists.
 */
package app;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.miniapps.MiniAppsGetScopesDto;

import java.util.List;

public final class ScopeListTypeToken extends TypeToken<List<MiniAppsGetScopesDto.SingleSignOnValidationResponse.ScopeDto>> { }
