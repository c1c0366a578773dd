/*
 * Writes and reads a NameResolutionDto as a JSON object whose keys FieldIdWriter writes from
 * integer ids and FieldIdReader turns back into ids. write emits blockRisk, name and unregistered
 * in that order. read loops over the keys, dispatches on each id and skips any value it does not
 * recognize. A null object becomes JSON null, and JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.notifications.BlockRisk;
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto;

import java.io.IOException;

public final class NameResolutionDtoAdapter extends TypeAdapter<Object> implements JsonAdapterMarker {

  private Gson gson;
  private FieldIdReader fieldIdReader;
  private FieldIdWriter fieldIdWriter;

  public NameResolutionDtoAdapter(final Gson gson, final FieldIdReader fieldIdReader, final FieldIdWriter fieldIdWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldIdWriter = fieldIdWriter;
  }

  @Override
  public final void write(final JsonWriter jsonWriter, final Object rawObject) throws IOException {
    if (rawObject == null) {
      jsonWriter.nullValue();
      return;
    }
    final NameResolutionDto object = (NameResolutionDto) rawObject;
    final Gson gson = this.gson;
    final FieldIdWriter writer = this.fieldIdWriter;
    jsonWriter.beginObject();
    writer.writeFieldId(jsonWriter, 907);
    final BlockRisk blockRisk = object.blockRisk;
    // AdapterResolver gets the Gson instance, the declared class and the value itself, and the
    // adapter it returns writes that value even when it is null.
    AdapterResolver.adapterFor(gson, BlockRisk.class, blockRisk).write(jsonWriter, blockRisk);
    writer.writeFieldId(jsonWriter, 755);
    jsonWriter.value(object.name);
    writer.writeFieldId(jsonWriter, 367);
    jsonWriter.value(object.unregistered);
    jsonWriter.endObject();
  }

  @Override
  public final Object read(final JsonReader jsonReader) throws IOException {
    // A leading null token is consumed with skipValue, so the reader is left past it before null
    // is returned.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    }
    final NameResolutionDto ret = new NameResolutionDto();
    final Gson gson = this.gson;
    final FieldIdReader reader = this.fieldIdReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      final int fieldId = reader.readFieldId(jsonReader);
      // Here hasNext only means the pending value is not JSON null. Each case still consumes a
      // null with nextNull, so the loop resumes at the next key.
      final boolean hasNext = (jsonReader.peek() != JsonToken.NULL);
      switch(fieldId) {
        case 694:
        if (hasNext) {
          // A boolean token is kept as its text, so true is stored as "true". Any other token goes
          // through nextString.
          ret.name = (jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
        } else {
          ret.name = null;
          jsonReader.nextNull();
        }
        break;
        case 113:
        if (hasNext) {
          ret.unregistered = gson.getAdapter(Boolean.class).read(jsonReader);
        } else {
          // On null, unregistered keeps the value it has in the new instance, whereas name and
          // blockRisk are set to null explicitly.
          jsonReader.nextNull();
        }
        break;
        case 525:
        if (hasNext) {
          ret.blockRisk = gson.getAdapter(BlockRisk.class).read(jsonReader);
        } else {
          ret.blockRisk = null;
          jsonReader.nextNull();
        }
        break;
        default:
        // An unknown id skips its whole value, nested objects included, so extra fields do not
        // stop parsing.
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    return ret;
  }
}
