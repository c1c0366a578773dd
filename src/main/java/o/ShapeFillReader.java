/*
 * Parses a Lottie shape fill into a ShapeFill from the properties of a JSON object the caller has
 * already opened: name, color, opacity, enabled flag, fill rule and hidden flag. It reads until
 * the object has no more names, and leaves beginObject and endObject to the caller.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.Collections;

final class ShapeFillReader {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

    static ShapeFill parse(JsonReader reader, LottieComposition composition) throws IOException {
        JsonReader jsonReader = reader;
        String name = null;
        int fillTypeInt = 1;
        AnimatableIntegerValue opacity = null;
        AnimatableColorValue color = null;
        boolean fillEnabled = false;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parseColor(jsonReader, composition);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(jsonReader, composition);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillTypeInt = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // selectName does not consume a name it fails to match, so both the name and
                    // its value are skipped here.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        if (opacity == null) {
            // Without an "o" entry, opacity is a single constant keyframe of 100.
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(Integer.valueOf(100))));
        }
        // A fill type of 1, which is also the default when "r" is missing, means WINDING. Any
        // other number, such as 2, means EVEN_ODD.
        Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
        ShapeFill shapeFill = new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
        return shapeFill;
    }
}
