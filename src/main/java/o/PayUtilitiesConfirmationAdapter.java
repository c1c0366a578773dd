/*
 * Gson TypeAdapter for PayUtilitiesConfirmationPayloadDto.PayUtilitiesConfirmationResponse. It
 * deals only with the null case and delegates the object body to the response's own toJson and
 * fromJson. The Gson instance and the id reader or writer it was built with are passed through, so
 * nested values and key names are resolved the same way as in the other adapters.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesConfirmationPayloadDto;

import java.io.IOException;

public final class PayUtilitiesConfirmationAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter idWriter;

    public PayUtilitiesConfirmationAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    /**
     * Writes a JSON null for a null response; otherwise the response serializes itself.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((PayUtilitiesConfirmationPayloadDto.PayUtilitiesConfirmationResponse) obj).toJson(this.gson, jsonWriter, this.idWriter);
    }

    /**
     * Null input yields null after the token is skipped. Otherwise a new response is populated by
     * its own fromJson.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PayUtilitiesConfirmationPayloadDto.PayUtilitiesConfirmationResponse payUtilitiesConfirmationResponse = new PayUtilitiesConfirmationPayloadDto.PayUtilitiesConfirmationResponse();
        payUtilitiesConfirmationResponse.fromJson(this.gson, jsonReader, this.idReader);
        return payUtilitiesConfirmationResponse;
    }
}
