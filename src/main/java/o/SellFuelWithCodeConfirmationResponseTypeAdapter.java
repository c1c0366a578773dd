/*
 * Gson adapter for SellFuelWithCodeConfirmationResponse, the nested response type of the
 * confirmation payload DTO. It deals with null itself and hands the rest to the response's
 * writeJson and readJson. Each of these gets the Gson instance and the name writer or reader, so
 * the response class alone decides which properties appear and in what order.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.fuel.sell.code.confirmation.SellFuelWithCodeConfirmationPayloadDto;

import java.io.IOException;

public final class SellFuelWithCodeConfirmationResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public SellFuelWithCodeConfirmationResponseTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes JSON null here, so writeJson is only called on a real instance.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse response = (SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse) obj;
        response.writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null token is skipped so the reader moves past it, and null is returned in place of
        // a new response.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse sellFuelWithCodeConfirmationResponse = new SellFuelWithCodeConfirmationPayloadDto.SellFuelWithCodeConfirmationResponse();
        sellFuelWithCodeConfirmationResponse.readJson(this.gson, jsonReader, this.nameReader);
        return sellFuelWithCodeConfirmationResponse;
    }
}
