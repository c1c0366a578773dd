/*
 * Serializes VerifyMsisdnPayloadDto.VerifyMsisdnDto with Gson, using integer indexes in place of
 * member names. The data member, a VerifyMsisdnDataDto, is written first under index 205 via
 * reflectiveAdapters.adapterFor and is read from index 644 via Gson's adapter for that class.
 * writeFields and readField on the model handle all remaining members.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnPayloadDto;

import java.io.IOException;

/**
 * @see VerifyMsisdnPayloadDto.VerifyMsisdnDto
 * @see VerifyMsisdnPayloadDto.VerifyMsisdnDataDto
 */
public final class VerifyMsisdnTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldIndexReader indexReader;

    private FieldNameWriter nameWriter;

    private Gson gson;

    public VerifyMsisdnTypeAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        // The cast fails with ClassCastException for any other non-null type.
        VerifyMsisdnPayloadDto.VerifyMsisdnDto modelObject = (VerifyMsisdnPayloadDto.VerifyMsisdnDto) object;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        VerifyMsisdnPayloadDto.VerifyMsisdnDataDto modelData = modelObject.data;
        // field names are written by their index
        nameWriter.writeFieldName(writer, 205);
        // This is written even when data is null, which leaves the adapter to produce a value
        // after the name.
        reflectiveAdapters.adapterFor(gson, VerifyMsisdnPayloadDto.VerifyMsisdnDataDto.class, modelObject.data).write(writer, modelObject.data);
        // Additional members are appended after data, before the object is closed.
        modelObject.writeFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null at the top level returns null and leaves the reader positioned past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            VerifyMsisdnPayloadDto.VerifyMsisdnDto modelObject = new VerifyMsisdnPayloadDto.VerifyMsisdnDto();
            TypeAdapter typeAdapter;
            boolean isExpectedType;
            final Gson gson = this.gson;
            final FieldIndexReader indexReader = this.indexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = indexReader.readFieldIndex(reader);
                // Checked before the switch so that each case can either parse a value or consume
                // a null.
                isExpectedType = reader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    case 644: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(VerifyMsisdnPayloadDto.VerifyMsisdnDataDto.class);
                            modelObject.data = (VerifyMsisdnPayloadDto.VerifyMsisdnDataDto) typeAdapter.read(reader);
                        } else {
                            // An explicit JSON null overwrites any earlier data, for example when
                            // the member appears twice.
                            modelObject.data = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // Unmatched indexes go to readField, which must consume its value to keep the
                    // reader aligned.
                    default: {
                        //default serialization
                        modelObject.readField(gson, reader, fieldIndex);
                        break;
                    }
                }

            }
            reader.endObject();
            return modelObject;
        }
    }
}
