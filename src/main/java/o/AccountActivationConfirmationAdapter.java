/*
 * Gson type adapter for AccountActivationConfirmationResponseDTO that leaves the field-by-field
 * work to the DTO itself. write turns a null value into JSON null and otherwise calls the DTO's
 * writeJson with the stored Gson and name writer. read consumes a JSON null and returns null, or
 * creates an empty DTO and has its readJson fill it from the stream using the name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO;

import java.io.IOException;

public final class AccountActivationConfirmationAdapter extends TypeAdapter<AccountActivationConfirmationResponseDTO> implements GeneratedAdapter {

  private Gson gson;
  private FieldNameWriter nameWriter;
  private FieldNameReader nameReader;

  /**
   * The name reader and writer stored here are the key codecs handed to every readJson and
   * writeJson call, so one adapter instance always uses one key mapping.
   */
  public AccountActivationConfirmationAdapter(final Gson gson, final FieldNameReader binding,
      final FieldNameWriter naming) {

    this.gson = gson;
    this.nameReader = binding;
    this.nameWriter = naming;
  }

  @Override public void write(JsonWriter out, AccountActivationConfirmationResponseDTO value)
      throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    AccountActivationConfirmationResponseDTO o = value;
    final Gson gson = this.gson;
    final FieldNameWriter nameWriter = this.nameWriter;

    o.writeJson(gson, out, nameWriter);
  }

  @Override public AccountActivationConfirmationResponseDTO read(JsonReader in)
      throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    AccountActivationConfirmationResponseDTO accountActivationConfirmationResponseDTO =
        new AccountActivationConfirmationResponseDTO();

    final Gson gson = this.gson;
    final FieldNameReader binding = nameReader;

    accountActivationConfirmationResponseDTO.readJson(gson, in, binding);
    return accountActivationConfirmationResponseDTO;
  }
}
