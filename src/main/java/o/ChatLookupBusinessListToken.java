/*
 * Gson type token for List<ChatLookupBusiness>, keeping the element type past erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupBusiness;

import java.util.List;

public final class ChatLookupBusinessListToken extends TypeToken<List<ChatLookupBusiness>> {
}
