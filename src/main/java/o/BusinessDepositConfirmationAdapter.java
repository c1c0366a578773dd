/*
 * Converts the confirmation entry nested inside the business deposit confirmation payload to and
 * from JSON for Gson. The adapter deals with null itself and hands every other value to the DTO's
 * own writeTo or readFrom, together with the Gson instance and the name writer or reader given at
 * construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO;

import java.io.IOException;

public final class BusinessDepositConfirmationAdapter extends TypeAdapter implements AdapterMarker {
	private Gson gson;
	private NameReader nameReader;
	private NameWriter nameWriter;
	public BusinessDepositConfirmationAdapter(Gson vgson, NameReader vnameReader, NameWriter vnameWriter) {
		this.gson = vgson;
		this.nameReader = vnameReader;
		this.nameWriter = vnameWriter;
	}

	public final void write(JsonWriter out, Object value) throws IOException {
		if(value == null) {
			out.nullValue();
			return;
		}
		((BusinessDepositConfirmationPayloadDTO.BusinessDepositConfirmationDTO)value).writeTo(gson, out, nameWriter);
	}
	public final Object read(JsonReader reader) throws IOException {
		// The null token is consumed with skipValue rather than only peeked, so the reader moves
		// past it and the caller gets null instead of an empty DTO.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		BusinessDepositConfirmationPayloadDTO.BusinessDepositConfirmationDTO obj = new BusinessDepositConfirmationPayloadDTO.BusinessDepositConfirmationDTO();
		obj.readFrom(gson, reader, nameReader);
		return obj;
	}
}
