/*
 * Converts ValidateSecurityQuestionDto.ForgotPinResponse between objects and JSON under Gson, with
 * member names carried as integer indexes through FieldNameWriter and FieldIndexReader. On write,
 * the data member is emitted first through the adapter that reflectiveAdapters.adapterFor returns,
 * and then the model's own writeFields adds its remaining members inside the same object. On read,
 * a fresh model is filled: index 644 goes to Gson's adapter for ForgotPinResponseData, and every
 * other index is passed to the model's readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionDto;

import java.io.IOException;

/**
 * @see ValidateSecurityQuestionDto.ForgotPinResponse
 * @see ValidateSecurityQuestionDto.ForgotPinResponse.ForgotPinResponseData
 */
public final class ForgotPinResponseTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private FieldIndexReader indexReader;

    private FieldNameWriter nameWriter;

    private Gson gson;

    public ForgotPinResponseTypeAdapter(Gson gson, FieldIndexReader indexReader, FieldNameWriter nameWriter) {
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
        // Any non-null value of another type fails this cast with ClassCastException.
        ValidateSecurityQuestionDto.ForgotPinResponse modelObject = (ValidateSecurityQuestionDto.ForgotPinResponse) object;
        final Gson gson = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;

        writer.beginObject();
        ValidateSecurityQuestionDto.ForgotPinResponse.ForgotPinResponseData modelData = modelObject.data;
        // field names are written by their index
        nameWriter.writeFieldName(writer, 205);
        // data is written under index 205 whether or not it is null; the returned adapter decides
        // how a null value appears.
        reflectiveAdapters.adapterFor(gson, ValidateSecurityQuestionDto.ForgotPinResponse.ForgotPinResponseData.class, modelObject.data).write(writer, modelObject.data);
        // This must run after beginObject and before endObject, because writeFields appends
        // members to the object that is already open.
        modelObject.writeFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and yields null instead of an empty model.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        } else {
            ValidateSecurityQuestionDto.ForgotPinResponse modelObject = new ValidateSecurityQuestionDto.ForgotPinResponse();
            TypeAdapter typeAdapter;
            boolean isExpectedType;
            final Gson gson = this.gson;
            final FieldIndexReader indexReader = this.indexReader;
            reader.beginObject();
            while (reader.hasNext()) {
                int fieldIndex = indexReader.readFieldIndex(reader);
                isExpectedType = reader.peek() != JsonToken.NULL;
                switch (fieldIndex) {
                    case 644: {
                        if (isExpectedType) {
                            typeAdapter = gson.getAdapter(ValidateSecurityQuestionDto.ForgotPinResponse.ForgotPinResponseData.class);
                            // The nested adapter reads the entire data object, so the outer loop
                            // resumes at the next member name.
                            modelObject.data = (ValidateSecurityQuestionDto.ForgotPinResponse.ForgotPinResponseData) typeAdapter.read(reader);
                        } else {
                            modelObject.data = null;
                            reader.nextNull();
                        }
                        break;
                    }
                    // Every index other than 644, recognised or not, goes to readField. readField
                    // has to consume the value so that hasNext and readFieldIndex stay aligned.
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
