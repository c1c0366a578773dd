/*
 * Gson adapter for ResetOperatorPinPayloadDTO.ResetPinResponseDTO. It turns null into JSON null
 * and otherwise defers to the object's writeJson and readJson. Both of those calls also receive
 * the stored Gson instance along with the field id writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO;

import java.io.IOException;

public final class ResetPinResponseDtoAdapter extends TypeAdapter<Object> implements JsonAdapterMarker {

  private Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldIdWriter fieldIdWriter;

  public ResetPinResponseDtoAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldIdWriter fieldIdWriter) {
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
    // The cast throws ClassCastException if Gson passes any type other than ResetPinResponseDTO.
    final ResetOperatorPinPayloadDTO.ResetPinResponseDTO object = (ResetOperatorPinPayloadDTO.ResetPinResponseDTO) rawObject;
    object.writeJson(gson, jsonWriter, fieldIdWriter);
  }

  @Override
  public final Object read(final JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    final ResetOperatorPinPayloadDTO.ResetPinResponseDTO ret = new ResetOperatorPinPayloadDTO.ResetPinResponseDTO();
    // readJson fills the new instance from the reader, and this adapter adds no checks of its own.
    ret.readJson(gson, jsonReader, fieldIdReader);
    return ret;
  }
}
