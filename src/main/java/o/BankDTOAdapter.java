/*
 * Converts a bank entry (BankListDTO.BankDTO) to and from JSON with Gson's streaming API, handling
 * its four string fields directly instead of through reflection. Key names are never spelled out
 * here. On writing, the shared FieldNameWriter emits a name for each numeric id. On reading, the
 * FieldIdReader turns each incoming name into an int that selects the field. A JSON null maps to a
 * null object in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.BankListDTO;

import java.io.IOException;

public final class BankDTOAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter idWriter;

    public BankDTOAdapter(Gson gson, FieldIdReader idReader, FieldNameWriter idWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.idWriter = idWriter;
    }

    /**
     * Emits the four fields in a fixed order, each as a name from idWriter followed by the field's
     * string. A null field is written as a JSON null rather than being left out.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        BankListDTO.BankDTO bankDTO = (BankListDTO.BankDTO) obj;
        FieldNameWriter idWriter = this.idWriter;
        jsonWriter.beginObject();
        // The ids passed to idWriter differ from the ids matched in read; which key each id stands
        // for is decided by idWriter and idReader, not here.
        idWriter.writeFieldName(jsonWriter, 809);
        jsonWriter.value(bankDTO.accountNumberPrefix);
        idWriter.writeFieldName(jsonWriter, 755);
        jsonWriter.value(bankDTO.name);
        idWriter.writeFieldName(jsonWriter, 708);
        jsonWriter.value(bankDTO.photoUrl);
        idWriter.writeFieldName(jsonWriter, 579);
        jsonWriter.value(bankDTO.shortCode);
        jsonWriter.endObject();
    }

    /**
     * Fills a fresh BankDTO key by key. Fields whose keys are absent keep whatever value the
     * constructor gave them.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        BankListDTO.BankDTO bankDTO = new BankListDTO.BankDTO();
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Ids 694, 456, 334 and 123 select name, shortCode, accountNumberPrefix and photoUrl;
            // any other id has its value skipped, so unknown keys do not fail the read. If a key
            // repeats, the later value wins.
            int fieldId = idReader.readFieldId(jsonReader);
            // Taken before dispatch so that a JSON null clears the matched field with nextNull
            // instead of being read as a string.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 123) {
                if (fieldId != 334) {
                    if (fieldId != 456) {
                        if (fieldId != 694) {
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            // A boolean token is kept as its text, so true becomes "true". Strings
                            // and numbers go through nextString, which also accepts numeric
                            // tokens.
                            bankDTO.name = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        } else {
                            bankDTO.name = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        bankDTO.shortCode = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        bankDTO.shortCode = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    bankDTO.accountNumberPrefix = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    bankDTO.accountNumberPrefix = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                bankDTO.photoUrl = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                bankDTO.photoUrl = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return bankDTO;
    }
}
