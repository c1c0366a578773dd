/*
 * Gson adapter for the transaction entity DTO that handles JSON null here and hands all field work
 * to the entity itself. Write passes the JSON writer and the stored field writer to writeJson.
 * Read creates an empty entity and lets readJson fill it from the stream using the stored field
 * reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.io.IOException;

public final class EntityDtoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonFieldReader lifecycle;
    private JsonFieldWriter helper;

    public EntityDtoTypeAdapter(Gson gson, JsonFieldReader lifecycle, JsonFieldWriter helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
        } else {
            ((TransactionPayloadDTO.TransactionResourceDTO.EntityDTO) obj).writeJson(writer, this.helper);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed with skipValue so the reader moves past it, and it yields null
        // rather than an empty entity.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        TransactionPayloadDTO.TransactionResourceDTO.EntityDTO entity = new TransactionPayloadDTO.TransactionResourceDTO.EntityDTO();
        entity.readJson(reader, this.lifecycle);
        return entity;
    }
}
