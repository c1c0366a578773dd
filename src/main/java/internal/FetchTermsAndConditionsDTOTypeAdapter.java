/*
 * Converts FetchTermsAndConditionsDTO to and from a JSON object. The nested
 * termsAndConditionsPayload member is handled here, and the rest goes to the DTO's writeFields and
 * readField. Writing opens the object, emits the payload first and then the other fields, and
 * closes it. Reading maps each member name to an integer id and dispatches on that id until the
 * object ends.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.application.FetchTermsAndConditionsDTO;

import java.io.IOException;

public final class FetchTermsAndConditionsDTOTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader entryReader;
   private FieldNameWriter entryWriter;

   public FetchTermsAndConditionsDTOTypeAdapter(Gson gson, FieldNameReader entryReader, FieldNameWriter entryWriter) {
      this.gson = gson;
      this.entryReader = entryReader;
      this.entryWriter = entryWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         FetchTermsAndConditionsDTO dto = (FetchTermsAndConditionsDTO)value;
         Gson gson = this.gson;
         FieldNameWriter fieldWriter = this.entryWriter;
         writer.beginObject();
         FetchTermsAndConditionsDTO.TermsAndConditionsDTO payload = dto.termsAndConditionsPayload;
         // The payload is named with field id 392 and written without a null check; a null payload
         // goes as is to the adapter that AdapterLookup selects from the declared class and the
         // value.
         fieldWriter.writeFieldName(writer, 392);
         Class<FetchTermsAndConditionsDTO.TermsAndConditionsDTO> payloadClass = FetchTermsAndConditionsDTO.TermsAndConditionsDTO.class;
         FetchTermsAndConditionsDTO.TermsAndConditionsDTO payloadValue = dto.termsAndConditionsPayload;
         AdapterLookup.adapterFor(gson, payloadClass, payloadValue).write(writer, payloadValue);
         // The remaining fields are written into the same object, after the payload.
         dto.writeFields(gson, writer, fieldWriter);
         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         FetchTermsAndConditionsDTO dto = new FetchTermsAndConditionsDTO();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.entryReader;
         reader.beginObject();

         while(reader.hasNext()) {
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue;
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            // Only id 271 is handled here; every other id is passed with gson to dto.readField,
            // which must consume that member's value.
            if (fieldId != 271) {
               dto.readField(gson, reader, fieldId);
            } else if (hasValue) {
               dto.termsAndConditionsPayload = gson.getAdapter(FetchTermsAndConditionsDTO.TermsAndConditionsDTO.class).read(reader);
            } else {
               dto.termsAndConditionsPayload = null;
               // Consumes the null token so the next iteration starts at a member name.
               reader.nextNull();
            }
         }

         reader.endObject();
         return dto;
      }
   }
}
