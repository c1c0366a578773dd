/*
 * Gson adapter for the Properties part of the app-properties response that handles JSON null
 * itself and otherwise delegates to the object. writeTo serialises the object using the
 * FieldNameWriter. readFrom fills a freshly constructed instance from the reader using the
 * FieldIdReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto;

import java.io.IOException;

public final class PropertiesTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public PropertiesTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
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

        final GetAppPropertiesResponseDto.Properties obj = (GetAppPropertiesResponseDto.Properties)instance;
        obj.writeTo(out, fieldWriter);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // Consuming the null leaves the enclosing reader positioned after this value.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final GetAppPropertiesResponseDto.Properties obj = new GetAppPropertiesResponseDto.Properties();
        obj.readFrom(in, fieldReader);
        return obj;
    }
}
