package io.realm;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import decoder.CipherState;
import decoder.ReflectionCache;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

/**
 * Proxy that backs the AnnouncementsRealm fields with columns of a row. Every accessor reaches the
 * row through proxyState and uses the column keys held in columnInfo.
 */
public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

    private static int stackFrameCount;
    private static boolean flagEnabled;
    private static char[] charSetTable;
    /**
     * Not used directly as the row width: decryptString passes it through the reflective "v" call,
     * and the result becomes the row width of the lookup table.
     */
    private static char cipherKey;
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * Read by decryptString. When it is non-null, each entry is mapped into a fresh copy, so this
     * static array itself is never rewritten there.
     */
    private static char[] cipherTable;
    private static int lastStateSlot;
    private static long debugMarker;
    private static int nextStateSlot;
    /**
     * Column keys for this class's table; every get and set indexes the row with one of these
     * keys.
     */
    private AnnouncementsRealmColumnInfo columnInfo;
    /**
     * Holds the realm and the row. It also reports whether the object is still being constructed
     * and whether default values are accepted.
     */
    private ProxyState<AnnouncementsRealm> proxyState;

    // Decodes the encoded characters in src into a string stored in result[0].
    private static void decryptString(int len, byte key, char[] src, Object[] result) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int slot = lastStateSlot + 49;
                    nextStateSlot = slot % 128;
                    int tableLength;
                    char[] tableCopy;
                    int idx;
                    if (slot % 2 == 0) {
                        tableLength = table.length;
                        tableCopy = new char[tableLength];
                        idx = 1;
                    } else {
                        tableLength = table.length;
                        tableCopy = new char[tableLength];
                        idx = 0;
                    }
                    // The loop may start at 1, depending on the slot parity. In that case
                    // tableCopy[0] keeps its default value.
                    for (; idx < tableLength; idx++) {
                        char c = table[idx];
                        char mapped;
                        try {
                            Object[] args = { (int) c };
                            // The looked-up method is cached under a fixed key, so loadClass runs
                            // at most once per key. The same key is used again for the shift
                            // lookup below, so both share the cache entry.
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        96 - View.MeasureSpec.getSize(0),
                                        91472 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("v", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        tableCopy[idx] = mapped;
                    }
                    table = tableCopy;
                }
                // shift is the row width of the table: a cell at row r and column c sits at r *
                // shift + c.
                char keyChar = cipherKey;
                char shift;
                try {
                    Object[] args = { (int) keyChar };
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        char c = (char) TextUtils.indexOf("", "");
                        int offset = TextUtils.getTrimmedLength("") + 96;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(c, offset,
                                (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 91471)).getMethod("v", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    shift = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] dest = new char[len];
                int end;
                // With an odd length, the last char has no partner. It is decoded alone by
                // subtracting key, and the pair loop stops before it. For example, with len 5, end
                // is 4: pairs (0,1) and (2,3), and char 4 on its own.
                if (len % 2 != 0) {
                    end = len - 1;
                    dest[end] = (char) (src[end] - key);
                } else {
                    end = len;
                }
                if (end > 1) {
                    int counter = nextStateSlot + 7;
                    lastStateSlot = counter % 128;
                    int unusedA = counter % 2;
                    state.position = 0;
                    // This reads src[position + 1], so end must be even here. That holds because
                    // end is either an even len or len - 1.
                    while (state.position < end) {
                        int counter2 = nextStateSlot + 37;
                        lastStateSlot = counter2 % 128;
                        int unusedB = counter2 % 2;
                        state.firstChar = src[state.position];
                        state.secondChar = src[state.position + 1];
                        // A pair of identical chars is not looked up in the table; both are just
                        // shifted down by key.
                        if (state.firstChar == state.secondChar) {
                            dest[state.position] = (char) (state.firstChar - key);
                            dest[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) shift;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) shift;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) shift;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) shift;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                            151 - AndroidCharacter.getMirror('0'),
                                            90301 - (android.os.Process.myTid() >> 22))).getMethod("w",
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The row and column fields read from here on are not assigned earlier
                            // in this method. Their values come from the reflective calls that
                            // receive the same state object.
                            if (intValue == state.secondColumn) {
                                int counter3 = lastStateSlot + 45;
                                nextStateSlot = counter3 % 128;
                                int unusedC = counter3 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) shift;
                                    args[8] = state;
                                    args[7] = (int) shift;
                                    args[6] = (int) shift;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) shift;
                                    args[2] = (int) shift;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass(
                                                (char) (54147 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1))),
                                                103 - TextUtils.indexOf("", "", 0, 0),
                                                TextUtils.indexOf("", '0', 0, 0) + 125899)).getMethod("x", Object.class,
                                                Object.class, int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // This uses secondRow and secondColumn as they were after the "w"
                                // and "x" calls.
                                int index = state.secondRow * shift + state.secondColumn;
                                dest[state.position] = table[intValue1];
                                dest[state.position + 1] = table[index];
                            } else {
                                int counter4;
                                if (state.firstRow == state.secondRow) {
                                    // Same row: each column moves one step left and wraps around.
                                    // Adding shift - 1 before the modulo keeps the result
                                    // non-negative. With shift 5, column 0 becomes (0 + 4) % 5 =
                                    // 4.
                                    state.firstColumn = (state.firstColumn + shift - 1) % shift;
                                    state.secondColumn = (state.secondColumn + shift - 1) % shift;
                                    int index1 = state.firstRow * shift + state.firstColumn;
                                    int index2 = state.secondRow * shift + state.secondColumn;
                                    dest[state.position] = table[index1];
                                    dest[state.position + 1] = table[index2];
                                    counter4 = lastStateSlot + 99;
                                } else {
                                    // Different rows: each char keeps its own row and takes the
                                    // other's column.
                                    int index1 = state.firstRow * shift + state.secondColumn;
                                    int index2 = state.secondRow * shift + state.firstColumn;
                                    dest[state.position] = table[index1];
                                    dest[state.position + 1] = table[index2];
                                    counter4 = lastStateSlot + 75;
                                }
                                nextStateSlot = counter4 % 128;
                                int unusedD = counter4 % 2;
                            }
                        }
                        state.position += 2;
                    }
                }
                // Final XOR pass over every position. An odd counter XORs with 19161 and jumps 75
                // ahead; an even counter XORs with 13722 and moves one ahead.
                int pos = 0;
                while (pos < len) {
                    int counter5 = nextStateSlot + 43;
                    lastStateSlot = counter5 % 128;
                    if (counter5 % 2 != 0) {
                        dest[pos] = (char) (dest[pos] ^ 19161);
                        pos += 75;
                    } else {
                        dest[pos] = (char) (dest[pos] ^ 13722);
                        pos++;
                    }
                }
                result[0] = new String(dest);
                return;
            }
            // Reflective calls wrap failures; rethrow the underlying cause when present
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void realmSet$description(String description) {
        int parity = 2 % 2;
        int next = stateCounterB + 1;
        stateCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // Outside construction, the realm must still be valid for this thread before any write.
        // null is rejected because the column is non-nullable.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (description == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, description);
            return;
        }
        // While the object is being constructed, writes are ignored unless the proxy accepts
        // default values.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (description == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        int counter = stateCounterA + 91;
        stateCounterB = counter % 128;
        int unused = counter % 2;
        // Writes through the table by object key. The final true marks the value as a default
        // rather than a regular set.
        row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), description, true);
    }

    @Override
    public String realmGet$backgroundColor() {
        int parity = 2 % 2;
        int next = stateCounterA + 37;
        stateCounterB = next % 128;
        int unused = next % 2;
        // The realm must be valid before the row is read; checkIfValid runs before getString.
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.backgroundColorColKey);
        int next2 = stateCounterB + 27;
        stateCounterA = next2 % 128;
        int unused2 = next2 % 2;
        return value;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        int parity = 2 % 2;
        if (!!proxyState.isUnderConstruction()) {
            int next = stateCounterB + 103;
            stateCounterA = next % 128;
            if (next % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // During construction the write is skipped unless default values are accepted. The
            // null check comes only after that, so a null is ignored rather than rejected when
            // defaults are off.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (backgroundColor == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
            }
            int next2 = stateCounterB + 7;
            stateCounterA = next2 % 128;
            int unused = next2 % 2;
            // Default-value write by object key, as in the other setters under construction.
            row.getTable().setString(columnInfo.backgroundColorColKey, row.getObjectKey(), backgroundColor, true);
            return;
        }
        // Normal path: validate the realm, reject null for the non-nullable column, then write
        // directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        if (backgroundColor == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundColor' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundColorColKey, backgroundColor);
    }

    @Override
    public String realmGet$icon() {
        int parity = 2 % 2;
        int next = stateCounterB + 115;
        stateCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.iconColKey);
            throw null;
        }
        // Reads the non-nullable icon column, with the realm checked first.
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.iconColKey);
        int next2 = stateCounterB + 59;
        stateCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            int unused = 0 / 0;
        }
        return value;
    }

    @Override
    public void realmSet$icon(String icon) {
        int parity = 2 % 2;
        int next = stateCounterB + 83;
        stateCounterA = next % 128;
        int unused = next % 2;
        if (proxyState.isUnderConstruction()) {
            int next2 = stateCounterA + 99;
            stateCounterB = next2 % 128;
            if (next2 % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // Same construction rule as the other setters: no default acceptance means no write,
            // and null is not checked in that case.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (icon == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            int next3 = stateCounterB + 41;
            stateCounterA = next3 % 128;
            int unused2 = next3 % 2;
            row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), icon, true);
            return;
        }
        // Outside construction, a null icon is rejected only after checkIfValid, so an invalid
        // realm is reported first.
        proxyState.getRealm$realm().checkIfValid();
        if (icon == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.iconColKey, icon);
    }

    @Override
    public String realmGet$status() {
        int parity = 2 % 2;
        int next = stateCounterA + 63;
        stateCounterB = next % 128;
        int unused = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.statusColKey);
        int next2 = stateCounterA + 91;
        stateCounterB = next2 % 128;
        int unused2 = next2 % 2;
        return value;
    }

    @Override
    public void realmSet$status(String status) {
        int parity = 2 % 2;
        int next = stateCounterA + 99;
        stateCounterB = next % 128;
        boolean cond;
        if (next % 2 == 0) {
            cond = proxyState.isUnderConstruction();
            int unusedA = 58 / 0;
        } else {
            cond = proxyState.isUnderConstruction();
        }
        if (cond) {
            int next2 = stateCounterB + 43;
            stateCounterA = next2 % 128;
            int unused = next2 % 2;
            // During construction, a refused default returns before the null check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (status == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), status, true);
            return;
        }
        // Realm validity is checked before the null check, then the row is written directly.
        proxyState.getRealm$realm().checkIfValid();
        if (status == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        int next3 = stateCounterA + 105;
        stateCounterB = next3 % 128;
        int unused3 = next3 % 2;
        proxyState.getRow$realm().setString(columnInfo.statusColKey, status);
        int next4 = stateCounterB + 105;
        stateCounterA = next4 % 128;
        if (next4 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean realmGet$dismissible() {
        int parity = 2 % 2;
        int next = stateCounterB + 57;
        stateCounterA = next % 128;
        int unused = next % 2;
        // Boolean columns are read the same way as strings, with the realm checked first. There is
        // no null case for a primitive.
        proxyState.getRealm$realm().checkIfValid();
        boolean value = proxyState.getRow$realm().getBoolean(columnInfo.dismissibleColKey);
        int next2 = stateCounterB + 23;
        stateCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$dismissible(boolean dismissible) {
        int parity = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int next = stateCounterA + 97;
            stateCounterB = next % 128;
            if (next % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // During construction, the value is dropped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int next2 = stateCounterB + 29;
                stateCounterA = next2 % 128;
                int unused = next2 % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            // No null check is needed because the value is a primitive boolean. The final true
            // marks it as a default value.
            row.getTable().setBoolean(columnInfo.dismissibleColKey, row.getObjectKey(), dismissible, true);
            return;
        }
        // Outside construction, the only precondition is a valid realm.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dismissibleColKey, dismissible);
    }

    @Override
    public boolean realmGet$watched() {
        int parity = 2 % 2;
        int next = stateCounterB + 49;
        stateCounterA = next % 128;
        int unused = next % 2;
        // The realm is checked before the watched column is read.
        proxyState.getRealm$realm().checkIfValid();
        boolean value = proxyState.getRow$realm().getBoolean(columnInfo.watchedColKey);
        int next2 = stateCounterB + 101;
        stateCounterA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$watched(boolean watched) {
        int parity = 2 % 2;
        int next = stateCounterA + 89;
        stateCounterB = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // While under construction, the value is written as a default only when the proxy accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.watchedColKey, row.getObjectKey(), watched, true);
            int next2 = stateCounterB + 13;
            stateCounterA = next2 % 128;
            int unused = next2 % 2;
            return;
        }
        // Direct write after the realm check; a primitive boolean has no null case.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.watchedColKey, watched);
    }
}
