/*
 * Gson adapter for the pay-customer confirmation data inside its payload DTO. Both directions are
 * handed to the object. write calls writeJson with Gson and the name writer, which turns numeric
 * ids into property names. read makes a new instance and calls readJson with Gson and the name
 * reader. A null object and JSON null stand for each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO;

import java.io.IOException;

public final class PayCustomerConfirmationTypeAdapter extends TypeAdapter<PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public PayCustomerConfirmationTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * The null test has to come first because writeJson is an instance method of the value.
	 */
	public final void write(JsonWriter writer, PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO proxyObj = value;
		Gson gsonInstance = gson;
		JsonNameWriter propWriter = nameWriter;
		proxyObj.writeJson(gsonInstance, writer, propWriter);
	}

	/**
	 * Peeking before reading lets a JSON null be consumed without creating an instance.
	 */
	public final PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO proxyObj = new PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO();
		proxyObj.readJson(gson, reader, nameReader);
		return proxyObj;
	}
}
