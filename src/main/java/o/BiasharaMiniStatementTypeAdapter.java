/*
 * Gson adapter for BiasharaMiniStatement that handles only null itself and leaves the
 * field-by-field work to the statement class. write hands the object's writeJson the Gson instance
 * and the name writer. read builds an empty instance and lets readJson fill it from the stream
 * using the name reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO;

import java.io.IOException;

public final class BiasharaMiniStatementTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameIdReader nameReader;
    private NameIdWriter fieldWriter;

    public BiasharaMiniStatementTypeAdapter(Gson gson, NameIdReader nameReader, NameIdWriter fieldWriter) {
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
        ((BiasharaTransactionsPayloadDTO.BiasharaMiniStatement) obj).writeJson(this.gson, jsonWriter, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the stream moves past the value, and null is returned instead
        // of an empty statement.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BiasharaTransactionsPayloadDTO.BiasharaMiniStatement biasharaMiniStatement = new BiasharaTransactionsPayloadDTO.BiasharaMiniStatement();
        biasharaMiniStatement.readJson(this.gson, jsonReader, this.nameReader);
        return biasharaMiniStatement;
    }
}
