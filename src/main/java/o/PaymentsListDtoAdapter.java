/*
 * Adapts PaymentsListDto to Gson. The DTO writes and reads its own fields via writeFields and
 * readFields, given the Gson instance and the field-name writer or reader held here, and this
 * class covers JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2.PaymentsListDto;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2.PaymentsListDto.
 */
public final class PaymentsListDtoAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public PaymentsListDtoAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Null maps to JSON null. Any other value must be a PaymentsListDto, otherwise the cast throws
     * ClassCastException.
     */
    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        PaymentsListDto target = (PaymentsListDto) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        target.writeFields(contextGson, writer, fieldNameWriterCopy);
    }

    @Override public final Object read(JsonReader reader) throws IOException {
        // A JSON null is skipped and returned as null rather than as an empty PaymentsListDto.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // readFields fills this new instance starting at the reader's current position.
        PaymentsListDto original = new PaymentsListDto();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        original.readFields(contextGson, reader, fieldNameReaderCopy);
        return original;
    }
}
