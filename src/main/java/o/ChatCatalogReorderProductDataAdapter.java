/*
 * Adapts ChatCatalogReorderProductData for Gson, handling JSON null here and leaving field mapping
 * to the model. read builds an empty instance and calls readFrom with the Gson instance, the
 * reader and the FieldNameReader. write calls writeTo with only the writer and the
 * FieldNameWriter, so Gson is passed on the read path alone.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.reorder.ChatCatalogReorderProductData;

import java.io.IOException;

public final   class ChatCatalogReorderProductDataAdapter extends TypeAdapter implements GsonAdapterMarker {
  private       FieldNameReader       fieldReader;
  
  private       FieldNameWriter       fieldWriter;
  
  private       Gson                gson;
  
  public         ChatCatalogReorderProductDataAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as null, so readFrom is never handed a null token at
    // the start.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    ChatCatalogReorderProductData chatCatalogReorderProductData = new ChatCatalogReorderProductData();
    Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldReader;
    chatCatalogReorderProductData.readFrom(gson, reader, fieldNameReader);
    return chatCatalogReorderProductData;
  }
  
  @Override
  public final  void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    // Null was handled above. A non-null value must be a ChatCatalogReorderProductData, or the
    // cast throws ClassCastException.
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    ((ChatCatalogReorderProductData) value).writeTo(writer, fieldNameWriter);
  }
}
