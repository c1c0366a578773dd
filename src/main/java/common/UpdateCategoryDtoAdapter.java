/*
 * Gson adapter for the update category DTO. It writes and reads JSON null directly and lets the
 * DTO's writeJson and readJson handle every other value, passing them the stored Gson instance and
 * the name writer or resolver.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto;

import java.io.IOException;

public final class UpdateCategoryDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldNameResolver fieldNameResolver;

    public UpdateCategoryDtoAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null, because writeJson cannot be called on null.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((UpdateCategoryPayloadDto.UpdateCategoryDto) obj).writeJson(this.gson, jsonWriter, this.fieldNameWriter);
        }
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null. Otherwise a new DTO is created and filled by readJson from
        // the current object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UpdateCategoryPayloadDto.UpdateCategoryDto updateCategoryDto = new UpdateCategoryPayloadDto.UpdateCategoryDto();
        updateCategoryDto.readJson(this.gson, jsonReader, this.fieldNameResolver);
        return updateCategoryDto;
    }
}
