/*
 * Adapts RollUpOfficeVerificationPayloadDTO to Gson by handing both directions to the DTO. write
 * passes the entity the writer and fieldNameWriter. read passes a fresh instance the reader and
 * fieldNameReader. Only a null value is handled here: it is written as JSON null, and a JSON null
 * is read back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeVerificationPayloadDTO;

import java.io.IOException;

public final class RollUpOfficeVerificationTypeAdapter extends TypeAdapter implements AdapterMarker {
	
	private Gson gson;
	private FieldNameReader fieldNameReader;
	private FieldNameWriter fieldNameWriter;

	public RollUpOfficeVerificationTypeAdapter(final Gson gson, final FieldNameReader fieldNameReader,
			final FieldNameWriter fieldNameWriter) {
		this.gson = gson;
		this.fieldNameReader = fieldNameReader;
		this.fieldNameWriter = fieldNameWriter;
	}

	@Override
	public final void write(final JsonWriter writer, final Object object) throws IOException {
		if (object == null) {
			writer.nullValue();
			return;
		}
		RollUpOfficeVerificationPayloadDTO entity = (RollUpOfficeVerificationPayloadDTO) object;
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		// No object is opened first, so writeFields receives the writer at the position reserved
		// for this value.
		entity.writeFields(gson, writer, fieldNameWriter);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		final RollUpOfficeVerificationPayloadDTO entity = new RollUpOfficeVerificationPayloadDTO();
		final Gson gson = this.gson;
		final FieldNameReader fieldNameReader = this.fieldNameReader;
		// readFields gets the reader before the value's opening token, since this adapter consumes
		// nothing but a leading null.
		entity.readFields(gson, reader, fieldNameReader);
		return entity;
	}
}
