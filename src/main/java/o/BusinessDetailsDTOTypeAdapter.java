/*
 * Converts BusinessDetailsDTO objects to and from JSON objects whose member names are written and
 * read as integer indexes through FieldIndexWriter and FieldIndexReader. Writing emits the
 * businessInfo member under index 674, using the adapter GsonTypeAdapters picks for
 * BusinessInfoDTO. It then lets the DTO's writeFields add its other members inside the same
 * object. Reading starts from an empty DTO and loops over the members, filling businessInfo for
 * index 166 and handing every other index to the DTO's readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessDetailsDTO;

import java.io.IOException;

public final class BusinessDetailsDTOTypeAdapter extends TypeAdapter implements GsonAdapterSupport {
    private Gson gson;
    private FieldIndexReader fieldReader;
    private FieldIndexWriter fieldWriter;

    public BusinessDetailsDTOTypeAdapter(final Gson gson, final FieldIndexReader fieldReader, final FieldIndexWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object serializedValue) throws IOException {
        // A null DTO becomes a JSON null, not an empty object.
        if (serializedValue == null) {
            jsonWriter.nullValue();
            return;
        }
        final BusinessDetailsDTO businessDetailsDTO = (BusinessDetailsDTO)serializedValue;
        final Gson gson = this.gson;
        final FieldIndexWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        final BusinessDetailsDTO.BusinessInfoDTO businessInfo = businessDetailsDTO.businessInfo;
        fieldWriter.writeIndex(jsonWriter, 674);
        // The member is written even when businessInfo is null, so any null handling is left to
        // the chosen adapter.
        GsonTypeAdapters.<BusinessDetailsDTO.BusinessInfoDTO>getAdapter(gson, BusinessDetailsDTO.BusinessInfoDTO.class, businessDetailsDTO.businessInfo).write(jsonWriter, businessDetailsDTO.businessInfo);
        // The DTO writes its remaining members into the open object, so endObject has to come
        // after this call.
        businessDetailsDTO.writeFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        final JsonToken token = jsonReader.peek();
        final JsonToken nullValue = JsonToken.NULL;
        // A JSON null is consumed with skipValue so the reader moves past it, and the result is
        // null instead of an empty DTO.
        if (token == nullValue) {
            jsonReader.skipValue();
            return null;
        }
        final BusinessDetailsDTO businessDetailsDTO = new BusinessDetailsDTO();
        final Gson gson = this.gson;
        final FieldIndexReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int index = fieldReader.readIndex(jsonReader);
            // This runs after readIndex has consumed the member name, so it tests the member's
            // value rather than its name.
            final boolean notNull = jsonReader.peek() != nullValue;
            switch (index) {
                default: {
                    // The hasNext loop only moves forward if readField consumes the value for this
                    // index.
                    businessDetailsDTO.readField(gson, jsonReader, index);
                    break;
                }
                case 166: {
                    if (notNull) {
                        businessDetailsDTO.businessInfo = gson.getAdapter(BusinessDetailsDTO.BusinessInfoDTO.class).read(jsonReader);
                        break;
                    }
                    // An explicit JSON null clears businessInfo, and nextNull consumes the null
                    // token.
                    businessDetailsDTO.businessInfo = null;
                    jsonReader.nextNull();
                    break;
                }
            }
        }
        jsonReader.endObject();
        return businessDetailsDTO;
    }
}
