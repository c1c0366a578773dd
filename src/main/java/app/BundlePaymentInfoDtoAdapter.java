/*
 * Gson TypeAdapter for ListPackagesPayloadDto.BundlePaymentInfoDto that handles JSON null itself
 * and hands all field work to the DTO. The DTO's writeFields emits the object through the
 * FieldNameWriter, and readFields fills a freshly constructed instance through the
 * FieldIndexReader, so the adapter never touches field names or ids directly.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.packages.list.ListPackagesPayloadDto;

import java.io.IOException;

public final class BundlePaymentInfoDtoAdapter extends TypeAdapter implements JsonAdapterMarker {
  private Gson gson;
  
  private FieldIndexReader fieldReader;
  
  private FieldNameWriter fieldWriter;
  
  public BundlePaymentInfoDtoAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldReader = fieldIndexReader;
    this.fieldWriter = fieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter jsonWriter, Object value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    } 
    ((ListPackagesPayloadDto.BundlePaymentInfoDto)value).writeFields(jsonWriter, this.fieldWriter);
  }
  
  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A null token is consumed so the reader moves past it, and null is returned instead of an
    // empty DTO.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    } 
    ListPackagesPayloadDto.BundlePaymentInfoDto bundlePaymentInfoDto = new ListPackagesPayloadDto.BundlePaymentInfoDto();
    bundlePaymentInfoDto.readFields(jsonReader, this.fieldReader);
    return bundlePaymentInfoDto;
  }
}
