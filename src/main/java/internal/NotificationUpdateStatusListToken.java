/*
 * Captures the full generic list type so Gson can deserialize its elements as notification update
 * status DTOs.
 */
package internal;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto;

import java.util.List;

public final class NotificationUpdateStatusListToken extends TypeToken<List<BulkUpdateNotificationsPayloadDto.NotificationUpdateStatusDto>> {
}
