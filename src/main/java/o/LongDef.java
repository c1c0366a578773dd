/*
 * Gson adapter for the top-level email statement request DTO. Writing passes the stored Gson and
 * hooks to the DTO's writeJson. Reading creates an empty DTO and fills it with the stored Gson and
 * options.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.export.email.RequestStatementsByEmailPayloadDto;

import java.io.IOException;

public final class LongDef extends
    TypeAdapter implements AdapterBinding {
  private Gson gson;
  private Options options;
  private Hooks hooks;

  public LongDef(final Gson gson, final Options options, final Hooks hooks) {
    this.gson = gson;
    this.options = options;
    this.hooks = hooks;
  }

  @Override
  public final void write(final JsonWriter out, final Object o) throws IOException {
    // Null is handled here so the DTO methods only ever see real objects. On read, the null token
    // is consumed before returning.
    if (o == null) {
      out.nullValue();
      return;
    }
    ((RequestStatementsByEmailPayloadDto)o).writeJson(gson, out, hooks);
  }

  @Override
  public final Object read(final JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    final RequestStatementsByEmailPayloadDto dto = new RequestStatementsByEmailPayloadDto();
    dto.readJson(this.gson, in, this.options);
    return dto;
  }
}
