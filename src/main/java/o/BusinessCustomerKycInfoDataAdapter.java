/*
 * Gson TypeAdapter for BusinessCustomerKycDTO.CustomerKycInfoData. It handles null in both
 * directions itself and leaves field-level serialisation to the data object's own write and read
 * methods. Those methods get the Gson instance plus NameWriter for output or FieldIndexReader for
 * input.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO;

import java.io.IOException;

public final class BusinessCustomerKycInfoDataAdapter
  extends TypeAdapter
  implements GeneratedAdapter
{
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;
  
  public BusinessCustomerKycInfoDataAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
  {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    // A null value becomes a JSON null instead of being passed to the data object.
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    ((BusinessCustomerKycDTO.CustomerKycInfoData)value).write(gson, writer, nameWriter);
  }
  
  @Override
  public final Object read(JsonReader reader)
    throws IOException
  {
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    // The instance starts empty and its read fills it; JSON null was consumed and returned above.
    BusinessCustomerKycDTO.CustomerKycInfoData data = new BusinessCustomerKycDTO.CustomerKycInfoData();
    data.read(gson, reader, fieldIndexReader);
    return data;
  }
}
