/*
 * Gson type adapter for WinningsResponseDto that handles the data field itself and leaves all
 * other fields to methods on the DTO. Both directions open and close the JSON object here, so
 * writeFields and readField work inside an object that is already started.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsDataDto;
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsResponseDto;

import java.io.IOException;

public final class WinningsResponseAdapter extends TypeAdapter implements JsonTypeMarker {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public WinningsResponseAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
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
            WinningsResponseDto response = (WinningsResponseDto)obj;
            Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            writer.beginObject();
            WinningsDataDto dto = response.data;
            // The data entry is written unconditionally, before the DTO writes its remaining
            // fields. Its adapter is resolved from the WinningsDataDto class and the current
            // value.
            fieldNameWriter.writeName(writer, 205);
            Class<WinningsDataDto> dataClass = WinningsDataDto.class;
            WinningsDataDto dto1 = response.data;
            TypeAdapter<WinningsDataDto> adapter = TypeAdapterResolver.resolve(gson, dataClass, dto1);
            adapter.write(writer, dto1);

            response.writeFields(gson, writer, fieldNameWriter);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        else {
            WinningsResponseDto response = new WinningsResponseDto();
            Gson gson = this.gson;
            FieldIndexReader fieldIndexReader = this.fieldIndexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int index = fieldIndexReader.readIndex(reader);
                int present = reader.peek() != JsonToken.NULL ? 1 : 0;
                // Every index other than the data one, including unknown ones, goes to readField.
                // This loop never skips the value itself, so readField is left to consume it.
                if (index != 644) {
                    response.readField(gson, reader, index);
                } else if (present != 0) {
                    response.data = gson.getAdapter(WinningsDataDto.class).read(reader);
                } else {
                    // Here the null token is consumed in the same branch, because no shared
                    // nextNull follows the branches.
                    response.data = null;
                    reader.nextNull();
                }
            }

            reader.endObject();
            return response;
        }
    }
}
