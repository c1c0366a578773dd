/*
 * Static checks on the event state of an XmlPullParser. pendingParsers is an instance field
 * holding weak references, so queued parsers can still be garbage collected.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlPullParserUtils {
    public final Deque<WeakReference<XmlPullParser>> pendingParsers = new ArrayDeque<>();

    public static boolean isIncludeTag(XmlPullParser parent, XmlPullParser current) {
        try {
            // True only for a non-null parser, other than parent, that sits on START_TAG (event
            // type 2) with the tag name include. A parser exception counts as false.
            if (!(current == null || parent == current || current.getEventType() != 2)) {
                return "include".equals(current.getName());
            }
            return false;
        } catch (XmlPullParserException e) {
            return false;
        }
    }

    public static boolean isEndOrDocument(XmlPullParser parser) {
        try {
            // Event types 3 and 1 are END_TAG and END_DOCUMENT. A null parser or a parser
            // exception also counts as finished.
            return parser == null || parser.getEventType() == 3 || parser.getEventType() == 1;
        } catch (XmlPullParserException e) {
            return true;
        }
    }
}
