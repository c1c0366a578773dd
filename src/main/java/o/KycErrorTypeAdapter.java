/*
 * Converts a customer KYC batch error to and from JSON, as an object with three strings: error
 * code, error source and message. Writing emits each property name through the name writer by
 * numeric id. Reading maps each incoming name to an id through the name reader and fills the
 * matching field. A null error and JSON null stand for each other, and unknown properties are
 * skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO;

import java.io.IOException;

public final class KycErrorTypeAdapter extends TypeAdapter<CustomerBatchKycDTO.KycError> implements GeneratedAdapter {
	private Gson gson;
	private JsonNameReader nameReader;
	private JsonNameWriter nameWriter;

	public KycErrorTypeAdapter(Gson gsonObj, JsonNameReader nameReader, JsonNameWriter nameWriter) {
		gson = gsonObj;
		this.nameReader = nameReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * Null fields are handed to JsonWriter.value as null, so they come out as JSON null unless the
	 * writer is set to drop nulls.
	 */
	public final void write(JsonWriter writer, CustomerBatchKycDTO.KycError value) throws IOException {
		if (value == null) {
			writer.nullValue();
			return;
		}
		CustomerBatchKycDTO.KycError proxyObj = value;
		JsonNameWriter propWriter = nameWriter;
		writer.beginObject();
		propWriter.writeName(writer, 640);
		writer.value(proxyObj.errorCode);
		propWriter.writeName(writer, 274);
		writer.value(proxyObj.errorSource);
		propWriter.writeName(writer, 315);
		writer.value(proxyObj.message);
		writer.endObject();
	}

	public final CustomerBatchKycDTO.KycError read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}
		// Each call makes a fresh object, so fields absent from the JSON keep the defaults from
		// the no-argument constructor.
		CustomerBatchKycDTO.KycError proxyObj = new CustomerBatchKycDTO.KycError();
		JsonNameReader propReader = nameReader;
		reader.beginObject();
		while (reader.hasNext()) {
			// property names are mapped to numeric ids by the name reader
			int propIndex = propReader.readNameIndex(reader);
			// False only for a JSON null value, which each string case stores as null and consumes
			// with nextNull.
			boolean isExist = true;
			if (reader.peek() != JsonToken.NULL) {
				isExist = true;
			} else {
				isExist = false;
			}
			switch (propIndex) {
				case 249:
					if (isExist) {
						// Boolean tokens are kept as text, so false arrives as "false"; numbers
						// come back as strings from nextString.
						proxyObj.errorCode = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
						break;
					}
					proxyObj.errorCode = null;
					reader.nextNull();
					break;
				case 508:
					if (isExist) {
						proxyObj.errorSource = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
						break;
					}
					proxyObj.errorSource = null;
					reader.nextNull();
					break;
				case 830:
					if (isExist) {
						proxyObj.message = (reader.peek() != JsonToken.BOOLEAN) ? reader.nextString() : Boolean.toString(reader.nextBoolean());
						break;
					}
					proxyObj.message = null;
					reader.nextNull();
					break;
				default:
					// Skipping keeps the reader on the next property name.
					reader.skipValue();
					break;
			}
		}
		// endObject fails unless the object has been read to its end, so every case must read
		// exactly one value.
		reader.endObject();
		return proxyObj;
	}
}
