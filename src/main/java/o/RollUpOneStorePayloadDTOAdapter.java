/*
 * Gson TypeAdapter for RollUpOneStorePayloadDTO. It maps JSON null to a null object and lets the
 * DTO read and write its own fields, supplying the Gson instance and the FieldIdReader or
 * FieldNameWriter that turn key names into numeric ids and back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOneStorePayloadDTO;

import java.io.IOException;

public final class RollUpOneStorePayloadDTOAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter idWriter;

    public RollUpOneStorePayloadDTOAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    /**
     * A null payload becomes a JSON null literal; anything else is passed to toJson.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ((RollUpOneStorePayloadDTO) obj).toJson(this.gson, jsonWriter, this.idWriter);
    }

    /**
     * Skips a null token and returns null; otherwise it builds an empty payload and lets fromJson
     * fill it.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RollUpOneStorePayloadDTO rollUpOneStorePayloadDTO = new RollUpOneStorePayloadDTO();
        rollUpOneStorePayloadDTO.fromJson(this.gson, jsonReader, this.idReader);
        return rollUpOneStorePayloadDTO;
    }
}
