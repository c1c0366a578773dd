/*
 * Serializes the sales details updates payload DTO as one JSON object holding its nested response
 * DTO plus the members the payload inherits. Writing puts the nested DTO under name index 331,
 * using an adapter from RuntimeAdapterLookup, and then calls writeInheritedFields before closing
 * the object. Reading fills the nested DTO when a member resolves to index 389, using Gson's
 * adapter for SalesDetailsUpdatesResponseDto. It passes every other index to readInheritedField,
 * so inherited members are read in the same loop.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto;

import java.io.IOException;

public final class SalesDetailsUpdatesPayloadDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldNameResolver fieldNameResolver;

    public SalesDetailsUpdatesPayloadDtoAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast fails with ClassCastException for any object that is not a
        // CashierModeSalesDetailsUpdatesPayloadDto.
        CashierModeSalesDetailsUpdatesPayloadDto salesDetailsUpdatesPayloadDto = (CashierModeSalesDetailsUpdatesPayloadDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto salesDetailsUpdatesResponseDto = salesDetailsUpdatesPayloadDto.salesDetailsUpdatesResponseDto;
        fieldNameWriter.writeFieldName(jsonWriter, 331);
        // The nested DTO is written under its name even when it is null; the looked-up adapter
        // receives the null value.
        RuntimeAdapterLookup.adapterForClass(gson, CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto.class, salesDetailsUpdatesPayloadDto.salesDetailsUpdatesResponseDto).write(jsonWriter, salesDetailsUpdatesPayloadDto.salesDetailsUpdatesResponseDto);
        // Inherited members are written after the nested DTO and before endObject, so they end up
        // inside the same JSON object.
        salesDetailsUpdatesPayloadDto.writeInheritedFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashierModeSalesDetailsUpdatesPayloadDto salesDetailsUpdatesPayloadDto = new CashierModeSalesDetailsUpdatesPayloadDto();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = fieldNameResolver.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Each branch consumes one value, either by reading the nested DTO, through nextNull,
            // or inside readInheritedField. This keeps the next readFieldIndex positioned on a
            // name.
            switch (entries) {
                case 389:
                    if (!hasValue) {
                        salesDetailsUpdatesPayloadDto.salesDetailsUpdatesResponseDto = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        salesDetailsUpdatesPayloadDto.salesDetailsUpdatesResponseDto = (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto) gson.getAdapter(CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto.class).read(jsonReader);
                        break;
                    }
                // readInheritedField receives the reader positioned at the value together with its
                // resolved index, and it must consume that value before the loop continues.
                default:
                    // any other field belongs to the inherited part of the dto
                    salesDetailsUpdatesPayloadDto.readInheritedField(gson, jsonReader, entries);
                    break;
            }
        }
        // A payload without the member keeps the nested DTO as the constructor left it. A repeated
        // member overwrites the earlier value.
        jsonReader.endObject();
        return salesDetailsUpdatesPayloadDto;
    }
}
