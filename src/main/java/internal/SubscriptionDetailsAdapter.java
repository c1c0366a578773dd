/*
 * Gson type adapter for the subscription details object nested in the DSTV packages payload.
 * Writing delegates a non-null value to its writeJson with the shared Gson and the field-id
 * writer. Reading builds an empty instance and has its readJson consume the object with the
 * field-id reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto;

import java.io.IOException;

public final class SubscriptionDetailsAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonFieldIdReader idReader;
    private JsonFieldIdWriter idWriter;

    public SubscriptionDetailsAdapter(Gson gson, JsonFieldIdReader idReader, JsonFieldIdWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((DstvPackagesPayloadDto.SubscriptionDetails) obj).writeJson(this.gson, jsonWriter, this.idWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returned as null, so no subscription details object is
        // created for it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        DstvPackagesPayloadDto.SubscriptionDetails subscriptionDetails = new DstvPackagesPayloadDto.SubscriptionDetails();
        subscriptionDetails.readJson(this.gson, jsonReader, this.idReader);
        return subscriptionDetails;
    }
}
