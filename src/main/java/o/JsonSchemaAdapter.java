/*
 * Gson adapter for JsonSchema that reads and writes its properties here rather than through the
 * DTO, with property names handled as numeric ids. FieldNameWriter turns an id into the name it
 * writes, and FieldIdReader turns a name it reads into an id. Most properties are strings. fields
 * is a list of SchemaField handled by a list adapter, and isLegacy goes through Gson's Boolean
 * adapter. When reading, each property answers to two ids, and names with any other id are
 * skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.dynamic.JsonSchema;
import com.obsarix.qrcode.model.dynamic.SchemaField;

import java.io.IOException;
import java.util.List;

public final class JsonSchemaAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;

    public JsonSchemaAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object instance) throws IOException {
        // A null schema is written as JSON null, and no object is opened.
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }
        JsonSchema schema = (JsonSchema) instance;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // the numbers are ids of the field names, resolved by the name writer
        if ((Object) schema != schema.crcFormat) {
            nameWriter.writeName(jsonWriter, 86);
            jsonWriter.value(schema.crcFormat);
        }
        if ((Object) schema != schema.draftStep) {
            nameWriter.writeName(jsonWriter, 140);
            jsonWriter.value(schema.draftStep);
        }
        if ((Object) schema != schema.fields) {
            nameWriter.writeName(jsonWriter, 490);
            // RuntimeAdapterLookup takes gson, the list type token and the list value, and returns
            // the adapter that writes the whole list.
            SchemaFieldListToken typeToken = new SchemaFieldListToken();
            List<SchemaField> list = schema.fields;
            RuntimeAdapterLookup.adapterFor(gson, typeToken, list).write(jsonWriter, list);
        }
        if ((Object) schema != schema.isLegacy) {
            nameWriter.writeName(jsonWriter, 521);
            jsonWriter.value(schema.isLegacy);
        }
        if ((Object) schema != schema.market) {
            nameWriter.writeName(jsonWriter, 351);
            jsonWriter.value(schema.market);
        }
        if ((Object) schema != schema.mpaBaseVersion) {
            nameWriter.writeName(jsonWriter, 598);
            jsonWriter.value(schema.mpaBaseVersion);
        }
        if ((Object) schema != schema.network) {
            nameWriter.writeName(jsonWriter, 527);
            jsonWriter.value(schema.network);
        }
        if ((Object) schema != schema.qrFormatType) {
            nameWriter.writeName(jsonWriter, 766);
            jsonWriter.value(schema.qrFormatType);
        }
        if ((Object) schema != schema.rank) {
            nameWriter.writeName(jsonWriter, 813);
            jsonWriter.value(schema.rank);
        }
        if ((Object) schema != schema.regex) {
            nameWriter.writeName(jsonWriter, 429);
            jsonWriter.value(schema.regex);
        }
        if ((Object) schema != schema.stage) {
            nameWriter.writeName(jsonWriter, 859);
            jsonWriter.value(schema.stage);
        }
        if ((Object) schema != schema.template) {
            nameWriter.writeName(jsonWriter, 133);
            jsonWriter.value(schema.template);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object gives a null schema, and skipValue consumes that
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON keep the values the new JsonSchema starts with; only
        // names that appear are assigned.
        JsonSchema schema = new JsonSchema();
        Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readId consumes the property name and returns its id. The value is still unread, so
            // hasValue can peek at it before any branch reads it.
            int read = idReader.readId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (read) {
                // Each string property accepts either of two ids. A boolean token is turned into
                // text, so true is stored as "true". Other tokens go through nextString, which in
                // Gson also returns a number as its text, so 3 becomes "3". continue skips the
                // nextNull call after the switch, because the value has already been consumed.
                case 33:
                case 774:
                    if (hasValue) {
                        schema.mpaBaseVersion = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    // A null value stores null and breaks out of the switch, so the nextNull after
                    // it consumes the token.
                    schema.mpaBaseVersion = null;
                    break;
                case 40:
                case 647:
                    if (hasValue) {
                        schema.market = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.market = null;
                    break;
                case 53:
                case 894:
                    if (hasValue) {
                        schema.qrFormatType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.qrFormatType = null;
                    break;
                case 108:
                case 229:
                    if (hasValue) {
                        schema.network = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.network = null;
                    break;
                case 301:
                case 330:
                    if (hasValue) {
                        schema.crcFormat = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.crcFormat = null;
                    break;
                case 351:
                case 925:
                    if (hasValue) {
                        // The list is read with the adapter Gson gives for the SchemaField list
                        // type token, so the element parsing happens in that adapter.
                        schema.fields = (List) gson.getAdapter(new SchemaFieldListToken()).read(jsonReader);
                        continue;
                    }
                    schema.fields = null;
                    break;
                case 357:
                case 848:
                    if (hasValue) {
                        schema.regex = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.regex = null;
                    break;
                case 433:
                case 443:
                    if (hasValue) {
                        // isLegacy is read with Gson's Boolean adapter, so it holds a Boolean
                        // rather than text.
                        schema.isLegacy = gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    schema.isLegacy = null;
                    break;
                case 440:
                case 872:
                    if (hasValue) {
                        schema.draftStep = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.draftStep = null;
                    break;
                case 650:
                case 907:
                    if (hasValue) {
                        schema.rank = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.rank = null;
                    break;
                case 737:
                case 786:
                    if (hasValue) {
                        schema.template = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.template = null;
                    break;
                case 812:
                case 823:
                    if (hasValue) {
                        schema.stage = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                    schema.stage = null;
                    break;
                default:
                    // For an unknown id, skipValue consumes the value, a null included. continue
                    // then skips nextNull, which would otherwise fail on the next name.
                    jsonReader.skipValue();
                    continue;
            }
            // the value was a JSON null: consume it
            jsonReader.nextNull();
        }
        // endObject needs every property value to have been consumed, and each branch of the
        // switch does that.
        jsonReader.endObject();
        return schema;
    }
}
