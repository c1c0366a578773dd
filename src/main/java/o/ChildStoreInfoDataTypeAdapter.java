/*
 * Gson TypeAdapter for ChildStoreInfoV2DTO.ChildStoreInfoData. It maps JSON null to and from Java
 * null, and leaves every other value to the nested class's own toJson and fromJson, which receive
 * the stored Gson and the FieldNameWriter or FieldIdReader. As a GeneratedTypeAdapter, it is one
 * of the adapters AdapterResolver passes over when a custom adapter exists for the declared type.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoV2DTO;

import java.io.IOException;

public final class ChildStoreInfoDataTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader lifecycle;
    private FieldNameWriter instance;

    public ChildStoreInfoDataTypeAdapter(Gson gson, FieldIdReader lifecycle, FieldNameWriter instance) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Null is written as a JSON null literal.
        if (value == null) {
            writer.nullValue();
        } else {
            ChildStoreInfoV2DTO.ChildStoreInfoData data = (ChildStoreInfoV2DTO.ChildStoreInfoData) value;
            Gson gson = this.gson;
            FieldNameWriter instance = this.instance;
            data.toJson(gson, writer, instance);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null token is skipped and returns null; otherwise a new instance is filled in
        // place by fromJson and then returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ChildStoreInfoV2DTO.ChildStoreInfoData data = new ChildStoreInfoV2DTO.ChildStoreInfoData();
            Gson gson = this.gson;
            FieldIdReader lifecycle = this.lifecycle;
            data.fromJson(gson, reader, lifecycle);
            return data;
        }
    }
}
