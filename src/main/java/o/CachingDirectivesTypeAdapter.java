/*
 * Converts a CachingDirectivesDto to and from a JSON object through Gson's streaming API. write
 * emits a nested cache-control value and then two string members, each preceded by a name that
 * fieldNameWriter produces from a numeric id. read walks the object's members, turns each name
 * into an id with fieldNameReader and switches on that id to fill a fresh DTO. The shared Gson
 * instance supplies the adapter for the nested CacheControlDto in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.network.dtos.CacheControlDto;
import com.dortatra.mpesa.network.dtos.CachingDirectivesDto;

import java.io.IOException;

public final class CachingDirectivesTypeAdapter extends TypeAdapter implements AdapterMarker {

    /**
     * Used only to get adapters for nested types; with the two name helpers it is the adapter's
     * only state, all set once in the constructor.
     */
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public CachingDirectivesTypeAdapter (final Gson gson, final FieldNameReader fieldNameReader, final FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override public final void write (final JsonWriter writer, final Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        CachingDirectivesDto entity = (CachingDirectivesDto) object;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        CacheControlDto _cacheControl = entity.cacheControl;
		fieldNameWriter.writeFieldName (writer, 0);
        Class<CacheControlDto> _cacheControlClass = CacheControlDto.class;
        CacheControlDto _cacheControlVal = entity.cacheControl;
        // The adapter is looked up from both the declared class and the actual value, and its
        // write is called even when cacheControl is null.
        final TypeAdapter<CacheControlDto> _cacheControlAdapter = AdapterLookup.adapterFor(gson, _cacheControlClass, _cacheControlVal);
        _cacheControlAdapter.write(writer, _cacheControlVal);

        String _etag = entity.etag;        
		fieldNameWriter.writeFieldName (writer, 648);
		// A null etag goes to value(String), which JsonWriter treats as a null value rather than
		// failing.
		writer.value(entity.etag);

        String _lastModified = entity.lastModified;        
		fieldNameWriter.writeFieldName (writer, 167);
		writer.value(entity.lastModified);
        writer.endObject();
    }

    @Override public final Object read (final JsonReader reader) throws IOException {
        // A JSON null in place of the whole object gives a null DTO, and skipValue consumes that
        // null so the caller's reader moves past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        final CachingDirectivesDto entity = new CachingDirectivesDto();
        final Gson gson = this.gson;
        final FieldNameReader fieldNameReader = this.fieldNameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            final int _fieldId = fieldNameReader.readFieldId (reader);
            // Checked once before the switch so each branch can tell a JSON null from a real
            // value.
            final boolean isPresent = reader.peek() != JsonToken.NULL;
            switch (_fieldId) {
                case 577:
                    if (isPresent) {
                        final TypeAdapter<CacheControlDto> _cacheControlAdapter = gson.getAdapter (CacheControlDto.class);
                        entity.cacheControl = _cacheControlAdapter.read(reader);
                    } else {
                        entity.cacheControl = null;
                        // The null must still be consumed, or the next loop turn would find a
                        // value where it expects a member name.
                        reader.nextNull();
                    }
                    break;
                case 617:
                    if (isPresent) {
                        // A boolean token is read with nextBoolean and stored as text, so true
                        // becomes "true". Any other token goes to nextString, which in Gson also
                        // accepts numbers (42 becomes "42") and throws on objects or arrays.
                        entity.etag = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString (reader.nextBoolean());
                    } else {
                        entity.etag = null;
                        reader.nextNull();
                    }
                    break;
                case 212:
                    if (isPresent) {
                        entity.lastModified = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString (reader.nextBoolean());
                    } else {
                        entity.lastModified = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Ids not matched above drop their value, nested objects included, so extra
                    // members in the input are ignored.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return entity;
    }
}
