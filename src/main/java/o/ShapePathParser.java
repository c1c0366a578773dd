/*
 * Reads one Lottie shape path from a streaming JsonReader already positioned inside its object,
 * and turns the keys nm, ind, ks and hd into a ShapePath.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class ShapePathParser {

    private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");

    static ShapePath parse(JsonReader reader, LottieComposition composition) throws IOException {

        // When a key is missing its default stands: ind is 0, name and shapeValue are null, and hd
        // is false.
        int ind = 0;

        String name = null;

        AnimatableShapeValue shapeValue = null;

        boolean hd = false;

        while (reader.hasNext()) {

            switch (reader.selectName(NAMES)) {

                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    ind = reader.nextInt();
                    break;
                case 2:
                    // parseShapeData has to consume the whole ks value, so that the next
                    // selectName call lands on a key.
                    shapeValue = AnimatableValueParser.parseShapeData(reader, composition);
                    break;
                case 3:
                    hd = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }

        }

        return new ShapePath(name, ind, shapeValue, hd);
    }
}
