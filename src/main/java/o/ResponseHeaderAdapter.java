/*
 * Gson adapter for GetMSISDNDTO.ServiceResponse.ResponseHeader. It maps JSON null to null and
 * otherwise delegates to the header's writeJson and readJson, passing the field id writer or
 * reader. The stored Gson instance is not used by either method.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO;

import java.io.IOException;

public final class ResponseHeaderAdapter extends TypeAdapter<Object> implements JsonAdapterMarker {

  private Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldIdWriter fieldIdWriter;

  public ResponseHeaderAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldIdWriter fieldIdWriter) {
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
    // The cast throws ClassCastException if Gson passes any type other than ResponseHeader.
    final GetMSISDNDTO.ServiceResponse.ResponseHeader object = (GetMSISDNDTO.ServiceResponse.ResponseHeader) rawObject;
    object.writeJson(jsonWriter, fieldIdWriter);
  }

  @Override
  public final Object read(final JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    final GetMSISDNDTO.ServiceResponse.ResponseHeader ret = new GetMSISDNDTO.ServiceResponse.ResponseHeader();
    // readJson fills the new header from the reader, and this adapter adds no checks of its own.
    ret.readJson(jsonReader, fieldIdReader);
    return ret;
  }
}
