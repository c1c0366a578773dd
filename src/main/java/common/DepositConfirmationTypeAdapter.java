/*
 * Converts deposit-to-customer confirmation data to and from JSON with three string properties:
 * result code, result message and transaction id. Writing emits them in that fixed order under
 * name indices 366, 606 and 547; reading accepts them in any order under indices 487, 717 and 708,
 * and skips everything else. Every property is stored as a string, with booleans turned into their
 * text.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationPayloadDto;

import java.io.IOException;

public final class DepositConfirmationTypeAdapter extends TypeAdapter implements AdapterMarker {
    private Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter nameWriter;

    public DepositConfirmationTypeAdapter(Gson gson, FieldNameReader fieldNames, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.nameWriter = nameWriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null value is written as JSON null and nothing else.
        if (value == null) {
            writer.nullValue();
            return;
        }
        DepositToCustomerConfirmationPayloadDto.DepositToCustomerConfirmationData depositToCustomerConfirmationData = (DepositToCustomerConfirmationPayloadDto.DepositToCustomerConfirmationData) value;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        writer.beginObject();
        String resultCode = depositToCustomerConfirmationData.resultCode;
        fieldNameWriter.writeFieldName(writer, 366);
        // Each string is handed to JsonWriter.value as it is, and that method accepts null, so no
        // null check is needed here.
        writer.value(depositToCustomerConfirmationData.resultCode);
        String resultMsg = depositToCustomerConfirmationData.resultMsg;
        fieldNameWriter.writeFieldName(writer, 606);
        writer.value(depositToCustomerConfirmationData.resultMsg);
        String transactionId = depositToCustomerConfirmationData.transactionId;
        fieldNameWriter.writeFieldName(writer, 547);
        writer.value(depositToCustomerConfirmationData.transactionId);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        boolean hasValue;
        // A JSON null in place of the object is skipped and returns null instead of an empty data
        // object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        DepositToCustomerConfirmationPayloadDto.DepositToCustomerConfirmationData depositToCustomerConfirmationData = new DepositToCustomerConfirmationPayloadDto.DepositToCustomerConfirmationData();
        FieldNameReader fieldNameReader = this.fieldNames;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldNameReader.readFieldIndex(reader);
            // Recording whether the value is null before branching lets each branch either read a
            // string or consume the null with nextNull, keeping the reader on the next property.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Index 487 fills resultCode, 708 transactionId and 717 resultMsg; values under any
            // other index are skipped.
            if (fieldIndex != 487) {
                if (fieldIndex != 708) {
                    if (fieldIndex != 717) {
                        reader.skipValue();
                    } else if (hasValue) {
                        // A boolean such as false is kept as the text "false"; strings and numbers
                        // go through nextString, and an object or array here makes it throw.
                        if (reader.peek() == JsonToken.BOOLEAN) {
                            depositToCustomerConfirmationData.resultMsg = String.valueOf(reader.nextBoolean());
                        } else {
                            depositToCustomerConfirmationData.resultMsg = reader.nextString();
                        }
                    } else {
                        depositToCustomerConfirmationData.resultMsg = null;
                        reader.nextNull();
                    }
                } else if (hasValue) {
                    if (reader.peek() == JsonToken.BOOLEAN) {
                        depositToCustomerConfirmationData.transactionId = String.valueOf(reader.nextBoolean());
                    } else {
                        depositToCustomerConfirmationData.transactionId = reader.nextString();
                    }
                } else {
                    depositToCustomerConfirmationData.transactionId = null;
                    reader.nextNull();
                }
            } else if (hasValue) {
                if (reader.peek() == JsonToken.BOOLEAN) {
                    depositToCustomerConfirmationData.resultCode = String.valueOf(reader.nextBoolean());
                } else {
                    depositToCustomerConfirmationData.resultCode = reader.nextString();
                }
            } else {
                // A repeated property overwrites the earlier value, and an explicit null sets the
                // field to null.
                depositToCustomerConfirmationData.resultCode = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return depositToCustomerConfirmationData;
    }
}
