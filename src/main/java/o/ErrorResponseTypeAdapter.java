/*
 * Maps ErrorResponse to and from a JSON object with a description, an errors map and a title,
 * using field ids resolved by FieldNameWriter and FieldNameReader. The errors map goes through a
 * Gson adapter built from ErrorsMapTypeToken in both directions, so that token fixes its key and
 * value types. read tolerates missing, null and unknown keys: absent fields stay as the
 * constructor left them and unknown ones are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.obsarix.qrcode.model.api.response.ErrorResponse;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ErrorResponseTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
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
        ErrorResponse errorResponse = (ErrorResponse) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each field is compared with the object itself, so every field is written, nulls included
        if (errorResponse != (Object) errorResponse.description) {
            nameWriter.writeFieldName(jsonWriter, 389);
            jsonWriter.value(errorResponse.description);
        }
        if (errorResponse != (Object) errorResponse.errors) {
            nameWriter.writeFieldName(jsonWriter, 807);
            // The map's adapter is looked up through TypeAdapterLookup with both the type token
            // and the current value.
            TypeAdapterLookup.getAdapter(gson, new ErrorsMapTypeToken(), errorResponse.errors).write(jsonWriter, errorResponse.errors);
        }
        if (errorResponse != (Object) errorResponse.title) {
            nameWriter.writeFieldName(jsonWriter, 45);
            jsonWriter.value(errorResponse.title);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null instead of an empty ErrorResponse.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ErrorResponse errorResponse = new ErrorResponse();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Peeked before dispatch so every known field can store null and consume the null
            // token itself; the unknown-key branch skips nulls and values alike.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 313) {
                if (fieldId != 386) {
                    if (fieldId != 905) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        // Booleans are turned into "true" or "false"; strings and numbers come
                        // back from nextString as text, so a numeric title such as 42 is kept as
                        // "42".
                        errorResponse.title = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        errorResponse.title = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    // The result of the ErrorsMapTypeToken adapter is cast to HashMap to fit the
                    // errors field.
                    errorResponse.errors = (HashMap) gson.getAdapter(new ErrorsMapTypeToken()).read(jsonReader);
                } else {
                    errorResponse.errors = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                errorResponse.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                errorResponse.description = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return errorResponse;
    }
}
