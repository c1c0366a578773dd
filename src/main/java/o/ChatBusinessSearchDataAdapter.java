/*
 * Gson type adapter that writes and reads ChatBusinessSearchData as a JSON object holding a
 * business list and a load-more flag. Keys pass through FieldNameWriter and FieldNameReader as
 * numeric ids, and the ids used on write (810 for the list, 533 for the flag) differ from those
 * matched on read (464 and 226). The list goes through a Gson adapter for the
 * List<ChatBusinessData> type token, so each element is handled by whatever Gson has registered
 * for ChatBusinessData.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.chat.business.ChatBusinessData;
import com.dortatra.mpesa.sharedapi.chat.searchbusiness.ChatBusinessSearchData;

import java.io.IOException;
import java.util.List;

public final class ChatBusinessSearchDataAdapter extends TypeAdapter<ChatBusinessSearchData> implements GeneratedAdapter {

  private Gson gson;
  private FieldNameWriter nameWriter;
  private FieldNameReader nameReader;

  public ChatBusinessSearchDataAdapter(final Gson gson, final FieldNameReader binding,
      final FieldNameWriter naming) {

    this.gson = gson;
    this.nameReader = binding;
    this.nameWriter = naming;
  }

  @Override public void write(JsonWriter out, ChatBusinessSearchData value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // Field names are written through numeric ids.
    if ((Object) value.businesses != value) {
      nameWriter.writeKey(out, 810);
      TypeToken<List<ChatBusinessData>> type = new ChatBusinessListType();
      final List<ChatBusinessData> o = value.businesses;
      TypeAdapterResolver.resolve(gson, type, o).write(out, o);
    }
    // The flag is written after the list whether or not the list was written.
    nameWriter.writeKey(out, 533);
    out.value(value.canLoadMore);
    out.endObject();
  }

  @Override public ChatBusinessSearchData read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    ChatBusinessSearchData chatBusinessSearchData = new ChatBusinessSearchData();

    final Gson gson = this.gson;
    final FieldNameReader binding = nameReader;

    in.beginObject();
    while (in.hasNext()) {
      final int _key_ = binding.readKey(in);
      // Peeked before the switch so each case can consume a JSON null itself; on null, canLoadMore
      // keeps its prior value while businesses is cleared.
      final boolean isNotNull = in.peek() != JsonToken.NULL;
      switch (_key_) {
        case 226:
          if (isNotNull) {
            final Boolean object2 = gson.getAdapter(Boolean.class).read(in);
            chatBusinessSearchData.canLoadMore = object2;
          } else {
            in.nextNull();
          }
          break;
        case 464:
          if (isNotNull) {
            TypeToken<List<ChatBusinessData>> type = new ChatBusinessListType();
            final List<ChatBusinessData> object2 = gson.getAdapter(type).read(in);
            chatBusinessSearchData.businesses = object2;
          } else {
            in.nextNull();
            chatBusinessSearchData.businesses = null;
          }
          break;
        default:
          // Keys whose id matches no case have their value skipped, nested content included.
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return chatBusinessSearchData;
  }
}
