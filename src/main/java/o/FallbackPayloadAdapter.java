/*
 * Converts a FallbackPayload, which carries only requestId, to and from JSON. Write emits an
 * object with a single named string member. Read scans every member, keeps the value whose name
 * index is 546 as requestId, and skips any other member with skipValue, so unknown fields are
 * ignored.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.specification.fallback.FallbackPayload;

import java.io.IOException;

public final class FallbackPayloadAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public FallbackPayloadAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            FallbackPayload payload = (FallbackPayload)value;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            writer.beginObject();
            String requestId = payload.requestId;
            nameWriter.writeName(writer, 770);
            writer.value(payload.requestId);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed and mapped to a null payload.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            FallbackPayload payload = new FallbackPayload();
            FieldNameReader fieldNameReader1 = this.fieldNameReader;
            reader.beginObject();

            while(reader.hasNext()) {
                int nameIndex = fieldNameReader1.readNameIndex(reader);
                boolean hasValue = reader.peek() != JsonToken.NULL;
                if(nameIndex != 546) {
                    // Members other than the requestId one are skipped whole, nested objects
                    // included.
                    reader.skipValue();
                } else if(hasValue) {
                    // A boolean value is accepted and stored as its text, so true becomes "true".
                    // Other tokens go through nextString, which in Gson also returns numbers as
                    // their text and throws for objects or arrays.
                    if(reader.peek() != JsonToken.BOOLEAN) {
                        payload.requestId = reader.nextString();
                    } else {
                        payload.requestId = Boolean.toString(reader.nextBoolean());
                    }
                } else {
                    // A null member clears requestId and consumes the null token.
                    payload.requestId = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return payload;
        }
    }
}
