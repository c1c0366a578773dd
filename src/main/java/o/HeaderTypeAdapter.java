/*
 * Gson adapter for the header of an OAuth token error response, mapping five string fields to and
 * from JSON keys identified by numeric ids. Writing emits all five keys every time, passing null
 * fields to the writer as they are. Reading walks the keys, sets a field for each known id and
 * skips unknown ones. Fields absent from the input keep whatever the no-arg constructor set.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.oauth.model.ApixOauthTokenErrorResponse;

import java.io.IOException;

public final class HeaderTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public HeaderTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }

        final ApixOauthTokenErrorResponse.Header obj = (ApixOauthTokenErrorResponse.Header)instance;
        // field names are written by numeric id
        out.beginObject();
        fieldWriter.writeFieldName(out, 825);
        out.value(obj.customerMessage);
        fieldWriter.writeFieldName(out, 849);
        out.value(obj.requestRefId);
        fieldWriter.writeFieldName(out, 348);
        out.value(obj.responseCode);
        fieldWriter.writeFieldName(out, 941);
        out.value(obj.responseMessage);
        fieldWriter.writeFieldName(out, 228);
        out.value(obj.timestamp);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final ApixOauthTokenErrorResponse.Header obj = new ApixOauthTokenErrorResponse.Header();
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            // present is taken before the switch so a null value can clear the field inside it and
            // then be consumed after it.
            boolean present = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 151:
                    obj.requestRefId = present ? nextStringValue(in) : null;
                    break;
                case 284:
                    obj.timestamp = present ? nextStringValue(in) : null;
                    break;
                case 656:
                    obj.responseMessage = present ? nextStringValue(in) : null;
                    break;
                case 807:
                    obj.customerMessage = present ? nextStringValue(in) : null;
                    break;
                case 811:
                    obj.responseCode = present ? nextStringValue(in) : null;
                    break;
                default:
                    // skipValue consumes the whole value, nulls included, so continue bypasses the
                    // nextNull call, which would otherwise fail on the next name.
                    in.skipValue();
                    continue;
            }
            // A known field set from a null token still has that token pending, and nextNull
            // consumes it. If a key repeats, the last occurrence wins.
            if (!present) {
                in.nextNull();
            }
        }
        in.endObject();
        return obj;
    }

    // booleans are accepted and stored as their string form
    private static String nextStringValue(JsonReader in) throws IOException {
        // Strings pass through, and nextString also returns a number as its text, so 200 gives
        // "200"; a boolean true gives "true". Objects and arrays make nextString throw.
        return in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
    }
}
