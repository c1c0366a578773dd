/*
 * Gson adapter for the withdraw-to-bank verification data, mapping eight string fields to and from
 * JSON keys identified by numeric ids. Writing always emits every field in a fixed order. Reading
 * accepts keys in any order, assigns each known id to its field, clears a field on explicit null
 * and skips unknown keys. A field missing from the input keeps the value the no-arg constructor
 * gave it.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto;

import java.io.IOException;

public final class WithdrawToBankVerificationDataTypeAdapter extends TypeAdapter implements JsonFieldAdapter {

    private Gson gson;
    private FieldIdReader fieldReader;
    private FieldNameWriter fieldWriter;

    public WithdrawToBankVerificationDataTypeAdapter(Gson gson, FieldIdReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object instance) throws IOException {
        if (instance == null) {
            out.nullValue();
            return;
        }

        final WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData obj = (WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData)instance;
        // field names are written by numeric id
        out.beginObject();
        fieldWriter.writeFieldName(out, 563);
        // All eight fields are written every time in this fixed order, each after its id-keyed
        // name; a null field is passed to out.value as null.
        out.value(obj.balance);
        fieldWriter.writeFieldName(out, 189);
        out.value(obj.bankAccountNumber);
        fieldWriter.writeFieldName(out, 484);
        out.value(obj.bankInfo);
        fieldWriter.writeFieldName(out, 496);
        out.value(obj.bankPhotoUrl);
        fieldWriter.writeFieldName(out, 240);
        out.value(obj.charge);
        fieldWriter.writeFieldName(out, 5);
        out.value(obj.currency);
        fieldWriter.writeFieldName(out, 656);
        out.value(obj.validationId);
        fieldWriter.writeFieldName(out, 241);
        out.value(obj.withdrawType);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        final WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData obj = new WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData();
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldReader.readFieldId(in);
            // present is read before the switch so a null clears the field inside it and the
            // pending token is consumed after it.
            boolean present = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 19:
                    obj.withdrawType = present ? nextStringValue(in) : null;
                    break;
                case 52:
                    obj.balance = present ? nextStringValue(in) : null;
                    break;
                case 128:
                    obj.bankAccountNumber = present ? nextStringValue(in) : null;
                    break;
                case 224:
                    obj.bankInfo = present ? nextStringValue(in) : null;
                    break;
                case 448:
                    obj.bankPhotoUrl = present ? nextStringValue(in) : null;
                    break;
                case 532:
                    obj.charge = present ? nextStringValue(in) : null;
                    break;
                case 628:
                    obj.currency = present ? nextStringValue(in) : null;
                    break;
                case 634:
                    obj.validationId = present ? nextStringValue(in) : null;
                    break;
                default:
                    // skipValue already consumed the value, so continue must skip the nextNull
                    // below, which would fail on the following name.
                    in.skipValue();
                    continue;
            }
            // Only known fields reach here, so a null value's token is still pending and must be
            // consumed; for a repeated key, the last value wins.
            if (!present) {
                in.nextNull();
            }
        }
        in.endObject();
        return obj;
    }

    // booleans are accepted and stored as their string form
    private static String nextStringValue(JsonReader in) throws IOException {
        // Strings pass through, and nextString returns numbers as text, for example 15.5 as
        // "15.5"; a boolean false becomes "false". Objects and arrays make nextString throw.
        return in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
    }
}
