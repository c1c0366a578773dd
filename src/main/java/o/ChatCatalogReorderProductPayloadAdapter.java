/*
 * Adapts ChatCatalogReorderProductPayload for Gson by handling JSON null itself and delegating the
 * rest to the model. read creates an empty payload and calls its readFrom with the Gson instance,
 * the reader and the FieldNameReader. write calls writeTo with the Gson instance, the writer and
 * the FieldNameWriter, so nested values can reach Gson in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductPayload;

import java.io.IOException;

public final   class ChatCatalogReorderProductPayloadAdapter extends TypeAdapter implements GsonAdapterMarker {
  private       FieldNameReader       fieldReader;
  
  private       FieldNameWriter       fieldWriter;
  
  private       Gson                gson;
  
  public         ChatCatalogReorderProductPayloadAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as null instead of an empty payload.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    ChatCatalogReorderProductPayload chatCatalogReorderProductPayload = new ChatCatalogReorderProductPayload();
    Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldReader;
    chatCatalogReorderProductPayload.readFrom(gson, reader, fieldNameReader);
    return chatCatalogReorderProductPayload;
  }
  
  @Override
  public final  void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    // Null was written as JSON null above. Any other value must be a
    // ChatCatalogReorderProductPayload, or the cast throws ClassCastException.
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    ((ChatCatalogReorderProductPayload) value).writeTo(gson, writer, fieldNameWriter);
  }
}
