/*
 * Gson type adapter for SimReplacementValidationResponseDto. It writes and reads JSON null itself
 * and hands all other work to the DTO's own writeTo and readFrom, passing along Gson and the
 * field-name writer or field-id reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationPayloadDto;

import java.io.IOException;

public final class SimReplacementValidationResponseDtoAdapter extends TypeAdapter
        implements JsonTypeAdapterFactory {

  private Gson gson;

  private FieldIdReader fieldIdReader;

  private FieldNameWriter fieldNameWriter;

  public SimReplacementValidationResponseDtoAdapter(Gson gson, FieldIdReader fieldIdReader,
      FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override public void write(JsonWriter writer, Object object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }

    ((SimReplacementValidationPayloadDto.SimReplacementValidationResponseDto) object)
        .writeTo(gson, writer, fieldNameWriter);
  }

  @Override public Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      // skipValue consumes the null token so the reader moves past it.
      reader.skipValue();
      return null;
    }

    // A fresh empty model is created, so all of its content comes from readFrom.
    SimReplacementValidationPayloadDto.SimReplacementValidationResponseDto model =
            new SimReplacementValidationPayloadDto.SimReplacementValidationResponseDto();
    model.readFrom(gson, reader, fieldIdReader);
    return model;
  }
}
