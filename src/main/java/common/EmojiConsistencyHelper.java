/*
 * Fetches the platform's emoji consistency set by reflection and falls back to an empty set
 * whenever it cannot be obtained or has the wrong shape, so callers never get null or an
 * exception.
 */
package common;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class EmojiConsistencyHelper {

    public static class Holder {

        /**
         * The set is loaded afresh on every call; nothing is cached here.
         */
        public static Set<int[]> getEmojiSet() {
            return Loader.loadEmojiSet();
        }
    }


    public static final class Loader {
        public static Set<int[]> loadEmojiSet() {
            try {
                Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
                if (invoke == null) {
                    return Collections.emptySet();
                }
                Set set = (Set) invoke;
                // Only accept the set if every entry is a code point array
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    if (!(iterator.next() instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return set;
            } catch (Throwable th) {
                return Collections.emptySet();
            }
        }
    }
}
