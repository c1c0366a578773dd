/*
 * Gson type adapter for LoansLisDto entries, where the DTO does its own field work: write calls
 * writeTo with the writer and name writer, and read creates an empty DTO and fills it through
 * readFrom with the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto;

import java.io.IOException;

public final class LoansListDtoTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public LoansListDtoTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // Null input is written as JSON null.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((MyLoansPayloadDto.LoansLisDto)o).writeTo(writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token is consumed and null is returned rather than an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        MyLoansPayloadDto.LoansLisDto dto = new MyLoansPayloadDto.LoansLisDto();
        dto.readFrom(reader, this.idResolver);
        return dto;
    }
}
