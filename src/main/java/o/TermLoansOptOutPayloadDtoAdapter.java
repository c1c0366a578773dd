package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.termloans.optout.TermLoansOptOutPayloadDto;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link TermLoansOptOutPayloadDto}.
 *
 */
public final class TermLoansOptOutPayloadDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link TermLoansOptOutPayloadDto} field.
	 */
	private FieldIdReader readNames;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link TermLoansOptOutPayloadDto} field's ID.
	 */
	private FieldIdWriter writeNames;

	/**
	 * Creates a {@link TermLoansOptOutPayloadDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public TermLoansOptOutPayloadDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		// The Gson instance is kept to hand to writeFields and readFields on every call.
		this.gson = gson;
		this.readNames = r;
		this.writeNames = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		// A null DTO is written as JSON null, which read below turns back into null.
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		// Any other type fails here with ClassCastException. The DTO then writes its own fields.
		TermLoansOptOutPayloadDto dto = (TermLoansOptOutPayloadDto) dtoObject;

		// Write out the set fields.
		dto.writeFields(gson, writer, writeNames);

	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// skipValue consumes the null token, so the reader is left at the next value.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		// A new DTO is made on every read; readFields fills it from the stream.
		TermLoansOptOutPayloadDto dto = new TermLoansOptOutPayloadDto();

		// Read the set fields.
		dto.readFields(gson, reader, readNames);

		return dto;
	}
}
