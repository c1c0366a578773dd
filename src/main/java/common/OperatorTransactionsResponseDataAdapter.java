/*
 * Converts the operator transactions response data between JSON and its DTO by hand, one member at
 * a time. Writing emits currency, the sales list, total sales amount and total sales recorded in
 * that order, with each name chosen by an index passed to the FieldNameWriter. The list is written
 * through an adapter obtained from RuntimeAdapterLookup. Reading walks the object's members, turns
 * each name into an index with the FieldNameResolver, dispatches on that index and skips unknown
 * members. The two sides number the same member differently: currency is 5 when written but 628
 * when read, so write and read indices must not be swapped.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.cashiermode.salesReports.CashierModeOperatorTransactionsPayloadDto;

import java.io.IOException;
import java.util.List;

public final class OperatorTransactionsResponseDataAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter fieldNameWriter;
    private FieldNameResolver fieldNameResolver;

    public OperatorTransactionsResponseDataAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * A null object is written as JSON null. Any other object is cast to
     * OperatorTransactionsResponseData, so a value of another type fails with ClassCastException.
     */
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            boolean writeSales;
            CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData operatorTransactionsResponseData = (CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData) obj;
            Gson gson = this.gson;
            FieldNameWriter fieldNameWriter = this.fieldNameWriter;
            jsonWriter.beginObject();
            String fieldValue = operatorTransactionsResponseData.currency;
            // currency and totalSalesAmount are written whether or not they are set; a null string
            // goes out through JsonWriter.value as a JSON null.
            fieldNameWriter.writeFieldName(jsonWriter, 5);
            jsonWriter.value(operatorTransactionsResponseData.currency);
            // reference comparison against the object itself, so the list is always written
            if (operatorTransactionsResponseData != operatorTransactionsResponseData.sales) {
                writeSales = true;
            } else {
                writeSales = false;
            }
            if (writeSales) {
                fieldNameWriter.writeFieldName(jsonWriter, 929);
                // The adapter comes from RuntimeAdapterLookup, given the declared list type token
                // and the sales value. The list is then written with whatever adapter it returns.
                RuntimeAdapterLookup.adapterForToken(gson, new OperatorSaleListToken(), operatorTransactionsResponseData.sales).write(jsonWriter, operatorTransactionsResponseData.sales);
            }
            fieldValue = operatorTransactionsResponseData.totalSalesAmount;
            fieldNameWriter.writeFieldName(jsonWriter, 693);
            jsonWriter.value(operatorTransactionsResponseData.totalSalesAmount);
            fieldNameWriter.writeFieldName(jsonWriter, 734);
            // The count is boxed so the Number overload of value is used. It is written every time
            // because an int cannot be null.
            jsonWriter.value(Integer.valueOf(operatorTransactionsResponseData.totalSalesRecorded));
            jsonWriter.endObject();
        }
    }

    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData operatorTransactionsResponseData = new CashierModeOperatorTransactionsPayloadDto.OperatorTransactionsResponseData();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        // Each pass reads one name and then its value. A case that ends in continue has already
        // consumed the value. A case that ends in break has left a JSON null, which nextNull after
        // the switch consumes.
        while (jsonReader.hasNext()) {
            // field names are mapped to numeric indices by the shared name table
            int entries = fieldNameResolver.readFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (entries) {
                case 4:
                    if (!hasValue) {
                        operatorTransactionsResponseData.totalSalesAmount = null;
                        break;
                    } else {
                        // A boolean token is stored as the text "true" or "false". A number comes
                        // back as its literal text through nextString, so a member sent as 12.50
                        // is stored as the string "12.50".
                        operatorTransactionsResponseData.totalSalesAmount = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 620:
                    if (!hasValue) {
                        // A null count leaves totalSalesRecorded as the new object holds it. The
                        // null itself is consumed by nextNull after the switch.
                        break;
                    } else {
                        try {
                            // nextInt also accepts digits inside quotes, but a value such as 2.5,
                            // or one beyond int range, raises NumberFormatException. That
                            // exception is rethrown as JsonSyntaxException so callers see a Gson
                            // parse error.
                            operatorTransactionsResponseData.totalSalesRecorded = jsonReader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                case 628:
                    if (!hasValue) {
                        operatorTransactionsResponseData.currency = null;
                        break;
                    } else {
                        operatorTransactionsResponseData.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    }
                case 860:
                    if (!hasValue) {
                        operatorTransactionsResponseData.sales = null;
                        break;
                    } else {
                        // The list is read with Gson's adapter for the list type token. If the
                        // member appears twice, the later list replaces the earlier one.
                        operatorTransactionsResponseData.sales = (List) gson.getAdapter(new OperatorSaleListToken()).read(jsonReader);
                        continue;
                    }
                default:
                    // An unknown index has its whole value skipped, nested objects included, so
                    // extra members do not stop parsing.
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only through a break, which means the value was JSON null. It must be
            // consumed before hasNext is called again, or the next name read would land on the
            // value.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return operatorTransactionsResponseData;
    }
}
