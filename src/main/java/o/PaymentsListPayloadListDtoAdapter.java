/*
 * Write always emits both members, count first and then the payment links list, each through the
 * adapter that AdapterLookup picks for its type and value. Read accepts members in any order and
 * keeps the last value when a key repeats. It leaves a field at its default when its key is
 * absent. PaymentDtoListTypeToken supplies the list's generic type on both paths.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto;

import java.io.IOException;
import java.util.List;

/**
 * Gson adapter for PaymentsListPayloadDto.PaymentsListDto. Field names go through nameWriter and
 * nameReader as numeric ids. Write emits 306 for count and 376 for the list; read maps 850 to
 * count and 732 to the list.
 */
public final class PaymentsListPayloadListDtoAdapter extends TypeAdapter implements JsonAdapterMarker {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public PaymentsListPayloadListDtoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException for any other type.
        PaymentsListPayloadDto.PaymentsListDto paymentsListDto = (PaymentsListPayloadDto.PaymentsListDto) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        Integer num = paymentsListDto.count;
        // count is written even when null; the Integer adapter then emits a JSON null for it.
        nameWriter.writeFieldName(writer, 306);
        AdapterLookup.adapterForClass(gson, Integer.class, paymentsListDto.count).write(writer, paymentsListDto.count);
        // Holds for any list value, null included, so the list is always written.
        if ((Object) paymentsListDto != paymentsListDto.paymentLinksList) {
            nameWriter.writeFieldName(writer, 376);
            // A new token is made on each call; TypeToken equality is by type, so Gson's adapter
            // cache still applies.
            AdapterLookup.adapterForToken(gson, new PaymentDtoListTypeToken(), paymentsListDto.paymentLinksList).write(writer, paymentsListDto.paymentLinksList);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null yields null, not an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PaymentsListPayloadDto.PaymentsListDto paymentsListDto = new PaymentsListPayloadDto.PaymentsListDto();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        // Throws IllegalStateException unless the value is an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Ids other than the two handled fall through to skipValue, so extra keys in the input
            // are ignored.
            int entries = nameReader.nextFieldId(reader);
            // Checked before dispatch so an explicit null sets the field to null and still
            // consumes the token.
            boolean present = reader.peek() != JsonToken.NULL;
            // Example: a member with id 850 and value 7 sets count to 7. The same id with a null
            // value sets count to null and consumes the null. Id 732 fills or clears the list the
            // same way, and any other id is skipped whole.
            if (entries != 732) {
                if (entries != 850) {
                    reader.skipValue();
                } else if (present) {
                    paymentsListDto.count = gson.getAdapter(Integer.class).read(reader);
                } else {
                    paymentsListDto.count = null;
                    reader.nextNull();
                }
            } else if (present) {
                // The raw cast to List is unchecked; its elements are whatever the token's adapter
                // produced.
                paymentsListDto.paymentLinksList = (List) gson.getAdapter(new PaymentDtoListTypeToken()).read(reader);
            } else {
                paymentsListDto.paymentLinksList = null;
                reader.nextNull();
            }
        }
        // Reached after the last member, so endObject closes the object the loop consumed.
        reader.endObject();
        return paymentsListDto;
    }
}
