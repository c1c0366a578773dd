/*
 * Converts PayCustomerVerificationPayloadDTO.PayCustomerVerificationDTO to and from a JSON object.
 * Write opens the object and writes the data field under the name for id 205, through the adapter
 * that AdapterLookup picks for its class and value. The DTO's writeFields then adds the rest
 * before the object is closed. Read walks the object's names as numeric ids from fieldNameReader.
 * Id 644 is read into data with Gson's adapter for the data class, and every other id goes to the
 * DTO's readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO;

import java.io.IOException;

/**
 * Adapter that handles the nested data object itself and delegates the other fields to the DTO.
 */
public final class PayCustomerVerificationDtoTypeAdapter extends TypeAdapter implements AdapterMarker {
	
	private Gson gson;
	private FieldNameReader fieldNameReader;
	private FieldNameWriter fieldNameWriter;

	public PayCustomerVerificationDtoTypeAdapter(final Gson gson, final FieldNameReader fieldNameReader,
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
		PayCustomerVerificationPayloadDTO.PayCustomerVerificationDTO entity = (PayCustomerVerificationPayloadDTO.PayCustomerVerificationDTO) object;
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		writer.beginObject();
		PayCustomerVerificationPayloadDTO.PayCustomerVerificationData _data = entity.data;
		// data is always written first, then the DTO's fields inside the same object, so
		// writeFields must not open or close braces.
		fieldNameWriter.writeFieldName(writer, 205);
		Class<PayCustomerVerificationPayloadDTO.PayCustomerVerificationData> _dataClass = PayCustomerVerificationPayloadDTO.PayCustomerVerificationData.class;
		PayCustomerVerificationPayloadDTO.PayCustomerVerificationData _dataVal = entity.data;
		// The name for data is written unconditionally, so this adapter must write some value, a
		// JSON null included, or the object is malformed.
		final TypeAdapter<PayCustomerVerificationPayloadDTO.PayCustomerVerificationData> _dataAdapter = AdapterLookup.adapterFor(gson,
				_dataClass,
				_dataVal);
		_dataAdapter.write(writer, _dataVal);
		entity.writeFields(gson, writer, fieldNameWriter);
		writer.endObject();
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// A top-level null returns before beginObject, so no DTO is built.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		final PayCustomerVerificationPayloadDTO.PayCustomerVerificationDTO entity = new PayCustomerVerificationPayloadDTO.PayCustomerVerificationDTO();
		final Gson gson = this.gson;
		final FieldNameReader fieldNameReader = this.fieldNameReader;
		// beginObject throws IllegalStateException when the value is anything but an object, such
		// as an array or a number.
		reader.beginObject();
		while (reader.hasNext()) {
			final int _fieldId = fieldNameReader.readFieldId(reader);
			// Peeked after the name, before dispatch, so a JSON null is handled without the nested
			// adapter.
			final boolean isPresent = reader.peek() != JsonToken.NULL;
			switch (_fieldId) {
				case 644:
					if (isPresent) {
						// The adapter is fetched on each occurrence of the field; Gson caches
						// adapters by type.
						final TypeAdapter<PayCustomerVerificationPayloadDTO.PayCustomerVerificationData> _dataAdapter = gson
								.getAdapter(PayCustomerVerificationPayloadDTO.PayCustomerVerificationData.class);
						entity.data = _dataAdapter.read(reader);
					}
					else {
						entity.data = null;
						// Consumes the null token to keep the reader aligned on the next name.
						reader.nextNull();
					}
					break;
				default:
					// Every other id goes to readField, which must consume its value even when it
					// does not recognise the id.
					entity.readField(gson, reader, _fieldId);
					break;
			}
		}
		// Reached only once hasNext is false, that is, after every member has been consumed.
		reader.endObject();
		return entity;
	}
}
