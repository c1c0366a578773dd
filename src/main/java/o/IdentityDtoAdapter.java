package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link OrgOperatorsPayloadDTO.IdentityDTO}.
 *
 */
public final class IdentityDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link OrgOperatorsPayloadDTO.IdentityDTO} field.
	 */
	private FieldIdReader readIds;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link OrgOperatorsPayloadDTO.IdentityDTO} field's ID.
	 */
	private FieldIdWriter writeIds;

	/**
	 * Creates a {@link IdentityDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public IdentityDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		// The three collaborators are stored once; the ID writer and reader are used on every
		// write and read.
		this.gson = gson;
		this.readIds = r;
		this.writeIds = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		// A null identity is written as JSON null, which read returns as null.
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		// Anything other than an IdentityDTO fails with ClassCastException at this cast.
		OrgOperatorsPayloadDTO.IdentityDTO dto = (OrgOperatorsPayloadDTO.IdentityDTO) dtoObject;

		// Write out the set fields.
		dto.writeFields(writer, writeIds);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// The null token is consumed so the caller's reader can continue with the next value.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		// A fresh identity per read, filled by readFields from the stream.
		OrgOperatorsPayloadDTO.IdentityDTO dto = new OrgOperatorsPayloadDTO.IdentityDTO();

		dto.readFields(reader, readIds);

		return dto;
	}
}
