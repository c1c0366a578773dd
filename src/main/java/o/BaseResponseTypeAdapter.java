/*
 * Converts BaseResponseDTO to and from JSON with Gson and leaves every field to the DTO. The
 * adapter only opens and closes the object and, on read, turns each key into an index via
 * JsonNameDecoder before passing it on. A JSON null reads as a Java null, and a null reference
 * writes as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.dtos.BaseResponseDTO;

import java.io.IOException;

public final class BaseResponseTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    public BaseResponseTypeAdapter(Gson gson, JsonNameDecoder lifecycle, JsonNameEncoder helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BaseResponseDTO baseResponseDTO = (BaseResponseDTO) obj;
        Gson gson = this.gson;
        JsonNameEncoder helper = this.helper;
        jsonWriter.beginObject();
        baseResponseDTO.writeBaseResponseFields(gson, jsonWriter, helper);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
        Gson gson = this.gson;
        JsonNameDecoder lifecycle = this.lifecycle;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The DTO must consume each value, including values under unknown keys, so that
            // hasNext and the final endObject stay in step.
            baseResponseDTO.readBaseResponseField(gson, jsonReader, lifecycle.readFieldIndex(jsonReader));
        }
        jsonReader.endObject();
        return baseResponseDTO;
    }

    /**
     * gson is passed through to the DTO for nested values; helper serves writing and lifecycle
     * serves reading.
     */
    private Gson gson;
    private JsonNameEncoder helper;
    private JsonNameDecoder lifecycle;
}
