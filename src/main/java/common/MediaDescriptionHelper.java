/*
 * Static wrappers around android.media.MediaDescription and its Builder that take and return these
 * objects typed as Object. Each method casts its argument and forwards to the matching framework
 * getter or setter. A builder is made with newBuilder, filled through the set methods and finished
 * with build. The result can then be read back through the getters, or written to a Parcel and
 * recreated from one.
 */
package common;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {

    /**
     * Every getter casts first, so passing anything other than a MediaDescription throws
     * ClassCastException. A null argument throws NullPointerException when the getter is called.
     */
    public static String getMediaId(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getMediaId();
    }

    public static CharSequence getTitle(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getTitle();
    }

    public static CharSequence getSubtitle(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getSubtitle();
    }

    public static CharSequence getDescription(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getDescription();
    }

    public static Bitmap getIconBitmap2(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getIconBitmap();
    }

    public static Uri getIconUri2(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getIconUri();
    }

    public static Bundle getExtras2(Object mediaDescription) {
        return ((MediaDescription) mediaDescription).getExtras();
    }

    public static void writeToParcel2(Object mediaDescription, Parcel dest, int flags) {
        ((MediaDescription) mediaDescription).writeToParcel(dest, flags);
    }

    /**
     * Uses the framework CREATOR, so the Parcel must be positioned at data written by
     * writeToParcel2 or by MediaDescription's own writeToParcel.
     */
    public static Object createFromParcel(Parcel in) {
        return MediaDescription.CREATOR.createFromParcel(in);
    }

    public static class BuilderHelper {

        public static Object newBuilder() {
            return new MediaDescription.Builder();
        }

        /**
         * The framework setters return the builder, but these wrappers return void and rely on the
         * builder being changed in place.
         */
        public static void setMediaId(Object b, String id) {
            ((android.media.MediaDescription.Builder) b).setMediaId(id);
        }

        public static void setTitle(Object b, CharSequence title) {
            ((android.media.MediaDescription.Builder) b).setTitle(title);
        }

        public static void setSubtitle(Object b, CharSequence subtitle) {
            ((android.media.MediaDescription.Builder) b).setSubtitle(subtitle);
        }

        public static void setDescription(Object b, CharSequence description) {
            ((android.media.MediaDescription.Builder) b).setDescription(description);
        }

        public static void setIconBitmap2(Object b, Bitmap icon) {
            ((android.media.MediaDescription.Builder) b).setIconBitmap(icon);
        }

        public static void setIconUri2(Object b, Uri iconUri) {
            ((android.media.MediaDescription.Builder) b).setIconUri(iconUri);
        }

        public static void setExtras2(Object b, Bundle extras) {
            ((android.media.MediaDescription.Builder) b).setExtras(extras);
        }

        /**
         * The returned object is a MediaDescription and can be passed to the getters above.
         */
        public static Object build(Object b) {
            return ((android.media.MediaDescription.Builder) b).build();
        }

        public static void setMediaUri2(Object builderObj, Uri value) {
            ((MediaDescription.Builder) builderObj).setMediaUri(value);
        }
    }

    public static Uri getMediaUri2(Object descriptionObj) {
        return ((MediaDescription) descriptionObj).getMediaUri();
    }
}
