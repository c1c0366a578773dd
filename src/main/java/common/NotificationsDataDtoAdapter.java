/*
 * A Gson adapter that writes and reads a notification data object with two string fields, version
 * and previousVersion. Property names pass through the injected name writer and name reader as
 * numeric indices, not literal strings. The write indices and read indices differ because each
 * comes from its own object. A null object becomes JSON null in both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.notifications.NotificationsDataDto;

import java.io.IOException;

public final class NotificationsDataDtoAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter instance;

    public NotificationsDataDtoAdapter(Gson gson, JsonNameReader lifecycle, JsonNameWriter instance) {
       this.gson = gson;
       this.lifecycle = lifecycle;
       this.instance = instance;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
       if (value == null) {
          writer.nullValue();
       } else {
          NotificationsDataDto dto = (NotificationsDataDto)value;
          JsonNameWriter names = this.instance;
          writer.beginObject();
          String previousVersion = dto.previousVersion;
          // previousVersion is written before version, each through the name writer's own index.
          names.writeName(writer, 675);
          writer.value(dto.previousVersion);
          String version = dto.version;
          names.writeName(writer, 676);
          writer.value(dto.version);
          writer.endObject();
       }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
       if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          return null;
       } else {
          NotificationsDataDto dto = new NotificationsDataDto();
          JsonNameReader names = this.lifecycle;
          reader.beginObject();

          // A repeated name overwrites the earlier value, and an unknown name is skipped together
          // with its value.
          while(reader.hasNext()) {
             // Property names arrive as numeric indices: 43 is version, 248 is previousVersion
             int nameIndex = names.nextNameIndex(reader);
             boolean hasValue;
             // Checked before dispatch so that a JSON null clears the field and is consumed
             // explicitly with nextNull.
             if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
             } else {
                hasValue = false;
             }

             if (nameIndex != 43) {
                if (nameIndex != 248) {
                   reader.skipValue();
                } else if (hasValue) {
                   String previousVersion;
                   // Booleans are accepted and stored as "true" or "false". Numbers come back as
                   // their text through nextString, while an object or array makes nextString
                   // throw.
                   if (reader.peek() != JsonToken.BOOLEAN) {
                      previousVersion = reader.nextString();
                   } else {
                      previousVersion = Boolean.toString(reader.nextBoolean());
                   }

                   dto.previousVersion = previousVersion;
                } else {
                   dto.previousVersion = null;
                   reader.nextNull();
                }
             } else if (hasValue) {
                String version;
                if (reader.peek() != JsonToken.BOOLEAN) {
                   version = reader.nextString();
                } else {
                   version = Boolean.toString(reader.nextBoolean());
                }

                dto.version = version;
             } else {
                dto.version = null;
                reader.nextNull();
             }
          }

          // Consumes the closing brace, so the reader is left just past this object.
          reader.endObject();
          return dto;
       }
    }
 }
