/*
 * Converts one aggregated transaction between a JSON object and its DTO, covering currency, date,
 * money in and money out. Property names go through the shared FieldNameWriter and FieldNameReader
 * as numeric ids rather than string literals. The id used to write a field is not the one matched
 * when reading it: currency is written as 5 but read as 628. The two amounts go through the Gson
 * instance held by the adapter, and the strings are handled directly on the reader and writer.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.aggregatedstatements.AggregatedTransactionsDTO;

import java.io.IOException;

/**
 * The Gson instance and both name codecs come from whoever builds the adapter, and this class
 * never reassigns them after construction.
 */
public final class AggregatedTransactionAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public AggregatedTransactionAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DTO is written as a JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AggregatedTransactionsDTO.AggregatedTransactionDTO aggregatedTransactionDTO = (AggregatedTransactionsDTO.AggregatedTransactionDTO) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.nameWriter;
        jsonWriter.beginObject();
        String currency = aggregatedTransactionDTO.currency;
        // Each field is written as a name id followed by its value, in a fixed order. Strings go
        // straight to the writer, so a null string comes out as a JSON null value.
        fieldWriter.writeFieldName(jsonWriter, 5);
        jsonWriter.value(aggregatedTransactionDTO.currency);
        String date = aggregatedTransactionDTO.date;
        fieldWriter.writeFieldName(jsonWriter, 664);
        jsonWriter.value(aggregatedTransactionDTO.date);
        fieldWriter.writeFieldName(jsonWriter, 29);
        // Each amount is boxed and written by the adapter that adapterFor returns for the
        // primitive double type and that value. A double adapter registered on the Gson instance
        // therefore decides how the number is printed.
        TypeAdapterResolver.adapterFor(gson, Double.TYPE, Double.valueOf(aggregatedTransactionDTO.moneyIn)).write(jsonWriter, Double.valueOf(aggregatedTransactionDTO.moneyIn));
        fieldWriter.writeFieldName(jsonWriter, 109);
        TypeAdapterResolver.adapterFor(gson, Double.TYPE, Double.valueOf(aggregatedTransactionDTO.moneyOut)).write(jsonWriter, Double.valueOf(aggregatedTransactionDTO.moneyOut));
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and yields null rather than an empty DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AggregatedTransactionsDTO.AggregatedTransactionDTO aggregatedTransactionDTO = new AggregatedTransactionsDTO.AggregatedTransactionDTO();
        Gson gson = this.gson;
        FieldNameReader fieldReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name and returns its int id. hasValue is taken
            // before branching, so each branch knows whether the value is a JSON null.
            int entries = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (entries == 628) {
                if (hasValue) {
                    // A boolean token is stored as its text, so true becomes "true". Other tokens
                    // go through nextString, which returns a number's literal text.
                    aggregatedTransactionDTO.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    // An explicit null clears the field, then falls through to nextNull below to
                    // consume the token.
                    aggregatedTransactionDTO.currency = null;
                }
            } else if (entries == 242) {
                if (hasValue) {
                    // When moneyOut is null, nothing is assigned and only the null is consumed.
                    // The field keeps the value it had when the DTO was created, and moneyIn
                    // behaves the same way.
                    aggregatedTransactionDTO.moneyOut = (gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                    continue;
                }
            } else if (entries == 321) {
                if (hasValue) {
                    aggregatedTransactionDTO.date = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    aggregatedTransactionDTO.date = null;
                }
            } else if (entries != 515) {
                // An unknown id skips its whole value, nested objects and arrays included, so
                // extra properties don't break parsing.
                jsonReader.skipValue();
                continue;
            } else if (hasValue) {
                aggregatedTransactionDTO.moneyIn = (gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                continue;
            }
            // This is reached only for a null on a known field. Consuming it leaves the reader at
            // the next name, or at the object's end.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return aggregatedTransactionDTO;
    }
}
