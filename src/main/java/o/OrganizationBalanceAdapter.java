/*
 * Maps OrganizationBalanceDTO to and from a JSON object. The adapter handles the data member and
 * leaves the other members to the model's writeFields and readField. write opens the object,
 * writes the data entry through the adapter that AdapterLookup picks, then lets writeFields add
 * further entries before closing. read turns each key into an int and either parses data with
 * Gson's adapter for Data or passes the key to readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO.Data;
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO.OrganizationBalanceDTO;

import java.io.IOException;

public final class OrganizationBalanceAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public OrganizationBalanceAdapter(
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
    OrganizationBalanceDTO instance = (OrganizationBalanceDTO) object;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    Data data = instance.data;
    nameWriter.writeName(writer, 205);
    // adapterFor receives both the declared Data class and the actual value, and chooses the
    // adapter from them; a null data value is still passed on to write.
    AdapterLookup.adapterFor(gson, Data.class, instance.data).write(writer, instance.data);
    // writeFields runs between beginObject and endObject, so it must add name and value pairs
    // only, with no enclosing object.
    instance.writeFields(gson, writer, nameWriter);
    writer.endObject();
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    OrganizationBalanceDTO instance = new OrganizationBalanceDTO();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    reader.beginObject();
    while (reader.hasNext()) {
      int key = resolver.resolveKey(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (key) {
        case 644:
          if (isNotNull) {
            instance.data = gson.getAdapter(Data.class).read(reader);
            break;
          }
          // An explicit JSON null sets data to null, and nextNull consumes the token.
          instance.data = null;
          reader.nextNull();
          break;
        default:
          // Keys other than 644 go to the model together with the reader, and the model must
          // consume the value for the loop to stay aligned.
          instance.readField(gson, reader, key);
      }
    }
    reader.endObject();
    return instance;
  }
}
