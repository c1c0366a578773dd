/*
 * Handles Gson conversion of SendToBankConfirmationPayloadDTO by deferring to the DTO's own
 * writeFields and readFields. Those methods receive the Gson instance and the field-name writer or
 * reader this adapter was built with, and only null is treated here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankConfirmationPayloadDTO;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.orgapi.transactions.dto.SendToBankConfirmationPayloadDTO.
 */
public final class SendToBankConfirmationAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public SendToBankConfirmationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object is written as JSON null. A non-null object of another type fails the cast with
     * ClassCastException.
     */
    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        SendToBankConfirmationPayloadDTO target = (SendToBankConfirmationPayloadDTO) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        target.writeFields(contextGson, writer, fieldNameWriterCopy);
    }

    @Override public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader is left past it, and then null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // A fresh DTO is made for every read and populated in place by readFields.
        SendToBankConfirmationPayloadDTO original = new SendToBankConfirmationPayloadDTO();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        original.readFields(contextGson, reader, fieldNameReaderCopy);
        return original;
    }
}
