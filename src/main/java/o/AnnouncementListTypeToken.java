/*
 * Captures List<AnnouncementDto> as a runtime Type, so Gson can deserialize the element type.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto;

import java.util.List;

public final class AnnouncementListTypeToken extends TypeToken<List<AnnouncementsListPayloadDto.AnnouncementDto>> {
}
