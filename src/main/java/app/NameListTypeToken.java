package app;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.popularbusiness.dto.PopularBusinessPayloadDto;

import java.util.List;

/**
 * Captures the generic List type so Gson can read a list of names.
 */
public final class NameListTypeToken extends TypeToken<List<PopularBusinessPayloadDto.NameDto>> { }
