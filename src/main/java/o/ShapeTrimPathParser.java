/*
 * Reads the fields of one trim-path object from a Lottie JSON stream and builds a ShapeTrimPath
 * from them. The reader must already be inside the object, because the loop stops only when
 * hasNext is false and never opens or closes the object. Absent fields stay null, or false for
 * hidden.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class ShapeTrimPathParser {
   /**
    * selectName returns the position in this list, so the switch cases must keep the same order: s
    * is start, e is end, o is offset, nm is name, m is the type id and hd is hidden.
    */
   private static final JsonReader.Options NAMES = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");

   static ShapeTrimPath parse(JsonReader reader, LottieComposition composition) throws IOException {
      String name = null;
      ShapeTrimPath.Type type = null;
      AnimatableFloatValue start = null;
      AnimatableFloatValue end = null;
      AnimatableFloatValue offset = null;
      boolean hidden = false;

      while(reader.hasNext()) {
         switch(reader.selectName(NAMES)) {
         case 0:
            start = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 1:
            end = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 2:
            offset = AnimatableValueParser.parseFloat(reader, composition, false);
            break;
         case 3:
            name = reader.nextString();
            break;
         case 4:
            type = ShapeTrimPath.Type.forId(reader.nextInt());
            break;
         case 5:
            hidden = reader.nextBoolean();
            break;
         default:
            reader.skipValue();
         }
      }

      return new ShapeTrimPath(name, type, start, end, offset, hidden);
   }
}
