/*
 * Serializes PopularBusinessPayloadDto as a JSON object and reads it back. The adapter handles the
 * popularBusinessResponse member itself and passes the other members to the model. On write it
 * emits that member's name and value through the adapter chosen by AdapterLookup, then calls
 * writeFields inside the same object. On read each key is turned into an int: one key fills
 * popularBusinessResponse through Gson's PopularBusinessDto adapter, and any other key goes to
 * readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto.PopularBusinessDto;

import java.io.IOException;

public final class PopularBusinessPayloadAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public PopularBusinessPayloadAdapter(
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
    PopularBusinessPayloadDto instance = (PopularBusinessPayloadDto) object;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    PopularBusinessDto popularBusinessResponse = instance.popularBusinessResponse;
    nameWriter.writeName(writer, 586);
    // The adapter is chosen from the declared PopularBusinessDto class and the actual value, so a
    // null member is still written through it.
    AdapterLookup.adapterFor(gson, PopularBusinessDto.class, instance.popularBusinessResponse).write(writer, instance.popularBusinessResponse);
    // writeFields adds its entries to the object already opened here, so it must not begin or end
    // an object of its own.
    instance.writeFields(gson, writer, nameWriter);
    writer.endObject();
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    PopularBusinessPayloadDto instance = new PopularBusinessPayloadDto();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    reader.beginObject();
    while (reader.hasNext()) {
      int key = resolver.resolveKey(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (key) {
        case 535:
          if (isNotNull) {
            instance.popularBusinessResponse = gson.getAdapter(PopularBusinessDto.class).read(reader);
            break;
          }
          // A JSON null sets the member to null, and nextNull then consumes the null token.
          instance.popularBusinessResponse = null;
          reader.nextNull();
          break;
        default:
          // Any key other than 535 is passed to the model with the reader, and the model is
          // responsible for consuming its value.
          instance.readField(gson, reader, key);
      }
    }
    reader.endObject();
    return instance;
  }
}
