/*
 * Gson adapter for PayToManyVerificationData. It maps JSON null to null and otherwise hands the
 * work to the object's own writeJson and readJson, passing the stored field id writer or reader.
 * The stored Gson instance is not used by either method.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyVerificationPayloadDTO;

import java.io.IOException;

public final class PayToManyVerificationDataAdapter extends TypeAdapter<Object> implements JsonAdapterMarker {

  private Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldIdWriter fieldIdWriter;

  public PayToManyVerificationDataAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldIdWriter fieldIdWriter) {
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
    final PayToManyVerificationPayloadDTO.PayToManyVerificationData object = (PayToManyVerificationPayloadDTO.PayToManyVerificationData) rawObject;
    object.writeJson(jsonWriter, fieldIdWriter);
  }

  @Override
  public final Object read(final JsonReader jsonReader) throws IOException {
    // skipValue consumes the null token before null is returned, so the reader is positioned after
    // it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    final PayToManyVerificationPayloadDTO.PayToManyVerificationData ret = new PayToManyVerificationPayloadDTO.PayToManyVerificationData();
    // readJson fills the new instance from the reader, and the adapter adds no checks of its own.
    ret.readJson(jsonReader, fieldIdReader);
    return ret;
  }
}
