/*
 * Gson type adapter that reads and writes a Rule by hand as a flat JSON object with two string
 * fields, ruleType and ruleValue. Field names are handled as numeric ids through the injected
 * FieldIdReader and FieldNameWriter. Reading accepts two ids for each field, stores booleans as
 * their text and JSON null as null, and skips unknown keys.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.dynamic.Rule;

import java.io.IOException;

public final class RuleTypeAdapter extends TypeAdapter implements JsonAdapterSupport {
    private Gson gson;

    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public RuleTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Rule target = (Rule)value;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        if ((Object) target != target.ruleType) {
            // ruleType is written under name id 477 and ruleValue under id 132; the name writer
            // emits the key for each id.
            fieldNameWriter.writeName(out, 477);
            out.value(target.ruleType);
        }

        if ((Object) target != target.ruleValue) {
            fieldNameWriter.writeName(out, 132);
            out.value(target.ruleValue);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        Rule rule = new Rule();
        FieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            boolean set;
            // Each key is first resolved to an int id, then its value is peeked once to tell JSON
            // null apart from a real value.
            int readId = fieldIdReader.readId(reader);
            set = reader.peek() != JsonToken.NULL;
            // Ids 137 and 214 both fill ruleValue, and ids 681 and 728 both fill ruleType; any
            // other id has its value skipped.
            if (readId != 137 && readId != 214) {
                if (readId == 681 || readId == 728) {
                    if (set) {
                        // A boolean true is stored as the string "true", and a number is read as
                        // its text by nextString. An object or array here throws
                        // IllegalStateException.
                        rule.ruleType= reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    rule.ruleType = null;
                } else {
                    reader.skipValue();
                    continue;
                }
            } else {
                if (set) {
                    rule.ruleValue = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                rule.ruleValue = null;
            }
            // The two null branches fall through to here so the null token is consumed before the
            // next key is read.
            reader.nextNull();
        }

        reader.endObject();
        return rule;
    }
}
