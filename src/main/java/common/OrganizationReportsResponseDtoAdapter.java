/*
 * Serializes the organization reports response DTO as one JSON object that holds its data member
 * together with the members the DTO inherits. On write, data goes out first under name index 205,
 * and writeInheritedFields then adds the remaining members before the object is closed. On read,
 * index 644 fills data through Gson's adapter for OrganizationReportsResponseData. Every other
 * index is handed to readInheritedField with the same reader, so one loop covers both the DTO's
 * own member and its inherited members.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOrganizationReportsPayloadDto;

import java.io.IOException;

public final class OrganizationReportsResponseDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameResolver fieldNameResolver;

    public OrganizationReportsResponseDtoAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null becomes a JSON null and nothing else is written. Any other object is cast to
        // OrganizationReportsResponseDto.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseDto organizationReportsResponseDto = (CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData organizationReportsResponseData = organizationReportsResponseDto.data;
        fieldNameWriter.writeFieldName(jsonWriter, 205);
        // data is written even when it is null; the adapter that RuntimeAdapterLookup picks from
        // the declared class and the value receives it as it is.
        RuntimeAdapterLookup.adapterForClass(gson, CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData.class, organizationReportsResponseDto.data).write(jsonWriter, organizationReportsResponseDto.data);
        // This runs before endObject so the inherited members are written inside the same JSON
        // object as data.
        organizationReportsResponseDto.writeInheritedFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseDto organizationReportsResponseDto = new CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseDto();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = fieldNameResolver.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Each branch consumes exactly one value, a JSON null included (through nextNull), so
            // the loop stays aligned with the next member name.
            switch (entries) {
                case 644:
                    if (!hasValue) {
                        organizationReportsResponseDto.data = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        organizationReportsResponseDto.data = gson.getAdapter(CashierModeOrganizationReportsPayloadDto.OrganizationReportsResponseData.class).read(jsonReader);
                        break;
                    }
                // readInheritedField gets the resolved index and the reader positioned at the
                // value. It has to consume that value, or the next readFieldIndex would meet a
                // value where it expects a name.
                default:
                    // any other field belongs to the inherited part of the dto
                    organizationReportsResponseDto.readInheritedField(gson, jsonReader, entries);
                    break;
            }
        }
        // If the object has no data member, data is left as the new DTO holds it. If the member
        // appears twice, the later value wins.
        jsonReader.endObject();
        return organizationReportsResponseDto;
    }
}
