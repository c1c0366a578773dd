/*
 * Parses a Lottie merge-paths entry from an already opened JSON object into a MergePaths, reading
 * name, mode and hidden flag and ignoring other keys. It never calls beginObject or endObject, so
 * the caller must open the object before calling and close it afterwards.
 */
package o;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

final class MergePathsParser {
    /**
     * The position in this list is what selectName returns: 0 for nm, 1 for mm and 2 for hd.
     * Reordering it changes which branch each key reaches.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "mm", "hd");

    static MergePaths parse(JsonReader jsonReader) throws IOException {
        String name = null;
        boolean hidden = false;
        MergePaths.MergePathsMode mergePathsMode = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(OPTIONS);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // selectName returns -1 without consuming an unmatched name, so skipName
                        // must run before skipValue.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        hidden = jsonReader.nextBoolean();
                    }
                } else {
                    mergePathsMode = MergePaths.MergePathsMode.forId(jsonReader.nextInt());
                }
            } else {
                name = jsonReader.nextString();
            }
        }
        // Keys that never appeared keep their defaults: a null name, a null mode and hidden set to
        // false.
        return new MergePaths(name, mergePathsMode, hidden);
    }
}
