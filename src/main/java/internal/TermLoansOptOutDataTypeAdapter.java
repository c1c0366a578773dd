/*
 * Converts TermLoansOptOutPayloadDto.TermLoansOptOutData to and from JSON for Gson. JSON null and
 * a null reference map to each other. Otherwise, writing calls the data object's writeFields with
 * only the field-name writer, and reading calls readFields on a fresh instance with the Gson
 * instance and the field-name reader.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto;

import java.io.IOException;

public final class TermLoansOptOutDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader entryReader;
   private FieldNameWriter entryWriter;

   public TermLoansOptOutDataTypeAdapter(Gson gson, FieldNameReader entryReader, FieldNameWriter entryWriter) {
      this.gson = gson;
      this.entryReader = entryReader;
      this.entryWriter = entryWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         TermLoansOptOutPayloadDto.TermLoansOptOutData data = (TermLoansOptOutPayloadDto.TermLoansOptOutData)value;
         FieldNameWriter fieldWriter = this.entryWriter;
         // No Gson instance is passed when writing, unlike when reading below.
         data.writeFields(writer, fieldWriter);
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         // Consumes the null token so the reader is past it before null is returned.
         reader.skipValue();
         return null;
      } else {
         TermLoansOptOutPayloadDto.TermLoansOptOutData data = new TermLoansOptOutPayloadDto.TermLoansOptOutData();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.entryReader;
         // ReadFields must consume the entire value at the reader's position.
         data.readFields(gson, reader, fieldReader);
         return data;
      }
   }
}
