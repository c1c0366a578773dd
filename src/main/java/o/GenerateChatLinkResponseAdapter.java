/*
 * Serialises and parses a chat-link response with Gson's streaming API. The nested data object is
 * handled here, and every other property is delegated to the response's own writeFields and
 * readField. Property names pass through numeric ids: the name writer emits the data name as 205,
 * and the reader recognises it as 644.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.chat.uniquelink.GenerateChatLinkPayloadDto;

import java.io.IOException;

public final class GenerateChatLinkResponseAdapter extends TypeAdapter implements JsonAdapterMarker
{
    private Gson gson;
    private JsonNameReader nameResolver;
    private JsonNameWriter context;

    public GenerateChatLinkResponseAdapter(Gson gson,
                                           JsonNameReader nameReader, JsonNameWriter nameWriter)
    {
        super();
        this.gson = gson;
        this.nameResolver = nameReader;
        this.context = nameWriter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj)
        throws IOException
    {
        // A null response is written as JSON null rather than as an empty object.
        if (obj == null)
        {
            jsonWriter.nullValue();
return;
        }

        GenerateChatLinkPayloadDto.GenerateChatLinkResponse iCache = (GenerateChatLinkPayloadDto.GenerateChatLinkResponse) obj;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.context;
        jsonWriter.beginObject();

        GenerateChatLinkPayloadDto.GenerateChatLinkData data = iCache.data;
        nameWriter.writeName(jsonWriter, 205);
        // The adapter is chosen from the declared data class together with the value itself.
        TypeAdapterLookup.adapterFor(
                gson,
                GenerateChatLinkPayloadDto.GenerateChatLinkData.class,
                data)
                    .write(jsonWriter,
                           data
                        );

        // The remaining properties are written before endObject so they land inside the same JSON
        // object as data.
        iCache.writeFields(gson, jsonWriter, nameWriter
                              );


        jsonWriter.endObject();
    }


    @Override
    public Object read(JsonReader jsonReader)
        throws IOException
    {
        // A JSON null is consumed so the reader moves past it, and null is returned instead of a
        // response with empty fields.
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }

        GenerateChatLinkPayloadDto.GenerateChatLinkResponse iCache = new GenerateChatLinkPayloadDto.GenerateChatLinkResponse();
        Gson gson = this.gson;
        JsonNameReader nameReader = this.nameResolver;
        jsonReader.beginObject();


        while (jsonReader.hasNext())
        {
            int nextName = nameReader.readNameId(jsonReader);
            // The null check happens before dispatch, so an explicit null for data sets the field
            // to null and consumes the token with nextNull.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;

            if (nextName == 644)
            {
                if (hasValue)
                {
                    iCache.data = gson
                              .getAdapter(GenerateChatLinkPayloadDto.GenerateChatLinkData.class)
                              .read(jsonReader);
                }
                else
                {
                    iCache.data = null;
                    jsonReader.nextNull();
                }
            }
            else
            {
                // Any other id goes to readField, which receives the reader and is left to consume
                // that value before the loop reads the next name.
                iCache.readField(gson, jsonReader, nextName);
            }
        }


        jsonReader.endObject();
        return iCache;
    }
}
