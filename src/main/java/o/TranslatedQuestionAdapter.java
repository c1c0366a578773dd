/*
 * Converts SecurityQuestionsDetailsResponseDto.TranslatedQuestion, which has three String fields
 * id, language and text, to and from JSON through Gson's streaming API. Output names come from
 * integer ids through FieldNameWriter, and on input FieldNameReader maps each name to an id that
 * selects the field. All three fields are always written, a null String coming out as JSON null.
 * Unknown input names are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsDetailsResponseDto;

import java.io.IOException;

public final class TranslatedQuestionAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader lifecycle;
    private FieldNameWriter fieldWriter;
    public TranslatedQuestionAdapter(Gson gson, FieldNameReader lifecycle, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.lifecycle = lifecycle;
        this.fieldWriter = fieldWriter;
    }
    /**
     * Writes id, language and text in that order under ids 595, 903 and 538.
     */
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        SecurityQuestionsDetailsResponseDto.TranslatedQuestion question = (SecurityQuestionsDetailsResponseDto.TranslatedQuestion) obj;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        String id;
        id = question.id;
        fieldWriter.writeFieldName(jsonWriter, 595);
        jsonWriter.value(question.id);
        String language;
        language = question.language;
        fieldWriter.writeFieldName(jsonWriter, 903);
        jsonWriter.value(question.language);
        String text;
        text = question.text;
        fieldWriter.writeFieldName(jsonWriter, 538);
        jsonWriter.value(question.text);
        jsonWriter.endObject();
    }
    /**
     * A top-level JSON null is consumed and null returned; otherwise each name is matched by id
     * and its value stored.
     */
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        SecurityQuestionsDetailsResponseDto.TranslatedQuestion translatedQuestion = new SecurityQuestionsDetailsResponseDto.TranslatedQuestion();
        FieldNameReader lifecycle = this.lifecycle;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = lifecycle.nextFieldId(jsonReader);
            // Read before the branch so a JSON null is consumed with nextNull and stored as null
            // rather than read as a string.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested inequality chain maps 38 to id, 413 to language and 910 to text; for 413
            // the first test passes, the second fails, and its else branch sets language. Any
            // other id skips the value.
            if (fieldId != 38) {
                if (fieldId != 413) {
                    if (fieldId != 910) {
                        jsonReader.skipValue();
                    } else if (hasValue) {
                        // A boolean token is stored as its text, so false becomes "false"; a
                        // number is returned by nextString as its text.
                        translatedQuestion.text = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                    } else {
                        translatedQuestion.text = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    translatedQuestion.language = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                } else {
                    translatedQuestion.language = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                translatedQuestion.id = jsonReader.peek() != JsonToken.BOOLEAN ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
            } else {
                translatedQuestion.id = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return translatedQuestion;
    }
}
