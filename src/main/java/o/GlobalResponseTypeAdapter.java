/*
 * Serializes GlobalResponseDTO as a JSON object whose members are produced and consumed by the
 * DTO. write opens and closes the object around entity.writeFields. read opens the object,
 * converts each member name to an id with fieldNameReader and hands that id to entity.readField,
 * until hasNext reports no more members. A null DTO is written as JSON null, and a JSON null reads
 * back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO;

import java.io.IOException;

public final class GlobalResponseTypeAdapter extends TypeAdapter implements AdapterMarker {

    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public GlobalResponseTypeAdapter (final Gson gson, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write (final JsonWriter writer, final Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        GlobalResponseDTO entity = (GlobalResponseDTO) object;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        entity.writeFields(gson, writer, fieldNameWriter);
        writer.endObject();
    }

    @Override public final Object read (final JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final GlobalResponseDTO entity = new GlobalResponseDTO();
        final Gson gson = this.gson;
        final FieldNameReader fieldNameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            final int _fieldId = fieldNameReader.readFieldId (reader);
            // Every member, known or not, goes to the DTO, which must consume its value so the
            // following hasNext and readFieldId calls see the next name.
            entity.readField(gson, reader, _fieldId);
        }
        reader.endObject();
        return entity;
    }
}
