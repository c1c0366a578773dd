/*
 * Converts PaymentsListPayloadDto to and from a JSON object for Gson. Only the nested payment list
 * is handled directly, under a field id passed to nameWriter on write and recognised from
 * nameReader's id on read. Every other key goes through the DTO's writeExtraFields and
 * readExtraField. The Gson instance and both name helpers are set once in the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto;

import java.io.IOException;

public final class PaymentsListPayloadDtoAdapter extends TypeAdapter implements JsonAdapterMarker {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public PaymentsListPayloadDtoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null DTO is written as JSON null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        PaymentsListPayloadDto paymentsListPayloadDto = (PaymentsListPayloadDto) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        PaymentsListPayloadDto.PaymentListResponseDto paymentListResponseDto = paymentsListPayloadDto.paymentsListDto;
        // The list key is always emitted, even when paymentsListDto is null.
        nameWriter.writeFieldName(writer, 540);
        AdapterLookup.adapterForClass(gson, PaymentsListPayloadDto.PaymentListResponseDto.class, paymentsListPayloadDto.paymentsListDto).write(writer, paymentsListPayloadDto.paymentsListDto);
        // The DTO appends its extra fields inside the same object, before it is closed.
        paymentsListPayloadDto.writeExtraFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null input is skipped and yields null rather than an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PaymentsListPayloadDto paymentsListPayloadDto = new PaymentsListPayloadDto();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int entries = nameReader.nextFieldId(reader);
            boolean present = reader.peek() != JsonToken.NULL;
            if (entries != 285) {
                // Unknown ids are delegated, and the value must be consumed there so the next
                // nextFieldId lines up.
                paymentsListPayloadDto.readExtraField(gson, reader, entries);
            } else if (present) {
                // If the key repeats, the last value wins.
                paymentsListPayloadDto.paymentsListDto = gson.getAdapter(PaymentsListPayloadDto.PaymentListResponseDto.class).read(reader);
            } else {
                paymentsListPayloadDto.paymentsListDto = null;
                // Consumes the null explicitly so the reader advances.
                reader.nextNull();
            }
        }
        reader.endObject();
        return paymentsListPayloadDto;
    }
}
