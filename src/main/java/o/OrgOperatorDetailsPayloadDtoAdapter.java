package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link OrgOperatorDetailsPayloadDTO}.
 *
 */
public final class OrgOperatorDetailsPayloadDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link OrgOperatorDetailsPayloadDTO} field.
	 */
	private FieldIdReader readIds;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link OrgOperatorDetailsPayloadDTO} field's ID.
	 */
	private FieldIdWriter writeIds;

	/**
	 * Creates a {@link OrgOperatorDetailsPayloadDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public OrgOperatorDetailsPayloadDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		// The Gson instance is passed to writeFields and readFields so the DTO can write and read
		// its nested values.
		this.gson = gson;
		this.readIds = r;
		this.writeIds = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		// A null payload becomes JSON null; read maps that back to null.
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		// A value of another type fails here with ClassCastException before anything is written.
		OrgOperatorDetailsPayloadDTO dto = (OrgOperatorDetailsPayloadDTO) dtoObject;

		// Write out the set fields.
		dto.writeFields(gson, writer, writeIds);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// The null token must be consumed here, or the enclosing reader would stay stuck on it.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		// A fresh DTO is created for each read and filled only by readFields.
		OrgOperatorDetailsPayloadDTO dto = new OrgOperatorDetailsPayloadDTO();

		dto.readFields(gson, reader, readIds);

		return dto;
	}
}
