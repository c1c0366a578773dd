/*
 * Gson type adapter for the bank details nested in the withdraw-to-other-bank verification
 * payload; the DTO does its own field work, with write calling writeTo with the Gson instance,
 * writer and name writer, and read filling a new WithdrawToOtherBankDetailsDTO through readFrom
 * with the Gson instance and the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankVerificationPayloadDTO;

import java.io.IOException;

public final class WithdrawToOtherBankDetailsAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public WithdrawToOtherBankDetailsAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // Null is written as JSON null, so writeTo only sees actual DTOs.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((WithdrawToOtherBankVerificationPayloadDTO.WithdrawToOtherBankDetailsDTO)o).writeTo(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed and null is returned instead of an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        WithdrawToOtherBankVerificationPayloadDTO.WithdrawToOtherBankDetailsDTO dto = new WithdrawToOtherBankVerificationPayloadDTO.WithdrawToOtherBankDetailsDTO();
        dto.readFrom(this.gson, reader, this.idResolver);
        return dto;
    }
}
