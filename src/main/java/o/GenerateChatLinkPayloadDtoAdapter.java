/*
 * Converts GenerateChatLinkPayloadDto to and from a JSON object for Gson. write emits the nested
 * response under a field id handed to nameWriter, then lets the DTO append its own extra fields.
 * read walks the object's keys through nameReader, fills the response when its id matches and
 * passes every other key to the DTO. The Gson instance and both name helpers come from the
 * constructor and serve both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.chat.uniquelink.GenerateChatLinkPayloadDto;

import java.io.IOException;

public final class GenerateChatLinkPayloadDtoAdapter extends TypeAdapter implements JsonAdapterMarker {

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public GenerateChatLinkPayloadDtoAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null DTO becomes a JSON null literal, not an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        GenerateChatLinkPayloadDto generateChatLinkPayloadDto = (GenerateChatLinkPayloadDto) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        GenerateChatLinkPayloadDto.GenerateChatLinkResponse generateChatLinkResponse = generateChatLinkPayloadDto.generateChatLinkResponse;
        // The key is written whatever the value, so a null response still produces a key.
        nameWriter.writeFieldName(writer, 319);
        AdapterLookup.adapterForClass(gson, GenerateChatLinkPayloadDto.GenerateChatLinkResponse.class, generateChatLinkPayloadDto.generateChatLinkResponse).write(writer, generateChatLinkPayloadDto.generateChatLinkResponse);
        // Extra fields are written after the response and before endObject, so they stay inside
        // the same object.
        generateChatLinkPayloadDto.writeExtraFields(gson, writer, nameWriter);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token is consumed so the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        GenerateChatLinkPayloadDto generateChatLinkPayloadDto = new GenerateChatLinkPayloadDto();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int entries = nameReader.nextFieldId(reader);
            // present only matters for the response key; the extra-field path handles nulls
            // itself.
            boolean present = reader.peek() != JsonToken.NULL;
            if (entries != 893) {
                // readExtraField must consume the value, because the loop reads the next name
                // straight after it.
                generateChatLinkPayloadDto.readExtraField(gson, reader, entries);
            } else if (present) {
                // A repeated response key overwrites the earlier value.
                generateChatLinkPayloadDto.generateChatLinkResponse = gson.getAdapter(GenerateChatLinkPayloadDto.GenerateChatLinkResponse.class).read(reader);
            } else {
                generateChatLinkPayloadDto.generateChatLinkResponse = null;
                // nextNull consumes the null token, which keeps the reader in step for the next
                // name.
                reader.nextNull();
            }
        }
        reader.endObject();
        return generateChatLinkPayloadDto;
    }
}
