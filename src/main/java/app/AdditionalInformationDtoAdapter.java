/*
 * Converts AdditionalInformationDto objects to and from JSON objects that hold two string fields,
 * ussd and utilityPaymentType, using Gson's streaming API. Field names are never literals here. On
 * write, the FieldNameWriter emits a name for a numeric id. On read, the FieldIndexReader turns
 * each incoming name into an int that picks the field. A JSON null maps to a null object in both
 * directions.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.io.IOException;

public final class AdditionalInformationDtoAdapter extends TypeAdapter implements JsonAdapterMarker {
    private Gson gson;
    private FieldIndexReader fieldReader;
    private FieldNameWriter fieldWriter;

    public AdditionalInformationDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldReader = fieldIndexReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        PopularBusinessPayloadDto.AdditionalInformationDto additionalInformationDto = (PopularBusinessPayloadDto.AdditionalInformationDto) obj;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        String ussd = additionalInformationDto.ussd;
        // field names are written through numeric ids resolved by the name writer
        fieldNameWriter.writeFieldName(jsonWriter, 744);
        jsonWriter.value(additionalInformationDto.ussd);
        String utilityPaymentType = additionalInformationDto.utilityPaymentType;
        fieldNameWriter.writeFieldName(jsonWriter, 487);
        jsonWriter.value(additionalInformationDto.utilityPaymentType);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty DTO, so the
        // reader still advances past the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        PopularBusinessPayloadDto.AdditionalInformationDto additionalInformationDto = new PopularBusinessPayloadDto.AdditionalInformationDto();
        FieldIndexReader fieldIndexReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldIndex = fieldIndexReader
                    .readFieldIndex(jsonReader);
            // This is taken before the branch so each field can tell an explicit JSON null from a
            // value; a null sets the field to null and is still consumed with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Index 539 fills utilityPaymentType and index 890 fills ussd. Any other index has its
            // value skipped, so unknown keys do not break parsing.
            if (readFieldIndex != 539) {
                if (readFieldIndex != 890) {
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // A JSON boolean is accepted and stored as text, so true becomes the string
                    // "true"; numbers and strings come back through nextString.
                    additionalInformationDto.ussd = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    additionalInformationDto.ussd = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                additionalInformationDto.utilityPaymentType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                additionalInformationDto.utilityPaymentType = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return additionalInformationDto;
    }
}
