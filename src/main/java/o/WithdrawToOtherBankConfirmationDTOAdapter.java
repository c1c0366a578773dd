/*
 * Gson TypeAdapter for
 * WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationDTO, delegating both
 * directions to the DTO's own writeJson and readJson with the Gson instance and the write options
 * or read mapping stored at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO;

import java.io.IOException;

public final class WithdrawToOtherBankConfirmationDTOAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;

    private JsonWriteMapping options;

    public WithdrawToOtherBankConfirmationDTOAdapter(Gson gson, JsonReadMapping mapper, JsonWriteMapping options) {
        this.gson = gson;
        this.readMapping = mapper;
        this.options = options;
    }

    private JsonReadMapping readMapping;

    /**
     * JSON null is written for null; any other value is cast to
     * WithdrawToOtherBankConfirmationDTO, and a different type throws ClassCastException.
     */
    public void write(JsonWriter jsonWriter, Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }

        ((WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationDTO) o).writeJson(this.gson, jsonWriter, this.options);
    }

    public Object read(JsonReader jsonReader) throws IOException {
        // The null token is consumed so the reader moves past it; otherwise a new DTO reads its
        // fields from the current position.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationDTO dto = new WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationDTO();
        dto.readJson(this.gson, jsonReader, this.readMapping);
        return dto;
    }
}
