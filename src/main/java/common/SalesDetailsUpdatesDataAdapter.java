/*
 * Converts the sales details updates data, a wrapper around one list of updated sales, to and from
 * a JSON object. Writing emits that list under name index 227 through an adapter obtained from
 * RuntimeAdapterLookup. Reading keeps the list only when a member resolves to index 237 and skips
 * every other member.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeSalesDetailsUpdatesPayloadDto;

import java.io.IOException;
import java.util.List;

public final class SalesDetailsUpdatesDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldNameResolver fieldNameResolver;

    public SalesDetailsUpdatesDataAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast fails with ClassCastException for any type other than SalesDetailsUpdatesData.
        CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData salesDetailsUpdatesData = (CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // reference comparison against the object itself, so the list is always written
        if (salesDetailsUpdatesData != salesDetailsUpdatesData.updatedSales) {
            fieldNameWriter.writeFieldName(jsonWriter, 227);
            // A null updatedSales is still handed to the looked-up adapter under its name.
            RuntimeAdapterLookup.adapterForToken(gson, new SalesDetailsUpdateListToken(), salesDetailsUpdatesData.updatedSales).write(jsonWriter, salesDetailsUpdatesData.updatedSales);
        }
        jsonWriter.endObject();
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData salesDetailsUpdatesData = new CashierModeSalesDetailsUpdatesPayloadDto.SalesDetailsUpdatesData();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int entries = fieldNameResolver.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Suppose the first member resolves to another index and the second to 237: the first
            // value is skipped and the second fills updatedSales. If index 237 appears twice, the
            // later list wins.
            if (entries != 237) {
                jsonReader.skipValue();
            } else if (hasValue) {
                salesDetailsUpdatesData.updatedSales = (List) gson.getAdapter(new SalesDetailsUpdateListToken()).read(jsonReader);
            } else {
                salesDetailsUpdatesData.updatedSales = null;
                // The null has to be consumed here, or the next readFieldIndex would meet a value
                // instead of a name.
                jsonReader.nextNull();
            }
        }
        // An object without the member returns the data object with updatedSales as its
        // constructor left it.
        jsonReader.endObject();
        return salesDetailsUpdatesData;
    }
}
