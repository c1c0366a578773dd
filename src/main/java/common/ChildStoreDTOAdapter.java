/*
 * Gson adapter for the nested child-store DTO that leaves all property handling to the DTO itself.
 * Writing emits a JSON null for a null value; otherwise the DTO writes its own fields through the
 * name writer. Reading returns null for a JSON null; otherwise it builds an empty DTO and lets it
 * fill its fields from the id reader.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoresListPayloadDTO;

import java.io.IOException;

public final class ChildStoreDTOAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private PropertyIdReader idReader;
    private PropertyNameWriter nameWriter;
    
    public ChildStoreDTOAdapter(final Gson gson, final PropertyIdReader idReader, final PropertyNameWriter nameWriter) {
        super();
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object value) throws IOException {
        // Null is handled here, so writeFields is only reached with a real DTO.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ChildStoresListPayloadDTO.ChildStoreDTO)value).writeFields(jsonWriter, this.nameWriter);
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, which leaves the reader past this value for the
            // caller's next read.
            jsonReader.skipValue();
            return null;
        }
        // Starts from a freshly constructed DTO, so any property the JSON omits keeps that DTO's
        // initial value.
        final ChildStoresListPayloadDTO.ChildStoreDTO childStoreDTO = new ChildStoresListPayloadDTO.ChildStoreDTO();
        childStoreDTO.readFields(jsonReader, this.idReader);
        return childStoreDTO;
    }
}
