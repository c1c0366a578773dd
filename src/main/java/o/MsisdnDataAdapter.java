/*
 * Converts the MsisdnData model to and from a JSON object holding a single msisdn string. Field
 * names are written and read through the injected field-name writer and field-id reader rather
 * than as literal strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.msisdn.GetMsisdnOverWifiDTO;

import java.io.IOException;

public final class MsisdnDataAdapter extends TypeAdapter implements JsonTypeAdapterFactory {

  private Gson gson;

  private FieldIdReader fieldIdReader;

  private FieldNameWriter fieldNameWriter;

  public MsisdnDataAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override public void write(JsonWriter writer, Object object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }

    // Any other non-null type fails here with a ClassCastException.
    GetMsisdnOverWifiDTO.MsisdnContentResponse.MsisdnData model = (GetMsisdnOverWifiDTO.MsisdnContentResponse.MsisdnData) object;
    writer.beginObject();
    // 717 is the encoded id of the "msisdn" field name
    fieldNameWriter.writeFieldName(writer, 717);
    writer.value(model.msisdn);
    writer.endObject();
  }

  @Override public Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }

    GetMsisdnOverWifiDTO.MsisdnContentResponse.MsisdnData model = new GetMsisdnOverWifiDTO.MsisdnContentResponse.MsisdnData();
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = fieldIdReader.readFieldId(reader);
      // The next token is checked before the field id is tested, so both the skip path and the
      // null path act on the value itself.
      boolean notNull = reader.peek() != JsonToken.NULL;
      // 932 is the encoded id of the "msisdn" field name
      if (fieldId != 932) {
        // Unknown fields are skipped, so extra keys are tolerated; if msisdn appears twice, the
        // last value wins.
        reader.skipValue();
        continue;
      }
      if (notNull) {
        // A JSON boolean is stored as the text "true" or "false"; any other token goes through
        // nextString.
        model.msisdn = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
            : Boolean.toString(reader.nextBoolean());
        continue;
      }
      model.msisdn = null;
      // nextNull consumes the null token so the loop advances to the next field.
      reader.nextNull();
    }
    reader.endObject();
    return model;
  }
}
