/*
 * Converts the phone number response body model to and from JSON with Gson, field by field,
 * without reflection. write emits one object with apn, encMsisdn, imei, ip and msisdn in that
 * order, and JsonNameWriter writes each name from an integer index. read asks JsonNameReader for
 * an index for each key and fills the matching string field. The reader and writer passed in must
 * use the same index scheme as the constants used here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMSISDNDTO;

import java.io.IOException;

public final class MsisdnResponseAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;

    private JsonNameReader keyReader;

    private JsonNameWriter nameWriter;

    public MsisdnResponseAdapter(Gson gson, JsonNameReader keyReader, JsonNameWriter nameWriter)
    {
        this.gson = gson;
        this.keyReader = keyReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException
    {
        // A null response is written as JSON null, not as an empty object.
        if (value == null)
        {
            writer.nullValue();
            return;
        }
        GetMSISDNDTO.ServiceResponse.ResponseBody.Response response = (GetMSISDNDTO.ServiceResponse.ResponseBody.Response) value;
        JsonNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        String apn = response.apn;
        nameWriter.writeName(writer, 869);
        // A null field is passed to JsonWriter.value(String), which treats it as a null value.
        writer.value(response.apn);
        String encMsisdn = response.encMsisdn;
        nameWriter.writeName(writer, 649);
        writer.value(response.encMsisdn);
        String imei = response.imei;
        nameWriter.writeName(writer, 358);
        writer.value(response.imei);
        String ip = response.ip;
        nameWriter.writeName(writer, 655);
        writer.value(response.ip);
        String msisdn = response.msisdn;
        nameWriter.writeName(writer, 717);
        writer.value(response.msisdn);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException
    {
        // A JSON null is consumed, and read returns null without creating a response.
        if (reader.peek() == JsonToken.NULL)
        {
            reader.skipValue();
            return null;
        }
        GetMSISDNDTO.ServiceResponse.ResponseBody.Response response = new GetMSISDNDTO.ServiceResponse.ResponseBody.Response();
        JsonNameReader keyReader = this.keyReader;
        reader.beginObject();
        while (reader.hasNext())
        {
            int nameIndex = keyReader.nextNameIndex(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Each field answers to two name indices, so either of two keys fills it; if both
            // appear, the later one wins.
            if (nameIndex == 27 || nameIndex == 122)
            {
                if (notNull)
                {
                    // nextString returns numbers in text form, and booleans become "true" or
                    // "false", so {"ip": 10} stores "10". An object or array here makes nextString
                    // throw IllegalStateException.
                    response.encMsisdn = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.encMsisdn = null;
            }
            else if (nameIndex == 267 || nameIndex == 937)
            {
                if (notNull)
                {
                    response.imei = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.imei = null;
            }
            else if (nameIndex == 296 || nameIndex == 932)
            {
                if (notNull)
                {
                    response.msisdn = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.msisdn = null;
            }
            else if (nameIndex == 300 || nameIndex == 822)
            {
                if (notNull)
                {
                    response.apn = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.apn = null;
            }
            else if (nameIndex == 442 || nameIndex == 575)
            {
                if (notNull)
                {
                    response.ip = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                response.ip = null;
            }
            else
            {
                // A key with no matching index has its whole value skipped, nested objects
                // included.
                reader.skipValue();
                continue;
            }
            // Only the null branches get here: the field is already null, but the null token must
            // still be consumed before the next name is read.
            reader.nextNull();
        }
        reader.endObject();
        return response;
    }
}
