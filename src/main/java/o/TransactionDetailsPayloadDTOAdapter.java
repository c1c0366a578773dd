/*
 * Adapts TransactionDetailsPayloadDTO for Gson by handing the work to the DTO's own toJson and
 * fromJson methods. It passes along the Gson instance and the name writer or reader given at
 * construction. Null values map to JSON null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO;

import java.io.IOException;

public final class TransactionDetailsPayloadDTOAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private NameReader nameReader;
    private NameWriter nameWriter;

    public TransactionDetailsPayloadDTOAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            ((TransactionDetailsPayloadDTO) value).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returns null without creating a DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The DTO is created empty, and fromJson then fills it from the reader's current non-null
        // value.
        TransactionDetailsPayloadDTO transactionDetailsPayloadDTO = new TransactionDetailsPayloadDTO();
        transactionDetailsPayloadDTO.fromJson(this.gson, jsonReader, this.nameReader);
        return transactionDetailsPayloadDTO;
    }
}
