/*
 * Forwards a rating type to an android MediaSession that is passed as a plain Object, and a
 * non-MediaSession argument makes the cast throw.
 */
package o;

import android.media.session.MediaSession;

public class MediaSessionRatings {
  public static      void setRatingType(Object object, int ratingType) {
    ((MediaSession)object).setRatingType(ratingType);
  }
}
