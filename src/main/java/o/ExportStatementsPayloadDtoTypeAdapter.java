/*
 * Bridges Gson to ExportStatementsPayloadDto, whose own toJson and fromJson do the field work with
 * the adapter's Gson instance and its field-name writer or reader. The adapter itself handles only
 * the null case at either end and creates the empty object that fromJson fills from the reader's
 * current position.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto;

import java.io.IOException;

public final class ExportStatementsPayloadDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public ExportStatementsPayloadDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            ((ExportStatementsPayloadDto) obj).toJson(this.gson, jsonWriter, this.nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and returned as null, so fromJson is only called when a value is
        // present.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ExportStatementsPayloadDto exportStatementsPayloadDto = new ExportStatementsPayloadDto();
        exportStatementsPayloadDto.fromJson(this.gson, jsonReader, this.nameReader);
        return exportStatementsPayloadDto;
    }
}
