/*
 * Maps WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresValidationResponse to and
 * from JSON for Gson. Both directions hand the work to the response object's own toJson and
 * fromJson, passing the Gson instance and the context objects stored by the constructor. Null is
 * handled before delegation, so the response methods only see real values.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models.WithdrawToBankFromAllStoresPayloadDto;

import java.io.IOException;

public final class WithdrawToBankFromAllStoresResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonReaderContext adapterContext;
    private JsonWriterContext options;
    public WithdrawToBankFromAllStoresResponseAdapter(Gson serializer,JsonReaderContext opt,JsonWriterContext configuration) {
        gson = serializer;
        adapterContext = opt;
        options = configuration;
    }

    @Override
    public final void write(JsonWriter writer, Object data) throws IOException {
        // JSON null is written without calling toJson on a null response.
        if (data == null) {
            writer.nullValue();
            return;
        }
        ((WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresValidationResponse) data).toJson(gson ,writer,options);

    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Skipping the null token consumes it before returning, which keeps the reader positioned
        // correctly for the next value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // A fresh response is created for each read and filled in place, so no state is shared
        // between reads.
        WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresValidationResponse response= new WithdrawToBankFromAllStoresPayloadDto.WithdrawToBankFromAllStoresValidationResponse();
        response.fromJson(gson,reader,adapterContext);
        return response;
    }
}
