/*
 * Reads the remaining keys of a Lottie JSON object and pulls a blur effect out of its "ef" array,
 * skipping every other key. Each array element is an object whose "ty" field marks it as a blur
 * when it equals 0, and whose "v" field holds the animated value. When several elements qualify
 * the last one wins. Null is returned when none do.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.BlurEffect;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class BlurEffectParser {
    private static final JsonReader.Options EFFECTS_OPTIONS = JsonReader.Options.of("ef");
    private static final JsonReader.Options TYPE_VALUE_OPTIONS = JsonReader.Options.of("ty", "v");
    BlurEffectParser() {}
    /**
     * The reader must already be inside the enclosing object. This method consumes that object's
     * names and values but leaves its closing brace to the caller.
     */
    public static BlurEffect parse(JsonReader reader, LottieComposition composition) throws IOException {
        BlurEffect blurEffect = null;
        while (reader.hasNext()) {
            if (reader.selectName(EFFECTS_OPTIONS) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginObject();
                boolean isBlurEffect = false;
                BlurEffect effect = null;
                while (reader.hasNext()) {
                    int selectTypeOrValue = reader.selectName(TYPE_VALUE_OPTIONS);
                    if (selectTypeOrValue == 0) {
                        int type = reader.nextInt();
                        // The flag is reset for each element and depends on key order. A "v" that
                        // appears before "ty" is skipped, because the flag is still false at that
                        // point.
                        isBlurEffect = type == 0;
                    } else if (selectTypeOrValue != 1) {
                        reader.skipName();
                        reader.skipValue();
                    } else if (isBlurEffect) {
                        AnimatableFloatValue value = AnimatableValueParser.parseFloat(reader, composition);
                        effect = new BlurEffect(value);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // An element without a blur leaves any earlier result in place, so a later
                // non-blur entry never clears it.
                if (effect != null) {
                    blurEffect = effect;
                }
            }
            reader.endArray();
        }
        return blurEffect;
    }
}
