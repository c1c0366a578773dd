/*
 * Converts AppSettingsVersionsDTO.AppSettingsVersionsData to and from JSON for Gson. A JSON null
 * maps to a null reference in both directions. All other field handling is left to the data
 * object's own writeFields and readFields, which get the field-name writer or reader this adapter
 * holds.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.application.AppSettingsVersionsDTO;

import java.io.IOException;

/**
 * Holds the Gson instance and the field-name reader and writer given at construction; the shown
 * code never reassigns them.
 */
public final class AppSettingsVersionsDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader entryReader;
   private FieldNameWriter entryWriter;

   public AppSettingsVersionsDataTypeAdapter(Gson gson, FieldNameReader entryReader, FieldNameWriter entryWriter) {
      this.gson = gson;
      this.entryReader = entryReader;
      this.entryWriter = entryWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         AppSettingsVersionsDTO.AppSettingsVersionsData data = (AppSettingsVersionsDTO.AppSettingsVersionsData)value;
         FieldNameWriter fieldWriter = this.entryWriter;
         // Apart from the null case, write emits nothing of its own; everything written comes from
         // writeFields.
         data.writeFields(writer, fieldWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         // Consumes the null token so the stream is positioned after it before returning.
         reader.skipValue();
         return null;
      } else {
         AppSettingsVersionsDTO.AppSettingsVersionsData data = new AppSettingsVersionsDTO.AppSettingsVersionsData();
         FieldNameReader fieldReader = this.entryReader;
         data.readFields(reader, fieldReader);
         return data;
      }
   }
}
