/*
 * Reads and writes RequestOTPCodeDTO.OTPCreationResponse as JSON for Gson, identifying members by
 * integer index. Writing opens an object, emits the OTPCreationData member under index 205 through
 * reflectiveAdapters.adapterFor, and then lets the model write the rest via writeFields. Reading
 * recognises only index 644 as that data member and parses it with Gson's OTPCreationData adapter;
 * any other index is passed to the model's readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeDTO;

import java.io.IOException;

/**
 * @see RequestOTPCodeDTO.OTPCreationResponse
 * @see RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData
 */
public final class OtpCreationResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldIndexReader indexReader;

    private FieldNameWriter nameWriter;

    private Gson gson;

    public OtpCreationResponseTypeAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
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
        // Only OTPCreationResponse values are accepted; anything else throws ClassCastException.
        RequestOTPCodeDTO.OTPCreationResponse modelObject = (RequestOTPCodeDTO.OTPCreationResponse) object;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData modelData = modelObject.data;
        // field names are written by their index
        nameWriter.writeFieldName(writer, 205);
        // Null data still gets its name written; what follows the name depends on the adapter
        // returned.
        reflectiveAdapters.adapterFor(gson, RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData.class, modelObject.data).write(writer, modelObject.data);
        modelObject.writeFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Null input gives a null result after the token is skipped.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            RequestOTPCodeDTO.OTPCreationResponse modelObject = new RequestOTPCodeDTO.OTPCreationResponse();
            TypeAdapter typeAdapter;
            boolean isExpectedType;
            final Gson gson = this.gson;
            final FieldIndexReader indexReader = this.indexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = indexReader.readFieldIndex(reader);
                // When this is false the value is JSON null, which is consumed by nextNull while
                // data is set to null explicitly.
                isExpectedType = reader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    case 644: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData.class);
                            modelObject.data = (RequestOTPCodeDTO.OTPCreationResponse.OTPCreationData) typeAdapter.read(reader);
                        } else {
                            modelObject.data = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // This is the fallback for all other indexes. readField must consume exactly
                    // one value, or later names would be misread.
                    default: {
                        //default serialization
                        modelObject.readField(gson, reader, fieldIndex);
                        break;
                    }
                }

            }
            // Reached only once hasNext reports no more members.
            reader.endObject();
            return modelObject;
        }
    }
}
