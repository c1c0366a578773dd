/*
 * Reads and writes UnlockData as JSON for Gson, with the model's writeFields and readFields doing
 * all the field work. These calls take only the writer or the reader together with the
 * FieldNameWriter or the PropertyNameResolver; no Gson instance is passed to the model.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDTO.UnlockData;

import java.io.IOException;

public final class UnlockDataAdapter extends TypeAdapter implements ModelAdapter {

  private Gson gson;

  private PropertyNameResolver resolver;

  private FieldNameWriter nameWriter;

  public UnlockDataAdapter(
      Gson gson,
      PropertyNameResolver resolver,
      FieldNameWriter nameWriter
  ) {
    this.gson = gson;
    this.resolver = resolver;
    this.nameWriter = nameWriter;
  }

  @Override public final void write(JsonWriter writer, Object object) throws IOException {
    // A null object becomes a JSON null, so writeFields always gets an instance.
    if (object == null) {
      writer.nullValue();
      return;
    }
    UnlockData instance = (UnlockData) object;
    final FieldNameWriter nameWriter = this.nameWriter;
    instance.writeFields(writer, nameWriter);
  }

  @Override public final Object read(JsonReader reader) throws IOException {
    // A JSON null token is skipped and null is returned; for any other token a new UnlockData is
    // filled through readFields.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    UnlockData instance = new UnlockData();
    final PropertyNameResolver resolver = this.resolver;
    instance.readFields(reader, resolver);
    return instance;
  }
}
