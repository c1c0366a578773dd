/*
 * Parses one gradient-fill shape from Lottie animation JSON into a GradientFill. Keys are matched
 * by their index in NAMES. Colour data sits in a nested object whose point count should come
 * before the colour keyframes. Unknown keys at both levels are skipped together with their values.
 * The reader must already be inside the shape's object, because parse neither opens nor closes it.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.Collections;

final class GradientFillParser {
    /**
     * The option order fixes the case numbers in parse: nm=0, g=1, o=2, t=3, s=4, e=5, r=6, hd=7.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    /**
     * p is case 0 and holds the point count handed to parseGradientColor; k is case 1 and holds
     * the colour keyframes.
     */
    private static final JsonReader.Options COLOR_NAMES = JsonReader.Options.of("p", "k");

    static GradientFill parse(JsonReader reader, LottieComposition loticComposition) throws IOException {
        boolean hidden = false;
        // These values are used when a key is absent: a winding fill, not hidden, and null for the
        // rest.
        Path.FillType fillType = Path.FillType.WINDING;
        GradientType gradientType = null;
        AnimatablePointValue startPoint = null;
        AnimatablePointValue endPoint = null;
        AnimatableIntegerValue opacity = null;
        AnimatableGradientColorValue colorAnimation = null;
        String name = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Stays -1 if k comes before p, in which case parseGradientColor receives -1.
                    int points = -1;
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(COLOR_NAMES)) {
                            case 0:
                                points = reader.nextInt();
                                break;
                            case 1:
                                colorAnimation = AnimatableValueParser.parseGradientColor(reader, loticComposition, points);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, loticComposition);
                    break;
                case 3:
                    // 1 means linear; any other value, such as 2, gives radial.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, loticComposition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, loticComposition);
                    break;
                case 6:
                    // 1 means winding; any other value, for example 2, gives even-odd.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Without an o key, the fill gets a constant opacity of 100 as a single keyframe.
        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
        }
        // The GradientFill is built even when the name, type, colours or points were never read,
        // leaving those arguments null.
        return new GradientFill(name, gradientType, fillType, colorAnimation, opacity, startPoint, endPoint, null, null, hidden);
    }
}
