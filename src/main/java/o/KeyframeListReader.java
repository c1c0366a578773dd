/*
 * Lottie keyframe-list parsing. parse reads the "k" entry of an animated property object into
 * Keyframe objects through KeyframeReader, then setEndFrames links each keyframe to the one after
 * it. A string in place of the object is treated as an expression: it only adds a composition
 * warning and gives an empty list.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class KeyframeListReader {
    private static JsonReader.Options NAMES = JsonReader.Options.of("k");

    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale, ValueReader<T> valueParser, boolean multiDimensional) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList();
        if (reader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns 0 only for "k"; the value of every other property is skipped.
            if (reader.selectName(NAMES) != 0) {
                reader.skipValue();
            } else if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // An array whose first element is a number is a single value, so one
                // KeyframeReader.read call with false reads it inside the array. An array of
                // objects gives one keyframe per element, each read with true.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    keyframes.add(KeyframeReader.read(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeReader.read(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeReader.read(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        setEndFrames(keyframes);
        return keyframes;
    }

    public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
        int size = keyframes.size();
        int i = 0;
        int lastIndex;
        // Each keyframe ends where the next one starts, so start frames 0, 10 and 30 give the
        // first two keyframes end frames 10 and 30. A missing end value is taken from the next
        // keyframe's start value. A PathKeyframe rebuilds its path once it has both ends.
        while (true) {
            lastIndex = size - 1;
            if (i >= lastIndex) {
                break;
            }
            Keyframe<T> keyframe = keyframes.get(i);
            i++;
            Keyframe<T> nextKeyframe = keyframes.get(i);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        Keyframe<T> lastKeyframe = keyframes.get(lastIndex);
        // a trailing keyframe without both values is dropped, unless it is the only one
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
