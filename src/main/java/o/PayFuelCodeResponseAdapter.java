/*
 * Converts PayFuelGenerateCodeResponseDto to and from JSON. The adapter writes and reads the
 * fuelCodeResponse property itself and lets the DTO write and read any other properties through
 * writeOther and readOther. The nested FuelCodeResponseDto goes through whichever adapter Gson
 * supplies for that class, and property names travel as numeric ids through the field-name writer
 * and reader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto;
import com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto.FuelCodeResponseDto;

import java.io.IOException;

/**
 * TypeAdapter for class com.dortatra.mpesa.sharedapi.buyfuel.PayFuelGenerateCodeResponseDto.
 */
public final class PayFuelCodeResponseAdapter extends TypeAdapter implements
        GeneratedTypeAdapter {

    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public PayFuelCodeResponseAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write(JsonWriter writer, final Object obj) throws IOException {
        if (null == obj) {
            writer.nullValue();
            return;
        }
        PayFuelGenerateCodeResponseDto target = (PayFuelGenerateCodeResponseDto) obj;

        Gson contextGson = gson;
        final FieldNameWriter fieldNameWriterCopy = fieldNameWriter;
        writer.beginObject();
        {
            FuelCodeResponseDto copy = target.fuelCodeResponse;
            fieldNameWriterCopy.writeFieldName(writer, 830);
            // AdapterFactories.adapterFor picks the adapter from the Gson instance, the declared
            // class and the value. A null value is still passed to that adapter to write.
            TypeAdapter adapter = AdapterFactories.adapterFor(contextGson, FuelCodeResponseDto.class, copy);
            adapter.write(writer, copy);
        }
        // Runs inside the same object after fuelCodeResponse, so the DTO's extra properties end up
        // in one JSON object. It must come before endObject.
        target.writeOther(contextGson, writer, fieldNameWriterCopy);
        writer.endObject();
    }

    @SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.NcssMethodCount"})
    @Override public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PayFuelGenerateCodeResponseDto original = new PayFuelGenerateCodeResponseDto();

        Gson contextGson = gson;
        final FieldNameReader fieldNameReaderCopy = fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldId = fieldNameReaderCopy.readFieldId(reader);
            boolean nextNotNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 798:
                    if (nextNotNull) {
                        // The nested object is parsed by Gson's adapter for FuelCodeResponseDto,
                        // which consumes the whole value.
                        original.fuelCodeResponse = contextGson.getAdapter(FuelCodeResponseDto.class).read(reader);
                    } else {
                        original.fuelCodeResponse = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Every other id, known or not, goes to the DTO with the reader positioned on
                    // its value. readOther must consume that value, or the next readFieldId call
                    // finds a value where a name is expected.
                    original.readOther(contextGson, reader, fieldId);
                    break;
            }
        }
        reader.endObject();
        return original;
    }
}
