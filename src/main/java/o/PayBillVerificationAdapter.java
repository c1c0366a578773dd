/*
 * Gson TypeAdapter for PayBillVerificationPayloadDTO.PayBillVerificationDTO that holds no field
 * logic of its own. It handles JSON null itself and hands everything else to the DTO's own toJson
 * and fromJson, passing along the Gson instance and the shared id writer or reader. The key names
 * on the wire therefore come from those id helpers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillVerificationPayloadDTO;

import java.io.IOException;

public final class PayBillVerificationAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter idWriter;

    public PayBillVerificationAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    /**
     * A null object becomes a JSON null literal, not an empty object.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((PayBillVerificationPayloadDTO.PayBillVerificationDTO) obj).toJson(this.gson, jsonWriter, this.idWriter);
    }

    /**
     * A JSON null token is consumed so the reader moves past it, and no DTO is created.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The DTO starts empty and is filled in place by fromJson from the reader's current
        // position.
        PayBillVerificationPayloadDTO.PayBillVerificationDTO payBillVerificationDTO = new PayBillVerificationPayloadDTO.PayBillVerificationDTO();
        payBillVerificationDTO.fromJson(this.gson, jsonReader, this.idReader);
        return payBillVerificationDTO;
    }
}
