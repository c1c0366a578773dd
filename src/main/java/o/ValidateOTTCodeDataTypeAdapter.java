/*
 * Handles JSON for ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.ValidateOTTCodeData, which
 * has a Long remainingTime and a userBlocked flag. Writing emits both fields under FieldNameWriter
 * keys. Reading maps each name through FieldIndex, decodes known fields with Gson's boxed adapters
 * and skips the rest. A top-level JSON null yields null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeDTO;

import java.io.IOException;

public final class ValidateOTTCodeDataTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public ValidateOTTCodeDataTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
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
      ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.ValidateOTTCodeData data = (ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.ValidateOTTCodeData)value;
      out.beginObject();
      this.fieldNameWriter.writeName(out, 865);
      Long remainingTime = data.remainingTime;
      // remainingTime is written by the adapter that TypeAdapterLookup picks from the Gson
      // instance, the Long class and the value. That adapter receives the value even when it is
      // null.
      TypeAdapterLookup.adapterFor(this.gson, Long.class, remainingTime).write(out, remainingTime);
      this.fieldNameWriter.writeName(out, 888);
      out.value(data.userBlocked);
      out.endObject();
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.ValidateOTTCodeData obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      obj = new ValidateOTTCodeDTO.ValidateOTTCodeContentResponse.ValidateOTTCodeData();
      in.beginObject();
      while (in.hasNext()) {
        // Field names are resolved to numeric indexes; unknown ones are skipped.
        int index = this.fieldIndex.readFieldIndex(in);
        boolean notNull = in.peek() != JsonToken.NULL;
        // Index 744 fills remainingTime and 738 fills userBlocked. Any other index has its value
        // skipped, so extra properties do not stop the read.
        if (index != 738) {
          if (index != 744) {
            in.skipValue();
            continue;
          }
          if (notNull) {
            obj.remainingTime = this.gson.getAdapter(Long.class).read(in);
            continue;
          }
          obj.remainingTime = null;
        } else if (notNull) {
          // userBlocked is decoded through Gson's Boolean adapter, fetched from Gson each time the
          // field appears.
          obj.userBlocked = this.gson.getAdapter(Boolean.class).read(in);
          continue;
        }
        // Consumes the null token of a known field. For 744 remainingTime was cleared just above,
        // while a null at 738 leaves userBlocked unchanged.
        in.nextNull();
      }
      in.endObject();
    }
    return obj;
  }
}
