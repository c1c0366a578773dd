/*
 * Gson adapter for the email statement request's inner data object. Writing hands the object to
 * its own writeJson along with the stored hooks. Reading creates an empty instance and lets it
 * fill itself from the stream using the stored Gson and options.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.export.email.RequestStatementsByEmailPayloadDto;

import java.io.IOException;

public final class Keep extends
    TypeAdapter implements AdapterBinding {
  private Gson gson;
  private Options options;
  private Hooks hooks;

  public Keep(final Gson gson, final Options options, final Hooks hooks) {
    this.gson = gson;
    this.options = options;
    this.hooks = hooks;
  }

  @Override
  public final void write(final JsonWriter out, final Object o) throws IOException {
    // A null value becomes JSON null, so writeJson is never called on null.
    if (o == null) {
      out.nullValue();
      return;
    }
    ((RequestStatementsByEmailPayloadDto.RequestStatementsByEmailData)o).writeJson(out, hooks);
  }

  @Override
  public final Object read(final JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      // Consuming the null token leaves the reader after it, ready for the caller's next token.
      in.skipValue();
      return null;
    }
    final RequestStatementsByEmailPayloadDto.RequestStatementsByEmailData data = new RequestStatementsByEmailPayloadDto.RequestStatementsByEmailData();
    data.readJson(this.gson, in, this.options);
    return data;
  }
}
