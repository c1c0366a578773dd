/*
 * Gson adapter for the export statements response DTO. Unlike the data-object adapter, writing
 * also passes the stored Gson to the DTO's writeJson, presumably for nested values. Reading builds
 * a fresh DTO that parses itself with the stored Gson and options.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto;

import java.io.IOException;

public final class LayoutRes extends
    TypeAdapter implements AdapterBinding {
  private Gson gson;
  private Options options;
  private Hooks hooks;

  public LayoutRes(final Gson gson, final Options options, final Hooks hooks) {
    this.gson = gson;
    this.options = options;
    this.hooks = hooks;
  }

  @Override
  public final void write(final JsonWriter out, final Object o) throws IOException {
    // JSON null maps to Java null in both directions, and neither DTO method sees that case.
    if (o == null) {
      out.nullValue();
      return;
    }
    ((ExportStatementsPayloadDto.ExportStatementsResponseDto)o).writeJson(this.gson, out, hooks);
  }

  @Override
  public final Object read(final JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    final ExportStatementsPayloadDto.ExportStatementsResponseDto dto = new ExportStatementsPayloadDto.ExportStatementsResponseDto();
    dto.readJson(this.gson, in, this.options);
    return dto;
  }
}
