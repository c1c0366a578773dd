/*
 * Gson adapter for BiasharaTransactionsPayloadDTO that handles only null itself. Serialization
 * goes to the DTO's writeJson, and deserialization goes to readJson on a new instance. Both are
 * given the Gson instance along with the name writer or reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO;

import java.io.IOException;

public final class BiasharaTransactionsPayloadTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public BiasharaTransactionsPayloadTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BiasharaTransactionsPayloadDTO biasharaTransactionsPayloadDTO = (BiasharaTransactionsPayloadDTO) obj;
        biasharaTransactionsPayloadDTO.writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // Without this check a JSON null would be handed to readJson; here it is consumed and null
        // is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BiasharaTransactionsPayloadDTO biasharaTransactionsPayloadDTO = new BiasharaTransactionsPayloadDTO();
        biasharaTransactionsPayloadDTO.readJson(this.gson, jsonReader, this.nameReader);
        return biasharaTransactionsPayloadDTO;
    }
}
