/*
 * Captures List of ChatCatalogProductDTO as a Gson TypeToken, so the element type is kept at
 * runtime.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductDTO;

import java.util.List;

public final class ChatCatalogProductListTypeToken extends TypeToken<List<ChatCatalogProductDTO>> {
}
