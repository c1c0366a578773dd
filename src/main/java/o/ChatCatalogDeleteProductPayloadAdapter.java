/*
 * Converts ChatCatalogDeleteProductPayload objects between Java and JSON for Gson. The model's
 * writeFields and readFields do the field work. This adapter only maps null to a JSON null in both
 * directions, builds an empty payload for reading, and supplies the shared Gson together with the
 * name writer or the key resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.deleteproduct.ChatCatalogDeleteProductPayload;

import java.io.IOException;

public final class ChatCatalogDeleteProductPayloadAdapter
    extends TypeAdapter
    implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public ChatCatalogDeleteProductPayloadAdapter(
      Gson gson,
      PropertyNameResolver resolver,
      FieldNameWriter nameWriter
  ) {
    this.gson = gson;
    this.resolver = resolver;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter writer, Object object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    // The cast assumes Gson gives this adapter only this payload type; the payload writes its own
    // JSON.
    ChatCatalogDeleteProductPayload instance = (ChatCatalogDeleteProductPayload) object;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    instance.writeFields(gson, writer, nameWriter);
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    // A JSON null is skipped and returned as null, so no empty payload is created for it.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    ChatCatalogDeleteProductPayload instance = new ChatCatalogDeleteProductPayload();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    instance.readFields(gson, reader, resolver);
    return instance;
  }
}
