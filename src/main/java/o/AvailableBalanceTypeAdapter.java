/*
 * Converts AvailableBalance to and from a JSON object with Gson's streaming API, naming fields
 * through numeric ids that FieldNameWriter and FieldNameReader translate. write emits both fields
 * in a fixed order. read walks each name/value pair, keeps the ids it knows and skips the rest, so
 * unknown keys never fail the parse.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.AvailableBalance;

import java.io.IOException;

public final class AvailableBalanceTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public AvailableBalanceTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        AvailableBalance availableBalance = (AvailableBalance) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The amount is always written because a primitive double has no null case; its adapter
        // comes from TypeAdapterLookup, given both the type and the boxed value.
        nameWriter.writeFieldName(jsonWriter, 323);
        TypeAdapterLookup.getAdapter(gson, double.class, Double.valueOf(availableBalance.amount)).write(jsonWriter, Double.valueOf(availableBalance.amount));
        nameWriter.writeFieldName(jsonWriter, 5);
        jsonWriter.value(availableBalance.currency);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        AvailableBalance availableBalance = new AvailableBalance();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Checked once per pair so each branch can consume a null token itself; a null amount
            // leaves amount as the constructor set it, while a null currency is stored as null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 384) {
                if (fieldId != 628) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // A JSON boolean becomes the text "true" or "false"; strings and numbers
                    // arrive as text through nextString.
                    availableBalance.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    availableBalance.currency = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                availableBalance.amount = (gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
            } else {
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return availableBalance;
    }
}
