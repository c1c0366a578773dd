/*
 * Gson adapter for PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse. Serialization goes
 * through writeFields with the FieldNameWriter, and deserialization fills a new instance through
 * readFields with the FieldIndex. Both calls also receive the adapter's Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto;

import java.io.IOException;

public final class PayUtilitiesPackagesResponseTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public PayUtilitiesPackagesResponseTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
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
      ((PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse)value)
        .writeFields(this.gson, out, this.fieldNameWriter);
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse obj;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      // A new response object is built on each read, so results are never shared between calls. It
      // is returned only after readFields has consumed its JSON object.
      obj = new PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse();
      ((PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse)obj).readFields(this.gson, in, this.fieldIndex);
    }
    return obj;
  }
}
