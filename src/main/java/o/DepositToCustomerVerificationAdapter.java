/*
 * Gson type adapter for DepositToCustomerVerificationPayloadDto that leaves the JSON layout to the
 * DTO: write passes the stream to its writeJson, and read fills a new instance through readJson.
 * The Gson instance and the name reader and writer are fixed at construction and handed to the DTO
 * on every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto;

import java.io.IOException;

public final class DepositToCustomerVerificationAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter helper;

    public DepositToCustomerVerificationAdapter(Gson gson, JsonNameReader nameReader, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.lifecycle = nameReader;
        this.helper = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((DepositToCustomerVerificationPayloadDto) value).writeJson(this.gson, jsonWriter, this.helper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader in step, so the caller's next read starts
            // at the following value.
            jsonReader.skipValue();
            return null;
        }
        DepositToCustomerVerificationPayloadDto depositToCustomerVerificationPayloadDto = new DepositToCustomerVerificationPayloadDto();
        depositToCustomerVerificationPayloadDto.readJson(this.gson, jsonReader, this.lifecycle);
        return depositToCustomerVerificationPayloadDto;
    }
}
