/*
 * Gson adapter for the encoded statements DTO. That DTO's writeJson takes only the writer and
 * hooks, and its readJson takes only the reader and options. As a result, the stored Gson is never
 * used here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto;

import java.io.IOException;

public final class MainThread extends
    TypeAdapter implements AdapterBinding {
  private Gson gson;
  private Options options;
  private Hooks hooks;

  public MainThread(final Gson gson, final Options options, final Hooks hooks) {
    this.gson = gson;
    this.options = options;
    this.hooks = hooks;
  }

  @Override
  public final void write(final JsonWriter out, final Object o) throws IOException {
    // A JSON null and a Java null map onto each other, and the DTO methods are skipped in that
    // case.
    if (o == null) {
      out.nullValue();
      return;
    }
    ((ExportStatementsPayloadDto.StatementsEncodedDto)o).writeJson(out, hooks);
  }

  @Override
  public final Object read(final JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    final ExportStatementsPayloadDto.StatementsEncodedDto dto = new ExportStatementsPayloadDto.StatementsEncodedDto();
    dto.readJson(in, this.options);
    return dto;
  }
}
