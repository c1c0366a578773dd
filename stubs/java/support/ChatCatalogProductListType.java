package support;

import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.ChatCatalogProductListType: the JSON type List<ChatCatalogProductDTO>.
 */
public final class ChatCatalogProductListType extends TypeToken<List<ChatCatalogProductDTO>> {
}
