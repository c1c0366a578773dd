package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link OrgOperatorsPayloadDTO.OperatorDTO}.
 *
 */
public final class OperatorDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link OrgOperatorsPayloadDTO.OperatorDTO} field.
	 */
	private FieldIdReader readIds;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link OrgOperatorsPayloadDTO.OperatorDTO} field's ID.
	 */
	private FieldIdWriter writeIds;

	/**
	 * Creates a {@link OperatorDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public OperatorDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		// The Gson instance is handed to the DTO on each write and read together with the ID
		// writer or reader.
		this.gson = gson;
		this.readIds = r;
		this.writeIds = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		// A null operator becomes JSON null, and read maps JSON null back to null.
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		// A non-OperatorDTO argument fails here with ClassCastException.
		OrgOperatorsPayloadDTO.OperatorDTO dto = (OrgOperatorsPayloadDTO.OperatorDTO) dtoObject;

		// Write out the set fields.
		dto.writeFields(gson, writer, writeIds);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// skipValue consumes the null, leaving the reader positioned after it.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		// Each read builds a new OperatorDTO; readFields fills it.
		OrgOperatorsPayloadDTO.OperatorDTO dto = new OrgOperatorsPayloadDTO.OperatorDTO();

		dto.readFields(gson, reader, readIds);

		return dto;
	}
}
