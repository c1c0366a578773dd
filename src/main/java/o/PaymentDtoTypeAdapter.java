/*
 * Gson TypeAdapter for PaymentsListPayloadDto.PaymentDto that writes and reads every field
 * directly instead of delegating to the DTO. Writing emits all ten fields in a fixed order, naming
 * each by a numeric id through FieldNameWriter, and the nested receiver and sender use adapters
 * from GsonAdapters.adapterFor. Reading walks the object's members, maps each name to an id via
 * FieldNameReader and switches on that id. Fields missing from the JSON keep whatever the
 * no-argument constructor left, and members without a case are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto;

import java.io.IOException;

public final class PaymentDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public PaymentDtoTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null payment is written as a JSON null, which also keeps the cast below from seeing
        // null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        PaymentsListPayloadDto.PaymentDto paymentDto = (PaymentsListPayloadDto.PaymentDto) obj;
        jsonWriter.beginObject();
        String amount = paymentDto.amount;
        fieldNameWriter.writeName(jsonWriter, 323);
        // A null String passed to jsonWriter.value is written through nullValue, so null fields
        // need no separate branch here.
        jsonWriter.value(paymentDto.amount);
        String currency = paymentDto.currency;
        fieldNameWriter.writeName(jsonWriter, 5);
        jsonWriter.value(paymentDto.currency);
        String date = paymentDto.date;
        fieldNameWriter.writeName(jsonWriter, 664);
        jsonWriter.value(paymentDto.date);
        String description = paymentDto.description;
        fieldNameWriter.writeName(jsonWriter, 100);
        jsonWriter.value(paymentDto.description);
        String externalId = paymentDto.externalId;
        fieldNameWriter.writeName(jsonWriter, 33);
        jsonWriter.value(paymentDto.externalId);
        String link = paymentDto.link;
        fieldNameWriter.writeName(jsonWriter, 546);
        jsonWriter.value(paymentDto.link);
        PaymentsListPayloadDto.PaymentReceiverDto paymentReceiverDto = paymentDto.receiver;
        fieldNameWriter.writeName(jsonWriter, 80);
        // receiver and sender are nested objects. Each is written through the adapter
        // GsonAdapters.adapterFor returns for its declared class and current value.
        GsonAdapters.adapterFor(gson2, PaymentsListPayloadDto.PaymentReceiverDto.class, paymentDto.receiver).write(jsonWriter, paymentDto.receiver);
        PaymentsListPayloadDto.PaymentSenderDto paymentSenderDto = paymentDto.sender;
        fieldNameWriter.writeName(jsonWriter, 220);
        GsonAdapters.adapterFor(gson2, PaymentsListPayloadDto.PaymentSenderDto.class, paymentDto.sender).write(jsonWriter, paymentDto.sender);
        String status = paymentDto.status;
        fieldNameWriter.writeName(jsonWriter, 178);
        jsonWriter.value(paymentDto.status);
        String transactionId = paymentDto.transactionId;
        fieldNameWriter.writeName(jsonWriter, 547);
        jsonWriter.value(paymentDto.transactionId);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is skipped and the method returns null, so a null payment comes back as
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        PaymentsListPayloadDto.PaymentDto paymentDto = new PaymentsListPayloadDto.PaymentDto();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are matched by numeric ids; null values fall through to nextNull()
            int fieldIndex = fieldNameReader.nextFieldIndex(jsonReader);
            // hasValue is taken before anything is read, so each case can choose between parsing
            // the value and consuming a null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // After parsing, continue jumps to the next member, so only the null branches, which
            // break, reach the nextNull call after the switch. A value branch without continue
            // would call nextNull on the following token.
            switch (fieldIndex) {
                case 64:
                    if (hasValue) {
                        // The nested sender and receiver objects are parsed by the adapter Gson
                        // has registered for their class.
                        paymentDto.sender = gson2.getAdapter(PaymentsListPayloadDto.PaymentSenderDto.class).read(jsonReader);
                        continue;
                    } else {
                        paymentDto.sender = null;
                        break;
                    }
                case 262:
                    if (hasValue) {
                        // String fields also accept JSON booleans, which become "true" or "false".
                        // Any other token goes to nextString, which returns numbers as text (250
                        // gives "250") and throws IllegalStateException on an object or array.
                        paymentDto.status = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.status = null;
                        break;
                    }
                case 321:
                    if (hasValue) {
                        // date follows the same boolean-or-string rule as status and is kept as
                        // text, with no date parsing.
                        paymentDto.date = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.date = null;
                        break;
                    }
                case 333:
                    if (hasValue) {
                        paymentDto.receiver = gson2.getAdapter(PaymentsListPayloadDto.PaymentReceiverDto.class).read(jsonReader);
                        continue;
                    } else {
                        paymentDto.receiver = null;
                        break;
                    }
                case 384:
                    if (hasValue) {
                        // amount is kept as a String, so a numeric amount arrives as its literal
                        // text rather than a parsed number.
                        paymentDto.amount = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.amount = null;
                        break;
                    }
                case 628:
                    if (hasValue) {
                        paymentDto.currency = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.currency = null;
                        break;
                    }
                case 649:
                    if (hasValue) {
                        paymentDto.description = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.description = null;
                        break;
                    }
                case 708:
                    if (hasValue) {
                        paymentDto.transactionId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.transactionId = null;
                        break;
                    }
                case 788:
                    if (hasValue) {
                        paymentDto.externalId = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.externalId = null;
                        break;
                    }
                case 805:
                    if (hasValue) {
                        paymentDto.link = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        paymentDto.link = null;
                        break;
                    }
                default:
                    // Any id without a case has its whole value skipped, nested objects and arrays
                    // included, so extra members do not stop parsing.
                    jsonReader.skipValue();
                    continue;
            }
            // This is reached only from the null branches and consumes the null token that
            // hasValue saw.
            jsonReader.nextNull();
        }
        // endObject needs every member to have been consumed, and each path through the loop does
        // so.
        jsonReader.endObject();
        return paymentDto;
    }
}
