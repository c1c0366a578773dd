/*
 * Converts TransactionListDTO to and from JSON with Gson and handles only JSON null itself.
 * Everything else, including opening and closing the object, goes to the DTO's own write and read
 * methods. Those methods receive the encoder or decoder that maps field names to indices.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.io.IOException;

public final class TransactionListTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    public TransactionListTypeAdapter(Gson gson, JsonNameDecoder lifecycle, JsonNameEncoder helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null reference becomes JSON null; any other object must be a TransactionListDTO or the
        // cast fails.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((TransactionPayloadDTO.TransactionResourceDTO.TransactionListDTO) obj).writeTransactionList(this.gson, jsonWriter, this.helper);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A fresh instance is made per call, and readTransactionList fills it in place.
        TransactionPayloadDTO.TransactionResourceDTO.TransactionListDTO transactionListDTO = new TransactionPayloadDTO.TransactionResourceDTO.TransactionListDTO();
        transactionListDTO.readTransactionList(this.gson, jsonReader, this.lifecycle);
        return transactionListDTO;
    }

    private Gson gson;
    private JsonNameEncoder helper;
    private JsonNameDecoder lifecycle;
}
