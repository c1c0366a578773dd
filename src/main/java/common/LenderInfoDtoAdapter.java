/*
 * Converts LenderInfoDto values to and from JSON for Gson. A null value becomes JSON null, and a
 * JSON null reads back as null; otherwise the DTO writes or reads its own fields, using the Gson
 * instance and the field-id writer or reader given at construction.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto;

import java.io.IOException;

public final class LenderInfoDtoAdapter extends TypeAdapter implements FieldAdapter
{
	private Gson gson;
	
	private FieldIdReader fieldIdReader;
	private FieldIdWriter fieldIdWriter;
	
	public LenderInfoDtoAdapter( Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter ){
		this.gson = gson;
		
		this.fieldIdReader = fieldIdReader;
		this.fieldIdWriter = fieldIdWriter;
	}
	
	@Override
	public final void write( JsonWriter writer, Object data ) throws IOException{
		
		if ( data == null ){
			writer.nullValue();
			
			return;
		}
		
		// Any object of another type fails this cast with a ClassCastException.
		LenderInfoPayloadDto.LenderInfoDto lenderInfoDto = ( LenderInfoPayloadDto.LenderInfoDto ) data;
		
		lenderInfoDto.writeFields( gson, writer, fieldIdWriter );
	}

	@Override
	public final Object read( JsonReader reader ) throws IOException{
		
		if( reader.peek() == JsonToken.NULL ){
			// Consuming the null token leaves the reader positioned after this value.
			reader.skipValue();
			
			return null;
		}
			
		LenderInfoPayloadDto.LenderInfoDto lenderInfoDto = new LenderInfoPayloadDto.LenderInfoDto();
		
		lenderInfoDto.readFields( gson, reader, fieldIdReader );
		
		return lenderInfoDto;
	}
}
