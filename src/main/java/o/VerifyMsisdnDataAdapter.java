/*
 * Gson TypeAdapter for VerifyMsisdnDataDto, whose only field is msisdn. write emits that field
 * under a name chosen by nameWriter. read takes the field from the JSON object by the number
 * fieldReader returns and skips every other member. JSON null at the top level maps to null in
 * both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.VerifyMsisdnPayloadDto;

import java.io.IOException;

public final class VerifyMsisdnDataAdapter extends TypeAdapter implements JsonAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private NameWriter nameWriter;

    public VerifyMsisdnDataAdapter(Gson gson, FieldNameReader fieldReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        VerifyMsisdnPayloadDto.VerifyMsisdnDataDto verifyMsisdnDataDto = (VerifyMsisdnPayloadDto.VerifyMsisdnDataDto) o;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        nameWriter.writeName(writer, 717);
        // JsonWriter writes a null msisdn as JSON null.
        writer.value(verifyMsisdnDataDto.msisdn);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        boolean z;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        VerifyMsisdnPayloadDto.VerifyMsisdnDataDto verifyMsisdnDataDto = new VerifyMsisdnPayloadDto.VerifyMsisdnDataDto();
        FieldNameReader fieldNameReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The number picks the case; msisdn is the only field read, and other members are
            // skipped.
            int readIndex = fieldNameReader.readIndex(reader);
            if (reader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            switch (readIndex) {
                case 932:
                    if (!z) {
                        verifyMsisdnDataDto.msisdn = null;
                        // The null token is consumed so the loop can move on to the next name.
                        reader.nextNull();
                        break;
                    } else {
                        // Accepts booleans as "true" or "false", and nextString also accepts
                        // numbers, so a numeric msisdn becomes its digit string.
                        verifyMsisdnDataDto.msisdn = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return verifyMsisdnDataDto;
    }
}
