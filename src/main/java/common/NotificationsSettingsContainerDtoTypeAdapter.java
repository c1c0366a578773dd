/*
 * Gson TypeAdapter for NotificationsSettingsPayloadDto.NotificationsSettingsContainerDto that
 * leaves the object body to the bean's own methods. Writing passes only the JsonNameWriter, while
 * reading also passes the Gson instance along with the JsonNameReader. A Java null is written as
 * JSON null, and a JSON null reads back as null.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.operator.settings.NotificationsSettingsPayloadDto;

import java.io.IOException;

public final class NotificationsSettingsContainerDtoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private JsonNameReader lifecycle;
    private JsonNameWriter fieldNames;

    public NotificationsSettingsContainerDtoTypeAdapter(Gson gson, JsonNameReader breaks, JsonNameWriter fieldNames) {
        this.gson = gson;
        lifecycle = breaks;
        this.fieldNames = fieldNames;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        NotificationsSettingsPayloadDto.NotificationsSettingsContainerDto bean = (NotificationsSettingsPayloadDto.NotificationsSettingsContainerDto) value;
        // Unlike fromJson below, toJson gets no Gson instance, only the writer and name table.
        bean.toJson(writer, fieldNames);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null, so fromJson is only called on a non-null
        // value.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        NotificationsSettingsPayloadDto.NotificationsSettingsContainerDto bean = new NotificationsSettingsPayloadDto.NotificationsSettingsContainerDto();
        // Gson is passed here so fromJson can use it for nested values.
        bean.fromJson(gson, reader, lifecycle);
        return (NotificationsSettingsPayloadDto.NotificationsSettingsContainerDto) bean;
    }
}
