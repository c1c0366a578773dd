/*
 * Turns ForgotPinResponseData into a JSON object with a single boolean entry, updated, and reads
 * it back. Property names come from the FieldNameWriter and the PropertyNameResolver through
 * integer keys, not literal strings. write emits the object directly. read loops over the entries,
 * sets updated when the key matches and skips every other entry.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionDto.ForgotPinResponse.ForgotPinResponseData;

import java.io.IOException;

public final class ForgotPinResponseDataAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public ForgotPinResponseDataAdapter(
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
    ForgotPinResponseData instance = (ForgotPinResponseData) object;
    final FieldNameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    // writeName writes the property name selected by the integer 473, and the updated value
    // follows it.
    nameWriter.writeName(writer, 473);
    writer.value(instance.updated);
    writer.endObject();
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    ForgotPinResponseData instance = new ForgotPinResponseData();
    final Gson gson = this.gson;
    final PropertyNameResolver resolver = this.resolver;
    reader.beginObject();
    while (reader.hasNext()) {
      // resolveKey consumes the property name and maps it to an int, so the peek that follows sees
      // the value.
      int key = resolver.resolveKey(reader);
      boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (key) {
        case 323:
          if (isNotNull) {
            instance.updated = gson.getAdapter(Boolean.class).read(reader);
            break;
          }
          // nextNull consumes the null value, so updated keeps the default it had in the new
          // instance.
          reader.nextNull();
          break;
        default:
          // Values under unknown keys are skipped, which keeps the reader at the next name.
          reader.skipValue();
      }
    }
    reader.endObject();
    return instance;
  }
}
