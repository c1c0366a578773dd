/*
 * Gson adapter for the bank-withdrawal confirmation payload that handles JSON null itself and
 * leaves all field work to the DTO. Write calls toJson with the stored Gson and field writer. Read
 * builds an empty DTO and lets fromJson fill it using the stored Gson and field reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto;

import java.io.IOException;

public final class WithdrawToBankConfirmationPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonFieldReader lifecycle;
    private JsonFieldWriter helper;

    public WithdrawToBankConfirmationPayloadDtoTypeAdapter(Gson gson, JsonFieldReader lifecycle, JsonFieldWriter helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            ((WithdrawToBankConfirmationPayloadDto) obj).toJson(this.gson, writer, this.helper);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // Null is checked first so a JSON null yields null instead of an empty payload, and
        // skipValue moves the reader past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        WithdrawToBankConfirmationPayloadDto payload = new WithdrawToBankConfirmationPayloadDto();
        payload.fromJson(this.gson, reader, this.lifecycle);
        return payload;
    }
}
