/*
 * Serializes the organization transaction-received notification as a flat JSON object of three
 * strings and parses it back. Writing emits accountType, shortCode and transactionId in that
 * order, under names the field writer maps to indices 303, 579 and 547. Reading turns each member
 * name into an index through the field reader and dispatches on 780, 456 and 708 for those same
 * three fields. Every other member is skipped, and the DTO starts from its no-argument
 * constructor, so fields missing from the JSON keep whatever values that constructor gives them.
 */
package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.notifications.dtos.OrgTransactionReceivedDto;

import java.io.IOException;

public final class OrgTransactionReceivedDtoTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonFieldReader lifecycle;
    private JsonFieldWriter helper;

    public OrgTransactionReceivedDtoTypeAdapter(Gson gson, JsonFieldReader lifecycle, JsonFieldWriter helper) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.helper = helper;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        OrgTransactionReceivedDto orgTransactionReceivedDto = (OrgTransactionReceivedDto) obj;
        JsonFieldWriter helper = this.helper;
        writer.beginObject();
        String accountType = orgTransactionReceivedDto.accountType;
        helper.writeName(writer, 303);
        // A null field is passed straight to value(String), which writes it as a JSON null instead
        // of failing.
        writer.value(orgTransactionReceivedDto.accountType);
        String shortCode = orgTransactionReceivedDto.shortCode;
        helper.writeName(writer, 579);
        writer.value(orgTransactionReceivedDto.shortCode);
        String transactionId = orgTransactionReceivedDto.transactionId;
        helper.writeName(writer, 547);
        writer.value(orgTransactionReceivedDto.transactionId);
        writer.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        OrgTransactionReceivedDto orgTransactionReceivedDto = new OrgTransactionReceivedDto();
        JsonFieldReader lifecycle = this.lifecycle;
        reader.beginObject();
        while (reader.hasNext()) {
            int entries = lifecycle.nextFieldIndex(reader);
            // Computed once per member so each branch can tell an explicit null, which it consumes
            // with nextNull and stores as null, from a real value.
            boolean z = reader.peek() != JsonToken.NULL;
            if (entries != 456) {
                if (entries != 708) {
                    if (entries != 780) {
                        // Unrecognised members are skipped whole, nested objects and arrays
                        // included, so extra fields in the payload do not break parsing.
                        reader.skipValue();
                    } else if (z) {
                        // A boolean token is accepted and stored as its text, so true becomes
                        // "true". A number passes through nextString as its literal text, and an
                        // object or array makes nextString throw.
                        orgTransactionReceivedDto.accountType = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    } else {
                        orgTransactionReceivedDto.accountType = null;
                        reader.nextNull();
                    }
                } else if (z) {
                    orgTransactionReceivedDto.transactionId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                } else {
                    orgTransactionReceivedDto.transactionId = null;
                    reader.nextNull();
                }
            } else if (z) {
                orgTransactionReceivedDto.shortCode = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
            } else {
                orgTransactionReceivedDto.shortCode = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return orgTransactionReceivedDto;
    }
}
