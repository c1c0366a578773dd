/*
 * Converts a BiasharaMiniStatementsDTO to and from JSON through Gson's streaming API. Property
 * names are written and matched as integer indexes through FieldNameWriter and FieldNameReader
 * instead of literal strings. Only the data member is handled here; every other property goes to
 * the DTO's own base-field methods, so the adapter and the DTO share one JSON object. A top-level
 * JSON null reads as a Java null, and a Java null writes as a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.statements.BiasharaTransactionsPayloadDTO;

import java.io.IOException;

public final class BiasharaMiniStatementsDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldKeys;
    private FieldNameWriter fieldWriter;

    public BiasharaMiniStatementsDtoTypeAdapter(Gson gson, FieldNameReader fieldKeys, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldKeys = fieldKeys;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsDTO biasharaMiniStatementsDTO = (BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsDTO) value;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // Field names are written by numeric index.
        fieldWriter.writeFieldName(out, 205);
        // The adapter comes from RuntimeAdapters, using both the declared data class and the
        // current value. data is passed even when it is null, so that adapter decides how a
        // missing value is written.
        RuntimeAdapters.adapterFor(gson, BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsData.class, biasharaMiniStatementsDTO.data).write(out, biasharaMiniStatementsDTO.data);
        // Base fields follow data inside the same object, so writeBaseFields must emit only
        // name-value pairs and must not open or close its own object.
        biasharaMiniStatementsDTO.writeBaseFields(gson, out, fieldWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        boolean hasValue;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsDTO biasharaMiniStatementsDTO = new BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsDTO();
        Gson gson = this.gson;
        FieldNameReader fieldKeys = this.fieldKeys;
        in.beginObject();
        while (in.hasNext()) {
            // Each pass must consume one name and its value. The index read here is matched
            // against 644 for data, which differs from the 205 used when writing.
            int fieldIndex = fieldKeys.readFieldIndex(in);
            if (in.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            if (fieldIndex == 644) {
                if (hasValue) {
                    biasharaMiniStatementsDTO.data = (BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsData) gson.getAdapter(BiasharaTransactionsPayloadDTO.BiasharaMiniStatementsData.class).read(in);
                } else {
                    biasharaMiniStatementsDTO.data = null;
                    // The null token must still be consumed, or the next readFieldIndex would land
                    // on a value instead of a name.
                    in.nextNull();
                }
            } else {
                // Any other index, including an unknown one, goes to readBaseField, which has to
                // consume the value so the loop can continue.
                biasharaMiniStatementsDTO.readBaseField(gson, in, fieldIndex);
            }
        }
        in.endObject();
        return biasharaMiniStatementsDTO;
    }
}
