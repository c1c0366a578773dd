/*
 * Reads one Lottie shape group from a streaming JsonReader and gathers its name, hidden flag and
 * child content items into a ShapeGroup. The reader must already be inside the group object,
 * because this loop only reads properties up to the object's end and never calls beginObject or
 * endObject.
 */
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.content.ShapeGroup;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ShapeGroupParser {

    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

    static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {

        String name = null;

        List<ContentModel> items = new ArrayList<>();

        boolean hd = false;

        while (reader.hasNext()) {

            // selectName gives the key's index in NAMES: 0 for nm, 1 for hd and 2 for it. Any
            // other key falls through to skipValue.
            int val = reader.selectName(NAMES);

            if (val != 0) {

                if (val != 1) {

                    if (val != 2) {

                        reader.skipValue();

                    } else {

                        reader.beginArray();

                        while (reader.hasNext()) {

                            // ContentModelReader may return null for an item, and those items are
                            // dropped so that items holds only non-null models.
                            ContentModel item = ContentModelReader.parse(reader, composition);

                            if (item != null) {

                                items.add(item);
                            }
                        }

                        reader.endArray();
                    }

                } else {

                    hd = reader.nextBoolean();
                }

            } else {

                name = reader.nextString();
            }

        }

        return new ShapeGroup(name, items, hd);
    }
}
