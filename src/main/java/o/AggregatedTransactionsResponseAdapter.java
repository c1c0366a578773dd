/*
 * Reads and writes the envelope of an aggregated-transactions response: a data payload plus base
 * fields that the response object handles itself. On write, data goes out first under id 205 and
 * then writeBaseFields adds the rest inside the same object. On read, each property is dispatched
 * by id: 644 is the data payload, and every other id is passed to readBaseField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO;

import java.io.IOException;

public final class AggregatedTransactionsResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public AggregatedTransactionsResponseAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AggregatedTransactionsDTO.AggregatedTransactionsResponse aggregatedTransactionsResponse = (AggregatedTransactionsDTO.AggregatedTransactionsResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.nameWriter;
        jsonWriter.beginObject();
        AggregatedTransactionsDTO.Data data = aggregatedTransactionsResponse.data;
        fieldWriter.writeFieldName(jsonWriter, 205);
        // data is written by the adapter chosen for the Data class and the current value. Its name
        // is written even when data is null.
        TypeAdapterResolver.adapterFor(gson, AggregatedTransactionsDTO.Data.class, aggregatedTransactionsResponse.data).write(jsonWriter, aggregatedTransactionsResponse.data);
        // Base fields are written after data and before endObject, so they sit in the same JSON
        // object.
        aggregatedTransactionsResponse.writeBaseFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AggregatedTransactionsDTO.AggregatedTransactionsResponse aggregatedTransactionsResponse = new AggregatedTransactionsDTO.AggregatedTransactionsResponse();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (entries != 644) {
                // Any id other than 644, unknown ones included, goes to readBaseField. That call
                // has to consume the value, because the loop reads the next name right after it.
                aggregatedTransactionsResponse.readBaseField(gson, jsonReader, entries);
            } else if (hasValue) {
                // A non-null payload is parsed by the Data adapter that the Gson instance
                // resolves.
                aggregatedTransactionsResponse.data = gson.getAdapter(AggregatedTransactionsDTO.Data.class).read(jsonReader);
            } else {
                aggregatedTransactionsResponse.data = null;
                // After data is cleared, the null token still has to be consumed before the next
                // name can be read.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return aggregatedTransactionsResponse;
    }
}
