/*
 * Implements the Realm proxy for OverdrawBalanceRealm, where each realmGet$/realmSet$ accessor
 * reads or writes one column of the bound Row through proxyState, using column keys from
 * OverdrawBalanceRealmColumnInfo. The static methods build the expected schema once at class load,
 * create or update objects from a JSONObject or a JsonReader, copy unmanaged objects in,
 * bulk-write rows through native Table calls and make detached copies. Property and column names
 * are not literals: private decoders build them at run time and return each one through a
 * one-element Object array. A proxy works only after realm$injectObjectContext has copied realm,
 * row and column info out of the thread's BaseRealm.objectContext, which callers set before
 * construction and clear afterwards.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;
import com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decoder.KeystreamCursor;
import decoder.PairCursor;
import decoder.ReflectionCache;
import decoder.TableCursor;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy extends OverdrawBalanceRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface {

    /**
     * Counter that decodeNameA and decodeNameB update modulo 128. In decodeNameB, the parity of
     * this value plus 29 decides whether a pair is loaded from two adjacent input characters or
     * from one character twice.
     */
    private static int nextFrameSlot;
    private static int currentFrameSlot = 1;
    /**
     * Seed for decodeNameA, assigned by initLongConstant during static initialization. It is XORed
     * with a fixed 64-bit constant to seed KeystreamCursor.seedChars, and it is also passed
     * unchanged as the third long argument of the per-character reflective call.
     */
    private static long seedLong;
    private static final String NO_ALIAS = "";
    /**
     * charTableA to charTableD are the four round keys of decodeNameB, set by initCharConstants. B
     * and A are passed as the last int argument of the two reflective calls in each round. D and C
     * are XORed with a 64-bit constant, and only the low 16 bits of the result survive the int and
     * char casts before being added into the mixing term.
     */
    private static char charTableB;
    private static char charTableA;
    private static char charTableC;
    private static char charTableD;
    /**
     * Byte source for decodeNameD. realmGet$currency also reads single entries at indexes 25, 29,
     * 35 and 71 to form decodeNameD's arguments, so the array must reach at least index 71 for
     * those reads.
     */
    private static final byte[] encodedBytesD = {};
    private static final int encodedLengthE;
    /**
     * Byte source for decodeNameC. realmGet$currency takes the byte at index 5, or that byte minus
     * one, as decodeNameC's arguments, and the two choices give the two different static field
     * names it reads and writes.
     */
    private static final byte[] encodedBytesA;
    private static final int encodedLengthB;
    private static int frameIndexA;
    private static int frameIndexB;
    /**
     * Schema description built once in the static block and handed out by
     * getExpectedObjectSchemaInfo, so every caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this object's table. realm$injectObjectContext copies them in from the
     * thread's object context, and every accessor looks up its column through them.
     */
    private OverdrawBalanceRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and Row, and records whether it is still under construction.
     * It stays null until realm$injectObjectContext runs, so any accessor called before then fails
     * on the dereference.
     */
    private ProxyState<OverdrawBalanceRealm> proxyState;

    static {
        encodedLengthE = 177;
        encodedBytesA = new byte[]{};
        encodedLengthB = 106;
        frameIndexA = 0;
        frameIndexB = 1;
        // initLongConstant and initCharConstants must run before createExpectedObjectSchemaInfo
        // because that method calls decodeNameB, which reads charTableA to charTableD. Static
        // initializers execute in textual order, so moving the schema assignment above these calls
        // would decode with keys not yet assigned.
        initLongConstant();
        initCharConstants();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = frameIndexB + 117;
        frameIndexA = i % 128;
        int i2 = i % 2;
    }

    // Decodes a name from a seeded character stream and stores it in objects[0].
    private static void decodeNameA(int p, char[] chars, Object[] objects) {
        try {
            int i = 2 % 2;
            // The cursor carries position and keyIndex. The second reflective call in each pass
            // advances position, because the while loop itself never increments it; without that
            // call the loop would not end.
            KeystreamCursor cursor = new KeystreamCursor();
            // seedChars expands the input using the modified seed and p. The first four characters
            // of the result form a key block, and the characters after them become the decoded
            // name.
            char[] decodedChars = KeystreamCursor.seedChars(seedLong ^ 0x42a7a0386bde6cc9L, chars, p);
            // Decoding starts after the four-character key block, which is read but never
            // rewritten.
            cursor.position = 4;
            while (cursor.position < decodedChars.length) {
                int i2 = currentFrameSlot + 21;
                nextFrameSlot = i2 % 128;
                int i3 = i2 % 2;
                // keyIndex is the offset within the name itself: position 4 gives keyIndex 0, and
                // position 9 gives keyIndex 5.
                cursor.keyIndex = cursor.position - 4;
                int position = cursor.position;
                // Each character is XORed with one key-block character, cycling by position % 4.
                // For example, position 6 uses decodedChars[2], position 7 uses decodedChars[3],
                // and position 8 wraps back to decodedChars[0]. Writes land at position 4 or
                // later, so the key block is never changed by them.
                long mixed = decodedChars[cursor.position] ^ decodedChars[cursor.position % 4];
                long keyIndex = cursor.keyIndex;
                long seed = seedLong;
                char decoded;
                try {
                    // The mixed value, keyIndex and seedLong fill slots 0, 1 and 2, matching the
                    // three long parameters of the static method fetched below. The slot order,
                    // not the order of assignment, decides which parameter receives which value.
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = keyIndex;
                    args[0] = mixed;
                    // Methods are looked up in ReflectionCache.methodCache under an integer key.
                    // On a miss, the class comes from ReflectionCache.loadClass with three
                    // computed arguments, the method is fetched by signature and the result is
                    // stored under the same key. Later passes therefore reuse the Method object
                    // instead of reflecting again.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L
                                ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), MotionEvent.axisFromString("") + 88,
                                87190 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    // A null receiver means a static method is invoked. Its boxed Character result
                    // is unboxed and becomes the decoded character for this position.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target. Rethrowing the cause,
                    // when one exists, surfaces the target's own exception instead of the
                    // reflective wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing in place means the array ends up holding the key block followed by the
                // decoded name.
                decodedChars[position] = decoded;
                try {
                    // The same cursor is passed as both arguments. This call is what moves
                    // cursor.position forward for the next pass.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29263);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(c,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 83,
                                ExpandableListView.getPackedPositionGroup(0L) + 121179))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int i4 = currentFrameSlot + 93;
                nextFrameSlot = i4 % 128;
                int i5 = i4 % 2;
            }
            // Dropping the key block turns a seeded array of n + 4 characters into a name of n
            // characters. objects[0] is the out-parameter that every decoder in the class fills
            // and every caller casts back to String.
            objects[0] = new String(decodedChars, 4, decodedChars.length - 4);
        } catch (Throwable thrown) {
            // Checked throwables from reflection leave through sneakyThrow unchanged, so this
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a name two characters at a time in 16 rounds and stores it in objects[0].
    private static void decodeNameB(int p, char[] chars, Object[] objects) {
        try {
            int i = 2 % 2;
            // As in decodeNameA, a reflective helper advances cursor.position once a pair has
            // finished its rounds.
            PairCursor cursor = new PairCursor();
            // The output buffer has the full input length. The final string is cut to p
            // characters, so trailing padding in the input is discarded.
            char[] decodedChars = new char[chars.length];
            cursor.position = 0;
            // Holds the two characters processed together. Each round rewrites first pair[1] and
            // then pair[0].
            char[] pair = new char[2];
            while (cursor.position < chars.length) {
                int i2 = nextFrameSlot + 29;
                currentFrameSlot = i2 % 128;
                // The counter parity selects the loading mode. The odd case reads chars[position]
                // and chars[position + 1], while the even case reads chars[position] into both
                // slots.
                if (i2 % 2 == 0) {
                    pair[0] = chars[cursor.position];
                    pair[1] = chars[cursor.position];
                } else {
                    pair[0] = chars[cursor.position];
                    pair[1] = chars[cursor.position + 1];
                }
                int i3 = currentFrameSlot + 95;
                nextFrameSlot = i3 % 128;
                int i4 = i3 % 2;
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, using plain
                // int arithmetic. It goes 58224, then 17721, then -22782, and keeps decreasing, so
                // negative values are expected.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    invokeFailed: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Java gives + higher precedence than ^, so this evaluates as (first +
                            // sum) XOR ((first << 4) + narrowed key). For example, with first = 1
                            // and sum = 58224 it is 58225 XOR (16 + key).
                            int mixedFirst = first + sum ^ (first << 4) + (char) (int) (charTableD ^ 0xb19a12dd06432ff9L);
                            // char values are never negative, so the unsigned shift equals a
                            // signed one here. For example, first = 100 gives 3.
                            int shiftedFirst = first >>> 5;
                            char keyB = charTableB;
                            char decoded;
                            try {
                                // The slots receive the other pair member, the mixing term, the
                                // shifted value and the round key, in that order. Together they
                                // match the four int parameters of the fetched method, whose
                                // Character result replaces pair[1].
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftedFirst;
                                args[1] = mixedFirst;
                                args[0] = (int) second;
                                // Both calls in a round share cache key -1348062641. Whichever
                                // lookup misses first fills the entry, and the other call then
                                // reuses that Method.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (9623
                                            - android.os.Process.getGidForName("")),
                                            46 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            53857 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // A failure here skips the rest of the decode and lands at the
                                // cause-unwrapping code after the labelled block.
                                failure = t;
                                break invokeFailed;
                            }
                            // pair[1] is updated before the second half-round, so the second
                            // half-round mixes with the freshly computed value, not the one loaded
                            // at the start of the round.
                            pair[1] = decoded;
                            char firstAgain = pair[0];
                            // This mirrors the first half-round, with the new pair[1] in place of
                            // pair[0] and charTableC in place of charTableD. Its result replaces
                            // pair[0].
                            int mixedSecond = decoded + sum ^ (decoded << 4) + (char) (int) (charTableC ^ 0xb19a12dd06432ff9L);
                            int shiftedSecond = decoded >>> 5;
                            char keyA = charTableA;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyA;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) firstAgain;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char c = (char) (9625
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int i11 = 46 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(c, i11,
                                            53858 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                            pair[0] = decodedFirst;
                            // The sum change happens after both half-rounds, so both halves of a
                            // round use the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Results are written two characters per step. This requires position + 1
                        // to be inside the input, so the input length has to be even for the last
                        // pair to fit.
                        decodedChars[cursor.position] = pair[0];
                        decodedChars[cursor.position + 1] = pair[1];
                        try {
                            // This reflective call moves cursor.position past the finished pair.
                            // The break that follows it leaves the round loop, and the outer while
                            // then handles the next pair.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                char c = (char) TextUtils.getTrimmedLength("");
                                int i7 = (android.os.Process.myPid() >> 22) + 72;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(c, i7,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 92718))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Every failure inside the labelled block arrives here. The target's cause is
                    // rethrown when present, otherwise the throwable itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first p decoded characters form the name. For example, p = 6 on an
            // 8-character buffer gives a 6-character string.
            objects[0] = new String(decodedChars, 0, p);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have
     * filled it from the thread's object context. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set that context before calling this constructor.
     */
    com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        // A second call finds proxyState already set and returns, so an injected proxy keeps its
        // original realm and row.
        if (proxyState != null) {
            int i2 = frameIndexB + 37;
            frameIndexA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // Reads the per-thread context that callers fill with set(...) just before construction.
        // The column info, realm, row, default-value flag and excluded fields are copied out of
        // it, so the proxy no longer depends on the context once it is cleared.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (OverdrawBalanceRealmColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<OverdrawBalanceRealm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());

        int i4 = frameIndexA + 45;
        frameIndexB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Reads the primary key column. checkIfValid runs first so the native read is not attempted on
     * a closed Realm or from the wrong thread.
     */
    @Override
    public String realmGet$compoundKey() {
        int i = 2 % 2;
        int i2 = frameIndexA + 57;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
        int i4 = frameIndexA + 53;
        frameIndexB = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * The primary key can only be given when the row is created. During construction this setter
     * writes nothing, and on an existing object it throws RealmException, because the key is
     * supplied to createObjectInternal or createRowWithPrimaryKey instead.
     */
    @Override
    public void realmSet$compoundKey(String string) {
        int i = 2 % 2;
        int i2 = frameIndexB + 65;
        frameIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // Outside construction, the realm is validated before the exception is thrown, so use on a
        // closed Realm reports that condition rather than the primary-key error.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
        }
        int i4 = frameIndexB + 3;
        frameIndexA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * status is a required string column, so the row value is returned without a null check.
     */
    @Override
    public String realmGet$status() {
        int i = 2 % 2;
        int i2 = frameIndexB + 5;
        frameIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.statusColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.statusColKey);
        int i3 = frameIndexB + 43;
        frameIndexA = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * While under construction, the value goes through Table.setString with the default flag true.
     * Once the object is built, it goes through the Row with the realm validated first.
     */
    @Override
    public void realmSet$status(String string) {
        int i = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i2 = frameIndexA + 19;
            frameIndexB = i2 % 128;
            int i3 = i2 % 2;
            // When default values are not accepted, the call is ignored entirely. Even a null
            // value does not throw here, because this return comes before the null check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // status is required, so null is rejected with IllegalArgumentException instead of
            // being written.
            if (string == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }

            int i4 = frameIndexA + 49;
            frameIndexB = i4 % 128;
            int i5 = i4 % 2;
            // The final true marks the write as a default value, which separates it from an
            // explicit update made while the object is being created.
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), string, true);
            return;
        }

        // After construction, a write on a closed or wrong-thread Realm fails in checkIfValid
        // before the null check is reached.
        proxyState.getRealm$realm().checkIfValid();
        if (string == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }

        int i6 = frameIndexB + 13;
        frameIndexA = i6 % 128;
        int i7 = i6 % 2;
        proxyState.getRow$realm().setString(columnInfo.statusColKey, string);
    }

    /**
     * balance is an optional double column. The isNull check decides between returning null and
     * returning the boxed stored double.
     */
    @Override
    public Double realmGet$balance() {
        int i = 2 % 2;
        int i2 = frameIndexA + 77;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        // getDouble alone cannot report an absent value, which is why isNull has to be checked
        // first.
        if (proxyState.getRow$realm().isNull(columnInfo.balanceColKey)) {
            int i4 = frameIndexB + 95;
            frameIndexA = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.balanceColKey);
    }

    /**
     * null is allowed for balance, and it clears the column both during construction and
     * afterwards.
     */
    @Override
    public void realmSet$balance(Double d) {
        int i = 2 % 2;
        int i2 = frameIndexA + 3;
        frameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // During construction a null becomes Table.setNull with the default flag, matching how
            // non-null values are written on this path.
            if (d == null) {
                row.getTable().setNull(columnInfo.balanceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.balanceColKey, row.getObjectKey(), d.doubleValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            // After construction, null goes through Row.setNull, and non-null values go through
            // Row.setDouble using the unboxed value.
            proxyState.getRow$realm().setNull(columnInfo.balanceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.balanceColKey, d.doubleValue());
        int i3 = frameIndexB + 109;
        frameIndexA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * dueAmount follows the same optional-double pattern as balance: null when the column is null,
     * otherwise the boxed stored value.
     */
    @Override
    public Double realmGet$dueAmount() {
        int i = 2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dueAmountColKey)) {
            int counter = frameIndexB;
            int i2 = counter + 29;
            frameIndexA = i2 % 128;
            int i3 = i2 % 2;
            int i4 = counter + 47;
            frameIndexA = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.dueAmountColKey);
    }

    /**
     * null clears dueAmount. The construction-time and post-construction paths mirror
     * realmSet$balance.
     */
    @Override
    public void realmSet$dueAmount(Double d) {
        int i = 2 % 2;
        int i2 = frameIndexA + 23;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i4 = frameIndexA + 99;
                frameIndexB = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 15 / 0;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (d == null) {
                row.getTable().setNull(columnInfo.dueAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.dueAmountColKey, row.getObjectKey(), d.doubleValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (d == null) {
            int i5 = frameIndexA + 7;
            frameIndexB = i5 % 128;
            if (i5 % 2 == 0) {
                proxyState.getRow$realm().setNull(columnInfo.dueAmountColKey);
                throw null;
            }
            proxyState.getRow$realm().setNull(columnInfo.dueAmountColKey);
            int i6 = frameIndexA + 97;
            frameIndexB = i6 % 128;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.dueAmountColKey, d.doubleValue());
    }

    /**
     * dueDate is an optional string column. The row's getString result is returned as is, so null
     * means the column is empty.
     */
    @Override
    public String realmGet$dueDate() {
        int i = 2 % 2;
        int i2 = frameIndexA + 57;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.dueDateColKey);
        int i4 = frameIndexB + 93;
        frameIndexA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Unlike status, currency and subscribeDate, dueDate accepts null and clears the column
     * instead of throwing.
     */
    @Override
    public void realmSet$dueDate(String string) {
        int i = 2 % 2;
        int i2 = frameIndexA + 5;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i8 = frameIndexB + 83;
                frameIndexA = i8 % 128;
                int i9 = i8 % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (string == null) {
                // During construction a null dueDate is stored as a null default rather than being
                // rejected.
                row.getTable().setNull(columnInfo.dueDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dueDateColKey, row.getObjectKey(), string, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (string == null) {
            proxyState.getRow$realm().setNull(columnInfo.dueDateColKey);
            int i4 = frameIndexB + 103;
            frameIndexA = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dueDateColKey, string);
        int i6 = frameIndexB + 15;
        frameIndexA = i6 % 128;
        int i7 = i6 % 2;
    }

    // Runs a reflective runtime check before the currency column is read.
    @Override
    public String realmGet$currency() {
        // The column read at the end runs only if the check completes without throwing. A failure
        // in any reflective step leaves through sneakyThrow, and the currency value is not
        // returned.
        try {
            int i = 2 % 2;
            Throwable failure;
            invokeFailed: {
                Object[] entries;
                entriesReady: {
                    byte[] keyBytes;
                    refreshEntries: {
                        try {
                            // Loads a holder class and reads a static long field whose name
                            // decodeNameC builds from keyBytes[5]. That field holds the time of
                            // the last refresh.
                            char c = (char) (Color.alpha(0) + 4573);
                            int i1 = 32 - Gravity.getAbsoluteGravity(0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectionCache.loadClass(c, i1,
                                    1479 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            keyBytes = encodedBytesA;
                            byte b = keyBytes[5];
                            byte b1 = b;
                            Object[] fieldName = new Object[1];
                            decodeNameC(b, b1, b1, fieldName);
                            long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 means no refresh has been recorded yet, so
                            // control jumps to the refresh path.
                            if (lastCheck == -1L) {
                                break refreshEntries;
                            }
                            // Otherwise the current time comes from a static no-argument method
                            // whose class and method names decodeNameA builds. Both are loaded by
                            // name with Class.forName and getDeclaredMethod.
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] clockClassName = new Object[1];
                            decodeNameA(makeMeasureSpec, new char[]{}, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int i2 = -1 - TextUtils.lastIndexOf("", '0', 0);
                            Object[] clockMethodName = new Object[1];
                            decodeNameA(i2, new char[]{}, clockMethodName);
                            // A refresh happens when more than 1946 has passed since the last one.
                            // For example, lastCheck 1000 with a current time of 3000 refreshes
                            // because 2946 < 3000, while a current time of 2900 reuses the stored
                            // entries.
                            if (lastCheck + 1946L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0])
                                    .invoke(null)).longValue()) {
                                break refreshEntries;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Reuse path: the counter parity only picks between two copies of the same
                        // lookup. The only difference is the last argument, 1 or 0, passed to
                        // getEntries.
                        int i1 = frameIndexA + 51;
                        frameIndexB = i1 % 128;
                        Object result;
                        if (i1 % 2 == 0) {
                            char c = (char) (TextUtils.getOffsetBefore("", 0) + 4573);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ReflectionCache.loadClass(c,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32,
                                    KeyEvent.getDeadChar(0, 0) + 1478);
                            byte b = (byte) (keyBytes[5] - 1);
                            byte b1 = b;
                            Object[] fieldName = new Object[1];
                            decodeNameC(b, b1, b1, fieldName);
                            // Reads the stored entries object from a static field whose name is
                            // decoded from keyBytes[5] minus one. The refresh path writes to the
                            // same field.
                            Object storedEntries = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                // getEntries receives the stored entries, the constant 2033784804
                                // and a flag. Its result must be an Object[], or the cast below
                                // fails and the failure is rethrown.
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = 2033784804;
                                args[0] = storedEntries;
                                Object method = ReflectionCache.methodCache.get(391129384);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                            >> 16), 24 - TextUtils.getOffsetBefore("", 0),
                                            Color.argb(0, 0, 0, 0) + 2053))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(391129384, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                        } else {
                            Class holderClass = (Class) ReflectionCache.loadClass((char) (4573
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)), Color.rgb(0, 0, 0) + 16777248,
                                    1478 - Drawable.resolveOpacity(0, 0));
                            byte b = (byte) (keyBytes[5] - 1);
                            byte b1 = b;
                            Object[] fieldName = new Object[1];
                            decodeNameC(b, b1, b1, fieldName);
                            Object storedEntries = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 2033784804;
                                args[0] = storedEntries;
                                Object method = ReflectionCache.methodCache.get(391129384);
                                if (method == null) {
                                    char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int i2 = Color.argb(0, 0, 0, 0) + 24;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(c1, i2,
                                            2054 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(391129384, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                        }
                        // The cast sits inside its own try so that a ClassCastException goes
                        // through the same cause-unwrapping exit as a failed invoke.
                        try {
                            entries = (Object[]) result;
                        } catch (Throwable t) {
                            failure = t;
                            break invokeFailed;
                        }
                        int i2 = frameIndexB + 29;
                        frameIndexA = i2 % 128;
                        int i3 = i2 % 2;
                        // Leaves the refresh block with entries filled, skipping straight to the
                        // comparison.
                        break entriesReady;
                    }
                    // Refresh path: a Context is obtained from a static no-argument method found
                    // by decoded class and method names, then narrowed to its application context
                    // when it is not null.
                    int i1 = -1 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] contextClassName = new Object[1];
                    decodeNameA(i1, new char[]{}, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int i2 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                    Object[] contextMethodName = new Object[1];
                    decodeNameA(i2, new char[]{}, contextMethodName);
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                        int i3 = frameIndexA + 67;
                        frameIndexB = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    // An int is derived from this proxy instance by passing it to a static
                    // one-argument method found by decoded names. That int is one of the inputs to
                    // the check call below.
                    int i3 = -1 - TextUtils.indexOf("", '0');
                    Object[] hashClassName = new Object[1];
                    decodeNameA(i3, new char[]{}, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    int i4 = TextUtils.lastIndexOf("", '0') + 1;
                    Object[] hashMethodName = new Object[1];
                    decodeNameA(i4, new char[]{}, hashMethodName);
                    int identity = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class)
                            .invoke(null, this)).intValue();
                    int i5 = frameIndexB + 37;
                    frameIndexA = i5 % 128;
                    int i6 = i5 % 2;
                    // The check method takes the Context, that int and 2033784804. Its class and
                    // method names come from decodeNameD, using bytes of encodedBytesD as
                    // arguments, and it returns the new entries array.
                    try {
                        Object[] args = new Object[3];
                        args[2] = 2033784804;
                        args[1] = identity;
                        args[0] = context;
                        byte[] methodBytes = encodedBytesD;
                        byte b = methodBytes[35];
                        byte b1 = methodBytes[25];
                        Object[] checkClassName = new Object[1];
                        decodeNameD(b, b1, (byte) (b1 + 4), checkClassName);
                        Class<?> checkClass = Class.forName((String) checkClassName[0]);
                        byte b2 = (byte) -methodBytes[71];
                        byte b3 = (byte) -methodBytes[29];
                        Object[] checkMethodName = new Object[1];
                        decodeNameD(b2, (byte) (b2 | 0x42), b3, checkMethodName);
                        entries = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class,
                                int.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Entries and time are stored back only when a Context was found. With a null
                    // Context nothing is cached, so the next call takes the refresh path again.
                    if (context != null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class entriesHolder = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4572),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32,
                                1478 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = (byte) (keyBytes[5] - 1);
                        byte b1 = b;
                        Object[] entriesFieldName = new Object[1];
                        decodeNameC(b, b1, b1, entriesFieldName);
                        // The entries go into the same static field that the reuse path reads.
                        entriesHolder.getField((String) entriesFieldName[0]).set(null, entries);
                        // The current time is read the same way as in the staleness test, and any
                        // failure again becomes a bare RuntimeException.
                        long now;
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i7 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                            Object[] clockClassName = new Object[1];
                            decodeNameA(i7, new char[]{}, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int indexOf = TextUtils.indexOf("", "");
                            Object[] clockMethodName = new Object[1];
                            decodeNameA(indexOf, new char[]{}, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class timeHolder = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild
                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4574),
                                MotionEvent.axisFromString("") + 33, 1477 - TextUtils.indexOf("", '0', 0));
                        byte b2 = keyBytes[5];
                        byte b3 = b2;
                        Object[] timeFieldName = new Object[1];
                        decodeNameC(b2, b3, b3, timeFieldName);
                        // Storing the time resets the timer for the 1946 threshold that the next
                        // call tests.
                        timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
                    }
                }
                // The first int of entries[1] is treated as the expected value and the first int
                // of entries[0] as the actual one. Both elements must be int arrays with at least
                // one entry.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                // On a match, getEntries is called once more with the entries, the first int of
                // entries[2] and the flag 0, and its result is discarded.
                if (actual == expected) {
                    int i3 = ((int[]) entries[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = i3;
                        args[0] = entries;
                        Object method = ReflectionCache.methodCache.get(391129384);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int i4 = TextUtils.getOffsetAfter("", 0) + 24;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(c, i4,
                                    2053 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                } else {
                    // For a mismatch, expected ^ actual is an int widened to long and then XORed
                    // with a constant whose low 32 bits are zero. For example, expected 5 and
                    // actual 3 give 6, so the low 32 bits hold 6 under the constant's high bits. A
                    // negative int sign-extends, which flips those high bits.
                    long mismatch = expected ^ actual ^ 0x1ecafed200000000L;
                    int i3 = frameIndexA + 57;
                    frameIndexB = i3 % 128;
                    int i4 = i3 % 2;
                    // The combined value and 516619858 are passed to a static (long, long) method
                    // of TraceEvent.HeaderEnrichment, found by a name that decodeNameD builds.
                    try {
                        Object[] args = new Object[2];
                        args[1] = 516619858L;
                        args[0] = mismatch;
                        byte b = (byte) (encodedBytesD[71] + 1);
                        byte b1 = b;
                        Object[] reportMethodName = new Object[1];
                        decodeNameD(b, b1, b1, reportMethodName);
                        TraceEvent.HeaderEnrichment.class.getMethod((String) reportMethodName[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // After the report, the same follow-up getEntries call as in the matching case
                    // runs, so both outcomes continue to the column read.
                    int i5 = ((int[]) entries[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = i5;
                        args[0] = entries;
                        Object method = ReflectionCache.methodCache.get(391129384);
                        if (method == null) {
                            char c = (char) View.MeasureSpec.getSize(0);
                            int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(c, i6,
                                    2054 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(391129384, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                }
                // The realm is validated only after the check, immediately before the currency
                // column is read.
                proxyState.getRealm$realm().checkIfValid();
                return proxyState.getRow$realm().getString(columnInfo.currencyColKey);
            }
            // Failures from the getEntries calls and the cast arrive here, and their cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * currency is required, so null throws IllegalArgumentException on both the construction path
     * and the managed path, except when construction ignores defaults.
     */
    @Override
    public void realmSet$currency(String string) {
        int i = 2 % 2;
        int i2 = frameIndexA + 87;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i4 = frameIndexB + 91;
            frameIndexA = i4 % 128;
            int i5 = i4 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (string == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            // This construction-time write is flagged as a default value, as in the other setters.
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), string, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (string == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, string);
    }

    /**
     * limit is an optional double. null comes back when the column is empty, otherwise the boxed
     * stored value.
     */
    @Override
    public Double realmGet$limit() {
        int i = 2 % 2;
        int i2 = frameIndexA + 81;
        frameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            boolean isNull = proxyState.getRow$realm().isNull(columnInfo.limitColKey);
            int i3 = 94 / 0;
            if (isNull) {
                return null;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (proxyState.getRow$realm().isNull(columnInfo.limitColKey)) {
                return null;
            }
        }
        Double val = proxyState.getRow$realm().getDouble(columnInfo.limitColKey);
        int i5 = frameIndexA + 25;
        frameIndexB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 53 / 0;
        }
        return val;
    }

    /**
     * Here the managed path is tested first and the construction path second, the reverse of the
     * other setters. The resulting behaviour is the same: null clears the column, and values are
     * ignored during construction unless defaults are accepted.
     */
    @Override
    public void realmSet$limit(Double d) {
        int i = 2 % 2;
        int i2 = frameIndexB + 97;
        frameIndexA = i2 % 128;
        int i3 = i2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (d == null) {
                proxyState.getRow$realm().setNull(columnInfo.limitColKey);
                int i4 = frameIndexB + 67;
                frameIndexA = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.limitColKey, d.doubleValue());
            return;
        }

        int i6 = frameIndexA + 45;
        frameIndexB = i6 % 128;
        int i7 = i6 % 2;
        // During construction, writes are skipped entirely unless the object context accepts
        // default values.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (d == null) {
            row.getTable().setNull(columnInfo.limitColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setDouble(columnInfo.limitColKey, row.getObjectKey(), d.doubleValue(), true);
    }

    /**
     * subscribeDate is a required string column, so the stored string is returned without a null
     * check.
     */
    @Override
    public String realmGet$subscribeDate() {
        int i = 2 % 2;
        int i2 = frameIndexB + 21;
        frameIndexA = i2 % 128;
        String string;
        if (i2 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.subscribeDateColKey);
            int i3 = 84 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.subscribeDateColKey);
        }
        return string;
    }

    /**
     * subscribeDate is required: null throws IllegalArgumentException once a write is attempted,
     * both during construction and afterwards.
     */
    @Override
    public void realmSet$subscribeDate(String string) {
        int i = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i2 = frameIndexB + 33;
            frameIndexA = i2 % 128;
            int i5 = i2 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (string == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscribeDate' to null.");
            }
            int i3 = frameIndexA + 13;
            frameIndexB = i3 % 128;
            if (i3 % 2 == 0) {
                row.getTable().setString(columnInfo.subscribeDateColKey, row.getObjectKey(), string, false);
                return;
            }
            row.getTable().setString(columnInfo.subscribeDateColKey, row.getObjectKey(), string, true);
            return;
        }

        // The managed path validates the realm before checking for null, as the status and
        // currency setters do.
        proxyState.getRealm$realm().checkIfValid();
        if (string == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subscribeDate' to null.");
        }
        int i4 = frameIndexA + 69;
        frameIndexB = i4 % 128;
        int i5 = i4 % 2;
        proxyState.getRow$realm().setString(columnInfo.subscribeDateColKey, string);
    }

    /**
     * takenAmount is an optional double. The non-null case returns early, and an empty column
     * falls through to return null.
     */
    @Override
    public Double realmGet$takenAmount() {
        int i = 2 % 2;
        int i2 = frameIndexB + 103;
        frameIndexA = i2 % 128;
        int i3 = i2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        if (!proxyState.getRow$realm().isNull(columnInfo.takenAmountColKey)) {
            return proxyState.getRow$realm().getDouble(columnInfo.takenAmountColKey);
        }

        int i4 = frameIndexA + 69;
        frameIndexB = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * null clears takenAmount, and non-null values are stored unboxed. The two paths mirror the
     * other optional double setters.
     */
    @Override
    public void realmSet$takenAmount(Double amount) {
        int i = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i2 = frameIndexB + 11;
            frameIndexA = i2 % 128;
            if (i2 % 2 != 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int i3 = 11 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (amount == null) {
                int i4 = frameIndexA + 13;
                frameIndexB = i4 % 128;
                if (i4 % 2 == 0) {
                    row.getTable().setNull(columnInfo.takenAmountColKey, row.getObjectKey(), false);
                    return;
                }
                row.getTable().setNull(columnInfo.takenAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.takenAmountColKey, row.getObjectKey(), amount.doubleValue(), true);
            return;
        }
        // After construction the realm is validated before either setNull or setDouble.
        proxyState.getRealm$realm().checkIfValid();
        if (amount == null) {
            proxyState.getRow$realm().setNull(columnInfo.takenAmountColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.takenAmountColKey, amount.doubleValue());
        int i5 = frameIndexB + 63;
        frameIndexA = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 98 / 0;
        }
    }

    /**
     * Builds the schema Realm compares against the stored table: nine persisted properties and no
     * computed ones. Each property's internal name comes from decodeNameB and is interned.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // The arguments are the public class name (empty), the internal class name, false for not
        // embedded, 9 persisted properties and 0 computed properties. The count must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OverdrawBalanceRealm", false, 9, 0);
        int i1 = (KeyEvent.getMaxKeyCode() >> 16) + 11;
        Object[] result1 = new Object[1];
        // The int given to decodeNameB is the length of the decoded name, so changing it truncates
        // the property name or leaves padding in it.
        decodeNameB(i1, new char[]{}, result1);
        // The flags are primary key, indexed and required. The first property is the only primary
        // key, a required string that matches the compoundKey accessors.
        builder.addPersistedProperty("", ((String) result1[0]).intern(), RealmFieldType.STRING, true, false, true);
        int i2 = 6 - Color.red(0);
        Object[] result2 = new Object[1];
        decodeNameB(i2, new char[]{}, result2);
        // The second property is a required string, matching the setter that rejects null for
        // status.
        builder.addPersistedProperty("", ((String) result2[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
        Object[] result3 = new Object[1];
        decodeNameB(i3, new char[]{}, result3);
        // Properties three, four, seven and nine are optional doubles, matching the nullable
        // Double accessors.
        builder.addPersistedProperty("", ((String) result3[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
        int i4 = -16777207 - Color.rgb(0, 0, 0);
        Object[] result4 = new Object[1];
        decodeNameB(i4, new char[]{}, result4);
        builder.addPersistedProperty("", ((String) result4[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
        int i5 = TextUtils.getOffsetBefore("", 0) + 7;
        Object[] result5 = new Object[1];
        decodeNameB(i5, new char[]{}, result5);
        // The fifth property is an optional string, which is why the dueDate setter accepts null.
        builder.addPersistedProperty("", ((String) result5[0]).intern(), RealmFieldType.STRING, false, false, false);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8;
        Object[] result6 = new Object[1];
        decodeNameB(i6, new char[]{}, result6);
        // Properties six and eight are required strings, matching the currency and subscribeDate
        // setters that throw on null.
        builder.addPersistedProperty("", ((String) result6[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i7 = 5 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result7 = new Object[1];
        decodeNameB(i7, new char[]{}, result7);
        builder.addPersistedProperty("", ((String) result7[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
        int i8 = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] result8 = new Object[1];
        decodeNameB(i8, new char[]{}, result8);
        builder.addPersistedProperty("", ((String) result8[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i9 = 11 - TextUtils.getOffsetBefore("", 0);
        Object[] result9 = new Object[1];
        decodeNameB(i9, new char[]{}, result9);
        builder.addPersistedProperty("", ((String) result9[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
        // The result is cached in expectedObjectSchemaInfo by the static block, so this builder
        // runs once per class load.
        OsObjectSchemaInfo info = builder.build();
        int i10 = frameIndexB + 1;
        frameIndexA = i10 % 128;
        int i11 = i10 % 2;
        return info;
    }

    /**
     * Returns the schema built during static initialization. It does not rebuild or copy it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = frameIndexB + 39;
        int slot = frameIndexA = i2 % 128;
        int i3 = i2 % 2;
        OsObjectSchemaInfo result = expectedObjectSchemaInfo;
        int i4 = slot + 25;
        frameIndexB = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Resolves the nine column keys by name against the given schema info.
     */
    public static OverdrawBalanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        OverdrawBalanceRealmColumnInfo columnInfo = new OverdrawBalanceRealmColumnInfo(schemaInfo);
        int i2 = frameIndexA + 41;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        return columnInfo;
    }

    /**
     * Returns the internal class name that is also the key used to look up this class's schema.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = frameIndexA + 59;
        frameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates one object from a JSONObject. Fields missing from the JSON are left
     * untouched, JSON nulls are passed to the setters, and present values are read with getString
     * or getDouble.
     */
    public static OverdrawBalanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int i = 2 % 2;
        int i2 = frameIndexA + 123;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 11;
        Object[] primaryKeyHolder = new Object[1];
        // The primary key property name is decoded once and interned. It is used both for the
        // lookup and for the presence checks below.
        decodeNameB(keyOffset, new char[]{}, primaryKeyHolder);
        String primaryKeyName = ((String) primaryKeyHolder[0]).intern();
        // No fields are excluded from default-value handling when the object is created.
        List<String> requireFields = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy result;
        // With update set, an existing row with the same compoundKey is reused. Without it, a new
        // object is always created, and a duplicate key is left for createObjectInternal to
        // reject.
        if (update) {
            int i4 = frameIndexA + 117;
            frameIndexB = i4 % 128;
            int i5 = i4 % 2;
            Table table = realm.getTable(OverdrawBalanceRealm.class);
            long colKey = ((OverdrawBalanceRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(OverdrawBalanceRealm.class)).compoundKeyColKey;
            long objKey;
            // A JSON null key is not searched for. objKey becomes -1, so an object with a null
            // primary key is created below.
            if (!json.isNull(primaryKeyName)) {
                int i6 = frameIndexB + 123;
                frameIndexA = i6 % 128;
                int i7 = i6 % 2;
                objKey = table.findFirstString(colKey, json.getString(primaryKeyName));
            } else {
                objKey = -1L;
            }
            // A matching row is wrapped in a proxy under the thread's object context. The finally
            // clears that context even if the constructor throws, so no stale row leaks to the
            // next construction on this thread.
            if (objKey != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(OverdrawBalanceRealm.class), false, Collections.emptyList());
                    result = new com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // With no reused row, the JSON must contain the key field. A missing key throws
        // IllegalArgumentException, while a present null creates an object with a null primary
        // key.
        if (result == null) {
            if (!json.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            if (json.isNull(primaryKeyName)) {
                result = (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy) realm.createObjectInternal(
                        OverdrawBalanceRealm.class, null, true, requireFields);
            } else {
                // createObjectInternal receives acceptDefaultValue true, so setters called on the
                // new proxy during construction write through as defaults.
                result = (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy) realm.createObjectInternal(
                        OverdrawBalanceRealm.class, json.getString(primaryKeyName), true, requireFields);
            }
        }
        // The remaining fields are applied in schema order. Each is decoded, checked with has, and
        // then set to null or to the typed value.
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface objProxy =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) result;
        int statusOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
        Object[] statusName = new Object[1];
        decodeNameB(statusOffset, new char[]{}, statusName);
        // A JSON null for status reaches realmSet$status(null), which throws
        // IllegalArgumentException because the column is required.
        statusDone: {
            if (json.has(((String) statusName[0]).intern())) {
                int i5 = frameIndexA + 41;
                frameIndexB = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 98 % (ViewConfiguration.getPressedStateDuration() << 33);
                    Object[] nullCheckName = new Object[1];
                    decodeNameB(i6, new char[]{}, nullCheckName);
                    if (json.isNull(((String) nullCheckName[0]).intern())) {
                        objProxy.realmSet$status(null);
                        break statusDone;
                    }
                } else {
                    int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
                    Object[] nullCheckName = new Object[1];
                    decodeNameB(i6, new char[]{}, nullCheckName);
                    if (json.isNull(((String) nullCheckName[0]).intern())) {
                        objProxy.realmSet$status(null);
                        break statusDone;
                    }
                }
                int i6 = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] valueName = new Object[1];
                decodeNameB(i6, new char[]{}, valueName);
                // getString converts a non-string JSON value to its string form, so a number in
                // the JSON is stored as text.
                objProxy.realmSet$status(json.getString(((String) valueName[0]).intern()));
            }
        }
        int balanceOffset = View.resolveSize(0, 0) + 7;
        Object[] balanceName = new Object[1];
        decodeNameB(balanceOffset, new char[]{}, balanceName);
        // balance accepts a JSON null, which clears the column. getDouble throws JSONException
        // when the value cannot be read as a number.
        if (json.has(((String) balanceName[0]).intern())) {
            int i6 = frameIndexB + 33;
            frameIndexA = i6 % 128;
            int i7 = i6 % 2;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i8 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
            Object[] nullCheckName = new Object[1];
            decodeNameB(i8, new char[]{}, nullCheckName);
            if (json.isNull(((String) nullCheckName[0]).intern())) {
                objProxy.realmSet$balance(null);
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i9 = 8 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] valueName = new Object[1];
                decodeNameB(i9, new char[]{}, valueName);
                objProxy.realmSet$balance(json.getDouble(((String) valueName[0]).intern()));
            }
        }
        int dueAmountOffset = Color.argb(0, 0, 0, 0) + 9;
        Object[] dueAmountName = new Object[1];
        decodeNameB(dueAmountOffset, new char[]{}, dueAmountName);
        // dueAmount follows the same rules as balance: null clears the column and anything else
        // must parse as a double.
        if (json.has(((String) dueAmountName[0]).intern())) {
            int i7 = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] nullCheckName = new Object[1];
            decodeNameB(i7, new char[]{}, nullCheckName);
            if (json.isNull(((String) nullCheckName[0]).intern())) {
                objProxy.realmSet$dueAmount(null);
            } else {
                int i8 = 9 - View.resolveSizeAndState(0, 0, 0);
                Object[] valueName = new Object[1];
                decodeNameB(i8, new char[]{}, valueName);
                objProxy.realmSet$dueAmount(json.getDouble(((String) valueName[0]).intern()));
                int i9 = frameIndexA + 115;
                frameIndexB = i9 % 128;
                int i10 = i9 % 2;
            }
        }
        int dueDateOffset = 6 - TextUtils.lastIndexOf("", '0', 0);
        Object[] dueDateName = new Object[1];
        decodeNameB(dueDateOffset, new char[]{}, dueDateName);
        // dueDate is optional, so a JSON null clears it instead of failing.
        if (json.has(((String) dueDateName[0]).intern())) {
            int i8 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
            Object[] nullCheckName = new Object[1];
            decodeNameB(i8, new char[]{}, nullCheckName);
            if (json.isNull(((String) nullCheckName[0]).intern())) {
                objProxy.realmSet$dueDate(null);
                int i9 = frameIndexB + 11;
                frameIndexA = i9 % 128;
                if (i9 % 2 != 0) {
                    int i10 = 2 / 2;
                }
            } else {
                int i9 = 7 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] valueName = new Object[1];
                decodeNameB(i9, new char[]{}, valueName);
                objProxy.realmSet$dueDate(json.getString(((String) valueName[0]).intern()));
            }
        }
        int currencyOffset = 8 - View.MeasureSpec.getSize(0);
        Object[] currencyName = new Object[1];
        decodeNameB(currencyOffset, new char[]{}, currencyName);
        // currency is required, so a JSON null here ends in IllegalArgumentException from the
        // setter.
        if (json.has(((String) currencyName[0]).intern())) {
            int i9 = frameIndexA + 113;
            frameIndexB = i9 % 128;
            int i10 = i9 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i11 = 9 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] nullCheckName = new Object[1];
            decodeNameB(i11, new char[]{}, nullCheckName);
            if (json.isNull(((String) nullCheckName[0]).intern())) {
                int i12 = frameIndexA + 51;
                frameIndexB = i12 % 128;
                int i13 = i12 % 2;
                objProxy.realmSet$currency(null);
            } else {
                int i12 = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] valueName = new Object[1];
                decodeNameB(i12, new char[]{}, valueName);
                objProxy.realmSet$currency(json.getString(((String) valueName[0]).intern()));
            }
        }
        int limitOffset = 4 - android.os.Process.getGidForName("");
        Object[] limitName = new Object[1];
        decodeNameB(limitOffset, new char[]{}, limitName);
        // limit accepts null or a numeric value, like the other optional doubles.
        if (json.has(((String) limitName[0]).intern())) {
            int i10 = KeyEvent.keyCodeFromString("") + 5;
            Object[] nullCheckName = new Object[1];
            decodeNameB(i10, new char[]{}, nullCheckName);
            if (json.isNull(((String) nullCheckName[0]).intern())) {
                objProxy.realmSet$limit(null);
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int i11 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                Object[] valueName = new Object[1];
                decodeNameB(i11, new char[]{}, valueName);
                objProxy.realmSet$limit(json.getDouble(((String) valueName[0]).intern()));
            }
        }
        int subscribeDateOffset = TextUtils.indexOf("", '0') + 14;
        Object[] subscribeDateName = new Object[1];
        decodeNameB(subscribeDateOffset, new char[]{}, subscribeDateName);
        // subscribeDate is required, so a JSON null throws in the setter.
        if (json.has(((String) subscribeDateName[0]).intern())) {
            int i11 = MotionEvent.axisFromString("") + 14;
            Object[] nullCheckName = new Object[1];
            decodeNameB(i11, new char[]{}, nullCheckName);
            if (json.isNull(((String) nullCheckName[0]).intern())) {
                objProxy.realmSet$subscribeDate(null);
            } else {
                int i12 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 13;
                Object[] valueName = new Object[1];
                decodeNameB(i12, new char[]{}, valueName);
                objProxy.realmSet$subscribeDate(json.getString(((String) valueName[0]).intern()));
            }
        }
        int takenAmountOffset = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] takenAmountName = new Object[1];
        decodeNameB(takenAmountOffset, new char[]{}, takenAmountName);
        // takenAmount is the last field, so returning right after setting it to null gives the
        // same result as falling through.
        if (json.has(((String) takenAmountName[0]).intern())) {
            int i12 = frameIndexA + 13;
            frameIndexB = i12 % 128;
            if (i12 % 2 == 0) {
                int i13 = 2 >> View.getDefaultSize(0, 0);
                Object[] nullCheckName = new Object[1];
                decodeNameB(i13, new char[]{}, nullCheckName);
                if (json.isNull(((String) nullCheckName[0]).intern())) {
                    objProxy.realmSet$takenAmount(null);
                    return result;
                }
            } else {
                int i13 = View.getDefaultSize(0, 0) + 11;
                Object[] nullCheckName = new Object[1];
                decodeNameB(i13, new char[]{}, nullCheckName);
                if (json.isNull(((String) nullCheckName[0]).intern())) {
                    objProxy.realmSet$takenAmount(null);
                    return result;
                }
            }
            int i13 = TextUtils.getTrimmedLength("") + 11;
            Object[] valueName = new Object[1];
            decodeNameB(i13, new char[]{}, valueName);
            objProxy.realmSet$takenAmount(json.getDouble(((String) valueName[0]).intern()));
        }
        // The returned object is managed, either the reused row or the newly created one.
        return result;
    }

    /**
     * Streams one JSON object into a new unmanaged instance and then copies it into the Realm with
     * copyToRealmOrUpdate, replacing any stored object that has the same compoundKey.
     */
    public static OverdrawBalanceRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        // The plain OverdrawBalanceRealm instance is cast to the proxy interface, so the setters
        // called below are the model's own unmanaged ones, not this proxy's throwing primary-key
        // setter.
        OverdrawBalanceRealm obj = new OverdrawBalanceRealm();
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface proxy =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) obj;
        // Property names are compared in schema order against freshly decoded names on every pass.
        // A name that matches none of them has its value skipped.
        reader.beginObject();
        // Tracks whether the primary key appeared. It is set even when the key's value is a JSON
        // null.
        boolean hasName = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            int i2 = 11 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] compoundKeyName = new Object[1];
            decodeNameB(i2, new char[]{}, compoundKeyName);
            if (name.equals(((String) compoundKeyName[0]).intern())) {
                int i3 = frameIndexB + 55;
                frameIndexA = i3 % 128;
                if (i3 % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    proxy.realmSet$compoundKey(reader.nextString());
                } else {
                    // A null token has to be consumed with skipValue before the next nextName
                    // call, or the reader would still be positioned on the value.
                    reader.skipValue();
                    proxy.realmSet$compoundKey(null);
                }
                int i4 = frameIndexA + 107;
                frameIndexB = i4 % 128;
                int i5 = i4 % 2;
                // Setting the flag after either branch means a null compoundKey still counts as
                // present. The check after the loop only rejects a key that is absent.
                hasName = true;
                continue;
            }
            int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
            Object[] statusName = new Object[1];
            decodeNameB(i3, new char[]{}, statusName);
            // Each later property follows the same pattern: peek for NULL, then read with
            // nextString or nextDouble, or skip and set null.
            if (name.equals(((String) statusName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    proxy.realmSet$status(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$status(null);
                continue;
            }
            int i4 = TextUtils.indexOf("", "", 0) + 7;
            Object[] balanceName = new Object[1];
            decodeNameB(i4, new char[]{}, balanceName);
            if (name.equals(((String) balanceName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    proxy.realmSet$balance(reader.nextDouble());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$balance(null);
                continue;
            }
            int i5 = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
            Object[] dueAmountName = new Object[1];
            decodeNameB(i5, new char[]{}, dueAmountName);
            if (name.equals(((String) dueAmountName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    proxy.realmSet$dueAmount(reader.nextDouble());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$dueAmount(null);
                continue;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            int i6 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] dueDateName = new Object[1];
            decodeNameB(i6, new char[]{}, dueDateName);
            if (name.equals(((String) dueDateName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    proxy.realmSet$dueDate(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$dueDate(null);
                continue;
            }
            int i7 = 7 - TextUtils.lastIndexOf("", '0');
            Object[] currencyName = new Object[1];
            decodeNameB(i7, new char[]{}, currencyName);
            if (name.equals(((String) currencyName[0]).intern())) {
                int i8 = frameIndexB + 67;
                frameIndexA = i8 % 128;
                int i9 = i8 % 2;
                if (reader.peek() != JsonToken.NULL) {
                    int i10 = frameIndexA + 27;
                    frameIndexB = i10 % 128;
                    if (i10 % 2 == 0) {
                        proxy.realmSet$currency(reader.nextString());
                        int i11 = 34 / 0;
                        continue;
                    }
                    proxy.realmSet$currency(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$currency(null);
                continue;
            }
            int i8 = TextUtils.lastIndexOf("", '0', 0) + 6;
            Object[] limitName = new Object[1];
            decodeNameB(i8, new char[]{}, limitName);
            if (name.equals(((String) limitName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int i9 = frameIndexA + 9;
                    frameIndexB = i9 % 128;
                    if (i9 % 2 == 0) {
                        proxy.realmSet$limit(reader.nextDouble());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    proxy.realmSet$limit(reader.nextDouble());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$limit(null);
                continue;
            }
            int i9 = 13 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] subscribeDateName = new Object[1];
            decodeNameB(i9, new char[]{}, subscribeDateName);
            if (name.equals(((String) subscribeDateName[0]).intern())) {
                int i10 = frameIndexA + 67;
                frameIndexB = i10 % 128;
                if (i10 % 2 == 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int i11 = 82 / 0;
                    if (token != nullToken) {
                        proxy.realmSet$subscribeDate(reader.nextString());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    proxy.realmSet$subscribeDate(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$subscribeDate(null);
                continue;
            }
            int i10 = TextUtils.lastIndexOf("", '0') + 12;
            Object[] takenAmountName = new Object[1];
            decodeNameB(i10, new char[]{}, takenAmountName);
            if (name.equals(((String) takenAmountName[0]).intern())) {
                int i11 = frameIndexB + 91;
                frameIndexA = i11 % 128;
                int i12 = i11 % 2;
                if (reader.peek() != JsonToken.NULL) {
                    int i13 = frameIndexA + 23;
                    frameIndexB = i13 % 128;
                    if (i13 % 2 == 0) {
                        proxy.realmSet$takenAmount(reader.nextDouble());
                        throw null;
                    }
                    proxy.realmSet$takenAmount(reader.nextDouble());
                    int i14 = frameIndexA + 89;
                    frameIndexB = i14 % 128;
                    int i15 = i14 % 2;
                    continue;
                }
                reader.skipValue();
                proxy.realmSet$takenAmount(null);
                continue;
            }
            // Unknown property names are skipped together with their whole value, so extra JSON
            // fields are ignored.
            reader.skipValue();
        }
        // endObject is required so the reader is left positioned after this object for the caller.
        reader.endObject();
        if (!hasName) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // copyToRealmOrUpdate inserts a new row or overwrites the row with the same primary key,
        // and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context just for the
     * constructor call.
     */
    static com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction because realm$injectObjectContext reads the
        // realm, row and column info from it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OverdrawBalanceRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy result = new com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy();
        // Clearing the context right after construction stops the next proxy built on this thread
        // from picking up this row.
        objectContext.clear();
        int i2 = frameIndexA + 83;
        frameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Copies an object into the Realm, or updates the stored object that has the same compoundKey.
     * The map records objects already handled in this operation, so repeated references resolve to
     * one managed object.
     */
    public static OverdrawBalanceRealm copyOrUpdate(Realm realm, OverdrawBalanceRealmColumnInfo columnInfo,
            OverdrawBalanceRealm obj, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = frameIndexB + 75;
        frameIndexA = i2 % 128;
        int i3 = i2 % 2;
        boolean isProxy = obj instanceof RealmObjectProxy;
        boolean canUpdate = false;
        // Managed, non-frozen objects need special handling: one from another thread is rejected,
        // and one already in this Realm's file is returned unchanged.
        if (isProxy && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy proxy0 = (RealmObjectProxy) obj;
            if (proxy0.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy0.realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to a thread, so an object bound to another thread's
                // instance cannot be read here and is rejected with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int i4 = frameIndexA + 109;
                frameIndexB = i4 % 128;
                if (i4 % 2 == 0) {
                    boolean samePath = otherRealm.getPath().equals(realm.getPath());
                    int i5 = 4 / 0;
                    if (samePath) {
                        return obj;
                    }
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return obj;
                }
            }
        }
        // The context is taken now but filled only if an existing row is found.
        BaseRealm.RealmObjectContext ctx0 = BaseRealm.objectContext.get();
        // A cache hit returns the managed object already produced for this source object earlier
        // in the same operation.
        RealmObjectProxy cached0 = map.get(obj);
        if (cached0 != null) {
            return (OverdrawBalanceRealm) cached0;
        }
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy realmObject = null;
        // In update mode the compoundKey is looked up. A hit wraps the row and sets canUpdate,
        // while a miss leaves canUpdate false so a new row is copied in.
        if (update) {
            Table table = realm.getTable(OverdrawBalanceRealm.class);
            long objKey = table.findFirstString(columnInfo.compoundKeyColKey,
                    ((com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) obj)
                    .realmGet$compoundKey());
            if (objKey != -1L) {
                try {
                    // The finally clears the context even if construction fails.
                    ctx0.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy();
                    // The wrapped row is recorded before the update, so references back to the
                    // same source object resolve to it.
                    map.put(obj, (RealmObjectProxy) realmObject);
                } finally {
                    ctx0.clear();
                }
                canUpdate = update;
            }
        } else {
            // Without update, canUpdate stays false, so the object is always copied as a new row.
            canUpdate = update;
        }
        OverdrawBalanceRealm result0;
        if (canUpdate) {
            int i4 = frameIndexA + 107;
            frameIndexB = i4 % 128;
            int i5 = i4 % 2;
            // update rewrites every field of the found row from the source object.
            result0 = update(realm, columnInfo, realmObject, obj, map, set);
        } else {
            // copy creates the row with every field, and a duplicate key is left to the native
            // builder to reject.
            result0 = copy(realm, columnInfo, obj, update, map, set);
            int i4 = frameIndexA + 59;
            frameIndexB = i4 % 128;
            int i5 = i4 % 2;
        }
        return result0;
    }

    /**
     * Creates one new managed row holding all nine fields of the source object and returns its
     * proxy.
     */
    public static OverdrawBalanceRealm copy(Realm realm, OverdrawBalanceRealmColumnInfo columnInfo,
            OverdrawBalanceRealm obj, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        // Returns the managed object already made for this source object during the same
        // operation, if there is one.
        RealmObjectProxy cachedRealmObject = map.get(obj);
        if (cachedRealmObject != null) {
            OverdrawBalanceRealm cached0 = (OverdrawBalanceRealm) cachedRealmObject;
            int i2 = frameIndexB + 1;
            frameIndexA = i2 % 128;
            int i3 = i2 % 2;
            return cached0;
        }
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface proxy0 =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) obj;
        Table table0 = realm.getTable(OverdrawBalanceRealm.class);
        // OsObjectBuilder collects all values and writes them together when createNewObject runs,
        // so a row is not left half filled between setter calls.
        OsObjectBuilder builder0 = new OsObjectBuilder(table0, set);
        // The getters run on the source object. For a managed source, each one validates its own
        // realm, and realmGet$currency also runs its check.
        builder0.addString(columnInfo.compoundKeyColKey, proxy0.realmGet$compoundKey());
        builder0.addString(columnInfo.statusColKey, proxy0.realmGet$status());
        builder0.addDouble(columnInfo.balanceColKey, proxy0.realmGet$balance());
        builder0.addDouble(columnInfo.dueAmountColKey, proxy0.realmGet$dueAmount());
        builder0.addString(columnInfo.dueDateColKey, proxy0.realmGet$dueDate());
        builder0.addString(columnInfo.currencyColKey, proxy0.realmGet$currency());
        builder0.addDouble(columnInfo.limitColKey, proxy0.realmGet$limit());
        builder0.addString(columnInfo.subscribeDateColKey, proxy0.realmGet$subscribeDate());
        builder0.addDouble(columnInfo.takenAmountColKey, proxy0.realmGet$takenAmount());
        // The row created by the builder is wrapped through newProxyInstance, which handles the
        // thread context.
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder0.createNewObject());
        // Recording the copy lets later references to the same source object reuse it instead of
        // creating another row.
        map.put(obj, managedCopy);
        int i4 = frameIndexA + 21;
        frameIndexB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 94 / 0;
        }
        return managedCopy;
    }

    /**
     * Inserts one object as a new row through native Table calls, without returning a proxy, and
     * records its object key in the map.
     */
    public static long insert(Realm realm, OverdrawBalanceRealm obj, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = frameIndexA + 1;
        frameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            boolean isProxy = obj instanceof RealmObjectProxy;
            ((Object) null).hashCode();
            throw null;
        }
        // A managed, non-frozen object already stored in this Realm's file is not written again;
        // its existing object key is returned.
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            RealmObjectProxy proxy0 = (RealmObjectProxy) obj;
            if (proxy0.realmGet$proxyState().getRealm$realm() != null) {
                int i3 = frameIndexB + 109;
                frameIndexA = i3 % 128;
                int i4 = i3 % 2;
                if (proxy0.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int i5 = frameIndexB + 97;
                    frameIndexA = i5 % 128;
                    if (i5 % 2 != 0) {
                        proxy0.realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return proxy0.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        // The native table pointer and column keys are resolved once, and all writes below go
        // through static Table.native* calls.
        Table table0 = realm.getTable(OverdrawBalanceRealm.class);
        long nativePtr = table0.getNativePtr();
        OverdrawBalanceRealmColumnInfo columns = (OverdrawBalanceRealmColumnInfo) realm.getSchema()
                .getColumnInfo(OverdrawBalanceRealm.class);
        long colKey = columns.compoundKeyColKey;
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface proxy1 =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) obj;
        String primaryKeyValue = proxy1.realmGet$compoundKey();
        long rowIndex0;
        // A null primary key skips the search, so -1 leads to creating a row whose key is null.
        if (primaryKeyValue != null) {
            int i3 = frameIndexB + 69;
            frameIndexA = i3 % 128;
            if (i3 % 2 != 0) {
                rowIndex0 = Table.nativeFindFirstString(nativePtr, colKey, primaryKeyValue);
                int i4 = 44 / 0;
            } else {
                rowIndex0 = Table.nativeFindFirstString(nativePtr, colKey, primaryKeyValue);
            }
        } else {
            rowIndex0 = -1L;
        }
        // Only a missing key creates a row. A found key goes to throwDuplicatePrimaryKeyException,
        // so insert never overwrites an existing row.
        if (rowIndex0 == -1L) {
            rowIndex0 = OsObject.createRowWithPrimaryKey(table0, colKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so anything else in the map that
        // refers to this object sees the same row.
        map.put(obj, rowIndex0);
        // Only non-null values are written, with the default flag false. A null field leaves the
        // new row's column at its initial value.
        String status0 = proxy1.realmGet$status();
        if (status0 != null) {
            Table.nativeSetString(nativePtr, columns.statusColKey, rowIndex0, status0, false);
        }
        Number num0 = proxy1.realmGet$balance();
        if (num0 != null) {
            Table.nativeSetDouble(nativePtr, columns.balanceColKey, rowIndex0, num0.doubleValue(), false);
        }
        Number num1 = proxy1.realmGet$dueAmount();
        if (num1 != null) {
            Table.nativeSetDouble(nativePtr, columns.dueAmountColKey, rowIndex0, num1.doubleValue(), false);
        }
        String dueDate = proxy1.realmGet$dueDate();
        if (dueDate != null) {
            int i3 = frameIndexB + 69;
            frameIndexA = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetString(nativePtr, columns.dueDateColKey, rowIndex0, dueDate, false);
        }
        String currency = proxy1.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(nativePtr, columns.currencyColKey, rowIndex0, currency, false);
        }
        Number num2 = proxy1.realmGet$limit();
        if (num2 != null) {
            Table.nativeSetDouble(nativePtr, columns.limitColKey, rowIndex0, num2.doubleValue(), false);
            int i3 = frameIndexA + 113;
            frameIndexB = i3 % 128;
            int i4 = i3 % 2;
        }
        String subscribeDate = proxy1.realmGet$subscribeDate();
        if (subscribeDate != null) {
            int i3 = frameIndexB + 101;
            frameIndexA = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetString(nativePtr, columns.subscribeDateColKey, rowIndex0, subscribeDate, false);
        }
        Number num3 = proxy1.realmGet$takenAmount();
        if (num3 != null) {
            int i3 = frameIndexA + 125;
            frameIndexB = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetDouble(nativePtr, columns.takenAmountColKey, rowIndex0, num3.doubleValue(), false);
        }
        return rowIndex0;
    }

    /**
     * Bulk insert over an iterator with the same rules as single insert. The table, pointer and
     * column keys are resolved once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = frameIndexA + 35;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        Table table0 = realm.getTable(OverdrawBalanceRealm.class);
        long nativePtr = table0.getNativePtr();
        OverdrawBalanceRealmColumnInfo columns = (OverdrawBalanceRealmColumnInfo) realm.getSchema()
                .getColumnInfo(OverdrawBalanceRealm.class);
        long colKey = columns.compoundKeyColKey;
        while (iterator.hasNext()) {
            OverdrawBalanceRealm module0 = (OverdrawBalanceRealm) iterator.next();
            // Objects already in the map are skipped, so one object reached twice in a batch is
            // inserted once.
            if (!map.containsKey(module0)) {
                if (module0 instanceof RealmObjectProxy) {
                    int i4 = frameIndexB + 25;
                    frameIndexA = i4 % 128;
                    int i5 = i4 % 2;
                    if (!RealmObject.isFrozen(module0)) {
                        int i6 = frameIndexB + 43;
                        frameIndexA = i6 % 128;
                        int i7 = i6 % 2;
                        RealmObjectProxy proxy1 = (RealmObjectProxy) module0;
                        if (proxy1.realmGet$proxyState().getRealm$realm() != null) {
                            int i8 = frameIndexB + 87;
                            frameIndexA = i8 % 128;
                            if (i8 % 2 != 0) {
                                proxy1.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // A managed object already in this Realm only has its existing key
                            // recorded, and no fields are written.
                            if (proxy1.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                map.put(module0, proxy1.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface proxy0 =
                        (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) module0;
                String primaryKeyValue = proxy0.realmGet$compoundKey();
                long len0;
                if (primaryKeyValue != null) {
                    int i4 = frameIndexA + 123;
                    frameIndexB = i4 % 128;
                    int i5 = i4 % 2;
                    len0 = Table.nativeFindFirstString(nativePtr, colKey, primaryKeyValue);
                } else {
                    len0 = -1L;
                }
                // As in single insert, a found key throws a duplicate-primary-key exception
                // instead of updating.
                if (len0 == -1L) {
                    len0 = OsObject.createRowWithPrimaryKey(table0, colKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                map.put(module0, len0);
                String status = proxy0.realmGet$status();
                if (status != null) {
                    Table.nativeSetString(nativePtr, columns.statusColKey, len0, status, false);
                }
                Number balanceVal = proxy0.realmGet$balance();
                if (balanceVal != null) {
                    Table.nativeSetDouble(nativePtr, columns.balanceColKey, len0, balanceVal.doubleValue(), false);
                }
                Number dueAmountVal = proxy0.realmGet$dueAmount();
                if (dueAmountVal != null) {
                    Table.nativeSetDouble(nativePtr, columns.dueAmountColKey, len0, dueAmountVal.doubleValue(), false);
                }
                String dueDate = proxy0.realmGet$dueDate();
                if (dueDate != null) {
                    Table.nativeSetString(nativePtr, columns.dueDateColKey, len0, dueDate, false);
                }
                String currency = proxy0.realmGet$currency();
                if (currency != null) {
                    Table.nativeSetString(nativePtr, columns.currencyColKey, len0, currency, false);
                }
                Number limitVal = proxy0.realmGet$limit();
                if (limitVal != null) {
                    Table.nativeSetDouble(nativePtr, columns.limitColKey, len0, limitVal.doubleValue(), false);
                }
                String subscribeDate = proxy0.realmGet$subscribeDate();
                if (subscribeDate != null) {
                    Table.nativeSetString(nativePtr, columns.subscribeDateColKey, len0, subscribeDate, false);
                }
                Number takenAmountVal = proxy0.realmGet$takenAmount();
                if (takenAmountVal != null) {
                    Table.nativeSetDouble(nativePtr, columns.takenAmountColKey, len0, takenAmountVal.doubleValue(), false);
                }
            }
        }
    }

    /**
     * Writes one object as a row, reusing the row with the same compoundKey when it exists instead
     * of throwing, and then rewrites every column.
     */
    public static long insertOrUpdate(Realm realm, OverdrawBalanceRealm obj, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        if (obj instanceof RealmObjectProxy) {
            int i2 = frameIndexA + 65;
            frameIndexB = i2 % 128;
            if (i2 % 2 == 0) {
                RealmObject.isFrozen(obj);
                throw null;
            }
            // As in insert, a managed, non-frozen object already in this Realm's file returns its
            // own key without any write.
            if (!RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxy0 = (RealmObjectProxy) obj;
                if (proxy0.realmGet$proxyState().getRealm$realm() != null
                        && proxy0.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy0.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table0 = realm.getTable(OverdrawBalanceRealm.class);
        long nativePtr = table0.getNativePtr();
        OverdrawBalanceRealmColumnInfo cols = (OverdrawBalanceRealmColumnInfo) realm.getSchema()
                .getColumnInfo(OverdrawBalanceRealm.class);
        long compoundKeyKey = cols.compoundKeyColKey;
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface proxy1 =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) obj;
        String primaryKeyValue = proxy1.realmGet$compoundKey();
        long finalQuery0;
        if (primaryKeyValue != null) {
            finalQuery0 = Table.nativeFindFirstString(nativePtr, compoundKeyKey, primaryKeyValue);
        } else {
            finalQuery0 = -1L;
        }
        // A new row is created only when no row has this key, so repeated calls with the same key
        // update one row.
        if (finalQuery0 == -1L) {
            int i2 = frameIndexA + 47;
            frameIndexB = i2 % 128;
            if (i2 % 2 == 0) {
                OsObject.createRowWithPrimaryKey(table0, compoundKeyKey, primaryKeyValue);
                throw null;
            }
            finalQuery0 = OsObject.createRowWithPrimaryKey(table0, compoundKeyKey, primaryKeyValue);
        }
        // The map entry is made before the fields are written, as in insert.
        map.put(obj, finalQuery0);
        // Every column is written: a null value becomes nativeSetNull, so the stored row ends up
        // matching the object exactly, including cleared fields.
        String status = proxy1.realmGet$status();
        if (status != null) {
            Table.nativeSetString(nativePtr, cols.statusColKey, finalQuery0, status, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.statusColKey, finalQuery0, false);
        }
        Number balanceValue = proxy1.realmGet$balance();
        if (balanceValue != null) {
            Table.nativeSetDouble(nativePtr, cols.balanceColKey, finalQuery0, balanceValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, cols.balanceColKey, finalQuery0, false);
        }
        Number dueAmountValue = proxy1.realmGet$dueAmount();
        if (dueAmountValue != null) {
            Table.nativeSetDouble(nativePtr, cols.dueAmountColKey, finalQuery0, dueAmountValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, cols.dueAmountColKey, finalQuery0, false);
        }
        String dueDate = proxy1.realmGet$dueDate();
        if (dueDate != null) {
            int i2 = frameIndexB + 93;
            frameIndexA = i2 % 128;
            int i3 = i2 % 2;
            Table.nativeSetString(nativePtr, cols.dueDateColKey, finalQuery0, dueDate, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.dueDateColKey, finalQuery0, false);
        }
        String currency = proxy1.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(nativePtr, cols.currencyColKey, finalQuery0, currency, false);
            int i2 = frameIndexA + 47;
            frameIndexB = i2 % 128;
            int i3 = i2 % 2;
        } else {
            Table.nativeSetNull(nativePtr, cols.currencyColKey, finalQuery0, false);
        }
        Number limitValue = proxy1.realmGet$limit();
        if (limitValue != null) {
            Table.nativeSetDouble(nativePtr, cols.limitColKey, finalQuery0, limitValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, cols.limitColKey, finalQuery0, false);
        }
        String subscribeDate = proxy1.realmGet$subscribeDate();
        if (subscribeDate != null) {
            Table.nativeSetString(nativePtr, cols.subscribeDateColKey, finalQuery0, subscribeDate, false);
        } else {
            Table.nativeSetNull(nativePtr, cols.subscribeDateColKey, finalQuery0, false);
        }
        Number takenAmountValue = proxy1.realmGet$takenAmount();
        if (takenAmountValue != null) {
            Table.nativeSetDouble(nativePtr, cols.takenAmountColKey, finalQuery0, takenAmountValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, cols.takenAmountColKey, finalQuery0, false);
        }
        return finalQuery0;
    }

    /**
     * Bulk form of insertOrUpdate. Each element updates or creates its row by compoundKey and has
     * all columns rewritten, null columns included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table0 = realm.getTable(OverdrawBalanceRealm.class);
        long nativePtr = table0.getNativePtr();
        OverdrawBalanceRealmColumnInfo cols = (OverdrawBalanceRealmColumnInfo) realm.getSchema()
                .getColumnInfo(OverdrawBalanceRealm.class);
        long compoundKeyKey = cols.compoundKeyColKey;
        while (iterator.hasNext()) {
            int i2 = frameIndexA + 33;
            frameIndexB = i2 % 128;
            int i3 = i2 % 2;
            OverdrawBalanceRealm module0 = (OverdrawBalanceRealm) iterator.next();
            // Elements already in the map are skipped to avoid writing the same object twice.
            if (map.containsKey(module0)) {
                continue;
            }
            if (module0 instanceof RealmObjectProxy && !RealmObject.isFrozen(module0)) {
                RealmObjectProxy proxy1 = (RealmObjectProxy) module0;
                if (proxy1.realmGet$proxyState().getRealm$realm() != null
                        && proxy1.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(module0, proxy1.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface proxy0 =
                    (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) module0;
            String primaryKeyValue = proxy0.realmGet$compoundKey();
            long len0;
            if (primaryKeyValue != null) {
                len0 = Table.nativeFindFirstString(nativePtr, compoundKeyKey, primaryKeyValue);
            } else {
                len0 = -1L;
            }
            // No duplicate check here: a found row is reused and overwritten.
            if (len0 == -1L) {
                len0 = OsObject.createRowWithPrimaryKey(table0, compoundKeyKey, primaryKeyValue);
            }
            map.put(module0, len0);
            String status = proxy0.realmGet$status();
            if (status != null) {
                int i4 = frameIndexB + 83;
                frameIndexA = i4 % 128;
                long statusColKey;
                if (i4 % 2 != 0) {
                    statusColKey = cols.statusColKey;
                } else {
                    statusColKey = cols.statusColKey;
                }
                Table.nativeSetString(nativePtr, statusColKey, len0, status, false);
            } else {
                Table.nativeSetNull(nativePtr, cols.statusColKey, len0, false);
            }
            Number balanceVal = proxy0.realmGet$balance();
            if (balanceVal != null) {
                int i4 = frameIndexA + 51;
                frameIndexB = i4 % 128;
                long balanceColKey;
                double doubleValue;
                boolean isDefault;
                if (i4 % 2 == 0) {
                    balanceColKey = cols.balanceColKey;
                    doubleValue = balanceVal.doubleValue();
                    isDefault = true;
                } else {
                    balanceColKey = cols.balanceColKey;
                    doubleValue = balanceVal.doubleValue();
                    isDefault = false;
                }
                Table.nativeSetDouble(nativePtr, balanceColKey, len0, doubleValue, isDefault);
            } else {
                Table.nativeSetNull(nativePtr, cols.balanceColKey, len0, false);
            }
            Number dueAmountVal = proxy0.realmGet$dueAmount();
            if (dueAmountVal != null) {
                Table.nativeSetDouble(nativePtr, cols.dueAmountColKey, len0, dueAmountVal.doubleValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, cols.dueAmountColKey, len0, false);
            }
            String dueDate = proxy0.realmGet$dueDate();
            if (dueDate != null) {
                int i4 = frameIndexA + 73;
                frameIndexB = i4 % 128;
                int i5 = i4 % 2;
                Table.nativeSetString(nativePtr, cols.dueDateColKey, len0, dueDate, false);
            } else {
                Table.nativeSetNull(nativePtr, cols.dueDateColKey, len0, false);
            }
            String currency = proxy0.realmGet$currency();
            if (currency != null) {
                Table.nativeSetString(nativePtr, cols.currencyColKey, len0, currency, false);
            } else {
                Table.nativeSetNull(nativePtr, cols.currencyColKey, len0, false);
            }
            Number limitVal = proxy0.realmGet$limit();
            if (limitVal != null) {
                Table.nativeSetDouble(nativePtr, cols.limitColKey, len0, limitVal.doubleValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, cols.limitColKey, len0, false);
            }
            String subscribeDate = proxy0.realmGet$subscribeDate();
            if (subscribeDate != null) {
                Table.nativeSetString(nativePtr, cols.subscribeDateColKey, len0, subscribeDate, false);
            } else {
                Table.nativeSetNull(nativePtr, cols.subscribeDateColKey, len0, false);
            }
            Number takenAmountVal = proxy0.realmGet$takenAmount();
            if (takenAmountVal != null) {
                Table.nativeSetDouble(nativePtr, cols.takenAmountColKey, len0, takenAmountVal.doubleValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, cols.takenAmountColKey, len0, false);
                int i4 = frameIndexA + 23;
                frameIndexB = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        int i2 = frameIndexB + 73;
        frameIndexA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds an unmanaged copy of a managed object. The cache maps each managed object to its copy
     * and to the smallest depth at which that copy was made.
     */
    public static OverdrawBalanceRealm createDetachedCopy(OverdrawBalanceRealm realmObject, int minDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int counter = frameIndexA;
        int i2 = counter + 105;
        frameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // A null object, or a minDepth beyond maxDepth, yields null instead of a copy.
        if (minDepth <= maxDepth && realmObject != null) {
            counter += 39;
            frameIndexB = counter % 128;
            OverdrawBalanceRealm unmanagedObject;
            created: {
                RealmObjectProxy.CacheData cachedObject;
                cached: {
                    if (counter % 2 == 0) {
                        cachedObject = cache.get(realmObject);
                        int i3 = 97 / 0;
                        if (cachedObject != null) {
                            break cached;
                        }
                    } else {
                        cachedObject = cache.get(realmObject);
                        if (cachedObject != null) {
                            break cached;
                        }
                    }
                    // A first visit creates the unmanaged instance and caches it before filling
                    // it, so the same object met again during one detach resolves to this
                    // instance.
                    unmanagedObject = new OverdrawBalanceRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
                    int i3 = frameIndexA + 15;
                    frameIndexB = i3 % 128;
                    int i4 = i3 % 2;
                    break created;
                }
                // A cached copy made at the same or a smaller depth is returned as is. For
                // example, cached at depth 1 with a request at depth 2 returns it, while a request
                // at depth 0 refills it.
                if (minDepth >= cachedObject.minDepth) {
                    int i3 = frameIndexA + 113;
                    frameIndexB = i3 % 128;
                    int i4 = i3 % 2;
                    return (OverdrawBalanceRealm) cachedObject.object;
                }
                // A copy reached again at a smaller depth is reused, its recorded depth is lowered
                // and its fields are copied again below.
                unmanagedObject = (OverdrawBalanceRealm) cachedObject.object;
                cachedObject.minDepth = minDepth;
            }
            com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface unmanagedCopy =
                    (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface realmSource =
                    (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Each getter reads the managed object, so the source realm must be open and on this
            // thread. The currency getter also runs its check before returning.
            unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
            unmanagedCopy.realmSet$status(realmSource.realmGet$status());
            unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());
            unmanagedCopy.realmSet$dueAmount(realmSource.realmGet$dueAmount());
            unmanagedCopy.realmSet$dueDate(realmSource.realmGet$dueDate());
            unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
            unmanagedCopy.realmSet$limit(realmSource.realmGet$limit());
            unmanagedCopy.realmSet$subscribeDate(realmSource.realmGet$subscribeDate());
            unmanagedCopy.realmSet$takenAmount(realmSource.realmGet$takenAmount());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites the stored row of realmObject with every field of newObject and returns
     * realmObject, the managed object, not the source.
     */
    static OverdrawBalanceRealm update(Realm realm, OverdrawBalanceRealmColumnInfo columnInfo,
            OverdrawBalanceRealm realmObject, OverdrawBalanceRealm newObject, Map<RealmModel, RealmObjectProxy> map,
            Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface realmObjectTarget =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface realmObjectSource =
                (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(OverdrawBalanceRealm.class);
        // The builder gathers all nine values, including the primary key, so
        // updateExistingTopLevelObject can find the target row and write all the values to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addDouble(columnInfo.balanceColKey, realmObjectSource.realmGet$balance());
        builder.addDouble(columnInfo.dueAmountColKey, realmObjectSource.realmGet$dueAmount());
        builder.addString(columnInfo.dueDateColKey, realmObjectSource.realmGet$dueDate());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addDouble(columnInfo.limitColKey, realmObjectSource.realmGet$limit());
        builder.addString(columnInfo.subscribeDateColKey, realmObjectSource.realmGet$subscribeDate());
        builder.addDouble(columnInfo.takenAmountColKey, realmObjectSource.realmGet$takenAmount());
        // The existing row with this primary key is rewritten instead of a new row being created.
        builder.updateExistingTopLevelObject();
        int i2 = frameIndexB + 115;
        frameIndexA = i2 % 128;
        int i3 = i2 % 2;
        return realmObject;
    }

    /**
     * Exposes the state set by realm$injectObjectContext, which copyOrUpdate, insert and equals
     * use to reach this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int counter = frameIndexA;
        int i2 = counter + 51;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        ProxyState<OverdrawBalanceRealm> state = this.proxyState;
        int i4 = counter + 73;
        frameIndexB = i4 % 128;
        int i5 = i4 % 2;
        return state;
    }

    /**
     * The hash is built from the realm path, table name and object key, the same identity that
     * equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = frameIndexA + 71;
        frameIndexB = i2 % 128;
        int i3 = i2 % 2;
        // The realm path, table name and object key are read without checkIfValid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result;
        if (realmName != null) {
            int i4 = frameIndexB + 9;
            frameIndexA = i4 % 128;
            int i5 = i4 % 2;
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        // A null table name contributes 0, the same as a null path.
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        // Adding 527 (17 * 31) to the path hash gives the usual 17-based starting value.
        result += 527;
        // The long key is folded by XORing its high half into its low half. For example, key 5
        // gives 5, while key 2^32 + 1 gives 0 because the two 1 bits cancel.
        int hash = (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
        int i6 = frameIndexB + 51;
        frameIndexA = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 82 / 0;
        }
        return hash;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path, frozen
     * state, transaction version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        int i2 = frameIndexA + 25;
        int slot = i2 % 128;
        frameIndexB = slot;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // An identical reference is equal without touching either realm.
        if (this == o) {
            return true;
        }
        if (o != null) {
            slot += 117;
            frameIndexA = slot % 128;
            if (slot % 2 != 0) {
                o.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            // An exact class comparison is used, so a plain unmanaged OverdrawBalanceRealm is
            // never equal to a proxy.
            if (getClass() == o.getClass()) {
                com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy aOverdrawBalanceRealm =
                        (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = aOverdrawBalanceRealm.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // Paths are compared with null handled on both sides: two null paths match, one
                // null path does not.
                if (path != null) {
                    int i3 = frameIndexB + 1;
                    frameIndexA = i3 % 128;
                    int i4 = i3 % 2;
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                // A frozen and a live view of the same row compare unequal.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    int i3 = frameIndexA + 9;
                    frameIndexB = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
                // Proxies of the same row read at different transaction versions compare unequal,
                // because each may see different field values.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    int i3 = frameIndexB + 25;
                    frameIndexA = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aOverdrawBalanceRealm.proxyState.getRow$realm().getTable().getName();
                // A null table name matches only another null table name.
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // With the realm and table matched, the row's object key decides equality.
                return proxyState.getRow$realm().getObjectKey()
                        == aOverdrawBalanceRealm.proxyState.getRow$realm().getObjectKey();
            }
        }
        int i3 = frameIndexB + 95;
        frameIndexA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 42 / 0;
        }
        return false;
    }

    /**
     * Called from the static block before anything decodes; decodeNameA depends on this value
     * being assigned.
     */
    static void initLongConstant() {
        seedLong = -5206267617247645835L;
    }

    /**
     * Assigns the four round keys that decodeNameB reads. The static block calls this before
     * createExpectedObjectSchemaInfo runs.
     */
    static void initCharConstants() {
        int i = 2 % 2;
        int i2 = frameIndexB + 9;
        int slot = frameIndexA = i2 % 128;
        int i3 = i2 % 2;
        charTableC = '\u57f5';
        charTableA = '\u42fb';
        charTableD = '\ua195';
        charTableB = '\u6e68';
        int i4 = slot + 17;
        frameIndexB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 38 / 0;
        }
    }

    // Builds a name from running byte deltas and stores it in objects[0].
    private static void decodeNameC(int a, int b, byte p, Object[] objects) {
        // index starts at 23 - 20p and is incremented before each read. With p = 0, the first
        // delta read is data[24].
        int index = 23 - p * 20;
        // The output length is 11b + 10, so b = 0 gives 10 bytes and b = 2 gives 32. A negative
        // result would make the array allocation throw.
        int length = b * 11 + 10;
        byte[] data = encodedBytesA;
        // The first output byte is the starting value; every later byte is the previous one plus
        // the next delta plus one.
        int value = 103 - a * 38;
        byte[] decodedBytes = new byte[length];
        int pos;
        if (data == null) {
            value = index + value + 1;
            pos = 0;
        } else {
            pos = 0;
        }
        // The loop stores a byte and then stops once length bytes have been written, so exactly
        // length - 1 deltas are read.
        while (true) {
            index++;
            int next = pos + 1;
            decodedBytes[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so every character falls in the range 0 to 255.
                objects[0] = new String(decodedBytes, 0);
                return;
            }
            // Each delta adds one more than the stored byte, and the arithmetic runs in int before
            // being narrowed to a byte on store.
            value = value + data[index] + 1;
            pos = next;
        }
    }

    // Builds a name from running byte deltas and stores it in objects[0].
    private static void decodeNameD(short l, byte p, int m, Object[] objects) {
        byte[] data = encodedBytesD;
        // The first output byte is p + 36, and later bytes come from running deltas over
        // encodedBytesD.
        int value = p + 36;
        int index = 70 - m;
        // The output holds 7l + 3 bytes. For example, l = 1 gives 10 bytes, and the loop stops
        // after writing index 7l + 2.
        int base = l * 7;
        byte[] decodedBytes = new byte[base + 3];
        int last = base + 2;
        int pos;
        if (data == null) {
            value = last + value + 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            decodedBytes[pos] = (byte) value;
            int next = pos + 1;
            // The stop test comes after the store, so the last byte is written before the string
            // is built.
            if (pos == last) {
                objects[0] = new String(decodedBytes, 0);
                return;
            }
            value = value + data[index] + 1;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases the generic, so the cast does nothing at run time and any Throwable, checked
        // or not, leaves unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) where the compiler needs the branch to end.
        throw (T) thrown;
    }

    /**
     * Holds the internal class name used as the schema lookup key for this model.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OverdrawBalanceRealm";
    }

    /**
     * Maps the nine properties to column keys, either by looking up names in the schema or by
     * copying keys from another instance. The proxy's accessors and the static writers read their
     * keys from here.
     */
    static final class OverdrawBalanceRealmColumnInfo extends ColumnInfo {
        private static final byte[] encodedBytesA = {};
        private static final int encodedLengthB;
        /**
         * These static counters, the decode table, key and flags serve only decodeString and
         * decodeBytes.
         */
        private static int nextFrameSlot;
        private static int currentFrameSlot;
        private static int seedIndex;
        private static int seedIndexAlt;
        /**
         * The table decodeString maps values through. Each call converts it into a fresh array, so
         * this field itself is not modified.
         */
        private static char[] decodeTable;
        /**
         * Passed to a reflective int-to-Integer method whose result becomes the offset that
         * decodeString subtracts from every looked-up character.
         */
        private static int decodeKey;
        /**
         * useReverseB and useReverseA select which input array decodeString reads: encodedBytes,
         * cArr or intArray, in that order of precedence.
         */
        private static boolean useReverseA;
        private static boolean useReverseB;
        /**
         * Column keys are filled once by the schema constructor or copied by copy. The proxy reads
         * them without further checks.
         */
        long compoundKeyColKey;
        long statusColKey;
        long balanceColKey;
        long dueAmountColKey;
        long dueDateColKey;
        long currencyColKey;
        long limitColKey;
        long subscribeDateColKey;
        long takenAmountColKey;

        static {
            encodedLengthB = 87;
            nextFrameSlot = 0;
            currentFrameSlot = 1;
            seedIndex = 0;
            seedIndexAlt = 1;
            // decodeTable, decodeKey and both flags are fixed here, so every decodeString call on
            // this class takes the same route through the method.
            decodeTable = new char[]{};
            decodeKey = -1831845435;
            useReverseA = true;
            useReverseB = true;
        }

        OverdrawBalanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of columns registered below, and it sizes the base class's column
            // map.
            super(9);
            // The object schema is found under INTERNAL_CLASS_NAME, the same name the outer
            // class's getSimpleClassName returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            int i0 = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
            Object[] holder0 = new Object[1];
            // Each column takes two decodeString calls: the first gives the Java field name and
            // the second the internal column name. Both are interned and passed to
            // addColumnDetails, which returns the column key.
            decodeString(new byte[]{}, null, i0, null, holder0);
            String name0 = ((String) holder0[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126;
            Object[] holder1 = new Object[1];
            decodeString(new byte[]{}, null, i1, null, holder1);
            // The column key for the primary key comes first. The order of these assignments
            // matters only for matching each decoded pair of names to the right field.
            this.compoundKeyColKey = this.addColumnDetails(name0, ((String) holder1[0]).intern(), objectSchemaInfo);
            int i2 = 127 - (android.os.Process.myTid() >> 22);
            Object[] holder2 = new Object[1];
            decodeString(new byte[]{}, null, i2, null, holder2);
            String name1 = ((String) holder2[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i3 = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] holder3 = new Object[1];
            decodeString(new byte[]{}, null, i3, null, holder3);
            this.statusColKey = this.addColumnDetails(name1, ((String) holder3[0]).intern(), objectSchemaInfo);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
            Object[] holder4 = new Object[1];
            decodeString(new byte[]{}, null, i4, null, holder4);
            String name2 = ((String) holder4[0]).intern();
            int i5 = 127 - (android.os.Process.myPid() >> 22);
            Object[] holder5 = new Object[1];
            decodeString(new byte[]{}, null, i5, null, holder5);
            this.balanceColKey = this.addColumnDetails(name2, ((String) holder5[0]).intern(), objectSchemaInfo);
            int i6 = 127 - View.combineMeasuredStates(0, 0);
            Object[] holder6 = new Object[1];
            decodeString(new byte[]{}, null, i6, null, holder6);
            String name3 = ((String) holder6[0]).intern();
            int i7 = (android.os.Process.myPid() >> 22) + 127;
            Object[] holder7 = new Object[1];
            decodeString(new byte[]{}, null, i7, null, holder7);
            this.dueAmountColKey = this.addColumnDetails(name3, ((String) holder7[0]).intern(), objectSchemaInfo);
            int i8 = KeyEvent.keyCodeFromString("") + 127;
            Object[] holder8 = new Object[1];
            decodeString(new byte[]{}, null, i8, null, holder8);
            String name4 = ((String) holder8[0]).intern();
            int i9 = 127 - Color.green(0);
            Object[] holder9 = new Object[1];
            decodeString(new byte[]{}, null, i9, null, holder9);
            this.dueDateColKey = this.addColumnDetails(name4, ((String) holder9[0]).intern(), objectSchemaInfo);
            int i10 = View.resolveSizeAndState(0, 0, 0) + 127;
            Object[] holder10 = new Object[1];
            decodeString(new byte[]{}, null, i10, null, holder10);
            String name5 = ((String) holder10[0]).intern();
            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            int i11 = 128 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
            Object[] holder11 = new Object[1];
            decodeString(new byte[]{}, null, i11, null, holder11);
            this.currencyColKey = this.addColumnDetails(name5, ((String) holder11[0]).intern(), objectSchemaInfo);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i12 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
            Object[] holder12 = new Object[1];
            decodeString(new byte[]{}, null, i12, null, holder12);
            String name6 = ((String) holder12[0]).intern();
            int i13 = 127 - TextUtils.getOffsetBefore("", 0);
            Object[] holder13 = new Object[1];
            decodeString(new byte[]{}, null, i13, null, holder13);
            this.limitColKey = this.addColumnDetails(name6, ((String) holder13[0]).intern(), objectSchemaInfo);
            float length = PointF.length(0.0F, 0.0F);
            int i14 = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] holder14 = new Object[1];
            decodeString(new byte[]{}, null, i14, null, holder14);
            String name7 = ((String) holder14[0]).intern();
            int i15 = ExpandableListView.getPackedPositionGroup(0L) + 127;
            Object[] holder15 = new Object[1];
            decodeString(new byte[]{}, null, i15, null, holder15);
            this.subscribeDateColKey = this.addColumnDetails(name7, ((String) holder15[0]).intern(), objectSchemaInfo);
            int i16 = (android.os.Process.myPid() >> 22) + 127;
            Object[] holder16 = new Object[1];
            decodeString(new byte[]{}, null, i16, null, holder16);
            String name8 = ((String) holder16[0]).intern();
            int i17 = Color.blue(0) + 127;
            Object[] holder17 = new Object[1];
            decodeString(new byte[]{}, null, i17, null, holder17);
            this.takenAmountColKey = this.addColumnDetails(name8, ((String) holder17[0]).intern(), objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared column map with the given mutability, and
         * copy(src, this) then copies the nine typed keys.
         */
        OverdrawBalanceRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys. The boolean is passed to the base
         * constructor as its mutability flag.
         */
        @Override
        public final ColumnInfo copy(boolean deepCopy) {
            int i = 2 % 2;
            OverdrawBalanceRealmColumnInfo columnInfo = new OverdrawBalanceRealmColumnInfo(this, deepCopy);
            int r = seedIndex + 29;
            seedIndexAlt = r % 128;
            if (r % 2 == 0) {
                int i2 = 60 / 0;
            }
            return columnInfo;
        }

        /**
         * Both arguments are cast to this class, so passing another ColumnInfo subtype throws
         * ClassCastException. Every one of the nine keys is copied field by field.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            int i = 2 % 2;
            int seed = seedIndex;
            int i2 = seed + 105;
            seedIndexAlt = i2 % 128;
            int i3 = i2 % 2;
            OverdrawBalanceRealmColumnInfo src = (OverdrawBalanceRealmColumnInfo) source;
            OverdrawBalanceRealmColumnInfo dst = (OverdrawBalanceRealmColumnInfo) target;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.statusColKey = src.statusColKey;
            dst.balanceColKey = src.balanceColKey;
            dst.dueAmountColKey = src.dueAmountColKey;
            dst.dueDateColKey = src.dueDateColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.limitColKey = src.limitColKey;
            dst.subscribeDateColKey = src.subscribeDateColKey;
            dst.takenAmountColKey = src.takenAmountColKey;
            int i4 = seed + 25;
            seedIndexAlt = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes a column name through the lookup table and stores it in objects[0].
        private static void decodeString(byte[] encodedBytes, int[] intArray, int key, char[] cArr, Object[] objects) {
            try {
                int i = 2 % 2;
                // The cursor holds length and position. In the first two reading modes the
                // position is advanced by a reflective call, not by the loop itself.
                TableCursor cursor = new TableCursor();
                char[] table = decodeTable;
                Throwable failure;
                invokeFailed: {
                    // Each table character is passed through a reflective int-to-Character method
                    // into a new array, so the static decodeTable keeps its original contents.
                    if (table != null) {
                        int i2 = currentFrameSlot + 103;
                        int slot = nextFrameSlot = i2 % 128;
                        int i3 = i2 % 2;
                        int length = table.length;
                        char[] decodedTable = new char[length];
                        int i4 = slot + 5;
                        currentFrameSlot = i4 % 128;
                        int i5 = i4 % 2;
                        // With an empty table this loop does nothing and the converted table is
                        // empty too.
                        for (int j = 0; j < length; j++) {
                            char c = table[j];
                            char decoded;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(1383774819);
                                if (method == null) {
                                    char c1 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 54638);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class holderClass = (Class) ReflectionCache.loadClass(c1,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1247);
                                    byte b = (byte) 0;
                                    byte b1 = b;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(b, b1, b1, methodName);
                                    method = holderClass.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.methodCache.put(1383774819, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                            decodedTable[j] = decoded;
                        }
                        table = decodedTable;
                    }
                    // The offset is computed once per call and subtracted from every character
                    // produced below.
                    int keyValue = decodeKey;
                    int offset;
                    try {
                        Object[] args = {keyValue};
                        Object method = ReflectionCache.methodCache.get(-1364280498);
                        if (method == null) {
                            char c = (char) (62495 - View.MeasureSpec.getSize(0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(c,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 98,
                                    109590 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1364280498, method);
                        }
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invokeFailed;
                    }
                    // In this mode encodedBytes is read in reverse. Output position i reads
                    // encodedBytes[length - 1 - i], so for length 3, position 0 reads element 2.
                    if (useReverseB) {
                        cursor.length = encodedBytes.length;
                        char[] decodedChars = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int i2 = nextFrameSlot + 113;
                            currentFrameSlot = i2 % 128;
                            if (i2 % 2 == 0) {
                                decodedChars[cursor.position] = (char) (table[encodedBytes[cursor.length - cursor.position] / key]
                                        / offset);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methodCache.get(-1557063294);
                                    if (method == null) {
                                        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        int i3 = 91 - View.resolveSize(0, 0);
                                        float length = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(c, i3,
                                                26209 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break invokeFailed;
                                }
                            } else {
                                // The byte plus key indexes the converted table, and the offset is
                                // then subtracted, so key must bring every byte into the table's
                                // range.
                                decodedChars[cursor.position] = (char) (table[encodedBytes[cursor.length - 1 - cursor.position] + key]
                                        - offset);
                                // The cursor is passed twice to a helper that advances its
                                // position; this loop has no increment of its own.
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                                >> 16), 91 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                26209 - TextUtils.indexOf("", "", 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break invokeFailed;
                                }
                            }
                        }
                        // The decoded characters become the result string before it is handed back
                        // through objects[0].
                        String decodedString = new String(decodedChars);
                        int i2 = currentFrameSlot + 15;
                        nextFrameSlot = i2 % 128;
                        if (i2 % 2 != 0) {
                            throw null;
                        }
                        objects[0] = decodedString;
                        return;
                    }
                    // This mode works the same way over cArr, except that the key is subtracted
                    // from each element before the table lookup.
                    if (useReverseA) {
                        int i2 = nextFrameSlot + 45;
                        currentFrameSlot = i2 % 128;
                        int i3 = i2 % 2;
                        cursor.length = cArr.length;
                        char[] decodedChars = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            // Elements are again read back to front: position i reads cArr[length
                            // - 1 - i].
                            decodedChars[cursor.position] = (char) (table[cArr[cursor.length - 1 - cursor.position] - key]
                                    - offset);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                            >> 8), ExpandableListView.getPackedPositionType(0L) + 91,
                                            View.resolveSize(0, 0) + 26209)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invokeFailed;
                            }
                        }
                        objects[0] = new String(decodedChars);
                        return;
                    }
                    // The intArray mode advances the cursor itself through next instead of through
                    // a reflective call.
                    int next = 0;
                    cursor.length = intArray.length;
                    char[] decodedChars = new char[cursor.length];
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= cursor.length) {
                            break;
                        }
                        // The lookup matches the cArr mode: read in reverse, subtract the key,
                        // index the table, subtract the offset.
                        decodedChars[cursor.position] = (char) (table[intArray[cursor.length - 1 - cursor.position] - key]
                                - offset);
                        next = cursor.position + 1;
                    }
                    objects[0] = new String(decodedChars);
                    return;
                }
                // Failures from the table conversion, the offset call and the cursor calls arrive
                // here, with their cause unwrapped.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a method name from running byte deltas and stores it in objects[0].
        private static void decodeBytes(int a, short b, short c, Object[] objects) {
            // The output length is 1 - 2b, so b must be zero or negative. For example, b = -2
            // gives 5 bytes with the last at index 4.
            int doubled = b * 2;
            // The delta reads begin at data[2a + 4], since here the index is used before it is
            // incremented.
            int index = a * 2 + 4;
            byte[] data = encodedBytesA;
            // The first output byte is 2c + 107, and each later byte adds the next delta without
            // the extra one that decodeNameC adds.
            int value = c * 2 + 107;
            byte[] decodedBytes = new byte[1 - doubled];
            int last = 0 - doubled;
            int pos;
            if (data == null) {
                pos = 0;
                value += last;
                index++;
            } else {
                pos = 0;
            }
            while (true) {
                // The byte is stored before the stop test, so the byte at index last is written
                // before the string is built.
                decodedBytes[pos] = (byte) value;
                if (pos == last) {
                    objects[0] = new String(decodedBytes, 0);
                    return;
                }
                pos++;
                // The delta is added in int and narrowed to a byte on the next store.
                value += data[index];
                index++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same erasure-based rethrow as the outer class's sneakyThrow, kept separate for this
            // nested class's decoders.
            throw (T) thrown;
        }
    }
}
