/*
 * Converts a SynchronizationUpdateResponse.SynchronizationContentAdded to and from JSON with
 * Gson's streaming API, carrying only its id and localId strings. Reading turns each property name
 * into an integer through JsonFieldIndexReader and branches on it. Writing emits each name through
 * JsonFieldNameWriter from an integer. The integers used here are the keys those helpers hold for
 * these two properties. A JSON null reads as null, and a null value writes as JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.sync.response.SynchronizationUpdateResponse;

import java.io.IOException;

@SuppressWarnings("all")
public final class SynchronizationContentAdapter
    extends TypeAdapter<Object> implements OptimizedTypeAdapter
{
    private Gson gson;
    private JsonFieldIndexReader fieldIndexReader;
    private JsonFieldNameWriter nameWriter;

    public SynchronizationContentAdapter(Gson gson, JsonFieldIndexReader fieldIndexReader, JsonFieldNameWriter nameWriter)
    {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }


    /** {@inheritDoc} */
    @Override
    public final Object read(JsonReader reader) throws IOException
    {
        // The null token is consumed so the reader moves past it, and no object is built.
        if (reader.peek() == JsonToken.NULL)
        {
            reader.skipValue();
            return null;
        }
        
        SynchronizationUpdateResponse.SynchronizationContentAdded readValue = new SynchronizationUpdateResponse.SynchronizationContentAdded();
        JsonFieldIndexReader jsonFieldOrdinals = fieldIndexReader;
        
        
        reader.beginObject();

        String field;
        
        while (reader.hasNext() == true)
        {
            final int ordinal = jsonFieldOrdinals.readFieldIndex(reader);

            // Checked before the switch so a known property can consume an explicit null with
            // nextNull rather than read a string.
            final boolean hasValue = (reader.peek() != JsonToken.NULL);

            switch (ordinal)
            {
                case 257:
                    
                    if (hasValue == true)
                    {
                        // Accepts a boolean as well as a string or number, storing the boolean as
                        // text, e.g. true becomes "true".
                        field = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    }
                    else
                    {
                        reader.nextNull();
                        field = null;
                    }
                    
                    readValue.localId = field;
                    
                    break;
                case 38:
                    
                    if (hasValue == true)
                    {
                        field = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    }
                    else
                    {
                        reader.nextNull();
                        field = null;
                    }
                    
                    readValue.id = field;
                    
                    break;
                // Unknown indices are skipped whole, nested objects and arrays included, so extra
                // properties do not stop parsing.
                default:
                reader.skipValue();

                break;

            }

        }
        reader.endObject();

        return readValue;
    }

    /** {@inheritDoc} */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException
    {
        if (value == null)
        {
            writer.nullValue();
            return;
        }
        
        SynchronizationUpdateResponse.SynchronizationContentAdded writtenObject = (SynchronizationUpdateResponse.SynchronizationContentAdded) value;
        JsonFieldNameWriter nameWriter = this.nameWriter;

        // Both properties are emitted on every call, id before localId, with a null field handed
        // to writer.value as null.
        writer.beginObject();

            
          	String id = writtenObject.id;
            
            
            
    			nameWriter.writeFieldName(writer, 595);
    			writer.value(writtenObject.id);
        
            
            
            
    			String localId = writtenObject.localId;
        	
            
            
                nameWriter.writeFieldName(writer, 472);
                writer.value(writtenObject.localId);
            

        writer.endObject();
    }

}
