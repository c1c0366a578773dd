/*
 * Gson type adapter for TermLoansOptInDto, the nested type of TermLoansOptInPayloadDto, that
 * relies on the DTO's own writeJson and readJson. A null value is written as JSON null and a JSON
 * null reads back as null. Otherwise write passes the stored Gson and name writer to writeJson,
 * and read builds an empty DTO and passes the Gson and name reader to its readJson.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.optin.TermLoansOptInPayloadDto;

import java.io.IOException;

public final class TermLoansOptInAdapter extends TypeAdapter<TermLoansOptInPayloadDto.TermLoansOptInDto> implements GeneratedAdapter {

  private Gson gson;
  private FieldNameWriter nameWriter;
  private FieldNameReader nameReader;

  public TermLoansOptInAdapter(final Gson gson, final FieldNameReader binding,
      final FieldNameWriter naming) {

    this.gson = gson;
    this.nameReader = binding;
    this.nameWriter = naming;
  }

  @Override public void write(JsonWriter out, TermLoansOptInPayloadDto.TermLoansOptInDto value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    TermLoansOptInPayloadDto.TermLoansOptInDto o = value;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;

    o.writeJson(gson, out, nameWriter);
  }

  @Override public TermLoansOptInPayloadDto.TermLoansOptInDto read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // A new DTO per read, filled in place by readJson and then returned.
    TermLoansOptInPayloadDto.TermLoansOptInDto termLoansOptInDto = new TermLoansOptInPayloadDto.TermLoansOptInDto();

    final Gson gson = this.gson;
    final FieldNameReader binding = nameReader;

    termLoansOptInDto.readJson(gson, in, binding);
    return termLoansOptInDto;
  }
}
