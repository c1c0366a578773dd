package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link OrgOperatorsPayloadDTO.OperatorsDataDTO}.
 *
 */
public final class OperatorsDataDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link OrgOperatorsPayloadDTO.OperatorsDataDTO} field.
	 */
	private FieldIdReader readIds;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link OrgOperatorsPayloadDTO.OperatorsDataDTO} field's ID.
	 */
	private FieldIdWriter writeIds;

	/**
	 * Creates a {@link OperatorsDataDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public OperatorsDataDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		// The Gson instance and the ID reader and writer are stored for every later write and read
		// call.
		this.gson = gson;
		this.readIds = r;
		this.writeIds = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		// A null DTO is written as JSON null, so read can return null for it.
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		// Any other type fails with ClassCastException at this cast.
		OrgOperatorsPayloadDTO.OperatorsDataDTO dto = (OrgOperatorsPayloadDTO.OperatorsDataDTO) dtoObject;

		// Write out the set fields.
		dto.writeFields(gson, writer, writeIds);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// The null token is consumed so the reader stays aligned with the surrounding JSON.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		// A fresh OperatorsDataDTO per read, populated only by readFields.
		OrgOperatorsPayloadDTO.OperatorsDataDTO dto = new OrgOperatorsPayloadDTO.OperatorsDataDTO();

		dto.readFields(gson, reader, readIds);

		return dto;
	}
}
