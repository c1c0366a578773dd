/*
 * Gson type adapter for WithdrawToBankConfirmationDto, nested in
 * WithdrawToBankConfirmationPayloadDto, that lets the DTO serialize itself. write emits JSON null
 * for a null value and otherwise calls writeJson with the stored Gson and name writer. read
 * consumes a JSON null and returns null, or creates an empty DTO and has readJson populate it
 * using the Gson and name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto;

import java.io.IOException;

public final class WithdrawToBankConfirmationAdapter extends TypeAdapter<WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationDto> implements GeneratedAdapter {

  private Gson gson;
  private FieldNameWriter nameWriter;
  private FieldNameReader nameReader;

  public WithdrawToBankConfirmationAdapter(final Gson gson, final FieldNameReader binding,
      final FieldNameWriter naming) {

    this.gson = gson;
    this.nameReader = binding;
    this.nameWriter = naming;
  }

  @Override public void write(JsonWriter out, WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationDto value)
      throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationDto o = value;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;

    o.writeJson(gson, out, nameWriter);
  }

  @Override public WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationDto read(JsonReader in) throws IOException {
    // peek does not consume the token, so skipValue is needed to move past the null before
    // returning.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    // readJson fills this instance in place, and the adapter returns it as is.
    WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationDto withdrawToBankConfirmationDto =
        new WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationDto();

    final Gson gson = this.gson;
    final FieldNameReader binding = nameReader;

    withdrawToBankConfirmationDto.readJson(gson, in, binding);
    return withdrawToBankConfirmationDto;
  }
}
