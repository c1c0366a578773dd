package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.promoterekbempesa.RetrieveWinningsDto;
import com.dortatra.mpesa.sharedapi.promoterekbempesa.WinningsResponseDto;

import java.io.IOException;

/**
 * A GSON TypeAdapter for JSONifying and de-JSONifying RetrieveWinningsDto objects.
 */
public final class RetrieveWinningsDtoAdapter extends TypeAdapter implements FieldAdapter
{
	private Gson gson;
	
	private FieldIdReader fieldIdReader;
	private FieldIdWriter fieldIdWriter;
	
	/**
	 * Public RetrieveWinningsDtoAdapter constructor.
	 *
	 * @param gson the Gson instance used to look up the adapters of nested values.
	 * @param fieldIdReader reads the field ids of the JSON names.
	 * @param fieldIdWriter writes the JSON names for field ids.
	 */
	public RetrieveWinningsDtoAdapter( Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter ){
		this.gson = gson;
		
		this.fieldIdReader = fieldIdReader;
		this.fieldIdWriter = fieldIdWriter;
	}
	
	@Override
	public final void write( JsonWriter writer, Object data ) throws IOException{
		
		if ( data == null ){
			// The data to be written simply does not exist.
			
			writer.nullValue();
			
			return;
		}
		
		RetrieveWinningsDto retrieveWinningsDto = ( RetrieveWinningsDto ) data;
		
		Gson jooberate = this.gson;
		FieldIdWriter fieldIdWriter = this.fieldIdWriter;
		
		writer.beginObject();
		
		{
			// The winnings field is written first, under id 637, ahead of the fields the DTO
			// writes itself.
			fieldIdWriter.writeFieldId( writer, 637 );
			
			WinningsResponseDto winningsResponseDto = retrieveWinningsDto.winningsResponse;
			
			// The adapter is looked up for the value being written.
			AdapterLookup.adapterFor( jooberate, WinningsResponseDto.class, winningsResponseDto ).write( writer, winningsResponseDto );
		}
		
		// The DTO writes its remaining fields itself.
		retrieveWinningsDto.writeFields( jooberate, writer, fieldIdWriter );
		
		writer.endObject();
	}
	
	@Override
	public final Object read( JsonReader reader ) throws IOException{
		
		if ( reader.peek() == JsonToken.NULL ){
			reader.skipValue();
			
			return null;
		}
		
		RetrieveWinningsDto retrieveWinningsDto = new RetrieveWinningsDto();
		
		Gson jooberate = this.gson;
		FieldIdReader fieldIdReader = this.fieldIdReader;
		
		reader.beginObject();
		
		while( reader.hasNext() ){
			
			// This consumes the name; the reader is then on the field's value.
			int fieldId = fieldIdReader.readFieldId( reader );
			
			// The value is peeked before anything reads it, so a null can be told apart from an
			// object.
			boolean hasFieldValue = reader.peek() != JsonToken.NULL;

			// (short) 0x0292 is 658; only that id is handled here, and every other id goes to the
			// DTO.
			if ( fieldId != (short) 0x0292 ){
				// Not the winnings field; the DTO reads it itself.
				
				retrieveWinningsDto.readFields( jooberate, reader, fieldId );
			}
			else if ( hasFieldValue ){
				retrieveWinningsDto.winningsResponse =
					jooberate.getAdapter( WinningsResponseDto.class ).read( reader );
				}
			else{
				// An explicit JSON null leaves winningsResponse null instead of calling the
				// adapter.
				retrieveWinningsDto.winningsResponse = null;
				
				// The null token must be consumed, or the next hasNext would see the value instead
				// of the next name.
				reader.nextNull();
			}
		}
		
		reader.endObject();
		
		return retrieveWinningsDto;
	}
}
