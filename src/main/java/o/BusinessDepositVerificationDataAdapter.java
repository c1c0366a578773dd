/*
 * Converts the verification data entry nested in the business deposit verification payload to and
 * from JSON. Null is handled here, and any other value is delegated to the entry's own writeTo and
 * readFrom. Unlike the payload adapters, both directions pass only the stream and the name writer
 * or reader to the DTO, without the Gson instance.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositVerificationPayloadDTO;

import java.io.IOException;

public final class BusinessDepositVerificationDataAdapter extends TypeAdapter implements AdapterMarker {
	private Gson gson;
	private NameReader nameReader;
	private NameWriter nameWriter;
	public BusinessDepositVerificationDataAdapter(Gson vgson, NameReader vnameReader, NameWriter vnameWriter) {
		this.gson = vgson;
		this.nameReader = vnameReader;
		this.nameWriter = vnameWriter;
	}

	public final void write(JsonWriter out, Object value) throws IOException {
		// Writing a JSON null keeps the slot filled, so the enclosing field or array element is
		// never left without a value.
		if(value == null) {
			out.nullValue();
			return;
		}
		((BusinessDepositVerificationPayloadDTO.BusinessDepositVerificationData)value).writeTo(out, nameWriter);
	}
	public final Object read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		BusinessDepositVerificationPayloadDTO.BusinessDepositVerificationData obj = new BusinessDepositVerificationPayloadDTO.BusinessDepositVerificationData();
		obj.readFrom(reader, nameReader);
		return obj;
	}
}
