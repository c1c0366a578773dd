/*
 * Gson type adapter that converts one BiasharaOptInDTO to and from JSON. The field-by-field work
 * is delegated to the DTO's own writeJson and readJson, which receive the Gson instance and the
 * index helpers this adapter was built with. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.biashara.optin.BiasharaOptInPayloadDTO;

import java.io.IOException;

public final class BiasharaOptInAdapter extends TypeAdapter implements JsonTypeMarker {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public BiasharaOptInAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        }
        else {
            ((BiasharaOptInPayloadDTO.BiasharaOptInDTO)obj).writeJson(this.gson, writer, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed with skipValue so the reader moves past it. Otherwise a fresh
        // DTO is created and fills itself from the stream.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        else {
            BiasharaOptInPayloadDTO.BiasharaOptInDTO dto = new BiasharaOptInPayloadDTO.BiasharaOptInDTO();
            dto.readJson(this.gson, reader, this.fieldIndexReader);
            return dto;
        }
    }
}
