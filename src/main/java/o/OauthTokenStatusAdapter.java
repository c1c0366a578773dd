/*
 * Reads and writes ApixOauthTokenErrorResponse.Status for Gson, covering requestRefId, timestamp,
 * businessCode, httpCode and message. read walks the object key by key, gets a numeric id for each
 * key from the FieldNameReader and dispatches on that id. write emits every field in a fixed
 * order, with keys supplied by the FieldNameWriter. The ids read (151, 284, 352, 766, 830) are
 * different numbers from those written (607, 823, 315, 849, 228).
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.oauth.model.ApixOauthTokenErrorResponse;

import java.io.IOException;

public final   class OauthTokenStatusAdapter extends TypeAdapter implements GsonAdapterMarker {
  private       FieldNameReader       fieldReader;
  
  private       FieldNameWriter       fieldWriter;
  
  private       Gson                gson;
  
  public         OauthTokenStatusAdapter(Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    ApixOauthTokenErrorResponse.Status status = new ApixOauthTokenErrorResponse.Status();
    Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldReader;
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = fieldNameReader.readFieldId(reader);
      // hasValue is taken before the switch, so each case can choose between reading a value and
      // clearing its field.
      boolean hasValue = reader.peek() != JsonToken.NULL;
      switch (fieldId) {
        case 151:
          if (hasValue) {
            // A boolean becomes "true" or "false". Other tokens go through nextString, which also
            // accepts numbers as text. The same rule applies to every String field below.
            status.requestRefId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          status.requestRefId = null;
          break;
        case 284:
          if (hasValue) {
            status.timestamp = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          status.timestamp = null;
          break;
        case 352:
          if (hasValue) {
            status.businessCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          status.businessCode = null;
          break;
        case 766:
          if (hasValue) {
            // httpCode goes through Gson's Integer adapter rather than nextString, so a
            // non-numeric value fails instead of being stored as text.
            status.httpCode = gson.getAdapter(Integer.class).read(reader);
            continue;
          }
          status.httpCode = null;
          break;
        case 830:
          if (hasValue) {
            status.message = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          status.message = null;
          break;
        default:
          // A key with an unknown id has its whole value skipped, including any nested object or
          // array.
          reader.skipValue();
          continue;
      }
      // This line is reached only through a case's break, after a JSON null has cleared that
      // field, and it consumes the null token. Cases that read a value use continue and so skip
      // this line.
      reader.nextNull();
    } 
    reader.endObject();
    return status;
  }
  
  @Override
  public final  void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    } 
    ApixOauthTokenErrorResponse.Status status = (ApixOauthTokenErrorResponse.Status) value;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    writer.beginObject();
    String businessCode = status.businessCode;
    // Every field is written even when it is null, in the order businessCode, httpCode, message,
    // requestRefId, timestamp.
    fieldNameWriter.writeFieldName(writer, 607);
    writer.value(status.businessCode);
    Integer httpCode = status.httpCode;
    fieldNameWriter.writeFieldName(writer, 823);
    // AdapterResolver chooses the Integer adapter from the declared type and the current value,
    // which may be null.
    TypeAdapter typeAdapter = AdapterResolver.resolve(gson, Integer.class, status.httpCode);
    typeAdapter.write(writer, status.httpCode);
    String message = status.message;
    fieldNameWriter.writeFieldName(writer, 315);
    writer.value(status.message);
    String requestRefId = status.requestRefId;
    fieldNameWriter.writeFieldName(writer, 849);
    writer.value(status.requestRefId);
    String timestamp = status.timestamp;
    fieldNameWriter.writeFieldName(writer, 228);
    writer.value(status.timestamp);
    writer.endObject();
  }
}
