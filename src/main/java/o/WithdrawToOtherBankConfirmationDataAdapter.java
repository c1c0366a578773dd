/*
 * Gson TypeAdapter for
 * WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationData that delegates to
 * the object's own writeJson and readJson. Unlike most adapters of this shape, those calls receive
 * only the JSON stream and the write options or read mapping, not the Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO;

import java.io.IOException;

public final class WithdrawToOtherBankConfirmationDataAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;

    private JsonWriteMapping options;

    public WithdrawToOtherBankConfirmationDataAdapter(Gson gson, JsonReadMapping mapper, JsonWriteMapping options) {
        this.gson = gson;
        this.readMapping = mapper;
        this.options = options;
    }

    private JsonReadMapping readMapping;

    /**
     * A null value becomes JSON null; any other value must be a
     * WithdrawToOtherBankConfirmationData or the cast fails.
     */
    public void write(JsonWriter jsonWriter, Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }

        ((com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationData) o).writeJson(jsonWriter, this.options);
    }

    public Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and read as null; otherwise a new
        // WithdrawToOtherBankConfirmationData is filled using only the reader and the read
        // mapping.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationData data = new WithdrawToOtherBankConfirmationPayloadDTO.WithdrawToOtherBankConfirmationData();
        data.readJson(jsonReader, this.readMapping);
        return data;
    }
}
