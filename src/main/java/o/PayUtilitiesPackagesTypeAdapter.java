/*
 * Maps PayUtilitiesPackagesPayloadDto to and from a JSON object. It handles the nested
 * payUtilitiesPackagesResponse member itself and lets the DTO read and write its other members.
 * write opens the object, writes the nested member's name from a numeric id and its value, then
 * calls entity.writeFields before closing. read loops over members, converts each name to an id
 * and either reads the nested response with Gson's adapter or hands the id to entity.readField.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto;

import java.io.IOException;

public final class PayUtilitiesPackagesTypeAdapter extends TypeAdapter implements AdapterMarker {
	
	private Gson gson;
	private FieldNameReader fieldNameReader;
	private FieldNameWriter fieldNameWriter;

	public PayUtilitiesPackagesTypeAdapter(final Gson gson, final FieldNameReader fieldNameReader,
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
		PayUtilitiesPackagesPayloadDto entity = (PayUtilitiesPackagesPayloadDto) object;
		final Gson gson = this.gson;
		final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
		writer.beginObject();
		PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse _payUtilitiesPackagesResponse = entity.payUtilitiesPackagesResponse;
		fieldNameWriter.writeFieldName(writer, 916);
		Class<PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse> _payUtilitiesPackagesResponseClass = PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse.class;
		PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse _payUtilitiesPackagesResponseVal = entity.payUtilitiesPackagesResponse;
		// Looked up from the declared nested class and the current value; write runs on it even
		// when the response is null.
		final TypeAdapter<PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse> _payUtilitiesPackagesResponseAdapter = AdapterLookup.adapterFor(gson,
				_payUtilitiesPackagesResponseClass,
				_payUtilitiesPackagesResponseVal);
		_payUtilitiesPackagesResponseAdapter.write(writer, _payUtilitiesPackagesResponseVal);
		// Called while the object is still open, so the DTO's members follow the nested response
		// inside the same object.
		entity.writeFields(gson, writer, fieldNameWriter);
		writer.endObject();
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		final PayUtilitiesPackagesPayloadDto entity = new PayUtilitiesPackagesPayloadDto();
		final Gson gson = this.gson;
		final FieldNameReader fieldNameReader = this.fieldNameReader;
		reader.beginObject();
		while (reader.hasNext()) {
			final int _fieldId = fieldNameReader.readFieldId(reader);
			// Lets the nested branch choose between reading an object and consuming a JSON null.
			final boolean isPresent = reader.peek() != JsonToken.NULL;
			switch (_fieldId) {
				case 233:
					if (isPresent) {
						final TypeAdapter<PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse> _payUtilitiesPackagesResponseAdapter = gson
								.getAdapter(PayUtilitiesPackagesPayloadDto.PayUtilitiesPackagesResponse.class);
						entity.payUtilitiesPackagesResponse = _payUtilitiesPackagesResponseAdapter.read(reader);
					}
					else {
						entity.payUtilitiesPackagesResponse = null;
						// Consuming the null keeps the reader aligned, so the next loop turn lands
						// on a member name.
						reader.nextNull();
					}
					break;
				default:
					// Any other id is left to the DTO, which must consume that member's value
					// before the loop reads the next name.
					entity.readField(gson, reader, _fieldId);
					break;
			}
		}
		reader.endObject();
		return entity;
	}
}
