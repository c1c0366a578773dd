/*
 * Reads and writes AutomaticSettlementStatusResponseDto as JSON through Gson, leaving the field
 * work to the model. write handles null and otherwise calls the instance's writeFields with the
 * Gson and the FieldNameWriter. read handles a null token and otherwise builds a fresh instance
 * and lets readFields fill it with the Gson and the PropertyNameResolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.status.AutomaticSettlementStatusResponseDto;

import java.io.IOException;

public final class AutomaticSettlementStatusAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public AutomaticSettlementStatusAdapter(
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
    // The cast assumes Gson routes only this DTO type to this adapter; writeFields writes all of
    // the JSON for the object.
    AutomaticSettlementStatusResponseDto instance = (AutomaticSettlementStatusResponseDto) object;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    instance.writeFields(gson, writer, nameWriter);
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    // A null token is skipped, not read as an object, so the caller gets null and the stream stays
    // aligned.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    AutomaticSettlementStatusResponseDto instance = new AutomaticSettlementStatusResponseDto();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    instance.readFields(gson, reader, resolver);
    return instance;
  }
}
