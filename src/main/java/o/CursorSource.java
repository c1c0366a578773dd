/*
 * Single-method hook that resolves an Android content Uri to a Cursor.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
   Cursor query(Uri uri);
}
