/*
 * Writes and parses LoanRequestResponseDto for Gson by delegating to the DTO's writeFields and
 * readFields. It supplies the Gson instance and the field-name writer or reader fixed at
 * construction, and null is the one case decided here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto.LoanRequestResponseDto;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto.LoanRequestResponseDto.
 */
public final class LoanRequestResponseDtoAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public LoanRequestResponseDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object is written as JSON null. Otherwise the cast requires a LoanRequestResponseDto
     * or throws ClassCastException.
     */
    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        LoanRequestResponseDto target = (LoanRequestResponseDto) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        target.writeFields(contextGson, writer, fieldNameWriterCopy);
    }

    @Override public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so reading continues after it, and the method returns
        // null rather than an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Each call builds a new instance, which readFields fills in place.
        LoanRequestResponseDto original = new LoanRequestResponseDto();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        original.readFields(contextGson, reader, fieldNameReaderCopy);
        return original;
    }
}
