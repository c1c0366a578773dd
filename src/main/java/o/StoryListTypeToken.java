/*
 * Subclassing TypeToken keeps the generic type List<StoryDto> available to Gson at runtime despite
 * erasure.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.announcements.StoryDto;

import java.util.List;

public final class StoryListTypeToken extends TypeToken<List<StoryDto>> {
}
