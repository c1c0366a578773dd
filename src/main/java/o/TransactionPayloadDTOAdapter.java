/*
 * Gson TypeAdapter for the statements TransactionPayloadDTO. It turns JSON null into a null object
 * and delegates each non-null payload to the DTO's own toJson or fromJson, passing the Gson
 * instance and the shared id reader or writer so that key names map to numeric ids the same way as
 * elsewhere.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.io.IOException;

public final class TransactionPayloadDTOAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter idWriter;

    public TransactionPayloadDTOAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    /**
     * Null input is written as a JSON null literal; otherwise the payload writes itself.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((TransactionPayloadDTO) obj).toJson(this.gson, jsonWriter, this.idWriter);
    }

    /**
     * Consumes a null token and returns null; otherwise a fresh payload is filled by fromJson.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        TransactionPayloadDTO transactionPayloadDTO = new TransactionPayloadDTO();
        transactionPayloadDTO.fromJson(this.gson, jsonReader, this.idReader);
        return transactionPayloadDTO;
    }
}
