/*
 * Converts ChildStoreAggregatedTransactionsDTO to and from JSON for Gson. On write, null becomes a
 * JSON null, and any other value hands the writer to the DTO's writeJson. On read, a JSON null
 * becomes null, and any other value fills a new DTO through readJson. The Gson instance and the
 * field reader and writer are kept from construction and passed on each call, so the DTO decides
 * how keys are named and which fields are written.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreAggregatedTransactionsDTO;

import java.io.IOException;

/**
 * Gson adapter for ChildStoreAggregatedTransactionsDTO. Field-level reading and writing are left
 * to the DTO itself.
 */
public final class ChildStoreAggregatedTransactionsDtoAdapter extends TypeAdapter implements AdapterFactory {

    private Gson gson;

    private FieldReader fieldReader;

    private FieldWriter fieldWriter;

    public ChildStoreAggregatedTransactionsDtoAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if(obj == null) {
            jsonWriter.nullValue();
        } else {
           ChildStoreAggregatedTransactionsDTO csatd = (ChildStoreAggregatedTransactionsDTO)obj;

           // Whether braces are written depends on writeJson, because this method adds none.
           csatd.writeJson(gson,jsonWriter,fieldWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null maps to null. The null token is consumed first so the caller's reader does not
        // stop on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        ChildStoreAggregatedTransactionsDTO csatd = new ChildStoreAggregatedTransactionsDTO();
        csatd.readJson(gson,jsonReader,fieldReader);
        return csatd;
    }
}
