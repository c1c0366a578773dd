/*
 * Gson adapter for the verification data of a pay-customer request; it holds no field logic of its
 * own. write passes a non-null value, Gson and the name writer to the value's writeJson. read
 * builds an empty instance and passes Gson, the reader and the name reader to its readJson. A null
 * value is written as JSON null, and JSON null reads back as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO;

import java.io.IOException;

public final class PayCustomerVerificationTypeAdapter extends TypeAdapter<PayCustomerVerificationPayloadDTO.PayCustomerVerificationData> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public PayCustomerVerificationTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * Calling writeJson on a null value would throw, so null is written directly.
	 */
	public final void write(JsonWriter writer, PayCustomerVerificationPayloadDTO.PayCustomerVerificationData value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		PayCustomerVerificationPayloadDTO.PayCustomerVerificationData proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	/**
	 * readJson gets the reader on the object's value, since only a JSON null is consumed here.
	 */
	public final PayCustomerVerificationPayloadDTO.PayCustomerVerificationData read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		PayCustomerVerificationPayloadDTO.PayCustomerVerificationData proxyObj = new PayCustomerVerificationPayloadDTO.PayCustomerVerificationData();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
