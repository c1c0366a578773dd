/*
 * Gson adapter that turns LenderInfoPayloadDto.ActiveLoanDto into JSON and back, with the DTO
 * doing the field work itself. write hands the object the FieldNameWriter, and read creates an
 * empty instance and lets it fill itself through the FieldIndex. A JSON null becomes a Java null
 * in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto;

import java.io.IOException;

public final class ActiveLoanDtoTypeAdapter extends TypeAdapter implements AdapterMarker
{
  private Gson gson;
  private FieldIndex fieldIndex;
  private FieldNameWriter fieldNameWriter;
  
  public ActiveLoanDtoTypeAdapter(Gson paramGson, FieldIndex paramFieldIndex, FieldNameWriter paramFieldNameWriter)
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
      ((LenderInfoPayloadDto.ActiveLoanDto)value)
        .writeFields(out, this.fieldNameWriter);
    }
  }
  
  @Override
  public final Object read(JsonReader in)
    throws IOException
  {
    LenderInfoPayloadDto.ActiveLoanDto obj;
    // A JSON null is consumed with skipValue so the reader moves past it, and null is returned
    // rather than an empty DTO.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      obj = null;
    } else {
      obj = new LenderInfoPayloadDto.ActiveLoanDto();
      ((LenderInfoPayloadDto.ActiveLoanDto)obj).readFields(in, this.fieldIndex);
    }
    return obj;
  }
}
