package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.application.FetchTermsAndConditionsDTO;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link FetchTermsAndConditionsDTO.TermsAndConditionsDTO}.
 *
 */
public final class TermsAndConditionsDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link FetchTermsAndConditionsDTO.TermsAndConditionsDTO} field.
	 */
	private FieldIdReader readIds;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link FetchTermsAndConditionsDTO.TermsAndConditionsDTO} field's ID.
	 */
	private FieldIdWriter writeIds;

	/**
	 * Creates a {@link TermsAndConditionsDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public TermsAndConditionsDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		this.gson = gson;
		this.readIds = r;
		this.writeIds = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		FetchTermsAndConditionsDTO.TermsAndConditionsDTO dto = (FetchTermsAndConditionsDTO.TermsAndConditionsDTO) dtoObject;

		// These are local copies of the fields used throughout the write.
		com.google.gson.Gson gson = this.gson;
		FieldIdWriter ids = this.writeIds;

		// The braces are written here, so writeFields below must add only name/value pairs inside
		// them.
		writer.beginObject();

		// A DTO is never its own data, so the data field is always written, even when it is null.
		if ((Object) dto != dto.data) {
			ids.writeId(writer, 205);
			Class<FetchTermsAndConditionsDTO.TermsAndConditionsData> type = FetchTermsAndConditionsDTO.TermsAndConditionsData.class;
			FetchTermsAndConditionsDTO.TermsAndConditionsData data = dto.data;
			// The data value, possibly null, goes through the adapter that AdapterLookup picks for
			// it.
			AdapterLookup.adapterFor(gson, type, data).write(writer, data);
		}

		// Write out the other fields.
		dto.writeFields(gson, writer, ids);


		writer.endObject();
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		FetchTermsAndConditionsDTO.TermsAndConditionsDTO dto = new FetchTermsAndConditionsDTO.TermsAndConditionsDTO();

		Gson gson = this.gson;
		FieldIdReader ids = this.readIds;

		reader.beginObject();


		// Each pass must consume exactly one name and one value, or the next readId lands on the
		// wrong token.
		while (reader.hasNext()) {
			// Look up the id used to reference the field's value.
			final int id = ids.readId(reader);
			// Check whether the value next within the stream is null.
			final boolean notNull = reader.peek() != JsonToken.NULL;

			// Now what field's ID did we get?
			switch (id) {
				// A repeated key overwrites data, so the last occurrence wins.
				case 644:
					// If the value next within the stream is not null, then read the value like the type would.
					if (notNull) {
						dto.data = gson.getAdapter(FetchTermsAndConditionsDTO.TermsAndConditionsData.class).read(reader);
						// Otherwise, consume the null.
					} else {
						dto.data = null;
						// nextNull consumes the null token so the loop can move on to the next
						// name.
						reader.nextNull();
					}
					break;
				// readField receives the id already read and must consume that field's value
				// itself.
				default:
					// Let the DTO handle any possible fields left.
					dto.readField(gson, reader, id);
			}
		}

		// This fails unless every pair inside the object was consumed.
		reader.endObject();

		return dto;
	}
}
