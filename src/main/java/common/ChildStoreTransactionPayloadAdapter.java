/*
 * Gson adapter for the child-store transaction payload that hands all field work to the payload
 * class. Null maps to a JSON null in both directions. Other values are written with writeFields
 * and read into a new instance with readFields. Unlike the child-store adapter, both calls also
 * receive the Gson instance, so the payload can look up adapters for its nested values.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreTransactionPayloadDTO;

import java.io.IOException;

public final class ChildStoreTransactionPayloadAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public ChildStoreTransactionPayloadAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // A null payload becomes a JSON null and never reaches writeFields.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ChildStoreTransactionPayloadDTO)value).writeFields(this.gson, jsonWriter, this.nameWriter);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // Consuming the null token keeps the reader positioned correctly for whatever follows
            // this value.
            jsonReader.skipValue();
            return null;
        }
        final ChildStoreTransactionPayloadDTO storeTransaction = new ChildStoreTransactionPayloadDTO();
        // The Gson instance is passed along with the id reader so the payload can read its nested
        // property types itself.
        storeTransaction.readFields(this.gson, jsonReader, this.idReader);
        return storeTransaction;
    }
}
