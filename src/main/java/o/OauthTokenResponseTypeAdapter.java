/*
 * Converts OauthTokenResponse to and from JSON. The access token and expiry are handled here as
 * strings, and every other field is passed to the response object itself. Field names travel as
 * integer ids through the FieldNameWriter and FieldNameReader supplied at construction, and Gson
 * is passed on to the response's own handlers.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.oauth.model.OauthTokenResponse;

import java.io.IOException;

public final class OauthTokenResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter instance;

    public OauthTokenResponseTypeAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        OauthTokenResponse response = (OauthTokenResponse) value;
        Gson gson = this.gson;
        FieldNameWriter instance = this.instance;
        writer.beginObject();
        instance.writeFieldName(writer, 873);
        writer.value(response.accessToken);
        instance.writeFieldName(writer, 384);
        writer.value(response.expiresIn);
        // The response emits its remaining fields after the two known ones, inside the same open
        // object, so endObject must come after this call.
        response.writeOtherFields(gson, writer, instance);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        OauthTokenResponse response = new OauthTokenResponse();
        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = lifecycle.readFieldId(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            if (fieldId == 26) {
                if (notNull) {
                    response.accessToken = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.accessToken = null;
            } else if (fieldId == 740) {
                if (notNull) {
                    // expiresIn is kept as text even when the JSON holds a number: 3600 is read
                    // through nextString as "3600".
                    response.expiresIn = reader.peek() != JsonToken.BOOLEAN
                            ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.expiresIn = null;
            } else {
                // Any other id, including one whose value is null, is given to readOtherField,
                // which must consume the value for the loop to reach the next name.
                response.readOtherField(gson, reader, fieldId);
                continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return response;
    }
}
