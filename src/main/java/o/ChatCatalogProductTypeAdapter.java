/*
 * Gson type adapter that serializes and deserializes a catalog product DTO field by field,
 * handling all eight fields as strings. write emits a JSON object whose property names come from
 * the name writer, keyed by numeric ids, and read walks an object, turning each property name into
 * an id through the id resolver and switching on that id. Properties with unknown ids are skipped,
 * so extra fields in the input do not stop parsing.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.chat.catalog.ChatCatalogProductDTO;

import java.io.IOException;

public final class ChatCatalogProductTypeAdapter extends TypeAdapter implements JsonAdapterFactory {
    private Gson gson;
    private FieldIdResolver idResolver;
    private FieldNameWriter nameWriter;

    public ChatCatalogProductTypeAdapter(Gson gson, FieldIdResolver idResolver, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null product is written as JSON null rather than as an empty object.
        if (o == null) {
            writer.nullValue();
            return;
        }
        ChatCatalogProductDTO chatCatalogProductDTO = (ChatCatalogProductDTO)o;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        String creationTime = chatCatalogProductDTO.creationTime;
        // Properties are written in a fixed order, each as a name produced by the name writer from
        // a numeric id followed by the field's string value.
        nameWriter.writeName(writer, 73);
        writer.value(chatCatalogProductDTO.creationTime);
        String description = chatCatalogProductDTO.description;
        nameWriter.writeName(writer, 100);
        writer.value(chatCatalogProductDTO.description);
        String id = chatCatalogProductDTO.id;
        nameWriter.writeName(writer, 595);
        writer.value(chatCatalogProductDTO.id);
        String lastUpdateTime = chatCatalogProductDTO.lastUpdateTime;
        nameWriter.writeName(writer, 432);
        writer.value(chatCatalogProductDTO.lastUpdateTime);
        String name = chatCatalogProductDTO.name;
        nameWriter.writeName(writer, 755);
        writer.value(chatCatalogProductDTO.name);
        String pictureUrl = chatCatalogProductDTO.pictureUrl;
        nameWriter.writeName(writer, 500);
        writer.value(chatCatalogProductDTO.pictureUrl);
        String price = chatCatalogProductDTO.price;
        nameWriter.writeName(writer, 63);
        writer.value(chatCatalogProductDTO.price);
        String thumbnailUrl = chatCatalogProductDTO.thumbnailUrl;
        nameWriter.writeName(writer, 234);
        writer.value(chatCatalogProductDTO.thumbnailUrl);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A top-level JSON null is consumed and yields null, not an empty DTO.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields that never appear in the input keep whatever value the new DTO starts with.
        ChatCatalogProductDTO chatCatalogProductDTO = new ChatCatalogProductDTO();
        FieldIdResolver idResolver = this.idResolver;
        boolean nonNull;
        reader.beginObject();
        while (reader.hasNext()) {
            // The resolver turns the next property name into an int id; nonNull is taken before
            // the value is read so each case can choose between reading a value and consuming a
            // null.
            int fieldId = idResolver.readId(reader);
            nonNull = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // A property whose id matches no case is skipped with skipValue, value and all,
                // and the loop moves on to the next property.
                default: {
                    reader.skipValue();
                    continue;
                }
                case 849: {
                    if (nonNull) {
                        // A non-null value is read as a string; a boolean becomes "true" or
                        // "false", and JsonReader.nextString also returns a number as its text,
                        // while an array or object here makes nextString throw.
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.lastUpdateTime = string;
                        // continue skips the nextNull call at the bottom of the loop, which is
                        // meant only for null values.
                        continue;
                    }
                    // A JSON null clears the field and breaks out to the nextNull call below,
                    // which consumes the null token.
                    chatCatalogProductDTO.lastUpdateTime = null;
                    break;
                }
                case 694: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.name = string;
                        continue;
                    }
                    chatCatalogProductDTO.name = null;
                    break;
                }
                case 649: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.description = string;
                        continue;
                    }
                    chatCatalogProductDTO.description = null;
                    break;
                }
                case 488: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.pictureUrl = string;
                        continue;
                    }
                    chatCatalogProductDTO.pictureUrl = null;
                    break;
                }
                case 335: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.thumbnailUrl = string;
                        continue;
                    }
                    chatCatalogProductDTO.thumbnailUrl = null;
                    break;
                }
                case 204: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.price = string;
                        continue;
                    }
                    chatCatalogProductDTO.price = null;
                    break;
                }
                case 84: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.creationTime = string;
                        continue;
                    }
                    chatCatalogProductDTO.creationTime = null;
                    break;
                }
                case 38: {
                    if (nonNull) {
                        String string = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        chatCatalogProductDTO.id = string;
                        continue;
                    }
                    // This last case has no break and falls out of the switch, reaching the same
                    // nextNull call as the others.
                    chatCatalogProductDTO.id = null;
                }
            }
            // Only reached for null values; without it the reader would still sit on the null when
            // the next property name is read.
            reader.nextNull();
        }
        reader.endObject();
        return chatCatalogProductDTO;
    }
}
