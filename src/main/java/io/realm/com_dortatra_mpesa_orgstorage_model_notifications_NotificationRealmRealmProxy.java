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
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import io.realm.internal.OsSchemaInfo;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsObject;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;
import helper.BlockCipherState;
import helper.CharCipherState;
import helper.MethodCache;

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

    /**
     * Holds the column key for every field; each accessor looks up its column here.
     */
    
    private NotificationRealmColumnInfo columnInfo;
    /**
     * Source of the Realm, the backing row and the construction-time flags used by every accessor.
     */
    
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

    // Counters stepped on accessor calls; the parity of each step picks the branch taken.
    private static int lastValue;
    /**
     * Both counters are static, so every instance shares them. Each update takes % 128 of a
     * non-negative sum, so both stay in 0..127, e.g. (120 + 119) % 128 = 111.
     */
    private static int entryCount;

    @Override
    public void realmSet$deletedOn(Long value) {
        // Under construction, the value is written as a default through the Table, with the final
        // true argument. When defaults are not accepted, the call returns without writing
        // anything.
        if (proxyState.isUnderConstruction()) {
            entryCount = (lastValue + 119) % 128;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // deletedOn is nullable: null clears the column instead of storing a number.
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedOnColKey, row.getObjectKey(), true);
                lastValue = (entryCount + 3) % 128;
            } else {
                row.getTable().setLong(columnInfo.deletedOnColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Checked before the row is touched, so a closed Realm or a call from another thread
            // fails before any read or write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deletedOnColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.deletedOnColKey, value);
            int sum = lastValue + 85;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                int i = 6 / 0;
            }
        }
    }

    @Override
    public String realmGet$type() {
        entryCount = (lastValue + 75) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.typeColKey);
        int sum = lastValue + 53;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$type(String value) {
        int sum = lastValue + 93;
        entryCount = sum % 128;
        boolean underConstruction = proxyState.isUnderConstruction();
        if (sum % 2 == 0) {
            int i = 22 / 0;
        }
        if (!underConstruction) {
            proxyState.getRealm$realm().checkIfValid();
            // type is non-nullable. Null is rejected here, before setString, so the column is
            // never left half-written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            lastValue = (entryCount + 43) % 128;
            return;
        }
        entryCount = (lastValue + 99) % 128;
        // This check comes before the null check below. So while defaults are not accepted, a null
        // type returns quietly instead of throwing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$status() {
        entryCount = (lastValue + 81) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.statusColKey);
        entryCount = (lastValue + 119) % 128;
        return string;
    }

    @Override
    public void realmSet$status(String value) {
        entryCount = (lastValue + 109) % 128;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // status is non-nullable; null throws before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            int sum = lastValue + 103;
            entryCount = sum % 128;
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
            if (sum % 2 == 0) {
                int i = 18 / 0;
            }
        } else {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            // Unlike the other fields, the default flag passed to setString here comes from the
            // parity of this sum rather than a fixed true. For example, entryCount 10 gives 113,
            // which is odd, so false is passed.
            int sum = entryCount + 103;
            lastValue = sum % 128;
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, sum % 2 == 0);
        }
    }

    @Override
    public String realmGet$title() {
        int sum = entryCount + 39;
        lastValue = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.titleColKey);
        if (sum % 2 != 0) {
            throw null;
        }
        sum = lastValue + 117;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$title(String value) {
        lastValue = (entryCount + 87) % 128;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // title is non-nullable; null throws only after the acceptDefault check has let the
            // call through.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            int sum = entryCount + 15;
            lastValue = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, a null title is rejected after the validity check and before the
        // row is written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$description() {
        lastValue = (entryCount + 13) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        entryCount = (lastValue + 119) % 128;
        return string;
    }

    @Override
    public void realmSet$description(String value) {
        int sum = entryCount + 63;
        lastValue = sum % 128;
        boolean underConstruction = proxyState.isUnderConstruction();
        if (sum % 2 != 0) {
            throw null;
        }
        if (!underConstruction) {
            proxyState.getRealm$realm().checkIfValid();
            // description is non-nullable in both modes; the IllegalArgumentException names the
            // field.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            sum = entryCount + 87;
            lastValue = sum % 128;
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            if (sum % 2 != 0) {
                int i = 22 / 0;
            }
        } else {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$icon() {
        lastValue = (entryCount + 113) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.iconColKey);
        int sum = lastValue + 71;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$icon(String value) {
        // icon is nullable. Each mode turns null into setNull rather than storing a string.
        if (proxyState.isUnderConstruction()) {
            int sum = lastValue + 101;
            entryCount = sum % 128;
            boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
            if (sum % 2 == 0) {
                int i = 53 / 0;
            }
            if (!acceptDefault) {
                sum = lastValue + 37;
                entryCount = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null icon during construction is stored as a default null, with the same true flag
            // as non-null values.
            if (value == null) {
                entryCount = (lastValue + 25) % 128;
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                int sum = entryCount + 23;
                lastValue = sum % 128;
                proxyState.getRow$realm().setNull(columnInfo.iconColKey);
                if (sum % 2 != 0) {
                    int i = 69 / 0;
                }
            } else {
                proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$drawableIcon() {
        entryCount = (lastValue + 15) % 128;
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getLong, because a null column has no long value to read.
        if (proxyState.getRow$realm().isNull(columnInfo.drawableIconColKey)) {
            int sum = lastValue + 29;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return null;
        }
        // The column is read as a long and narrowed to int, keeping only the low 32 bits, e.g.
        // 4294967297 becomes 1.
        Integer integer = (int) proxyState.getRow$realm().getLong(columnInfo.drawableIconColKey);
        int sum = lastValue + 17;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return integer;
    }

    /**
     * The Integer is widened to long for storage, and null maps to setNull. So any int value
     * round-trips through the getter.
     */
    @Override
    public void realmSet$drawableIcon(Integer value) {
        int sum = entryCount + 35;
        lastValue = sum % 128;
        boolean underConstruction = proxyState.isUnderConstruction();
        if (sum % 2 != 0) {
            throw null;
        }
        if (underConstruction) {
            entryCount = (lastValue + 73) % 128;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null drawableIcon during construction becomes a default null rather than a zero.
            if (value == null) {
                lastValue = (entryCount + 49) % 128;
                row.getTable().setNull(columnInfo.drawableIconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.drawableIconColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.drawableIconColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.drawableIconColKey, value);
            }
        }
    }

    @Override
    public String realmGet$payload() {
        int sum = lastValue + 79;
        entryCount = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.payloadColKey);
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$payload(String value) {
        // payload is nullable. The two modes differ only in going through the Table with the
        // default flag or through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int sum = lastValue + 37;
                entryCount = sum % 128;
                if (sum % 2 == 0) {
                    int i = 35 / 0;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null payload clears the column instead of storing an empty string.
            if (value == null) {
                lastValue = (entryCount + 13) % 128;
                row.getTable().setNull(columnInfo.payloadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.payloadColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.payloadColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.payloadColKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$isLocalChange() {
        int sum = lastValue + 37;
        entryCount = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.isLocalChangeColKey);
        if (sum % 2 == 0) {
            throw null;
        }
        sum = lastValue + 57;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            int i = 37 / 0;
        }
        return aBoolean;
    }

    @Override
    public void realmSet$isLocalChange(boolean value) {
        lastValue = (entryCount + 41) % 128;
        // When defaults are not accepted, the construction-time write is skipped and the call
        // returns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                entryCount = (lastValue + 51) % 128;
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time booleans are stored with the default flag set, like the other
            // fields.
            row.getTable().setBoolean(columnInfo.isLocalChangeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLocalChangeColKey, value);
        }
    }

    @Override
    public boolean realmGet$isLocalNotification() {
        int sum = entryCount + 83;
        lastValue = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.isLocalNotificationColKey);
        if (sum % 2 != 0) {
            int i = 16 / 0;
        }
        return aBoolean;
    }

    @Override
    public void realmSet$isLocalNotification(boolean value) {
        lastValue = (entryCount + 109) % 128;
        if (proxyState.isUnderConstruction()) {
            int sum = lastValue + 73;
            entryCount = sum % 128;
            // acceptDefault is read before the check that uses it, so the flag reflects proxyState
            // at this point.
            boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
            if (sum % 2 == 0) {
                int i = 46 / 0;
            }
            if (!acceptDefault) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalNotificationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLocalNotificationColKey, value);
        }
    }

    @Override
    public boolean realmGet$showOnInbox() {
        int sum = lastValue + 97;
        entryCount = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.showOnInboxColKey);
        if (sum % 2 == 0) {
            int i = 28 / 0;
        }
        lastValue = (entryCount + 69) % 128;
        return aBoolean;
    }

    @Override
    public void realmSet$showOnInbox(boolean value) {
        // Outside construction, the boolean goes straight to the row after the validity check.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showOnInboxColKey, value);
            int sum = lastValue + 15;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                int i = 92 / 0;
            }
        } else {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showOnInboxColKey, row.getObjectKey(), value, true);
            int sum = lastValue + 55;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
        }
    }

    @Override
    public boolean realmGet$silent() {
        lastValue = (entryCount + 27) % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.silentColKey);
        int sum = lastValue + 79;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            int i = 63 / 0;
        }
        return aBoolean;
    }

    @Override
    public void realmSet$silent(boolean value) {
        lastValue = (entryCount + 13) % 128;
        // Outside construction, this setter returns right after the row write.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.silentColKey, value);
            return;
        }
        // lastValue is reassigned here, overriding the value set on entry, before the default
        // check.
        lastValue = (entryCount + 7) % 128;
        if (!proxyState.getAcceptDefaultValue$realm()) {
            entryCount = (lastValue + 103) % 128;
            return;
        }
        final Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.silentColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$identifier() {
        entryCount = (lastValue + 49) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.identifierColKey);
        int sum = entryCount + 25;
        lastValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$identifier(String value) {
        entryCount = (lastValue + 119) % 128;
        // identifier is nullable, unlike title, type, status and description. Null is stored as a
        // null column in both modes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                lastValue = (entryCount + 91) % 128;
                row.getTable().setNull(columnInfo.identifierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identifierColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null identifier clears the column through the row instead of throwing.
            if (value == null) {
                lastValue = (entryCount + 97) % 128;
                proxyState.getRow$realm().setNull(columnInfo.identifierColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
            }
        }
    }

    // Control-flow counters shared across the class's methods.
    
    private static int flowCounter;
  // Counters stepped along the branches below; their parity picks the paths that fail.
  
    private static int flowState;

    // Property names are decoded at runtime into the single-element result arrays.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder nullObjBuilder = new OsObjectSchemaInfo.Builder("", "NotificationRealm", false, 16, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int start1 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        int count1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
        int shift1 = 198 - MotionEvent.axisFromString("");
        char[] chars1 = {'\u0003', '\ufffe'};
        Object[] out1 = new Object[1];
        decodeRotated(start1, count1, shift1, true, chars1, out1);
        nullObjBuilder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, true, false, true);
        int start2 = 8 - TextUtils.getOffsetAfter("", 0);
        int count2 = 9 - Color.red(0);
        int shift2 = 199 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] chars2 = {};
        Object[] out2 = new Object[1];
        decodeRotated(start2, count2, shift2, false, chars2, out2);
        nullObjBuilder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        float complexToFloat = TypedValue.complexToFloat(0);
        int start3 = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char keyChar3 = (char) (TextUtils.indexOf("", '0', 0) + 15547);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] out3 = new Object[1];
        decodeShifted(start3, keyChar3, resolveSizeAndState, out3);
        nullObjBuilder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int start4 = TextUtils.indexOf("", "", 0, 0) + 9;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int count4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        int shift4 = KeyEvent.getDeadChar(0, 0) + 198;
        char[] chars4 = {};
        Object[] out4 = new Object[1];
        decodeRotated(start4, count4, shift4, false, chars4, out4);
        nullObjBuilder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        int start5 = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char keyChar5 = (char) TextUtils.getOffsetBefore("", 0);
        int count5 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out5 = new Object[1];
        decodeShifted(start5, keyChar5, count5, out5);
        nullObjBuilder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start6 = KeyEvent.keyCodeFromString("") + 3;
        int count6 = 6 - View.getDefaultSize(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int shift6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 208;
        char[] chars6 = {};
        Object[] out6 = new Object[1];
        decodeRotated(start6, count6, shift6, true, chars6, out6);
        nullObjBuilder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start7 = (byte) KeyEvent.getModifierMetaStateMask() + 4;
        int count7 = 5 - (ViewConfiguration.getTapTimeout() >> 16);
        int shift7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 206;
        char[] chars7 = {};
        Object[] out7 = new Object[1];
        decodeRotated(start7, count7, shift7, true, chars7, out7);
        nullObjBuilder.addPersistedProperty("", ((String) out7[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start8 = 7 - KeyEvent.getDeadChar(0, 0);
        int count8 = Color.argb(0, 0, 0, 0) + 11;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift8 = 206 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char[] chars8 = {};
        Object[] out8 = new Object[1];
        decodeRotated(start8, count8, shift8, true, chars8, out8);
        nullObjBuilder.addPersistedProperty("", ((String) out8[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start9 = 1 - View.MeasureSpec.getMode(0);
        int count9 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int shift9 = 203 - TextUtils.indexOf("", "", 0);
        char[] chars9 = {};
        Object[] out9 = new Object[1];
        decodeRotated(start9, count9, shift9, true, chars9, out9);
        nullObjBuilder.addPersistedProperty("", ((String) out9[0]).intern(), RealmFieldType.STRING, false, false, false);
        int start10 = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count10 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13;
        int shift10 = TextUtils.lastIndexOf("", '0', 0, 0) + 202;
        char[] chars10 = {};
        Object[] out10 = new Object[1];
        decodeRotated(start10, count10, shift10, false, chars10, out10);
        nullObjBuilder.addPersistedProperty("drawableIcon", ((String) out10[0]).intern(), RealmFieldType.INTEGER, false, false,
                false);
        int start11 = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
        int count11 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
        int shift11 = 203 - View.resolveSizeAndState(0, 0, 0);
        char[] chars11 = {};
        Object[] out11 = new Object[1];
        decodeRotated(start11, count11, shift11, false, chars11, out11);
        nullObjBuilder.addPersistedProperty("", ((String) out11[0]).intern(), RealmFieldType.STRING, false, false, false);
        int start12 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
        char keyChar12 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int count12 = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out12 = new Object[1];
        decodeShifted(start12, keyChar12, count12, out12);
        nullObjBuilder.addPersistedProperty("", ((String) out12[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int start13 = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        int count13 = (android.os.Process.myPid() >> 22) + 19;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int shift13 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 199;
        char[] chars13 = {};
        Object[] out13 = new Object[1];
        decodeRotated(start13, count13, shift13, true, chars13, out13);
        nullObjBuilder.addPersistedProperty("", ((String) out13[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int start14 = 6 - View.combineMeasuredStates(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count14 = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int shift14 = Color.blue(0) + 201;
        char[] chars14 = {};
        Object[] out14 = new Object[1];
        decodeRotated(start14, count14, shift14, false, chars14, out14);
        nullObjBuilder.addPersistedProperty("", ((String) out14[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int start15 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
        int count15 = Drawable.resolveOpacity(0, 0) + 6;
        int shift15 = Gravity.getAbsoluteGravity(0, 0) + 206;
        char[] chars15 = {};
        Object[] out15 = new Object[1];
        decodeRotated(start15, count15, shift15, true, chars15, out15);
        nullObjBuilder.addPersistedProperty("", ((String) out15[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int start16 = MotionEvent.axisFromString("") + 11;
        char keyChar16 = (char) View.MeasureSpec.getMode(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int count16 = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] out16 = new Object[1];
        decodeShifted(start16, keyChar16, count16, out16);
        nullObjBuilder.addPersistedProperty("", ((String) out16[0]).intern(), RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo build = nullObjBuilder.build();
        int next = flowCounter + 95;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return build;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int state = com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.flowState;
        int next = state + 99;
        flowCounter = next % 128;
        int parity = next % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.expectedObjectSchemaInfo;
        int after = state + 9;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return osObjectSchemaInfo;
    }

    public static NotificationRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int zero = 2 % 2;
        NotificationRealmColumnInfo columnInfo = new NotificationRealmColumnInfo(osSchemaInfo);
        int next = flowState + 91;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int next = flowCounter + 87;
        int state = flowState = next % 128;
        int parity = next % 2;
        int after = state + 117;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return "NotificationRealm";
    }

    // Rolling counters that are stepped as the field-by-field copy runs.
    private static int entries;

    private static int cursor;

    public static NotificationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int parity = 2 % 2;
        // JSON field names are decoded at runtime; each decoder writes its result into decoded[0].
        Object[] decoded = new Object[1];
        decodeFromChars((ViewConfiguration.getTapTimeout() >> 16) + 1, TextUtils.lastIndexOf("", '0') + 3,
                Color.red(0) + 199, true, new char[] {'\u0003', '\ufffe'}, decoded);
        String primaryKey = ((String) decoded[0]).intern();
        List<String> excludeFields = Collections.<String> emptyList();
        NotificationRealm obj = null;
        if (update) {
            Table table = realm.getTable(NotificationRealm.class);
            NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            if (!json.isNull(primaryKey)) {
                primaryKeyValue = json.getString(primaryKey);
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NotificationRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has(primaryKey)) {
                int step = entries + 97;
                cursor = step % 128;
                int stepParity = step % 2;
                if (json.isNull(primaryKey)) {
                    obj = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy) realm.createObjectInternal(NotificationRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy) realm.createObjectInternal(NotificationRealm.class, json.getString(primaryKey), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) obj;

        decoded = new Object[1];
        decodeFromChars(9 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                ImageFormat.getBitsPerPixel(0) + 10, (ViewConfiguration.getScrollBarSize() >> 8) + 200,
                false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 7,
                    TextUtils.getTrimmedLength("") + 9, 200 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
            }
            decoded = new Object[1];
            decodeFromChars(8 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0) + 9,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 201, false, new char[] {}, decoded);
            objProxy.realmSet$updatedOn(json.getLong(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromSeed(9 - KeyEvent.keyCodeFromString(""), (char) (15546 - View.combineMeasuredStates(0, 0)),
                Color.rgb(0, 0, 0) + 16777216, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
            char seed = (char) (15547 - Long.compare(SystemClock.uptimeMillis(), 0L));
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decodeFromSeed(length, seed, decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            }
            decoded = new Object[1];
            decodeFromSeed(9 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (15545 - TextUtils.indexOf("", '0')),
                    -1 - ExpandableListView.getPackedPositionChild(0L), decoded);
            objProxy.realmSet$createdOn(json.getLong(((String) decoded[0]).intern()));
        }

        float complexValue = TypedValue.complexToFloat(0);
        decoded = new Object[1];
        decodeFromChars(9 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                AndroidCharacter.getMirror('0') - 39, 198 - KeyEvent.getDeadChar(0, 0), false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars((ViewConfiguration.getWindowTouchSlop() >> 8) + 9,
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9,
                    199 - Long.compare(SystemClock.elapsedRealtime(), 0L), false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$deletedOn(null);
            } else {
                decoded = new Object[1];
                decodeFromChars((ViewConfiguration.getScrollBarSize() >> 8) + 9, 9 - (KeyEvent.getMaxKeyCode() >> 16),
                        View.resolveSize(0, 0) + 198, false, new char[] {}, decoded);
                objProxy.realmSet$deletedOn(json.getLong(((String) decoded[0]).intern()));
            }
        }

        int typeLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
        char typeSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        decoded = new Object[1];
        decodeFromSeed(typeLength, typeSeed, 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = 4 - TextUtils.getOffsetBefore("", 0);
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            decoded = new Object[1];
            decodeFromSeed(length, seed, 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                int step = cursor + 97;
                entries = step % 128;
                if (step % 2 != 0) {
                    objProxy.realmSet$type(null);
                    throw null;
                }
                objProxy.realmSet$type(null);
            } else {
                float fractionValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decoded = new Object[1];
                decodeFromSeed(4 - (fractionValue > 0.0F ? 1 : fractionValue == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 9 - TextUtils.indexOf("", "", 0, 0), decoded);
                objProxy.realmSet$type(json.getString(((String) decoded[0]).intern()));
            }
        }

        float firstFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int statusLength = 3 - (firstFraction > 0.0F ? 1 : firstFraction == 0.0F ? 0 : -1);
        float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decoded = new Object[1];
        decodeFromChars(statusLength, 6 - (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1),
                (android.os.Process.myTid() >> 22) + 209, true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            float innerFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decoded = new Object[1];
            decodeFromChars((innerFraction > 0.0F ? 1 : innerFraction == 0.0F ? 0 : -1) + 3, View.resolveSize(0, 0) + 6,
                    TextUtils.indexOf("", "") + 209, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$status(null);
            } else {
                decoded = new Object[1];
                decodeFromChars(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, 209 - Drawable.resolveOpacity(0, 0),
                        true, new char[] {}, decoded);
                objProxy.realmSet$status(json.getString(((String) decoded[0]).intern()));
            }
        }

        int titleLength = 3 - TextUtils.indexOf("", "", 0);
        int titleOffset = Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 5;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decoded = new Object[1];
        decodeFromChars(titleLength, titleOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 205,
                true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars((android.os.Process.myPid() >> 22) + 3, 5 - (ViewConfiguration.getTouchSlop() >> 8),
                    -16777010 - Color.rgb(0, 0, 0), true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$title(null);
            } else {
                int length = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2;
                float innerFriction = ViewConfiguration.getScrollFriction();
                decoded = new Object[1];
                decodeFromChars(length, (innerFriction > 0.0F ? 1 : innerFriction == 0.0F ? 0 : -1) + 4,
                        206 - KeyEvent.keyCodeFromString(""), true, new char[] {}, decoded);
                objProxy.realmSet$title(json.getString(((String) decoded[0]).intern()));
            }
        }

        decoded = new Object[1];
        decodeFromChars(Color.argb(0, 0, 0, 0) + 7, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                205 - TextUtils.getOffsetAfter("", 0), true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = 8 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
            float maxVolume = AudioTrack.getMaxVolume();
            decoded = new Object[1];
            decodeFromChars(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                    (android.os.Process.myPid() >> 22) + 205, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$description(null);
            } else {
                decoded = new Object[1];
                decodeFromChars(7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", "", 0) + 11,
                        Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 204, true, new char[] {}, decoded);
                objProxy.realmSet$description(json.getString(((String) decoded[0]).intern()));
                int step = entries + 7;
                cursor = step % 128;
                int stepParity = step % 2;
            }
        }

        decoded = new Object[1];
        decodeFromChars(-ExpandableListView.getPackedPositionChild(0L), -16777212 - Color.rgb(0, 0, 0),
                203 - Drawable.resolveOpacity(0, 0), true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars(1 - View.getDefaultSize(0, 0), 4 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 203, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$icon(null);
            } else {
                decoded = new Object[1];
                decodeFromChars(View.getDefaultSize(0, 0) + 1, 4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        203 - TextUtils.indexOf("", ""), true, new char[] {}, decoded);
                objProxy.realmSet$icon(json.getString(((String) decoded[0]).intern()));
            }
        }

        if (json.has("drawableIcon")) {
            if (json.isNull("drawableIcon")) {
                int step = entries + 69;
                cursor = step % 128;
                int stepParity = step % 2;
                objProxy.realmSet$drawableIcon(null);
            } else {
                objProxy.realmSet$drawableIcon(json.getInt("drawableIcon"));
            }
        }

        float complexFloat = TypedValue.complexToFloat(0);
        int payloadLength = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 7;
        decoded = new Object[1];
        decodeFromChars(payloadLength, Color.green(0) + 7, 204 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = cursor + 113;
            entries = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromChars(KeyEvent.normalizeMetaState(0) + 7, TextUtils.lastIndexOf("", '0', 0, 0) + 8,
                    Color.blue(0) + 203, false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$payload(null);
            } else {
                decoded = new Object[1];
                decodeFromChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 7, 7 - TextUtils.getOffsetBefore("", 0),
                        203 - View.MeasureSpec.getSize(0), false, new char[] {}, decoded);
                objProxy.realmSet$payload(json.getString(((String) decoded[0]).intern()));
            }
        }

        decoded = new Object[1];
        decodeFromSeed(KeyEvent.normalizeMetaState(0) + 13, (char) View.combineMeasuredStates(0, 0),
                13 - Drawable.resolveOpacity(0, 0), decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = entries + 51;
            cursor = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromSeed(13 - TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0),
                    View.resolveSize(0, 0) + 13, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalChange' to null.");
            }
            decoded = new Object[1];
            decodeFromSeed((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, (char) View.getDefaultSize(0, 0),
                    13 - Color.alpha(0), decoded);
            objProxy.realmSet$isLocalChange(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, View.getDefaultSize(0, 0) + 19,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 200, true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = entries + 53;
            cursor = step % 128;
            int stepParity = step % 2;
            int length = 13 - Long.compare(SystemClock.elapsedRealtime(), 0L);
            float pointLength = PointF.length(0.0F, 0.0F);
            decoded = new Object[1];
            decodeFromChars(length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19, 200 - Color.green(0),
                    true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalNotification' to null.");
            }
            decoded = new Object[1];
            decodeFromChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 12, Color.alpha(0) + 19,
                    View.resolveSize(0, 0) + 200, true, new char[] {}, decoded);
            objProxy.realmSet$isLocalNotification(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromChars((ViewConfiguration.getTapTimeout() >> 16) + 6,
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 10,
                TextUtils.lastIndexOf("", '0', 0, 0) + 202, false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = 6 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L);
            float maxVolume = AudioTrack.getMaxVolume();
            decoded = new Object[1];
            decodeFromChars(length, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 201, false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOnInbox' to null.");
            }
            int step = cursor + 93;
            entries = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromChars(6 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 10,
                    TextUtils.indexOf("", '0', 0, 0) + 202, false, new char[] {}, decoded);
            objProxy.realmSet$showOnInbox(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromChars(Color.rgb(0, 0, 0) + 16777220, 6 - Color.alpha(0),
                206 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars(5 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 6,
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 205, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'silent' to null.");
            }
            decoded = new Object[1];
            decodeFromChars(TextUtils.lastIndexOf("", '0') + 5, KeyEvent.keyCodeFromString("") + 6,
                    TextUtils.indexOf("", '0', 0, 0) + 207, true, new char[] {}, decoded);
            objProxy.realmSet$silent(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromSeed(10 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) TextUtils.getCapsMode("", 0, 0), 26 - TextUtils.indexOf("", "", 0, 0), decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = cursor + 17;
            entries = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromSeed(10 - Gravity.getAbsoluteGravity(0, 0),
                    (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                    TextUtils.getOffsetBefore("", 0) + 26, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$identifier(null);
            } else {
                decoded = new Object[1];
                decodeFromSeed(TextUtils.indexOf("", "") + 10, (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1),
                        25 - TextUtils.lastIndexOf("", '0', 0), decoded);
                objProxy.realmSet$identifier(json.getString(((String) decoded[0]).intern()));
            }
        }
        return obj;
    }
    private static long flowSeed;

    public static NotificationRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        int ignored = 2 % 2;
        NotificationRealm obj = new NotificationRealm();
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) obj;
        reader.beginObject();
        int temp_hasId = 0;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each field name is decoded at runtime before it is compared.
            Object[] idName;
            decodeRotated(1 - (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 2,
                    198 - TextUtils.indexOf("", '0', 0, 0), true, new char[]{}, idName = new Object[1]);
            if (name.equals(((String) idName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = flowCounter + 19;
                    flowState = counter % 128;
                    int parity = counter % 2;
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                temp_hasId = 1;
                continue;
            }
            int updatedOnFirst = 7 - ImageFormat.getBitsPerPixel(0);
            int updatedOnSecond = Drawable.resolveOpacity(0, 0) + 9;
            int updatedOnThird = ExpandableListView.getPackedPositionGroup(0L) + 200;
            char[] updatedOnChars = {};
            Object[] updatedOnName = new Object[1];
            decodeRotated(updatedOnFirst, updatedOnSecond, updatedOnThird, false, updatedOnChars, updatedOnName);
            if (name.equals(((String) updatedOnName[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
                }
                int counter = flowState + 103;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    objProxy.realmSet$updatedOn(reader.nextLong());
                    int failure = 47 / 0;
                    continue;
                }
                objProxy.realmSet$updatedOn(reader.nextLong());
                continue;
            }
            float createdOnFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int createdOnFirst = (createdOnFraction > 0.0F ? 1 : createdOnFraction == 0.0F ? 0 : -1) + 9;
            long createdOnPacked = ExpandableListView.getPackedPositionForGroup(0);
            char createdOnChar = (char) ((createdOnPacked < 0L ? -1 : createdOnPacked == 0L ? 0 : 1) + 15546);
            int createdOnThird = ExpandableListView.getPackedPositionGroup(0L);
            Object[] createdOnName = new Object[1];
            decodeKeyed(createdOnFirst, createdOnChar, createdOnThird, createdOnName);
            if (name.equals(((String) createdOnName[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                }
                objProxy.realmSet$createdOn(reader.nextLong());
                continue;
            }
            int deletedOnFirst = AndroidCharacter.getMirror('0') - 39;
            float deletedOnFloat = TypedValue.complexToFloat(0);
            int deletedOnSecond = (deletedOnFloat > 0.0F ? 1 : deletedOnFloat == 0.0F ? 0 : -1) + 9;
            int deletedOnThird = 198 - TextUtils.indexOf("", "", 0, 0);
            char[] deletedOnChars = {};
            Object[] deletedOnName = new Object[1];
            decodeRotated(deletedOnFirst, deletedOnSecond, deletedOnThird, false, deletedOnChars, deletedOnName);
            if (name.equals(((String) deletedOnName[0]).intern())) {
                int counter = flowState + 119;
                flowCounter = counter % 128;
                int parity = counter % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deletedOn(reader.nextLong());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$deletedOn(null);
                continue;
            }
            int typeFirst = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            char typeChar = (char) View.combineMeasuredStates(0, 0);
            int typeThird = View.MeasureSpec.getSize(0) + 9;
            Object[] typeName = new Object[1];
            decodeKeyed(typeFirst, typeChar, typeThird, typeName);
            if (name.equals(((String) typeName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = flowCounter + 115;
                    flowState = counter % 128;
                    int parity = counter % 2;
                    objProxy.realmSet$type(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$type(null);
                continue;
            }
            int statusFirst = 3 - (KeyEvent.getMaxKeyCode() >> 16);
            int statusSecond = 6 - View.MeasureSpec.getSize(0);
            int statusThird = 209 - (ViewConfiguration.getEdgeSlop() >> 16);
            char[] statusChars = {};
            Object[] statusName = new Object[1];
            decodeRotated(statusFirst, statusSecond, statusThird, true, statusChars, statusName);
            if (!name.equals(((String) statusName[0]).intern())) {
                int titleFirst = View.MeasureSpec.getSize(0) + 3;
                float titleLength = PointF.length(0.0F, 0.0F);
                int titleSecond = (titleLength > 0.0F ? 1 : titleLength == 0.0F ? 0 : -1) + 5;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int titleThird = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 205;
                char[] titleChars = {};
                Object[] titleName = new Object[1];
                decodeRotated(titleFirst, titleSecond, titleThird, true, titleChars, titleName);
                if (name.equals(((String) titleName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$title(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                    continue;
                }
                int descriptionFirst = 7 - TextUtils.getTrimmedLength("");
                int descriptionSecond = TextUtils.getCapsMode("", 0, 0) + 11;
                int descriptionThird = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 205;
                char[] descriptionChars = {};
                Object[] descriptionName = new Object[1];
                decodeRotated(descriptionFirst, descriptionSecond, descriptionThird, true, descriptionChars, descriptionName);
                if (name.equals(((String) descriptionName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$description(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                    continue;
                }
                int iconFirst = 1 - View.resolveSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int iconSecond = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int iconThird = 203 - TextUtils.getOffsetBefore("", 0);
                char[] iconChars = {};
                Object[] iconName = new Object[1];
                decodeRotated(iconFirst, iconSecond, iconThird, true, iconChars, iconName);
                if (name.equals(((String) iconName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$icon(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                    int counter = flowState + 15;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                if (name.equals("drawableIcon")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$drawableIcon(reader.nextInt());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$drawableIcon(null);
                    continue;
                }
                int payloadFirst = 7 - View.combineMeasuredStates(0, 0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int payloadSecond = 7 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                int payloadThird = 202 - TextUtils.indexOf("", '0', 0, 0);
                char[] payloadChars = {};
                Object[] payloadName = new Object[1];
                decodeRotated(payloadFirst, payloadSecond, payloadThird, false, payloadChars, payloadName);
                if (name.equals(((String) payloadName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$payload(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$payload(null);
                    continue;
                }
                int localChangeFirst = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
                char localChangeChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                float localChangeLength = PointF.length(0.0F, 0.0F);
                int localChangeThird = 13 - (localChangeLength > 0.0F ? 1 : localChangeLength == 0.0F ? 0 : -1);
                Object[] localChangeName = new Object[1];
                decodeKeyed(localChangeFirst, localChangeChar, localChangeThird, localChangeName);
                if (name.equals(((String) localChangeName[0]).intern())) {
                    int counter = flowState + 65;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalChange' to null.");
                    }
                    objProxy.realmSet$isLocalChange(reader.nextBoolean());
                    continue;
                }
                int localNotificationFirst = 12 - Gravity.getAbsoluteGravity(0, 0);
                int localNotificationSecond = View.resolveSize(0, 0) + 19;
                int localNotificationThird = 200 - (ViewConfiguration.getScrollBarSize() >> 8);
                char[] localNotificationChars = {};
                Object[] localNotificationName = new Object[1];
                decodeRotated(localNotificationFirst, localNotificationSecond, localNotificationThird, true,
                        localNotificationChars, localNotificationName);
                if (name.equals(((String) localNotificationName[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalNotification' to null.");
                    }
                    objProxy.realmSet$isLocalNotification(reader.nextBoolean());
                    continue;
                }
                int showOnInboxFirst = 6 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int showOnInboxSecond = 10 - TextUtils.indexOf("", '0');
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int showOnInboxThird = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 202;
                char[] showOnInboxChars = {};
                Object[] showOnInboxName = new Object[1];
                decodeRotated(showOnInboxFirst, showOnInboxSecond, showOnInboxThird, false, showOnInboxChars,
                        showOnInboxName);
                if (name.equals(((String) showOnInboxName[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'showOnInbox' to null.");
                    }
                    objProxy.realmSet$showOnInbox(reader.nextBoolean());
                    continue;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int silentFirst = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
                int silentSecond = 6 - ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int silentThird = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 205;
                char[] silentChars = {};
                Object[] silentName = new Object[1];
                decodeRotated(silentFirst, silentSecond, silentThird, true, silentChars, silentName);
                if (name.equals(((String) silentName[0]).intern())) {
                    int counter = flowState + 43;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'silent' to null.");
                    }
                    objProxy.realmSet$silent(reader.nextBoolean());
                    continue;
                }
                int identifierFirst = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                char identifierChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int identifierThird = 25 - ImageFormat.getBitsPerPixel(0);
                Object[] identifierName = new Object[1];
                decodeKeyed(identifierFirst, identifierChar, identifierThird, identifierName);
                if (name.equals(((String) identifierName[0]).intern())) {
                    int counter = flowState + 21;
                    flowCounter = counter % 128;
                    if (counter % 2 != 0) {
                        reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$identifier(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                    continue;
                }
                reader.skipValue();
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$status(reader.nextString());
                continue;
            }
            reader.skipValue();
            objProxy.realmSet$status(null);
        }
        reader.endObject();
        if (temp_hasId == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        int counter = flowCounter + 55;
        flowState = counter % 128;
        return (counter % 2 == 0 ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealmOrUpdate(obj));
    }

    static com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        int ignored = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy();
        objectContext.clear();
        int counter = flowCounter + 15;
        flowState = counter % 128;
        int parity = counter % 2;
        return obj;
    }

    public static NotificationRealm copyOrUpdate(Realm realm, NotificationRealmColumnInfo columnInfo,
            NotificationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int ignored = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int counter = flowCounter + 69;
            flowState = counter % 128;
            int parity = counter % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy realmObject = null;
        if (cachedRealmObject != null) {
            int counter = flowState + 123;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                NotificationRealm cached = (NotificationRealm) cachedRealmObject;
                ((Object) null).hashCode();
                throw null;
            }
            return (NotificationRealm) cachedRealmObject;
        }
        boolean canUpdate;
        if (update) {
            int counter = flowState + 33;
            flowCounter = counter % 128;
            int parity = counter % 2;
            Table table = realm.getTable(NotificationRealm.class);
            long rowIndex = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object)
                    .realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NotificationRealm copy(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int ignored = 2 % 2;
        int counter = flowState + 25;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            RealmObjectProxy cachedRealmObject = cache.get(newObject);
            throw null;
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotificationRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(NotificationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.updatedOnColKey, Long.valueOf(unmanagedSource.realmGet$updatedOn()));
        builder.addInteger(columnInfo.createdOnColKey, Long.valueOf(unmanagedSource.realmGet$createdOn()));
        builder.addInteger(columnInfo.deletedOnColKey, unmanagedSource.realmGet$deletedOn());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
        builder.addInteger(columnInfo.drawableIconColKey, unmanagedSource.realmGet$drawableIcon());
        builder.addString(columnInfo.payloadColKey, unmanagedSource.realmGet$payload());
        builder.addBoolean(columnInfo.isLocalChangeColKey, unmanagedSource.realmGet$isLocalChange());
        builder.addBoolean(columnInfo.isLocalNotificationColKey, unmanagedSource.realmGet$isLocalNotification());
        builder.addBoolean(columnInfo.showOnInboxColKey, unmanagedSource.realmGet$showOnInbox());
        builder.addBoolean(columnInfo.silentColKey, unmanagedSource.realmGet$silent());
        builder.addString(columnInfo.identifierColKey, unmanagedSource.realmGet$identifier());
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        cache.put(newObject, managedCopy);
        int nextCounter = flowCounter + 33;
        flowState = nextCounter % 128;
        int parity = nextCounter % 2;
        return managedCopy;
    }
  private static int flowSeed6;

  /**
   * Returns the object key of the row that holds this object. An unfrozen proxy already managed by
   * a Realm at the same path gets no new row, and its existing key is returned. Otherwise a new
   * row is created, and an id already in the table throws instead of overwriting.
   */
  public static long insert(Realm realm, NotificationRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // The Realms are compared by file path, so a proxy from another instance of the same file
      // still counts as already stored.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$id();
    // With a null id the lookup is skipped and NO_MATCH stands, so a row is created with a null
    // primary key.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      int step = flowSeed6 + 35;
      flowState = step % 128;
      if (step % 2 != 0) {
        Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        throw new NullPointerException();
      }
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      int step = flowSeed6 + 83;
      flowState = step % 128;
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // Plain insert never touches an existing row. A second object with the same id fails here,
      // before any of its fields are written.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache maps the source object to its row key. The batch insert checks this map to skip
    // objects it has already written.
    cache.put(object, rowIndex);
    // updatedOn and createdOn are always written, so a value of 0 is stored as 0 and not treated
    // as absent.
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, source.realmGet$updatedOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, source.realmGet$createdOn(), false);
    // deletedOn, drawableIcon and the string fields are nullable. On a freshly created row a null
    // is simply not written, and the column keeps the value the new row starts with.
    Number deletedOnValue = source.realmGet$deletedOn();
    if (deletedOnValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOnValue.longValue(), false);
      int step = flowState + 121;
      flowSeed6 = step % 128;
    }
    String realmGet$type = source.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }
    String realmGet$status = source.realmGet$status();
    if (realmGet$status != null) {
      int step = flowState + 39;
      flowSeed6 = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    }
    String realmGet$title = source.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    String realmGet$description = source.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$icon = source.realmGet$icon();
    if (realmGet$icon != null) {
      int step = flowSeed6 + 3;
      flowState = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      step = flowSeed6 + 51;
      flowState = step % 128;
    }
    Number drawableIconValue = source.realmGet$drawableIcon();
    if (drawableIconValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIconValue.longValue(), false);
    }
    String realmGet$payload = source.realmGet$payload();
    if (realmGet$payload != null) {
      int step = flowSeed6 + 53;
      flowState = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, realmGet$payload, false);
    }
    // The four flags are primitive, so every row gets an explicit true or false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, source.realmGet$isLocalChange(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, source.realmGet$isLocalNotification(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, source.realmGet$showOnInbox(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, source.realmGet$silent(), false);
    String realmGet$identifier = source.realmGet$identifier();
    if (realmGet$identifier != null) {
      int step = flowSeed6 + 65;
      flowState = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert, with the same rules for each object. Table, native pointer and column
   * info are looked up once for the whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    int startStep = flowSeed6 + 69;
    flowState = startStep % 128;
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    NotificationRealm object = null;
    while (objects.hasNext()) {
      object = (NotificationRealm) objects.next();
      // An object already in the cache was written earlier, either in this batch or by the caller.
      // An object repeated in the iterator is therefore stored once.
      if(cache.containsKey(object)) {
        continue;
      }
      int step = flowSeed6 + 13;
      flowState = step % 128;
      if (step % 2 != 0) {
        throw new ArithmeticException("/ by zero");
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        step = flowSeed6 + 5;
        flowState = step % 128;
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
          step = flowSeed6 + 93;
          flowState = step % 128;
          if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A proxy already managed by this Realm is only recorded with its existing key, and no
            // copy is made.
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
      String primaryKeyValue = source.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        step = flowSeed6 + 107;
        flowState = step % 128;
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        if (step % 2 != 0) {
          throw new ArithmeticException("/ by zero");
        }
      }
      // A duplicate id throws in the middle of the loop. Rows written for earlier objects in the
      // iterator are not undone by this method.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, source.realmGet$updatedOn(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, source.realmGet$createdOn(), false);
      Number deletedOnValue = source.realmGet$deletedOn();
      if (deletedOnValue != null) {
        step = flowSeed6 + 81;
        flowState = step % 128;
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOnValue.longValue(), false);
      }
      String realmGet$type = source.realmGet$type();
      if (realmGet$type != null) {
        step = flowState + 107;
        flowSeed6 = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      }
      String realmGet$status = source.realmGet$status();
      if (realmGet$status != null) {
        step = flowSeed6 + 121;
        flowState = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      }
      String realmGet$title = source.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      }
      String realmGet$description = source.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      }
      String realmGet$icon = source.realmGet$icon();
      if (realmGet$icon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      }
      Number drawableIconValue = source.realmGet$drawableIcon();
      if (drawableIconValue != null) {
        step = flowState + 71;
        flowSeed6 = step % 128;
        Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIconValue.longValue(), false);
      }
      String realmGet$payload = source.realmGet$payload();
      if (realmGet$payload != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, realmGet$payload, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, source.realmGet$isLocalChange(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, source.realmGet$isLocalNotification(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, source.realmGet$showOnInbox(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, source.realmGet$silent(), false);
      String realmGet$identifier = source.realmGet$identifier();
      if (realmGet$identifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused and overwritten instead of throwing. Returns
   * the key of the row now holding the object.
   */
  public static long insertOrUpdate(Realm realm, NotificationRealm object, Map<RealmModel, Long> cache) {
    int step = flowSeed6 + 53;
    flowState = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    if (object instanceof RealmObjectProxy) {
      step = flowState + 121;
      flowSeed6 = step % 128;
      if (step % 2 == 0) {
        RealmObject.isFrozen(object);
        throw new ArithmeticException("/ by zero");
      }
      if (!RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
          step = flowSeed6 + 69;
          flowState = step % 128;
          if (step % 2 != 0) {
            objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
            throw new ArithmeticException("/ by zero");
          }
          if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            step = flowState + 97;
            flowSeed6 = step % 128;
            if (step % 2 == 0) {
              objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
              throw new NullPointerException();
            }
            return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        }
      }
    }
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup, so a new row is created here too.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // There is no duplicate branch: a match keeps its key and falls through to overwrite every
    // column.
    if (rowIndex == Table.NO_MATCH) {
      step = flowState + 55;
      flowSeed6 = step % 128;
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, source.realmGet$updatedOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, source.realmGet$createdOn(), false);
    Number deletedOnValue = source.realmGet$deletedOn();
    if (deletedOnValue != null) {
      step = flowSeed6 + 99;
      flowState = step % 128;
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOnValue.longValue(), false);
    } else {
      // The null is written explicitly because the row may be an existing one. Skipping it would
      // leave the old value in place. For example, a stored row with title "A", updated from an
      // object whose title is null, ends up with a null title.
      Table.nativeSetNull(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, false);
    }
    String realmGet$type = source.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
      step = flowState + 49;
      flowSeed6 = step % 128;
    }
    String realmGet$status = source.realmGet$status();
    if (realmGet$status != null) {
      step = flowState + 1;
      flowSeed6 = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    String realmGet$title = source.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$description = source.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$icon = source.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
    }
    Number drawableIconValue = source.realmGet$drawableIcon();
    if (drawableIconValue != null) {
      step = flowSeed6 + 35;
      flowState = step % 128;
      Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIconValue.longValue(), step % 2 != 0);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, false);
    }
    String realmGet$payload = source.realmGet$payload();
    if (realmGet$payload != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, realmGet$payload, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, rowIndex, false);
    }
    // The flags are overwritten unconditionally, so an update always replaces all four.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, source.realmGet$isLocalChange(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, source.realmGet$isLocalNotification(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, source.realmGet$showOnInbox(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, source.realmGet$silent(), false);
    // identifier is the last column written. All the column writes before it happen on the same
    // row, whether that row is new or existing.
    String realmGet$identifier = source.realmGet$identifier();
    if (realmGet$identifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
      step = flowState + 21;
      flowSeed6 = step % 128;
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
    }
    return rowIndex;
  }

    static final class NotificationRealmColumnInfo extends ColumnInfo {
        private static final int byteKey = 145;
        private static final byte[] encodedNames = {};
        private static int[] intTable;
        private static int columnSlotIndex;
        private static int columnSlotValue;
        private static int columnCounterA;
        private static int columnCounterB;
        private static int columnFeatureType;
        long idColKey;
        long updatedOnColKey;
        long createdOnColKey;
        long deletedOnColKey;
        long typeColKey;
        long statusColKey;
        long titleColKey;
        long descriptionColKey;
        long iconColKey;
        long drawableIconColKey;
        long payloadColKey;
        long isLocalChangeColKey;
        long isLocalNotificationColKey;
        long showOnInboxColKey;
        long silentColKey;
        long identifierColKey;

        static {
            columnCounterA = 0;
            columnCounterB = 1;
            columnSlotValue = 0;
            columnSlotIndex = 1;
            columnFeatureType = 1871919996;
            intTable = new int[]{};
        }
        private static int entryCount;
        private static int lastValue;

        NotificationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationRealm");

            // Field and internal column names are kept encoded and decoded at runtime.
            Object[] result = new Object[1];
            decryptString(ExpandableListView.getPackedPositionType(0L) + 2, 121 - TextUtils.lastIndexOf("", '0', 0, 0), false,
                    2 - TextUtils.getCapsMode("", 0, 0), new char[]{}, result);
            String columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptString(View.resolveSize(0, 0) + 2, 122 - (ViewConfiguration.getPressedStateDuration() >> 16), false,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2, new char[]{'\u0003', '\ufffe'}, result);
            this.idColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decryptString(9 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    123 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
                    4 - View.combineMeasuredStates(0, 0), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            result = new Object[1];
            decryptString(9 - KeyEvent.getDeadChar(0, 0), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 122, true,
                    4 - KeyEvent.normalizeMetaState(0), new char[]{}, result);
            this.updatedOnColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(Color.rgb(0, 0, 0) + 16777225, new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString((ViewConfiguration.getScrollBarSize() >> 8) + 9, new int[]{}, result);
            this.createdOnColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(9 - Gravity.getAbsoluteGravity(0, 0), new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(9 - (KeyEvent.getMaxKeyCode() >> 16), new int[]{}, result);
            this.deletedOnColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decryptString(4 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    ExpandableListView.getPackedPositionChild(0L) + 133, false,
                    2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, 132 - TextUtils.indexOf("", "", 0, 0), false,
                    TextUtils.indexOf("", '0', 0, 0) + 3, new char[]{}, result);
            this.typeColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            result = new Object[1];
            decryptString(6 - Drawable.resolveOpacity(0, 0), 131 - TextUtils.lastIndexOf("", '0'), false,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2, new char[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptString(6 - (ViewConfiguration.getTouchSlop() >> 8), 132 - (ViewConfiguration.getTouchSlop() >> 8), false,
                    1 - MotionEvent.axisFromString(""), new char[]{}, result);
            this.statusColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            decryptKeyedString(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}, result);
            this.titleColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(KeyEvent.keyCodeFromString("") + 11, new int[]{}, result);
            columnName = ((String) result[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            result = new Object[1];
            decryptKeyedString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10, new int[]{}, result);
            this.descriptionColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new int[]{692621296, -1021512432}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(4 - TextUtils.getCapsMode("", 0, 0), new int[]{692621296, -1021512432}, result);
            this.iconColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            elapsedRealtime = SystemClock.elapsedRealtime();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            result = new Object[1];
            decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 123, true,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4, new char[]{}, result);
            this.drawableIconColKey = this.addColumnDetails("drawableIcon", ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(6 - (byte) KeyEvent.getModifierMetaStateMask(), new int[]{}, result);
            this.payloadColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(TextUtils.lastIndexOf("", '0', 0, 0) + 14, new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}, result);
            this.isLocalChangeColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptString(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 123 - View.MeasureSpec.getMode(0), true,
                    10 - View.MeasureSpec.getSize(0), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decryptString((ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                    123 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), true,
                    10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, result);
            this.isLocalNotificationColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            uptimeMillis = SystemClock.uptimeMillis();
            float maxVolume = AudioTrack.getMaxVolume();
            result = new Object[1];
            decryptString(11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    125 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), false,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8, new char[]{}, result);
            columnName = ((String) result[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            result = new Object[1];
            decryptString(11 - Color.red(0), 124 - (ViewConfiguration.getJumpTapTimeout() >> 16), false,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8, new char[]{}, result);
            this.showOnInboxColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            float complexToFloat = TypedValue.complexToFloat(0);
            result = new Object[1];
            decryptString(TextUtils.lastIndexOf("", '0') + 7, 129 - (ViewConfiguration.getEdgeSlop() >> 16), true,
                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            complexToFloat = TypedValue.complexToFloat(0);
            result = new Object[1];
            decryptString(6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 129, true,
                    4 - View.MeasureSpec.getMode(0), new char[]{}, result);
            this.silentColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            float scrollFriction = ViewConfiguration.getScrollFriction();
            result = new Object[1];
            decryptString(11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 125 - (KeyEvent.getMaxKeyCode() >> 16), false,
                    10 - TextUtils.indexOf("", "", 0), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            complexToFloat = TypedValue.complexToFloat(0);
            result = new Object[1];
            decryptString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 125, false,
                    10 - Color.red(0), new char[]{}, result);
            this.identifierColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);
        }

        NotificationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int unused = 2 % 2;
            NotificationRealmColumnInfo info = new NotificationRealmColumnInfo(this, mutable);
            int next = lastValue + 9;
            entryCount = next % 128;
            int parity = next % 2;
            return info;
        }

        private static int counterA;
        private static int counterB;
        private static int lastStep;
        private static int stepIndex;
        private static int pendingOffset;
        private static int[] keyTable;

        // Builds a method name from the encoded byte table.
        private static void decodeNameBytes(short start, short count, byte seed, Object[] out) {
            int end = count * 2;
            byte[] bytes = encodedNames;
            int value = seed * 4 + 99;
            int position = 3 - start * 3;
            byte[] result = new byte[end + 1];
            int resultIndex = 0;
            if (bytes == null) {
                value = position - end;
            }
            while (true) {
                position++;
                result[resultIndex] = (byte) value;
                if (resultIndex == end) {
                    out[0] = new String(result, 0);
                    return;
                }
                resultIndex++;
                value -= bytes[position];
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable toThrow) throws T {
            throw (T) toThrow;
        }

        // Rebuilds a string from shifted characters, then optionally rotates and reverses it.
        private static void decryptString(int totalLength, int shift, boolean reverse, int rotate, char[] input, Object[] out) {
            try {
                int i = 2 % 2;
                char[] decrypted;
                CharCipherState holder = new CharCipherState();
                decrypted = new char[totalLength];
                holder.index = 0;
                while (holder.index < totalLength) {
                    int temp = counterA;
                    int nextStep = temp + 77;
                    counterB = nextStep % 128;
                    int secondPass = nextStep % 2;
                    holder.current = input[holder.index];
                    decrypted[holder.index] = (char) (holder.current + shift);
                    int index = holder.index;
                    char currentChar = decrypted[index];
                    int currentOffset = pendingOffset;
                    try {
                        Object[] params = new Object[2];
                        params[1] = currentOffset;
                        params[0] = (int) currentChar;
                        Object cachedMethod = MethodCache.methods.get(-376865785);
                        if (cachedMethod == null) {
                            long bits = ExpandableListView.getPackedPositionForChild(0, 0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class clazz = (Class) MethodCache.loadClass(
                                (char) ((bits < 0L ? -1 : (bits == 0L ? 0 : 1)) + 1),
                                80 + (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)),
                                44105 - Color.alpha(0)
                            );
                            cachedMethod = clazz.getMethod("", int.class, int.class);
                            MethodCache.methods.put(-376865785, cachedMethod);
                        }
                        char result = (Character) ((Method) cachedMethod).invoke(null, params);
                        decrypted[index] = result;
                        Object[] params2 = new Object[2];
                        params2[1] = holder;
                        params2[0] = holder;
                        Object cached2 = MethodCache.methods.get(-116375402);
                        if (cached2 == null) {
                            int fadingEdge = ViewConfiguration.getFadingEdgeLength();
                            Class clazz2 = (Class) MethodCache.loadClass(
                                (char) (50705 + (fadingEdge >> 16)),
                                75 - ImageFormat.getBitsPerPixel(0),
                                62133 - View.getDefaultSize(0, 0)
                            );
                            cached2 = clazz2.getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-116375402, cached2);
                        }
                        ((Method) cached2).invoke(null, params2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) throw cause;
                        else throw throwable;
                    }
                }
                if (rotate > 0) {
                    holder.rotation = rotate;
                    char[] rotated = new char[totalLength];
                    System.arraycopy(decrypted, 0, rotated, 0, totalLength);
                    System.arraycopy(rotated, 0, decrypted, totalLength - holder.rotation, holder.rotation);
                    System.arraycopy(rotated, holder.rotation, decrypted, 0, totalLength - holder.rotation);
                    int mod = counterB + 47;
                    counterA = mod % 128;
                    int modStatus = mod % 2;
                }
                if (reverse) {
                    char[] reversed = new char[totalLength];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= totalLength) {
                            decrypted = reversed;
                            break;
                        }
                        reversed[holder.index] = decrypted[(totalLength - holder.index) - 1];
                        try {
                            Object[] params3 = new Object[2];
                            params3[1] = holder;
                            params3[0] = holder;
                            Object cached3 = MethodCache.methods.get(-116375402);
                            if (cached3 == null) {
                                float averageSample = AudioTrack.getMaxVolume();
                                Class clazz3 = (Class) MethodCache.loadClass(
                                    (char) (50705 - Drawable.resolveOpacity(0, 0)),
                                    76 + Color.argb(0, 0, 0, 0),
                                    62134 - (averageSample > 0.0F ? 1 : (averageSample == 0.0F ? 0 : -1))
                                );
                                cached3 = clazz3.getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-116375402, cached3);
                            }
                            ((Method) cached3).invoke(null, params3);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) throw cause;
                            else throw throwable;
                        }
                    }
                }
                out[0] = new String(decrypted);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Decodes a string from packed int blocks with a 16-round block cipher keyed by keyTable.
        private static void decryptKeyedString(int length, int[] key, Object[] out) {
            try {
                int i = 2 % 2;
                BlockCipherState cipher = new BlockCipherState();
                char[] tmpBuffer = new char[4];
                char[] decodedChars = new char[2 * key.length];
                int[] definitiveKey = keyTable;
                if (definitiveKey != null) {
                    int branch = counterB + 71;
                    counterA = branch % 128;
                    int firstLength = definitiveKey.length;
                    int[] firstKey = new int[firstLength];
                    int base = branch % 2 != 0 ? 1 : 0;
                    for (; base < firstLength; base++) {
                        int currentKeyVal = definitiveKey[base];
                        try {
                            Object[] params = new Object[1];
                            params[0] = currentKeyVal;
                            Object method = MethodCache.methods.get(1475278742);
                            if (method == null) {
                                Class clazz = (Class) MethodCache.loadClass(
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    28 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                    820 - Gravity.getAbsoluteGravity(0, 0)
                                );
                                byte cachedKey = 0;
                                Object[] temp = new Object[1];
                                byte value = 0;
                                decodeNameBytes(value, cachedKey, value, temp);
                                method = clazz.getMethod((String) temp[0], int.class);
                                MethodCache.methods.put(1475278742, method);
                            }
                            int result = (Integer) ((Method) method).invoke(null, params);
                            firstKey[base] = result;
                        } catch (Throwable e) {
                            Throwable t = e.getCause();
                            if (t != null) throw t;
                            else throw e;
                        }
                    }
                    definitiveKey = firstKey;
                }
                int keyLength = definitiveKey.length;
                int[] realKey = new int[keyLength];
                int[] decryptedKey = keyTable;
                if (decryptedKey != null) {
                    int count = decryptedKey.length;
                    int[] resolvedKey = new int[count];
                    int index = 0;
                    while (index < count) {
                        int step = counterA + 65;
                        counterB = step % 128;
                        int currentKeyVal = decryptedKey[index];
                        try {
                            Object[] params = new Object[1];
                            params[0] = currentKeyVal;
                            Object method = MethodCache.methods.get(1475278742);
                            if (method == null) {
                                Class clazz;
                                if (step % 2 == 0) {
                                    long uptime = SystemClock.uptimeMillis();
                                    clazz = (Class) MethodCache.loadClass(
                                        (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1),
                                        28 + (ViewConfiguration.getLongPressTimeout() >> 16),
                                        Color.blue(0) + 820
                                    );
                                } else {
                                    char typeChar = (char) ExpandableListView.getPackedPositionType(0L);
                                    int sizeVal = (ViewConfiguration.getPressedStateDuration() >> 16) + 28;
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    clazz = (Class) MethodCache.loadClass(
                                        typeChar,
                                        sizeVal,
                                        (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)) + 819
                                    );
                                }
                                byte cachedKey = 0;
                                Object[] temp = new Object[1];
                                byte value = 0;
                                decodeNameBytes(value, cachedKey, value, temp);
                                method = clazz.getMethod((String) temp[0], int.class);
                                MethodCache.methods.put(1475278742, method);
                            }
                            int result = (Integer) ((Method) method).invoke(null, params);
                            resolvedKey[index] = result;
                        } catch (Throwable e) {
                            Throwable t = e.getCause();
                            if (t != null) throw t;
                            else throw e;
                        }
                        index++;
                    }
                    decryptedKey = resolvedKey;
                }
                System.arraycopy(decryptedKey, 0, realKey, 0, keyLength);
                cipher.index = 0;
                while (true) {
                    if (cipher.index >= key.length) {
                        out[0] = new String(decodedChars, 0, length);
                        return;
                    }
                    tmpBuffer[0] = (char) (key[cipher.index] >> 16);
                    tmpBuffer[1] = (char) key[cipher.index];
                    tmpBuffer[2] = (char) (key[cipher.index + 1] >> 16);
                    tmpBuffer[3] = (char) key[cipher.index + 1];
                    cipher.left = (tmpBuffer[0] << 16) + tmpBuffer[1];
                    cipher.right = (tmpBuffer[2] << 16) + tmpBuffer[3];
                    BlockCipherState.scheduleKey(realKey);
                    int cycle = 0;
                    while (cycle < 16) {
                        cipher.left = cipher.left ^ realKey[cycle];
                        int encrypted = BlockCipherState.roundFunction(cipher.left);
                        try {
                            Object[] params2 = new Object[4];
                            params2[3] = cipher;
                            params2[2] = cipher;
                            params2[1] = encrypted;
                            params2[0] = cipher;
                            Object method2 = MethodCache.methods.get(-1326162404);
                            if (method2 == null) {
                                Class clazz2 = (Class) MethodCache.loadClass(
                                    (char) (46264 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    68 + (android.os.Process.myTid() >> 22),
                                    81858 - KeyEvent.keyCodeFromString("")
                                );
                                method2 = clazz2.getMethod("", Object.class, int.class, Object.class, Object.class);
                                MethodCache.methods.put(-1326162404, method2);
                            }
                            encrypted = (Integer) ((Method) method2).invoke(null, params2);
                        } catch (Throwable e2) {
                            Throwable t = e2.getCause();
                            if (t != null) throw t;
                            else throw e2;
                        }
                        cipher.left = cipher.right;
                        cipher.right = encrypted;
                        cycle += 1;
                        int step = counterA + 15;
                        counterB = step % 128;
                        int stepCheck = step % 2;
                    }
                    int temp2 = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = temp2;
                    cipher.right = cipher.right ^ realKey[16];
                    cipher.left = cipher.left ^ realKey[17];
                    int leftHalf = cipher.left;
                    int rightHalf = cipher.right;
                    tmpBuffer[0] = (char) (cipher.left >>> 16);
                    tmpBuffer[1] = (char) cipher.left;
                    tmpBuffer[2] = (char) (cipher.right >>> 16);
                    tmpBuffer[3] = (char) cipher.right;
                    BlockCipherState.scheduleKey(realKey);
                    decodedChars[cipher.index * 2] = tmpBuffer[0];
                    decodedChars[cipher.index * 2 + 1] = tmpBuffer[1];
                    decodedChars[cipher.index * 2 + 2] = tmpBuffer[2];
                    decodedChars[cipher.index * 2 + 3] = tmpBuffer[3];
                    try {
                        Object[] params3 = new Object[2];
                        params3[1] = cipher;
                        params3[0] = cipher;
                        Object method3 = MethodCache.methods.get(952260705);
                        if (method3 == null) {
                            char typeChar = (char) (30923 - KeyEvent.getDeadChar(0, 0));
                            long uptime = SystemClock.uptimeMillis();
                            int sizeVal = 53 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1));
                            Class clazz3 = (Class) MethodCache.loadClass(
                                typeChar,
                                sizeVal,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 58771
                            );
                            method3 = clazz3.getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(952260705, method3);
                        }
                        ((Method) method3).invoke(null, params3);
                    } catch (Throwable e3) {
                        Throwable t3 = e3.getCause();
                        if (t3 != null) throw t3;
                        else throw e3;
                    }
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            int i = 2 % 2;
            int start = lastStep;
            int checkpoint = start + 83;
            stepIndex = checkpoint % 128;
            int remainder = checkpoint % 2;
            NotificationRealmColumnInfo src = (NotificationRealmColumnInfo) from;
            NotificationRealmColumnInfo dst = (NotificationRealmColumnInfo) to;
            dst.idColKey = src.idColKey;
            dst.updatedOnColKey = src.updatedOnColKey;
            dst.createdOnColKey = src.createdOnColKey;
            dst.deletedOnColKey = src.deletedOnColKey;
            dst.typeColKey = src.typeColKey;
            dst.statusColKey = src.statusColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.iconColKey = src.iconColKey;
            dst.drawableIconColKey = src.drawableIconColKey;
            dst.payloadColKey = src.payloadColKey;
            dst.isLocalChangeColKey = src.isLocalChangeColKey;
            dst.isLocalNotificationColKey = src.isLocalNotificationColKey;
            dst.showOnInboxColKey = src.showOnInboxColKey;
            dst.silentColKey = src.silentColKey;
            dst.identifierColKey = src.identifierColKey;
            int count = start + 109;
            stepIndex = count % 128;
            if (count % 2 == 0) {
                throw null;
            }
        }
    }
  private static long keyValue;
  private static char[] charBuffer;
  private static int featureType;
  private static int slotIndex;
  private static int slotValue;

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "NotificationRealm";
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    int i1 = slotIndex + 117;
    slotValue = i1 % 128;
    if (i1 % 2 == 0) {
      realm.getTable(NotificationRealm.class).getNativePtr();
      long idColKey = ((NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class)).idColKey;
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnKey = columnInfo.idColKey;
    while (objects.hasNext()) {
      NotificationRealm row = (NotificationRealm) objects.next();
      if (!cache.containsKey(row)) {
        if (row instanceof RealmObjectProxy) {
          int i4 = slotIndex + 55;
          slotValue = i4 % 128;
          if (i4 % 2 == 0) {
            RealmObject.isFrozen(row);
            Object obj = null;
            obj.hashCode();
            throw null;
          }
          if (!RealmObject.isFrozen(row)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) row;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(row, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface di = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) row;
        String primaryKeyValue = di.realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        } else {
          // a null id is not looked up; a new row is created for it below
          int i5 = slotValue + 39;
          slotIndex = i5 % 128;
          rowIndex = -1L;
        }
        if (rowIndex == -1) {
          int i7 = slotIndex + 31;
          slotValue = i7 % 128;
          int i8 = i7 % 2;
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(row, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, di.realmGet$updatedOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, di.realmGet$createdOn(), false);
        Number deletedOn = di.realmGet$deletedOn();
        if (deletedOn != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOn.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, false);
        }
        String type = di.realmGet$type();
        if (type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
          int i14 = slotValue + 33;
          slotIndex = i14 % 128;
          int i15 = i14 % 2;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String status = di.realmGet$status();
        if (status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String title = di.realmGet$title();
        if (title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String description = di.realmGet$description();
        if (description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String icon = di.realmGet$icon();
        if (icon != null) {
          int i16 = slotIndex + 95;
          slotValue = i16 % 128;
          int i17 = i16 % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, icon, false);
          int i19 = slotIndex + 21;
          slotValue = i19 % 128;
          int i20 = i19 % 2;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
        }
        Number drawableIcon = di.realmGet$drawableIcon();
        if (drawableIcon != null) {
          int i23 = slotValue + 119;
          slotIndex = i23 % 128;
          Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIcon.longValue(), i23 % 2 != 0);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, false);
        }
        String payload = di.realmGet$payload();
        if (payload != null) {
          int i26 = slotIndex + 37;
          slotValue = i26 % 128;
          int i27 = i26 % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, payload, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, di.realmGet$isLocalChange(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, di.realmGet$isLocalNotification(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, di.realmGet$showOnInbox(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, di.realmGet$silent(), false);
        String identifier = di.realmGet$identifier();
        if (identifier != null) {
          int i29 = slotValue + 43;
          slotIndex = i29 % 128;
          int i30 = i29 % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, identifier, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
        }
      }
    }
  }

  public static NotificationRealm createDetachedCopy(NotificationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    int i = slotValue + 97;
    int i1 = i % 128;
    slotIndex = i1;
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    if (currentDepth > maxDepth) {
      return null;
    }
    int i4 = i1 + 49;
    slotValue = i4 % 128;
    int i5 = i4 % 2;
    if (realmObject == null) {
      return null;
    }
    int i6 = i1 + 15;
    slotValue = i6 % 128;
    int i7 = i6 % 2;
    NotificationRealm object;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      object = new NotificationRealm();
      cache.put(realmObject, new CacheData<>(currentDepth, object));
    } else if (currentDepth < cachedObject.minDepth) {
      object = (NotificationRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      return (NotificationRealm) cachedObject.object;
    }
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$updatedOn(realmSource.realmGet$updatedOn());
    unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
    unmanagedCopy.realmSet$deletedOn(realmSource.realmGet$deletedOn());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
    unmanagedCopy.realmSet$drawableIcon(realmSource.realmGet$drawableIcon());
    unmanagedCopy.realmSet$payload(realmSource.realmGet$payload());
    unmanagedCopy.realmSet$isLocalChange(realmSource.realmGet$isLocalChange());
    unmanagedCopy.realmSet$isLocalNotification(realmSource.realmGet$isLocalNotification());
    unmanagedCopy.realmSet$showOnInbox(realmSource.realmGet$showOnInbox());
    unmanagedCopy.realmSet$silent(realmSource.realmGet$silent());
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
    return object;
  }

  static NotificationRealm update(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm realmObject, NotificationRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(NotificationRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.updatedOnColKey, Long.valueOf(realmObjectSource.realmGet$updatedOn()));
    builder.addInteger(columnInfo.createdOnColKey, Long.valueOf(realmObjectSource.realmGet$createdOn()));
    builder.addInteger(columnInfo.deletedOnColKey, realmObjectSource.realmGet$deletedOn());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
    builder.addInteger(columnInfo.drawableIconColKey, realmObjectSource.realmGet$drawableIcon());
    builder.addString(columnInfo.payloadColKey, realmObjectSource.realmGet$payload());
    builder.addBoolean(columnInfo.isLocalChangeColKey, Boolean.valueOf(realmObjectSource.realmGet$isLocalChange()));
    builder.addBoolean(columnInfo.isLocalNotificationColKey, Boolean.valueOf(realmObjectSource.realmGet$isLocalNotification()));
    builder.addBoolean(columnInfo.showOnInboxColKey, Boolean.valueOf(realmObjectSource.realmGet$showOnInbox()));
    builder.addBoolean(columnInfo.silentColKey, Boolean.valueOf(realmObjectSource.realmGet$silent()));
    builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
    builder.updateExistingTopLevelObject();
    int i11 = slotValue + 15;
    slotIndex = i11 % 128;
    int i12 = i11 % 2;
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int i2 = slotValue + 65;
    slotIndex = i2 % 128;
    if (i2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return this.proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getObjectKey();
    int tableNameHashCode = 0;
    int realmNameHashCode;
    if (realmName != null) {
      int i1 = slotValue + 53;
      slotIndex = i1 % 128;
      int i2 = i1 % 2;
      realmNameHashCode = realmName.hashCode();
      int i3 = slotValue + 115;
      slotIndex = i3 % 128;
    } else {
      realmNameHashCode = 0;
    }
    if (tableName != null) {
      int i4 = slotValue + 51;
      slotIndex = i4 % 128;
      if (i4 % 2 != 0) {
        tableName.hashCode();
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      tableNameHashCode = tableName.hashCode();
    }
    int result = 527 + realmNameHashCode;
    return (((result * 31) + tableNameHashCode) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
  }

  @Override
  public boolean equals(Object o) {
    boolean sameRow = true;
    if (this == o) {
      int i4 = slotValue + 61;
      slotIndex = i4 % 128;
      int i5 = i4 % 2;
      return true;
    }
    if (o != null) {
      int i2 = slotValue + 101;
      slotIndex = i2 % 128;
      if (i2 % 2 != 0) {
        o.getClass();
        throw null;
      }
      if (getClass() == o.getClass()) {
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy aNotificationRealm = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy) o;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aNotificationRealm.proxyState.getRealm$realm();
        String myRealmPath = thisRealm.getPath();
        String otherRealmPath = otherRealm.getPath();
        if (myRealmPath != null) {
          int i6 = slotValue + 91;
          slotIndex = i6 % 128;
          if (i6 % 2 != 0) {
            myRealmPath.equals(otherRealmPath);
            throw null;
          }
          if (!myRealmPath.equals(otherRealmPath)) {
            return false;
          }
        } else if (otherRealmPath != null) {
          return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
          int i8 = slotIndex + 109;
          slotValue = i8 % 128;
          if (i8 % 2 == 0) {
            int i9 = 89 / 0;
          }
          return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          int i10 = slotIndex + 11;
          slotValue = i10 % 128;
          int i11 = i10 % 2;
          return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNotificationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aNotificationRealm.proxyState.getRow$realm().getObjectKey()) {
          int i12 = slotIndex + 91;
          slotValue = i12 % 128;
          if (i12 % 2 != 0) {
            sameRow = false;
          }
        }
        return sameRow;
      }
    }
    return false;
  }

  static void initConstants() {
    featureType = 1871919881;
    charBuffer = new char[]{};
    keyValue = 102555975020345959L;
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
    throw (T) x;
  }
    private static int proxyCounter;
    private static int proxyCounterNext = 1;
    private static char[] proxyChars;
    private static int proxyCharOffset;
    private static int proxyStepIndex;
    private static long proxySeed;
    private static int proxyLastStep;

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initDecoderTables() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.initDecoderTables: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeShifted(int p0, char p1, int p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.decodeShifted: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromChars(int p0, int p1, int p2, boolean p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.decodeFromChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromSeed(int p0, char p1, int p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.decodeFromSeed: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeKeyed(int p0, char p1, int p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.decodeKeyed: the hidden string decoder is not in the source");
    }
}
