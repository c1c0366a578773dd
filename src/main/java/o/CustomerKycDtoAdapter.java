package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.customerkyc.info.CustomerKycDTO;

import java.io.IOException;

/**
 * Writes the nested customerKycResponse field itself. All other fields are handed to the DTO
 * inside the same JSON object.
 */
public final class CustomerKycDtoAdapter extends TypeAdapter implements JsonAdapterFactory {
  private Gson gson;
  private FieldNameReader nameReader;
  private FieldWriter fieldWriter;

  public CustomerKycDtoAdapter(Gson gson, FieldNameReader nameReader, FieldWriter fieldWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.fieldWriter = fieldWriter;
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    final CustomerKycDTO modelObject = (CustomerKycDTO) value;
    final Gson gson = this.gson;
    FieldWriter fieldWriter = this.fieldWriter;
    // The object is opened here. writeFields must emit only name/value pairs, because it runs
    // between beginObject and endObject.
    writer.beginObject();
    final CustomerKycDTO.CustomerKycInfoDTO customerKycResponse$ = modelObject.customerKycResponse;
    // field names are written and read by numeric id
    fieldWriter.writeName(writer, 618);
    GsonAdapters.adapterFor(gson, CustomerKycDTO.CustomerKycInfoDTO.class, modelObject.customerKycResponse).write(writer, modelObject.customerKycResponse);
    modelObject.writeFields(gson, writer, fieldWriter);
    writer.endObject();
  }

  @Override
  public final Object read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    // Fields missing from the input keep the values set by the no-argument constructor.
    CustomerKycDTO modelObject = new CustomerKycDTO();
    final Gson gson = this.gson;
    FieldNameReader nameReader = this.nameReader;
    reader.beginObject();
    while (reader.hasNext()) {
      final int name = nameReader.readName(reader);
      // Null is checked before dispatch, so the nested adapter never sees a null token. A null
      // entry is consumed with nextNull.
      final boolean isNotNull = reader.peek() != JsonToken.NULL;
      switch (name) {
        case 490:
          if (isNotNull) {
            modelObject.customerKycResponse = gson.getAdapter(CustomerKycDTO.CustomerKycInfoDTO.class).read(reader);
          } else {
            modelObject.customerKycResponse = null;
            reader.nextNull();
          }
          break;
        // Every id not matched above goes to the DTO's readField, which must consume its value.
        default:
          modelObject.readField(gson, reader, name);
      }
    }
    reader.endObject();

    return modelObject;
  }
}
