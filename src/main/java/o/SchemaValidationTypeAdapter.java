/*
 * Reads and writes SchemaValidation as a JSON object holding a format, a required flag, minimum
 * and maximum lengths and a length type. write emits the two int lengths unconditionally and the
 * object fields with nulls included, under ids that FieldNameWriter turns into names. read accepts
 * two distinct ids for each of the five fields, so two different keys can fill the same property,
 * and it skips any other key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.dynamic.SchemaValidation;

import java.io.IOException;

public final class SchemaValidationTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public SchemaValidationTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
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
        SchemaValidation schemaValidation = (SchemaValidation) obj;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each field is compared with the object itself, so every field is written, nulls included
        if (schemaValidation != (Object) schemaValidation.format) {
            nameWriter.writeFieldName(jsonWriter, 761);
            jsonWriter.value(schemaValidation.format);
        }
        if (schemaValidation != (Object) schemaValidation.isRequired) {
            nameWriter.writeFieldName(jsonWriter, 30);
            // isRequired is a Boolean object; a null value goes through JsonWriter's null handling
            // rather than being written as false.
            jsonWriter.value(schemaValidation.isRequired);
        }
        nameWriter.writeFieldName(jsonWriter, 91);
        // Both lengths are primitive ints, so they are always present in the output.
        jsonWriter.value(Integer.valueOf(schemaValidation.lengthMax));
        nameWriter.writeFieldName(jsonWriter, 514);
        jsonWriter.value(Integer.valueOf(schemaValidation.lengthMin));
        if (schemaValidation != (Object) schemaValidation.lengthType) {
            nameWriter.writeFieldName(jsonWriter, 673);
            jsonWriter.value(schemaValidation.lengthType);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SchemaValidation schemaValidation = new SchemaValidation();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Peeked once so each branch can decide how to treat null before consuming it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId == 22 || fieldId == 944) {
                if (hasValue) {
                    try {
                        // nextInt also accepts a numeric string such as "12" but fails for 12.5 or
                        // values outside int range; the NumberFormatException is rethrown as
                        // JsonSyntaxException so callers see a Gson parse error.
                        schemaValidation.lengthMax = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    // A null length leaves lengthMax as the constructor set it, since an int
                    // cannot hold null.
                    jsonReader.nextNull();
                }
            } else if (fieldId == 182 || fieldId == 662) {
                if (hasValue) {
                    // Booleans become "true" or "false" text; strings and numbers are taken
                    // through nextString.
                    schemaValidation.lengthType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    schemaValidation.lengthType = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId == 290 || fieldId == 873) {
                if (hasValue) {
                    // Gson's Boolean adapter also reads a quoted value, turning "true" into true
                    // and any other quoted text into false.
                    schemaValidation.isRequired = gson.getAdapter(Boolean.class).read(jsonReader);
                } else {
                    schemaValidation.isRequired = null;
                    jsonReader.nextNull();
                }
            } else if (fieldId == 356 || fieldId == 430) {
                if (hasValue) {
                    try {
                        schemaValidation.lengthMin = jsonReader.nextInt();
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                } else {
                    jsonReader.nextNull();
                }
            } else if (fieldId == 398 || fieldId == 889) {
                if (hasValue) {
                    schemaValidation.format = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    schemaValidation.format = null;
                    jsonReader.nextNull();
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return schemaValidation;
    }
}
