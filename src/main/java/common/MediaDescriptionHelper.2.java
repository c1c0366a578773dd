package common;

import android.media.MediaDescription;
import android.net.Uri;

/**
 * Object-typed access to platform media URIs. Any other type throws ClassCastException.
 */
public class MediaDescriptionHelper {

    public static class BuilderHelper {
        public static void setMediaUri2(Object builderObj, Uri value) {
            ((MediaDescription.Builder) builderObj).setMediaUri(value);
        }
    }

    public static Uri getMediaUri2(Object descriptionObj) {
        return ((MediaDescription) descriptionObj).getMediaUri();
    }
}
