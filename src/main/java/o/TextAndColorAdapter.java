/*
 * Gson type adapter for TextAndColor that converts its backgroundColor and text strings to a JSON
 * object and back. Writing emits both keys, backgroundColor first. Reading fills fields by integer
 * id from FieldNameReader in any order and ignores other keys. JSON booleans and numbers are kept
 * as their text.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.announcements.TextAndColor;

import java.io.IOException;

public final class TextAndColorAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldNameReader fieldNameReader;

    private FieldNameWriter fieldNameWriter;

    private Gson gson;

    public TextAndColorAdapter(Gson gson, FieldNameReader fieldNameReader,
                               FieldNameWriter fieldNameWriter) {

        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {

            out.nullValue();
            return;
        }

        TextAndColor color = (TextAndColor) value;

        FieldNameWriter fieldNameWriter = this.fieldNameWriter;

        out.beginObject();

        // Key ids 107 and 538 come before backgroundColor and text, and a null field becomes a
        // JSON null value.
        fieldNameWriter.writeFieldName(out, 107);

        out.value(color.backgroundColor);

        fieldNameWriter.writeFieldName(out, 538);
        out.value(color.text);

        out.endObject();

    }

    @Override
    public final Object read(JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        TextAndColor color = new TextAndColor();

        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();

        while (in.hasNext()) {

            int it = fieldNameReader.readFieldId(in);

            // Computed before dispatch so that a null token goes to nextNull, since nextString
            // would throw on it.
            boolean hasValue = in.peek() != JsonToken.NULL;

            // Id 48 fills backgroundColor and id 910 fills text. For example, id 910 fails the
            // first test, passes the second and reads text.
            if (it != 48) {

                if (it != 910) {

                    in.skipValue();

                } else if (hasValue) {

                    // A boolean true is stored as "true" instead of making nextString fail.
                    color.text = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());


                } else {

                    color.text = null;

                    in.nextNull();
                }

            } else if (hasValue) {

                color.backgroundColor =
                        in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());

            } else {

                color.backgroundColor = null;

                in.nextNull();
            }
        }

        in.endObject();

        return color;

    }

}
