/*
 * Converts BusinessCustomerKycDTO.CustomerKycInfoDTO to and from JSON through Gson's streaming
 * API. The nested data value goes through the Gson adapter for CustomerKycInfoData, and every
 * other field goes through the DTO's own writeOtherFields and readOtherField. Field names are not
 * written or read here directly: FieldNameWriter turns an integer id into a name on output, and
 * FieldNameReader turns each input name into an id that picks the branch.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO;

import java.io.IOException;

public final class CustomerKycInfoDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter fieldWriter;
    public CustomerKycInfoDtoAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.fieldWriter = fieldWriter;
    }
    /**
     * A null object becomes JSON null; otherwise data is always written first, then whatever
     * writeOtherFields emits, all inside one JSON object.
     */
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BusinessCustomerKycDTO.CustomerKycInfoDTO dto = (BusinessCustomerKycDTO.CustomerKycInfoDTO) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        BusinessCustomerKycDTO.CustomerKycInfoData data;
        data = dto.data;
        fieldWriter.writeFieldName(jsonWriter, 205);
        // AdapterResolver picks the adapter from gson, the declared class and the runtime value,
        // and that adapter writes dto.data.
        AdapterResolver.resolve(gson, BusinessCustomerKycDTO.CustomerKycInfoData.class, dto.data).write(jsonWriter, dto.data);
        dto.writeOtherFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the caller's reader is past it when null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BusinessCustomerKycDTO.CustomerKycInfoDTO customerKycInfoDTO = new BusinessCustomerKycDTO.CustomerKycInfoDTO();
        Gson gson = this.gson;
        FieldNameReader lifecycle = this.lifecycle;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = lifecycle.nextFieldId(jsonReader);
            // Checked before branching so that a JSON null for data is consumed with nextNull and
            // stored as null instead of going through the CustomerKycInfoData adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 644) {
                // Any id other than 644 goes to the DTO with the reader positioned at that field's
                // value.
                customerKycInfoDTO.readOtherField(gson, jsonReader, fieldId);
            } else if (hasValue) {
                customerKycInfoDTO.data = gson.getAdapter(BusinessCustomerKycDTO.CustomerKycInfoData.class).read(jsonReader);
            } else {
                customerKycInfoDTO.data = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return customerKycInfoDTO;
    }
}
