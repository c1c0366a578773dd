/*
 * Answers questions about a content URI (name, MIME type, size, timestamps, flag bits, access) by
 * querying the content resolver one column at a time. All lookups go through queryString or
 * queryLong, which return the caller's default when the query throws, finds no row, or holds null,
 * so failures read as missing data rather than exceptions.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

class DocumentUriQueries {
    /**
     * A non-document URI returns false without a query; a failed query yields flags 0, hence
     * false.
     */
    public static boolean hasSupportFlag(Context context, Uri uri) {
        boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
        boolean z = false;
        if (!isDocumentUri) {
            return false;
        }
        if ((getFlags(context, uri) & 512) != 0) {
            z = true;
        }
        return z;
    }

    public static String getDisplayName(Context context, Uri uri) {
        return queryString(context, uri, "_display_name", null);
    }

    private static String queryMimeType(Context context, Uri uri) {
        return queryString(context, uri, "mime_type", null);
    }

    /**
     * Directories and failed queries both give null.
     */
    public static String getSafeType(Context context, Uri uri) {
        String queryMimeType = queryMimeType(context, uri);
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(queryMimeType)) {
            return null;
        }
        return queryMimeType;
    }

    public static long getFlags(Context context, Uri uri) {
        return queryLong(context, uri, "flags", 0L);
    }

    public static boolean isDirectory(Context context, Uri uri) {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(queryMimeType(context, uri));
    }

    /**
     * A missing MIME type makes both isFile and isDirectory false.
     */
    public static boolean isFile(Context context, Uri uri) {
        String queryMimeType = queryMimeType(context, uri);
        return (DocumentsContract.Document.MIME_TYPE_DIR.equals(queryMimeType) || TextUtils.isEmpty(queryMimeType)) ? false : true;
    }

    public static long getLastModified(Context context, Uri uri) {
        return queryLong(context, uri, "last_modified", 0L);
    }

    public static long getSize(Context context, Uri uri) {
        return queryLong(context, uri, "_size", 0L);
    }

    /**
     * Any nonzero permission-check result returns false before querying; a granted URI with no
     * MIME type is still unreadable.
     */
    public static boolean canRead(Context context, Uri uri) {
        if (context.checkCallingOrSelfUriPermission(uri, 1) != 0) {
            return false;
        }
        return !TextUtils.isEmpty(queryMimeType(context, uri));
    }

    public static boolean canWrite(Context context, Uri uri) {
        if (context.checkCallingOrSelfUriPermission(uri, 2) != 0) {
            return false;
        }
        String queryMimeType = queryMimeType(context, uri);
        int queryInt = queryInt(context, uri, "flags", 0);
        if (TextUtils.isEmpty(queryMimeType)) {
            return false;
        }
        // Bit 4 grants write access to any typed document, bit 8 only to directories, otherwise
        // bit 2 decides; for example flags 8 on a plain file fall through and return false.
        if ((queryInt & 4) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(queryMimeType) && (queryInt & 8) != 0) {
            return true;
        }
        return !TextUtils.isEmpty(queryMimeType) && (queryInt & 2) != 0;
    }

    public static boolean exists(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Only the row count matters; a null cursor throws inside the try and is reported as
            // false.
            cursor = contentResolver.query(uri, new String[]{"document_id"}, null, null, null);
            return cursor.getCount() > 0;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return false;
        } finally {
            closeQuietly(cursor);
        }
    }

    private static String queryString(Context context, Uri uri, String str, String defaultValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Only the first row is read; a null cursor throws and the catch turns it into the
            // default.
            cursor = contentResolver.query(uri, new String[]{str}, null, null, null);
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return defaultValue;
            }
            return cursor.getString(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return defaultValue;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * The plain cast keeps the low 32 bits, which still hold the flag bits 2, 4 and 8 that
     * canWrite tests.
     */
    private static int queryInt(Context context, Uri uri, String str, int i) {
        return (int) queryLong(context, uri, str, i);
    }

    private static long queryLong(Context context, Uri uri, String str, long defaultValue) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, new String[]{str}, null, null, null);
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                return defaultValue;
            }
            return cursor.getLong(0);
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return defaultValue;
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Ignores null so a cursor that was never opened can be passed; rethrows runtime exceptions
     * but swallows checked ones from close.
     */
    private static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }
}
