package o;

import com.dortatra.mpesa.sharedapi.chat.business.ChatBusinessData;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.ChatBusinessListType: the JSON type List<ChatBusinessData>.
 */
public final class ChatBusinessListType extends TypeToken<List<ChatBusinessData>> {
}
