/*
 * Adapts PayBillConfirmationPayloadDTO.PayBillConfirmationData to Gson by handing both directions
 * to the entity. write passes the entity the writer and fieldNameWriter. read passes a new
 * instance the reader and fieldNameReader. The adapter itself only maps a null value to JSON null
 * and back.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO;

import java.io.IOException;

public final class PayBillConfirmationDataTypeAdapter extends TypeAdapter implements AdapterMarker {
	
	private Gson gson;
	private FieldNameReader fieldNameReader;
	private FieldNameWriter fieldNameWriter;

	public PayBillConfirmationDataTypeAdapter(final Gson gson, final FieldNameReader fieldNameReader,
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
		PayBillConfirmationPayloadDTO.PayBillConfirmationData entity = (PayBillConfirmationPayloadDTO.PayBillConfirmationData) object;
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		// No beginObject is written here, so the writer reaches writeFields at the position where
		// this value belongs.
		entity.writeFields(gson, writer, fieldNameWriter);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		final PayBillConfirmationPayloadDTO.PayBillConfirmationData entity = new PayBillConfirmationPayloadDTO.PayBillConfirmationData();
		final Gson gson = this.gson;
		final FieldNameReader fieldNameReader = this.fieldNameReader;
		// beginObject is not called here, so readFields gets the reader still positioned before
		// the value and handles its structure itself.
		entity.readFields(gson, reader, fieldNameReader);
		return entity;
	}
}
