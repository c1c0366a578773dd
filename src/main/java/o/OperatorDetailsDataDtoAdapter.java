package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO;

import java.io.IOException;

/**
 * A {@link TypeAdapter type adapter} which reads and writes a {@link OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO}.
 *
 */
public final class OperatorDetailsDataDtoAdapter extends TypeAdapter
	implements GeneratedAdapter {

	/**
	 * A {@link com.google.gson.Gson Gson} instance containing this type adapter.
	 */
	private com.google.gson.Gson gson;

	/**
	 * A {@link FieldIdReader ID reader} which reads the ids associated with each {@link OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO} field.
	 */
	private FieldIdReader readIds;
	/**
	 * A {@link FieldIdWriter ID writer} which writes a {@link OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO} field's ID.
	 */
	private FieldIdWriter writeIds;

	/**
	 * Creates a {@link OperatorDetailsDataDtoAdapter} with a {@link com.google.gson.Gson Gson} instance, {@link FieldIdReader ID reader} and {@link FieldIdWriter ID writer}.
	 * @param gson A {@link com.google.gson.Gson Gson} instance.
	 * @param r A {@link FieldIdReader ID reader}.
	 * @param w A {@link FieldIdWriter ID writer}.
	 */
	public OperatorDetailsDataDtoAdapter(final com.google.gson.Gson gson, final FieldIdReader r, final FieldIdWriter w) {
		// The Gson instance is kept for writeFields and readFields, which receive it on every
		// call.
		this.gson = gson;
		this.readIds = r;
		this.writeIds = w;
	}

	@Override
	public final void write(final JsonWriter writer, final Object dtoObject) throws IOException {
		// JSON null is emitted for a null DTO, keeping write and read symmetric.
		if (dtoObject == null) {
			writer.nullValue();
			return;
		}

		// Passing anything but an OperatorDetailsDataDTO fails with ClassCastException; all fields
		// are then written by the DTO.
		OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO dto = (OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO) dtoObject;

		// Write out the set fields.
		dto.writeFields(gson, writer, writeIds);
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		// skipValue consumes the null so the stream stays aligned for whatever value follows.
		if (reader.peek() == JsonToken.NULL) {
			reader.skipValue();
			return null;
		}

		// A new instance per read; readFields sets its fields from the stream.
		OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO dto = new OrgOperatorDetailsPayloadDTO.OperatorDetailsDataDTO();

		dto.readFields(gson, reader, readIds);

		return dto;
	}
}
