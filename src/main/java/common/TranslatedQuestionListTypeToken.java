/*
 * TypeToken for List of SecurityQuestionsDetailsResponseDto.TranslatedQuestion, so Gson can
 * rebuild the list with its element type.
 */
package common;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto;

import java.util.List;

public final class TranslatedQuestionListTypeToken extends TypeToken<List<SecurityQuestionsDetailsResponseDto.TranslatedQuestion>> {
}
