/*
 * Converts UpdateAutomaticSettlementResponseDto between Java and JSON for Gson, with the model's
 * own writeFields and readFields doing the field work. The adapter maps null to a JSON null in
 * both directions, creates an empty DTO for reading, and passes on the shared Gson with either the
 * name writer or the key resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update.UpdateAutomaticSettlementResponseDto;

import java.io.IOException;

public final class UpdateAutomaticSettlementAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public UpdateAutomaticSettlementAdapter(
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
    // The cast relies on Gson using this adapter only for this DTO; the DTO writes all of its own
    // JSON.
    UpdateAutomaticSettlementResponseDto instance = (UpdateAutomaticSettlementResponseDto) object;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;
    instance.writeFields(gson, writer, nameWriter);
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    // A null token is consumed and null is returned, so no empty DTO is produced for it.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    UpdateAutomaticSettlementResponseDto instance = new UpdateAutomaticSettlementResponseDto();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    instance.readFields(gson, reader, resolver);
    return instance;
  }
}
