/*
 * Delegates JSON conversion of BIPayloadDto.EventResponseDTO to the DTO itself. Write calls
 * writeJson with only the writer and FieldNameWriter, and read builds an empty instance that
 * readJson fills using the Gson instance and FieldNameReader. Null values and JSON null tokens map
 * to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.bireporting.BIPayloadDto;

import java.io.IOException;

public final class EventResponseDtoAdapter extends TypeAdapter implements ReflectiveAdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public EventResponseDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if(value == null) {
            writer.nullValue();
        } else {
            BIPayloadDto.EventResponseDTO dto = (BIPayloadDto.EventResponseDTO)value;
            dto.writeJson(writer, this.fieldNameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed before returning null so the reader stays positioned on the
        // next value.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            BIPayloadDto.EventResponseDTO dto = new BIPayloadDto.EventResponseDTO();
            dto.readJson(this.gson, reader, this.fieldNameReader);
            return dto;
        }
    }
}
