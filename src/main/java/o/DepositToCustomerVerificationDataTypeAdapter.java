/*
 * Converts DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData by hand into
 * a JSON object with two string fields, currency and validationId. Writing emits each name through
 * FieldNameWriter with a numeric key. Reading turns each incoming name into a number through
 * FieldIndex, fills the matching field and skips everything else. A top-level JSON null becomes a
 * Java null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto;

import java.io.IOException;

public final class DepositToCustomerVerificationDataTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public DepositToCustomerVerificationDataTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
  {
    this.gson = paramGson;
    this.fieldIndex = paramFieldIndex;
    this.fieldNameWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter out, Object value)
    throws IOException
  {
    if (value == null) {
      out.nullValue();
    } else {
      DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData data = (DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData)value;
      out.beginObject();
      // Names are written by numeric key, currency first and then validationId. JsonWriter.value
      // writes a JSON null when the string is null, so both properties are always present.
      this.fieldNameWriter.writeName(out, 5);
      out.value(data.currency);
      this.fieldNameWriter.writeName(out, 656);
      out.value(data.validationId);
      out.endObject();
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      obj = new DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData();
      in.beginObject();
      while (in.hasNext()) {
        // Field names are resolved to numeric indexes; unknown ones are skipped.
        int index = this.fieldIndex.readFieldIndex(in);
        boolean notNull = in.peek() != JsonToken.NULL;
        // Index 628 fills currency and 634 fills validationId. Any other index skips its value, so
        // unknown properties are ignored instead of causing a failure.
        if (index != 628) {
          if (index != 634) {
            in.skipValue();
            continue;
          }
          if (notNull) {
            // A boolean token is stored as its text, so true becomes "true". Other tokens go
            // through nextString, which also accepts a number and returns its digits.
            obj.validationId = in.peek() != JsonToken.BOOLEAN ? in.nextString()
              : Boolean.toString(in.nextBoolean());
            continue;
          }
          obj.validationId = null;
        } else {
          if (notNull) {
            obj.currency = in.peek() != JsonToken.BOOLEAN ? in.nextString()
              : Boolean.toString(in.nextBoolean());
            continue;
          }
          obj.currency = null;
        }
        // Reached only when a known field holds JSON null. The field was cleared just above, and
        // the null token must still be consumed before the next name is read.
        in.nextNull();
      }
      in.endObject();
    }
    return obj;
  }
}
