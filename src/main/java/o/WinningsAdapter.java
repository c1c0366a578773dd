/*
 * Converts a promotion winnings entry to and from a JSON object of five string fields: date,
 * display text, draw type, id and prize. Writing emits all five by numeric name id, in a fixed
 * order, nulls included. Reading loops over properties, matches each name id through a nested
 * chain of comparisons, and stores the value as text. Unknown properties are skipped, and an
 * explicit null clears the matching field. As on the other adapters, write and read ids differ:
 * date is written as 664 but matched as 321 when read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsDto;

import java.io.IOException;

public final class WinningsAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public WinningsAdapter(Gson gson, FieldNameReader fieldreader, FieldNameWriter fieldwriter) {
        this.gson = gson;
        this.nameReader = fieldreader;
        this.nameWriter = fieldwriter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null entry is written as a JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        WinningsDto winningsDto = (WinningsDto) obj;
        FieldNameWriter fieldWriter = this.nameWriter;
        jsonWriter.beginObject();
        String date = winningsDto.date;
        // Each pair writes a name id through the shared writer and then the raw string. prize is a
        // string, so its text is written exactly as stored.
        fieldWriter.writeFieldName(jsonWriter, 664);
        jsonWriter.value(winningsDto.date);
        String displayText = winningsDto.displayText;
        fieldWriter.writeFieldName(jsonWriter, 463);
        jsonWriter.value(winningsDto.displayText);
        String drawType = winningsDto.drawType;
        fieldWriter.writeFieldName(jsonWriter, 851);
        jsonWriter.value(winningsDto.drawType);
        String id = winningsDto.id;
        fieldWriter.writeFieldName(jsonWriter, 595);
        jsonWriter.value(winningsDto.id);
        String prize = winningsDto.prize;
        fieldWriter.writeFieldName(jsonWriter, 960);
        jsonWriter.value(winningsDto.prize);
        jsonWriter.endObject();
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and the method returns null instead of an empty DTO.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WinningsDto winningsDto = new WinningsDto();
        FieldNameReader fieldReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed and turned into an id. hasValue records whether the value is
            // null before any branch reads it.
            int entries = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The ids are tested in ascending order: 38, 225, 321, 742 and 881. For example, id
            // 742 fails the first three checks and then sets prize. An id matching none of them
            // reaches skipValue in the innermost branch.
            if (entries != 38) {
                if (entries != 225) {
                    if (entries != 321) {
                        if (entries != 742) {
                            if (entries != 881) {
                                // An unknown property is skipped in full, nested structures
                                // included, so added fields don't break reading.
                                jsonReader.skipValue();
                                continue;
                            } else if (hasValue) {
                                // A boolean token is stored as "true" or "false", and any other
                                // token is read with nextString.
                                winningsDto.displayText = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                                continue;
                            } else {
                                // Each null branch clears its field and then exits the chain,
                                // leaving nextNull below to consume the token.
                                winningsDto.displayText = null;
                            }
                        } else if (hasValue) {
                            winningsDto.prize = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                            continue;
                        } else {
                            winningsDto.prize = null;
                        }
                    } else if (hasValue) {
                        winningsDto.date = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                        continue;
                    } else {
                        winningsDto.date = null;
                    }
                } else if (hasValue) {
                    winningsDto.drawType = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    continue;
                } else {
                    winningsDto.drawType = null;
                }
            } else if (hasValue) {
                winningsDto.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                continue;
            } else {
                winningsDto.id = null;
            }
            // This is reached only after a known field was cleared. It consumes the null so that
            // the next hasNext sees the following name.
            jsonReader.nextNull();
        }
        // endObject succeeds only if every property value was consumed, which the skip and
        // nextNull paths guarantee.
        jsonReader.endObject();
        return winningsDto;
    }
}
