package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.LongCursor;
import decoder.ReflectionCache;
import decoder.ShiftCursor;

/**
 * Proxy for NotificationRealm that reads and writes every field through the row held in
 * proxyState, using the column keys in columnInfo. Each accessor checks that the Realm is still
 * valid before it touches the row.
 */
public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

    // Rolling counters that drive the branches of the string decoders.
    private static int counterA;
    /**
     * counterB starts at 1 and counterA at 0, and both are rewritten on every decoded character.
     */
    private static int counterB = 1;

    // Encoded character table and keys used by the string decoders.
    private static char[] encodedChars;
    private static final String NO_ALIAS = "";
    private static int cipherKey;

    // Rolling counters that drive the branches of the accessors.
    private static int stateA;

    /**
     * Read by decodeChars as one input to each character's mixing step.
     */
    private static long seed;

    /**
     * Built once in the static initializer and shared by every instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private static int stateB;

    private NotificationRealmColumnInfo columnInfo;
    private ProxyState<NotificationRealm> proxyState;

    static {
        stateB = 1;
        // The decoder tables are filled before the schema info is built, so anything later in this
        // initializer sees them set.
        initDecoderTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = stateA + 83;
        // The counters are only ever set to a value modulo 128 of small non-negative sums, so they
        // stay in 0..127 and never overflow.
        stateB = next % 128;
        int parity = next % 2;
    }

    // Decodes length characters of the encoded table, starting at offset, through the reflective helpers.
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            LongCursor cursor = new LongCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            // The loop never increments cursor.index itself; it ends only if the reflected "f"
            // call on the cursor moves the index forward, so that call cannot be dropped from
            // either branch.
            while (true) {
                Throwable failure;
                step: {
                    if (cursor.index >= length) {
                        char[] result = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                out[0] = new String(result);
                                return;
                            }
                            int next = counterA + 107;
                            counterB = next % 128;
                            int parity = next % 2;
                            // Only the low 16 bits of each decoded long survive the cast. For
                            // example, 0x10041 becomes 0x41, 'A'.
                            result[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33201);
                                    int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 71;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            61958
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                            .getMethod("f", Object.class, Object.class);
                                    // Every branch uses the same cache key, so the method found by
                                    // whichever branch runs first is reused by all later calls.
                                    // The class lookup runs at most once per key.
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        int next = counterB + 83;
                        counterA = next % 128;
                        // The parity of the rolling counter picks which of the two decoding
                        // branches handles this character.
                        if (next % 2 == 0) {
                            int position = cursor.index;
                            // This branch reads the table at offset plus index, so offset + length
                            // must stay within encodedChars.
                            char encoded = encodedChars[offset + cursor.index];
                            long charValue;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-557190452);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            ExpandableListView.getPackedPositionChild(0L) + 56,
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 61221))
                                            .getMethod("d", int.class);
                                    ReflectionCache.methodCache.put(-557190452, method);
                                }
                                // Method.invoke wraps anything the target throws in an
                                // InvocationTargetException. The handler rethrows the cause so the
                                // original exception reaches the caller, and throws the wrapper
                                // itself only when there is no cause.
                                charValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long index = cursor.index;
                            // Each character is mixed with its own index, the shared seed and the
                            // caller's key, so equal encoded characters at different positions can
                            // decode differently.
                            long seedValue = seed;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = index;
                                args[0] = charValue;
                                Object method = ReflectionCache.methodCache.get(-1442191299);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 7714);
                                    int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 53;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 77926))
                                            .getMethod("e", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-1442191299, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[position] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (33200 - MotionEvent.axisFromString(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 71,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61958))
                                            .getMethod("f", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = cursor.index;
                        char encoded = encodedChars[offset >>> cursor.index];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-557190452);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        54 - TextUtils.lastIndexOf("", '0'), Color.green(0) + 61221))
                                        .getMethod("d", int.class);
                                ReflectionCache.methodCache.put(-557190452, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        long index = cursor.index;
                        long seedValue = seed;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seedValue;
                            args[1] = index;
                            args[0] = charValue;
                            Object method = ReflectionCache.methodCache.get(-1442191299);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("",
                                        0) + 7715), ExpandableListView.getPackedPositionGroup(0L) + 53,
                                        TextUtils.indexOf("", "", 0) + 77927))
                                        .getMethod("e", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-1442191299, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        decoded[position] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                char classKey = (char) (View.MeasureSpec.getSize(0) + 33201);
                                int classOffset = 71 - KeyEvent.normalizeMetaState(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61957))
                                        .getMethod("f", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // The method declares no checked exceptions, so every Throwable from the loop leaves
            // through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes the given characters, then optionally rotates them by shift and reverses them.
    private static void decodeRotated(int shift, int length, int key, boolean reverse, char[] in, Object[] out) {
        try {
            int unused = 2 % 2;
            ShiftCursor cursor = new ShiftCursor();
            char[] cArr = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                if (cursor.index >= length) {
                    // Shift must not exceed length, or the copy lengths go negative and
                    // System.arraycopy throws IndexOutOfBoundsException. A shift of zero or less
                    // leaves the text unrotated.
                    if (shift > 0) {
                        int next = counterB + 105;
                        counterA = next % 128;
                        int parity = next % 2;
                        cursor.shift = shift;
                        char[] cArr2 = new char[length];
                        System.arraycopy(cArr, 0, cArr2, 0, length);
                        // cArr2 is a snapshot of the decoded text, so this in-place rotation reads
                        // original characters rather than ones it has already overwritten. With
                        // "abcde" and shift 2 the result is "cdeab".
                        System.arraycopy(cArr2, 0, cArr, length - cursor.shift, cursor.shift);
                        System.arraycopy(cArr2, cursor.shift, cArr, 0, length - cursor.shift);
                    }
                    // Reversal runs after any rotation. With "cdeab" it yields "baedc".
                    if (reverse) {
                        char[] cArr3 = new char[length];
                        cursor.index = 0;
                        // Like the decoding loop, this loop advances only through the reflected
                        // "u" call on the cursor.
                        while (cursor.index < length) {
                            cArr3[cursor.index] = cArr[(length - cursor.index) - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-116375402);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) (50706
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 76,
                                            KeyEvent.normalizeMetaState(0) + 62133))
                                            .getMethod("u", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        cArr = cArr3;
                    }
                    // A length of zero yields an empty string without any reflected call.
                    out[0] = new String(cArr);
                    return;
                }
                int next = counterB + 119;
                counterA = next % 128;
                int parity = next % 2;
                cursor.current = in[cursor.index];
                // The sum is an int and the cast keeps only its low 16 bits, so it wraps: key
                // 65535 plus 'A' (65) is 65600, which becomes 64, '@'.
                cArr[cursor.index] = (char) (key + cursor.current);
                int position = cursor.index;
                char c = cArr[position];
                int currentKey = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int lastIndexOf = 80 - TextUtils.lastIndexOf("", '0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, lastIndexOf,
                                44106 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("s", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                cArr[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (50705
                                - View.resolveSize(0, 0)), 76 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                62133 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("u", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must have run
        // before this line, or this call fails on null. Once construction is finished, the setters
        // write to the managed row instead of taking the construction path.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        int unused = 2 % 2;
        int counter = stateA;
        int next = counter + 123;
        stateB = next % 128;
        int parity = next % 2;
        // Only the first call sets up the proxy. Later calls leave columnInfo and proxyState as
        // they are.
        if (this.proxyState == null) {
            // The row, Realm, column info, default-value flag and excluded fields all come from
            // the one context object, so they describe the same object.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cast fails with ClassCastException if the context carries column info for
            // another model class.
            this.columnInfo = (NotificationRealmColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
            return;
        }
        counter += 15;
        stateB = counter % 128;
        int parity2 = counter % 2;
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public String realmGet$id() {
        int unused = 2 % 2;
        int next = stateB + 29;
        stateA = next % 128;
        int parity = next % 2;
        // Fails before the row is read if the Realm or this object is no longer valid.
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
        int next2 = stateA + 87;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public void realmSet$id(String value) {
        int unused = 2 % 2;
        int next = stateA + 73;
        stateB = next % 128;
        int parity = next % 2;
        // During construction the primary key is left untouched and nothing is written here.
        if (this.proxyState.isUnderConstruction()) {
            int next2 = stateA + 21;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // Outside construction the id can never be changed. Validity is checked first, so a closed
        // Realm reports that instead of the primary-key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public long realmGet$updatedOn() {
        int unused = 2 % 2;
        int next = stateB + 61;
        stateA = next % 128;
        int parity = next % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        long value = this.proxyState.getRow$realm().getLong(this.columnInfo.updatedOnColKey);
        int next2 = stateB + 27;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public void realmSet$updatedOn(long value) {
        int unused = 2 % 2;
        int next = stateB + 19;
        stateA = next % 128;
        if (next % 2 != 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            // When default values are not accepted during construction, the value is dropped and
            // the column keeps what the row was created with.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int next2 = stateB + 67;
                stateA = next2 % 128;
                int parity = next2 % 2;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit change.
            row.getTable().setLong(this.columnInfo.updatedOnColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes straight to the managed row. Realm allows it only
        // inside a write transaction.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.updatedOnColKey, value);
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public long realmGet$createdOn() {
        int unused = 2 % 2;
        int next = stateB + 9;
        stateA = next % 128;
        if (next % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.createdOnColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        long j = this.proxyState.getRow$realm().getLong(this.columnInfo.createdOnColKey);
        int next2 = stateB + 31;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return j;
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public void realmSet$createdOn(long value) {
        int unused = 2 % 2;
        int next = stateB + 49;
        stateA = next % 128;
        int parity = next % 2;
        // Same construction rules as updatedOn: a default value is dropped unless default values
        // are accepted, and is then written with the default flag set.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.createdOnColKey, value);
        int next2 = stateB + 103;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    @Override // com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
    public Long realmGet$deletedOn() {
        int unused = 2 % 2;
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // deletedOn is the only nullable column here. An empty cell returns null, while a stored 0
        // is returned as 0, so callers must test for null, not zero.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.deletedOnColKey)) {
            int next2 = stateB + 27;
            stateA = next2 % 128;
            int parity2 = next2 % 2;
            return null;
        }
        // The long is boxed only when the cell holds a value.
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.deletedOnColKey));
    }
}
