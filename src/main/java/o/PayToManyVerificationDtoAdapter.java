/*
 * Gson adapter for PayToManyVerificationDTO. It writes the data field under an integer field id,
 * then lets the object write the fields its base class declares, all inside one JSON object.
 * Reading walks the object's keys: the data id is decoded with Gson's adapter for
 * PayToManyVerificationData, and every other id goes to readInheritedField along with the Gson
 * instance. Null maps to JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyVerificationPayloadDTO;

import java.io.IOException;

public final class PayToManyVerificationDtoAdapter extends TypeAdapter<Object> implements JsonAdapterMarker {

  private Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldIdWriter fieldIdWriter;

  public PayToManyVerificationDtoAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldIdWriter fieldIdWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldIdWriter = fieldIdWriter;
  }

  @Override
  public final void write(final JsonWriter jsonWriter, final Object rawObject) throws IOException {
    if (rawObject == null) {
      jsonWriter.nullValue();
      return;
    }
    final PayToManyVerificationPayloadDTO.PayToManyVerificationDTO object = (PayToManyVerificationPayloadDTO.PayToManyVerificationDTO) rawObject;
    final Gson gson = this.gson;
    final FieldIdWriter writer = this.fieldIdWriter;
    jsonWriter.beginObject();
    writer.writeFieldId(jsonWriter, 205);
    final PayToManyVerificationPayloadDTO.PayToManyVerificationData data = object.data;
    // The nested data goes through AdapterResolver along with its value, so a null data is written
    // by that adapter rather than left out.
    AdapterResolver.adapterFor(gson, PayToManyVerificationPayloadDTO.PayToManyVerificationData.class, data).write(jsonWriter, data);
    // fields declared by the base class
    object.writeInheritedFields(gson, jsonWriter, writer);
    // The object is closed only after the inherited fields are written, so they land in the same
    // JSON object as data.
    jsonWriter.endObject();
  }

  @Override
  public final Object read(final JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    final PayToManyVerificationPayloadDTO.PayToManyVerificationDTO ret = new PayToManyVerificationPayloadDTO.PayToManyVerificationDTO();
    final Gson gson = this.gson;
    final FieldIdReader reader = this.fieldIdReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final int fieldId = reader.readFieldId(jsonReader);
      // This means only that the pending value is not JSON null. The null case below consumes it
      // with nextNull so the loop can read the next key.
      final boolean hasNext = (jsonReader.peek() != JsonToken.NULL);
      switch(fieldId) {
        case 644:
        if (hasNext) {
          ret.data = gson.getAdapter(PayToManyVerificationPayloadDTO.PayToManyVerificationData.class).read(jsonReader);
        } else {
          ret.data = null;
          jsonReader.nextNull();
        }
        break;
        default:
        // Unmatched ids are not skipped here. readInheritedField is expected to consume the value,
        // because the loop reads the next key straight after.
        ret.readInheritedField(gson, jsonReader, fieldId);
      }
    }
    jsonReader.endObject();
    return ret;
  }
}
