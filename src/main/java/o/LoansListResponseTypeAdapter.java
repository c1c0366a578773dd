/*
 * Gson type adapter for the loans list response that delegates field handling to the DTO: write
 * passes the Gson instance, writer and name writer to toJson, and read fills a new
 * LoansListResponseDto through readFrom with the id resolver.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.myloans.MyLoansPayloadDto;

import java.io.IOException;

public final class LoansListResponseTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public LoansListResponseTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null response is emitted as JSON null and toJson is not called.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ((MyLoansPayloadDto.LoansListResponseDto)o).toJson(this.gson, writer, this.nameWriter);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so the enclosing parse continues after it, and null is
        // returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        MyLoansPayloadDto.LoansListResponseDto loansListResponseDto = new MyLoansPayloadDto.LoansListResponseDto();
        FieldIdResolver idResolver = this.idResolver;
        loansListResponseDto.readFrom(this.gson, reader, idResolver);
        return loansListResponseDto;
    }
}
