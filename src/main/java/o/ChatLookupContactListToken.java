/*
 * Subclassing TypeToken keeps the element type ChatLookupContact, which erasure would otherwise
 * drop.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.chat.lookup.ChatLookupContact;

import java.util.List;

public final class ChatLookupContactListToken extends TypeToken<List<ChatLookupContact>> {
}
