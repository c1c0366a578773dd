/*
 * Converts FetchPrivacyPolicyDTO.PrivacyPolicyData to and from a JSON object with four members: a
 * string-to-string languages map and the strings name, text and version. Writing emits them in
 * that fixed order through the field-name writer. Reading resolves each member name to an integer
 * id and dispatches on it, so members may come in any order and unrecognised ones are skipped.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.application.FetchPrivacyPolicyDTO;

import java.io.IOException;
import java.util.HashMap;

public final class PrivacyPolicyDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldNameReader entryReader;
   private FieldNameWriter entryWriter;

   public PrivacyPolicyDataTypeAdapter(Gson gson, FieldNameReader entryReader, FieldNameWriter entryWriter) {
      this.gson = gson;
      this.entryReader = entryReader;
      this.entryWriter = entryWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         FetchPrivacyPolicyDTO.PrivacyPolicyData data = (FetchPrivacyPolicyDTO.PrivacyPolicyData)value;
         Gson gson = this.gson;
         FieldNameWriter fieldWriter = this.entryWriter;
         writer.beginObject();
         // The instance never equals one of its own fields, so every field is written.
         if ((Object)data != data.languages) {
            // Languages uses field id 143 and is written by the adapter that AdapterLookup picks
            // from PrivacyPolicyLanguagesTypeToken and the current map, which may be null.
            fieldWriter.writeFieldName(writer, 143);
            PrivacyPolicyLanguagesTypeToken languagesType = new PrivacyPolicyLanguagesTypeToken();
            HashMap<String, String> languages = data.languages;
            AdapterLookup.adapterFor(gson, languagesType, languages).write(writer, languages);
         }

         if ((Object)data != data.name) {
            fieldWriter.writeFieldName(writer, 755);
            writer.value(data.name);
         }

         if ((Object)data != data.text) {
            fieldWriter.writeFieldName(writer, 538);
            writer.value(data.text);
         }

         if ((Object)data != data.version) {
            fieldWriter.writeFieldName(writer, 676);
            writer.value(data.version);
         }

         writer.endObject();
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Fields start at their defaults and keep them when the input lacks the matching member.
         FetchPrivacyPolicyDTO.PrivacyPolicyData data = new FetchPrivacyPolicyDTO.PrivacyPolicyData();
         Gson gson = this.gson;
         FieldNameReader fieldReader = this.entryReader;
         // A null value was handled above, so anything else must be a JSON object for beginObject
         // to succeed.
         reader.beginObject();

         while(reader.hasNext()) {
            // Ids 43, 339, 694 and 910 select version, languages, name and text; any other id has
            // its whole value skipped, nested content included.
            int fieldId = fieldReader.readFieldId(reader);
            boolean hasValue;
            // An explicit JSON null clears the matching field rather than leaving its earlier
            // value, and nextNull then consumes the token.
            if (reader.peek() != JsonToken.NULL) {
               hasValue = true;
            } else {
               hasValue = false;
            }

            if (fieldId != 43) {
               if (fieldId != 339) {
                  if (fieldId != 694) {
                     if (fieldId != 910) {
                        reader.skipValue();
                     } else if (hasValue) {
                        String text;
                        // A boolean is taken as a string, so true becomes "true"; a number also
                        // passes, because JsonReader.nextString returns a number token's text.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                           text = reader.nextString();
                        } else {
                           text = Boolean.toString(reader.nextBoolean());
                        }

                        data.text = text;
                     } else {
                        data.text = null;
                        reader.nextNull();
                     }
                  } else if (hasValue) {
                     String name;
                     if (reader.peek() != JsonToken.BOOLEAN) {
                        name = reader.nextString();
                     } else {
                        name = Boolean.toString(reader.nextBoolean());
                     }

                     data.name = name;
                  } else {
                     data.name = null;
                     reader.nextNull();
                  }
               } else if (hasValue) {
                  // The map is read by the adapter Gson resolves for
                  // PrivacyPolicyLanguagesTypeToken and is then cast to HashMap.
                  data.languages = (HashMap)gson.getAdapter(new PrivacyPolicyLanguagesTypeToken()).read(reader);
               } else {
                  data.languages = null;
                  reader.nextNull();
               }
            } else if (hasValue) {
               String version;
               if (reader.peek() != JsonToken.BOOLEAN) {
                  version = reader.nextString();
               } else {
                  version = Boolean.toString(reader.nextBoolean());
               }

               data.version = version;
            } else {
               data.version = null;
               reader.nextNull();
            }
         }

         reader.endObject();
         return data;
      }
   }
}
