/*
 * Reads and writes ChatCatalogEditProductResponseDTO through Gson by forwarding to the DTO's own
 * writeFields and readFields. The adapter's Gson instance, FieldNameWriter and FieldIndex are
 * passed along. Its own logic covers only null handling at the top level.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.editproduct.ChatCatalogEditProductResponseDTO;

import java.io.IOException;

public final class ChatCatalogEditProductResponseTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public ChatCatalogEditProductResponseTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldIndex = paramFieldIndex;
    this.fieldNameWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter out, Object value)
    throws IOException
  {
    if (value == null) {
      out.nullValue();
    } else {
      ((ChatCatalogEditProductResponseDTO)value)
        .writeFields(this.gson, out, this.fieldNameWriter);
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    ChatCatalogEditProductResponseDTO obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      // A fresh DTO is created on every read. readFields must consume the whole JSON object,
      // because this method returns without touching the reader again.
      obj = new ChatCatalogEditProductResponseDTO();
      ((ChatCatalogEditProductResponseDTO)obj).readFields(this.gson, in, this.fieldIndex);
    }
    return obj;
  }
}
