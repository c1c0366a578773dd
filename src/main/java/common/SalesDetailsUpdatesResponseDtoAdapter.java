/*
 * Serializes the sales details updates response DTO as one JSON object made of its data member and
 * the members it inherits. Writing emits data under name index 205 through an adapter picked by
 * RuntimeAdapterLookup, then calls writeInheritedFields before endObject. Reading maps index 644
 * to data, read with Gson's adapter for SalesDetailsUpdatesData, and hands every other index to
 * readInheritedField. Nested values are therefore parsed by whatever adapter Gson has registered
 * for SalesDetailsUpdatesData, including a SalesDetailsUpdatesDataAdapter if that is the
 * registered one.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto;

import java.io.IOException;

public final class SalesDetailsUpdatesResponseDtoAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter fieldNameWriter;

    public SalesDetailsUpdatesResponseDtoAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any object that is not a SalesDetailsUpdatesResponseDto makes this cast throw
        // ClassCastException.
        CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto salesDetailsUpdatesResponseDto = (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData salesDetailsUpdatesData = salesDetailsUpdatesResponseDto.data;
        fieldNameWriter.writeFieldName(jsonWriter, 205);
        // data is written even when null; the adapter chosen from the declared class and the value
        // is given the null as it is.
        RuntimeAdapterLookup.adapterForClass(gson, CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData.class, salesDetailsUpdatesResponseDto.data).write(jsonWriter, salesDetailsUpdatesResponseDto.data);
        // This call must come before endObject so the inherited members are added to the same JSON
        // object.
        salesDetailsUpdatesResponseDto.writeInheritedFields(gson, jsonWriter, fieldNameWriter);
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto salesDetailsUpdatesResponseDto = new CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesResponseDto();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = fieldNameResolver.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Every branch consumes its value, either through the data adapter, through nextNull
            // or inside readInheritedField, so the loop always reads a name next.
            switch (entries) {
                case 644:
                    if (!hasValue) {
                        salesDetailsUpdatesResponseDto.data = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        salesDetailsUpdatesResponseDto.data = (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData) gson.getAdapter(CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData.class).read(jsonReader);
                        break;
                    }
                // readInheritedField receives the resolved index while the reader sits on the
                // value, and it has to consume that value for the loop to stay in step.
                default:
                    // any other field belongs to the inherited part of the dto
                    salesDetailsUpdatesResponseDto.readInheritedField(gson, jsonReader, entries);
                    break;
            }
        }
        // If data is absent, the new DTO's own value for it is kept. A repeated data member
        // overwrites the earlier one.
        jsonReader.endObject();
        return salesDetailsUpdatesResponseDto;
    }
}
