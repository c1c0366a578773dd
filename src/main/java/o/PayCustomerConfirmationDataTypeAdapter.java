/*
 * Serializes PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationData by passing the stream
 * and the shared Gson instance to the DTO's writeFields and readFields. The FieldNameWriter and
 * FieldIndex supply numeric field naming. Null in either direction stays null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO;

import java.io.IOException;

public final class PayCustomerConfirmationDataTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public PayCustomerConfirmationDataTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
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
      ((PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationData)value)
        .writeFields(this.gson, out, this.fieldNameWriter);
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationData obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      // readFields is responsible for beginObject and endObject, because this adapter reads only
      // the leading null check itself.
      obj = new PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationData();
      ((PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationData)obj).readFields(this.gson, in, this.fieldIndex);
    }
    return obj;
  }
}
