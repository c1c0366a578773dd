/*
 * Backs Realm-managed AvailableAccountRealm objects: each proxy reads and writes a string primary
 * key, a required string and a list of strings through the Row held in its ProxyState. Static
 * helpers build the expected schema and resolve column keys, import from a JSONObject or a
 * JsonReader stream, copy or update unmanaged objects into a Realm, insert in bulk, and make
 * detached copies. Column and property names are rebuilt at runtime by two decoding routines,
 * cipher and decipher, which call helper methods found by reflection and cached in MethodCache.
 * Callers fill the thread-local BaseRealm.objectContext before they construct a proxy and clear it
 * afterwards, so the new proxy takes its realm, row and column info from that context.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import guard.CipherState;
import guard.MethodCache;
import guard.PairCipherState;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy extends AvailableAccountRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface {

    /**
     * Holds the three column keys for the AvailableAccountRealm table, resolved once from the
     * schema and then copied between instances. The proxy methods read these keys on every field
     * access, so they must match the table the row belongs to.
     */
    static final class AvailableAccountRealmColumnInfo extends ColumnInfo {
        private static int infoStepMarker = 1;
        private static int pairStateA;
        private static int pairStateB = 1;
        private static int infoStepCounter;
        /**
         * The four char keys are used by decipher. firstRoundKey and firstRoundShiftKey feed the
         * step that rewrites the right char of a pair, and secondRoundKey and secondRoundShiftKey
         * feed the step that rewrites the left char.
         */
        private static char secondRoundKey = '\uf79e';
        private static char secondRoundShiftKey = '\u3bbc';
        private static char firstRoundKey = '\u8451';
        private static char firstRoundShiftKey = '\u167a';
        /**
         * Key of the primary-key column; the find-first lookups in copyOrUpdate,
         * createOrUpdateUsingJsonObject and the insert methods search this column.
         */
        long uuidColKey;
        long nameColKey;
        long currenciesColKey;

        /**
         * Registers three columns. For each one, two names are decoded from identical char arrays
         * and passed to addColumnDetails, whose returned column key is stored in the matching
         * field. super(3) sizes the base class for exactly these three columns.
         */
        AvailableAccountRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailableAccountRealm");
            // decipher keeps only the first length chars of its output, so each computed length
            // must not exceed the size of the array decoded next, or building the string fails.
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 5;
            char[] encoded = {'\ucd8c', '\u5477', '\ubf6b', '\u5e4e'};
            Object[] decoded = new Object[1];
            decipher(length, encoded, decoded);
            String javaName = ((String) decoded[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The sign of the timeout, -1, 0 or 1, plus one gives the length. A positive timeout
            // gives 1 + 1 = 2, which is the size of encoded2.
            int length2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
            char[] encoded2 = {'\ubf6b', '\u5e4e'};
            Object[] decoded2 = new Object[1];
            decipher(length2, encoded2, decoded2);
            // addColumnDetails returns the column key in the table for the given names, and that
            // key is what the getters and setters pass to the Row.
            this.uuidColKey = this.addColumnDetails(javaName, ((String) decoded2[0]).intern(), objectSchemaInfo);
            float maxVolume = AudioTrack.getMaxVolume();
            int length3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
            char[] encoded3 = {'\uc8f5', '\ud16e', '\uf622', '\uc437'};
            Object[] decoded3 = new Object[1];
            decipher(length3, encoded3, decoded3);
            String javaName2 = ((String) decoded3[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive uptime in nanoseconds gives 5 - 1 = 4, which is the size of encoded4.
            int length4 = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char[] encoded4 = {'\uc8f5', '\ud16e', '\uf622', '\uc437'};
            Object[] decoded4 = new Object[1];
            decipher(length4, encoded4, decoded4);
            this.nameColKey = this.addColumnDetails(javaName2, ((String) decoded4[0]).intern(), objectSchemaInfo);
            // When no dead-key combination exists, getDeadChar returns 0, which gives 10 - 0 = 10,
            // the size of encoded5.
            int length5 = 10 - KeyEvent.getDeadChar(0, 0);
            char[] encoded5 = {'\u584d', '\u1736', '\u8766', '\ufcbf', '\u9abe', '\u15eb', '\u2b0b', '\u94b2', '\u2574',
                    '\uc869'};
            Object[] decoded5 = new Object[1];
            decipher(length5, encoded5, decoded5);
            String javaName3 = ((String) decoded5[0]).intern();
            // getGidForName returns -1 when no group matches the name, which gives 9 - (-1) = 10,
            // the size of encoded6.
            int length6 = 9 - android.os.Process.getGidForName("");
            char[] encoded6 = {'\u584d', '\u1736', '\u8766', '\ufcbf', '\u9abe', '\u15eb', '\u2b0b', '\u94b2', '\u2574',
                    '\uc869'};
            Object[] decoded6 = new Object[1];
            decipher(length6, encoded6, decoded6);
            this.currenciesColKey = this.addColumnDetails(javaName3, ((String) decoded6[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies its own state, and copy(src, this) then copies
         * the three column keys, so the new instance points at the same columns.
         */
        AvailableAccountRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            AvailableAccountRealmColumnInfo info = new AvailableAccountRealmColumnInfo(this, mutable);
            int step = infoStepMarker + 85;
            infoStepCounter = step % 128;
            int parity = step % 2;
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int step = infoStepMarker + 41;
            infoStepCounter = step % 128;
            if (step % 2 == 0) {
                AvailableAccountRealmColumnInfo src = (AvailableAccountRealmColumnInfo)rawSrc;
                AvailableAccountRealmColumnInfo dst = (AvailableAccountRealmColumnInfo)rawDst;
                dst.uuidColKey = src.uuidColKey;
                dst.nameColKey = src.nameColKey;
                dst.currenciesColKey = src.currenciesColKey;
                return;
            }
            AvailableAccountRealmColumnInfo src = (AvailableAccountRealmColumnInfo)rawSrc;
            AvailableAccountRealmColumnInfo dst = (AvailableAccountRealmColumnInfo)rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.nameColKey = src.nameColKey;
            dst.currenciesColKey = src.currenciesColKey;
            throw null;
        }

        // Decodes pairs of chars over 16 rounds, the mixing steps resolved by reflection
        private static void decipher(int length, char[] encoded, Object[] out) {
            // Each pair of chars goes through 16 rounds. A running sum starts at 58224 and drops
            // by 40503 after each round. In a round, the right char is recomputed by the
            // reflective method "i" from itself, a mix of the left char with the sum and first
            // key, the left char shifted right by 5, and the first shift key. The left char is
            // then recomputed the same way from the new right char with the second keys. After the
            // rounds the pair is written to result.
            try {
                int zero = 2 % 2;
                PairCipherState state = new PairCipherState();
                char[] result = new char[encoded.length];
                state.index = 0;
                char[] pair = new char[2];
                // Pairs are read two at a time, so encoded must have an even length. An odd length
                // makes the read at index + 1 go past the end of the array.
                while (state.index < encoded.length) {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        decode: {
                            if (round < 16) {
                                int step = pairStateB + 75;
                                pairStateA = step % 128;
                                int parity = step % 2;
                                char right = pair[1];
                                char left = pair[0];
                                // Java's + binds tighter than ^, so this computes (left + sum) XOR
                                // ((left << 4) + key). The key is XORed with a long constant and
                                // then cut down to a char.
                                int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xb19a12dd06432ff9L);
                                int shifted = left >>> 5;
                                char shiftKey = firstRoundShiftKey;
                                char decodedRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) shiftKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    // The method is looked up in MethodCache by an integer id. On
                                    // a miss, the class comes from loadClass with three computed
                                    // arguments, its static method "i" taking four ints is
                                    // fetched, and the result is cached so later rounds skip the
                                    // reflection lookup. invoke(null, ...) therefore calls it as a
                                    // static method.
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) (View.combineMeasuredStates(0,
                                                0) + 9624), TextUtils.lastIndexOf("", '0') + 47,
                                                53856 - MotionEvent.axisFromString("")))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    // "i" returns a boxed Character, so the result is cast to
                                    // Character and then unboxed into the char.
                                    decodedRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                pair[1] = decodedRight;
                                char leftAgain = pair[0];
                                int mixed2 = decodedRight + sum
                                        ^ (decodedRight << 4) + (char) (int) (secondRoundKey ^ 0xb19a12dd06432ff9L);
                                int shifted2 = decodedRight >>> 5;
                                char shiftKey2 = secondRoundShiftKey;
                                char decodedLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) shiftKey2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) leftAgain;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        // This is the same cache id and method name as the first
                                        // step. On a miss it is loaded again with arguments
                                        // computed in a different way, and then cached under the
                                        // same id.
                                        char classKey = (char) (9624 - View.getDefaultSize(0, 0));
                                        int nameLength = ExpandableListView.getPackedPositionType(0L) + 46;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) MethodCache.loadClass(classKey, nameLength,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 53857))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    decodedLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                pair[0] = decodedLeft;
                                // The sum is an int and can wrap around without error, so the
                                // subtraction keeps the sum sequence the same on every run.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // When round reaches 16, the finished pair is stored at the current
                            // index.
                            result[state.index] = pair[0];
                            result[state.index + 1] = pair[1];
                            try {
                                // The state object is passed to "h" as both of its arguments.
                                // state.index is changed nowhere else in this method, so the outer
                                // loop moves to the next pair only through this call.
                                Object[] args = {state, state};
                                Object method = MethodCache.methods.get(1063528200);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char classKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                    int nameLength = 71 - MotionEvent.axisFromString("");
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) MethodCache.loadClass(classKey, nameLength,
                                            92719 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("h", Object.class, Object.class);
                                    MethodCache.methods.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int step = pairStateB + 25;
                            pairStateA = step % 128;
                            int parity = step % 2;
                            break;
                        }
                        // Reflection wraps exceptions thrown by the target method. The cause is
                        // rethrown when there is one, so callers see the original exception and
                        // not the wrapper.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first length chars become the string, which drops any trailing chars. A
                // length greater than result.length throws StringIndexOutOfBoundsException.
                String text = new String(result, 0, length);
                int step = pairStateB + 69;
                pairStateA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                out[0] = text;
            } catch (Throwable thrown) {
                // Any throwable, checked ones included, leaves through sneakyThrow without being
                // wrapped, even though decipher declares no exceptions.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The type parameter T is inferred as an unchecked type at the call site, and the cast is
         * erased, so checked exceptions pass through without being declared. The method never
         * returns normally; its return type only lets callers write throw in front of the call.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The internal class name that the Realm schema uses for this model, matching the name passed
     * to the schema builder and to getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AvailableAccountRealm";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int stepMarker = 1;
    /**
     * offsetSalt, lengthSalt and seedSalt are assigned in initCipherKeys and combined with the
     * arguments of cipher to find positions, lengths and the seed.
     */
    private static int offsetSalt;
    /**
     * Table of encoded bytes read by cipher. When it is set, cipher decodes from it instead of
     * from cipherShorts.
     */
    private static byte[] cipherBytes;
    private static int stateA;
    private static int stateB = 1;
    private static int stepCounter;
    private static int lengthSalt;
    private static int seedSalt;
    private static short[] cipherShorts;
    /**
     * Set in realm$injectObjectContext from the thread-local object context; every getter and
     * setter reads column keys from it.
     */
    private AvailableAccountRealmColumnInfo columnInfo;
    private ProxyState<AvailableAccountRealm> proxyState;
    /**
     * Lazily created wrapper around the native string list. Once built it is reused by later calls
     * to realmGet$currencies.
     */
    private RealmList<String> currenciesRealmList;

    static {
        // The order matters: cipher reads the salts and the byte table, so they must be assigned
        // before createExpectedObjectSchemaInfo decodes the property names.
        initCipherKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stepMarker + 59;
        stepCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * The proxy is created only by code that has filled BaseRealm.objectContext first. The body
     * marks construction finished, so setters called after this point write to the Realm directly
     * and no longer take the construction path.
     */
    com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int marker = stepMarker;
        int step = marker + 47;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState != null) {
            marker += 81;
            stepCounter = marker % 128;
            if (marker % 2 != 0) {
                throw null;
            }
            return;
        }
        // The context must already hold the realm and row for this object, as filled by
        // newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject just before they
        // construct a proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AvailableAccountRealmColumnInfo)objectContext.getColumnInfo();
        this.proxyState = new ProxyState<AvailableAccountRealm>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        int zero = 2 % 2;
        int step = stepCounter + 25;
        stepMarker = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
        int stepOut = stepMarker + 125;
        stepCounter = stepOut % 128;
        if (stepOut % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$uuid(String string) {
        int zero = 2 % 2;
        int step = stepCounter + 39;
        stepMarker = step % 128;
        check: {
            if (step % 2 == 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 30 / 0;
                if (!underConstruction) {
                    break check;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break check;
            }
            int stepOut = stepCounter + 121;
            stepMarker = stepOut % 128;
            if (stepOut % 2 == 0) {
                throw null;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        int zero = 2 % 2;
        int step = stepMarker + 109;
        stepCounter = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
        int stepOut = stepMarker + 61;
        stepCounter = stepOut % 128;
        int parityOut = stepOut % 2;
        return string;
    }

    @Override
    public void realmSet$name(String string) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = stepMarker + 73;
            stepCounter = step % 128;
            int parity = step % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            Row row = this.proxyState.getRow$realm();
            if (string == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Writing through the Table with isDefault set to true marks the value as a default,
            // not as an explicit change.
            row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), string, true);
            int stepOut = stepCounter + 59;
            stepMarker = stepOut % 128;
            if (stepOut % 2 == 0) {
                throw null;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (string == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, string);
    }

    @Override
    public RealmList<String> realmGet$currencies() {
        int zero = 2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> currenciesRealmList = this.currenciesRealmList;
        if (currenciesRealmList != null) {
            int marker = stepMarker;
            int step = marker + 35;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            marker += 23;
            stepCounter = marker % 128;
            int parity = marker % 2;
            return currenciesRealmList;
        }
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.currenciesColKey, RealmFieldType.STRING_LIST);
        this.currenciesRealmList = new RealmList<String>(String.class, osList, this.proxyState.getRealm$realm());
        return this.currenciesRealmList;
    }

    @Override
    public void realmSet$currencies(RealmList<String> realmList) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = stepMarker + 17;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) return;
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            // The five values below are the arguments for cipher. The decoded name is then looked
            // up in the excluded-field list.
            short shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int seed = -1042369868 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int offset = Gravity.getAbsoluteGravity(0, 0) + 641658291;
            int length = -103 - TextUtils.indexOf("", '0', 0);
            byte mask = (byte) (-48 - TextUtils.indexOf("", '0'));
            Object[] decoded = new Object[1];
            cipher(shift, seed, offset, length, mask, decoded);
            if (excludeFields.contains(((String) decoded[0]).intern())) return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.currenciesColKey, RealmFieldType.STRING_LIST);
        // The list is cleared before the null check, so passing null empties the stored list and
        // does not leave it unchanged.
        osList.removeAll();
        if (realmList == null) return;
        // The elements are appended one by one, so the stored order matches the iteration order of
        // the argument.
        Iterator<String> iterator = realmList.iterator();
        int step = stepMarker + 25;
        stepCounter = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            int stepLoop = stepCounter + 101;
            stepMarker = stepLoop % 128;
            String string;
            if (stepLoop % 2 == 0) {
                string = iterator.next();
                int trap = 3 / 0;
                if (string == null) {
                    osList.addNull();
                    continue;
                }
            } else {
                string = iterator.next();
                if (string == null) {
                    osList.addNull();
                    continue;
                }
            }
            osList.addString(string);
        }
    }

    // Decodes an obfuscated string into out[0]; parts of the arithmetic are resolved by reflection
    private static void cipher(short shift, int seed, int offset, int encodedLength, byte mask, Object[] out) {
        // Works in stages. First, the reflective method "B" turns encodedLength and lengthSalt
        // into a length. A result of -1 means the length must be read from a table: cipherBytes is
        // decoded byte by byte through "A", and "B" then maps offset and offsetSalt to a position.
        // Next, a start index is chosen and "C" produces the first char. Finally, each later char
        // is the previous char plus a masked table value, with the index walking backwards.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int currentLengthSalt = lengthSalt;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentLengthSalt;
                    args[0] = encodedLength;
                    Object method = MethodCache.methods.get(-2112946726);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 58720), TextUtils.lastIndexOf("", '0', 0, 0) + 78,
                                14132 - View.MeasureSpec.getSize(0))).getMethod("B", int.class, int.class);
                        MethodCache.methods.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromBytes;
                // -1 is the only value that switches to reading the length from a table; any other
                // value from "B" is used as the length directly.
                if (length == -1) {
                    int step = stateB + 79;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        int trap = 5 % 4;
                    }
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    int step = stateB + 1;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The decoded copy replaces only the local variable; the cipherBytes field
                    // keeps its encoded contents.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                // Calls the cached static method "A" once per byte. Any failure
                                // leaves through the shared failure path at the end of the decode
                                // block.
                                Object method = MethodCache.methods.get(-63910087);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                            + 37728), 61 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            71765 - TextUtils.indexOf("", '0'))).getMethod("A", int.class);
                                    MethodCache.methods.put(-63910087, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedBytes[index] = decodedByte;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        int stepBytes = stateB + 41;
                        stateA = stepBytes % 128;
                        int parity = stepBytes % 2;
                        byte[] source = cipherBytes;
                        int currentOffsetSalt = offsetSalt;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = currentOffsetSalt;
                            args[0] = offset;
                            Object method = MethodCache.methods.get(-2112946726);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) MethodCache.loadClass((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58719),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 77,
                                        14132 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("B", int.class, int.class);
                                MethodCache.methods.put(-2112946726, method);
                            }
                            // "B" is the same cached method used for the length; here it turns
                            // offset and offsetSalt into an index into the table.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The table entry and lengthSalt are each XOR-masked with a long constant
                        // and added, and the sum is cut down to a byte. The length therefore lies
                        // between -128 and 127, and a result of zero or below produces an empty
                        // string.
                        length = (byte) ((byte) (int) (source[position] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthSalt ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[offset
                                + (int) (offsetSalt ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthSalt ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or below skips all decoding, so out[0] becomes the empty
                // string.
                if (length > 0) {
                    int counter = stateA;
                    int step = counter + 95;
                    stateB = step % 128;
                    int start;
                    int adjust;
                    // The start index depends on offset, length and offsetSalt. When the length
                    // came from a table, the start index is increased by one.
                    pick: {
                        if (step % 2 == 0) {
                            start = (offset + length) % 4 + (int) (offsetSalt | 0x49ce085ffa4b28f3L);
                            if ((fromBytes ^ 1) != 0) {
                                adjust = 0;
                                break pick;
                            }
                        } else {
                            start = offset + length - 2 + (int) (offsetSalt ^ 0x49ce085ffa4b28f3L);
                            if (fromBytes == 0) {
                                adjust = 0;
                                break pick;
                            }
                        }
                        counter += 47;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        adjust = 1;
                    }
                    // This is the index of the first table entry that the loop below will read.
                    state.index = start + adjust;
                    int currentSeedSalt = seedSalt;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = currentSeedSalt;
                        args[1] = seed;
                        args[0] = state;
                        // "C" receives the state, seed, seedSalt and the builder, and returns the
                        // builder. The state is new, and state.current is read right after this
                        // call, so its first value must come from this call.
                        Object method = MethodCache.methods.get(1541101638);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) MethodCache.loadClass(classKey,
                                    57 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    -16713827 - Color.rgb(0, 0, 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            MethodCache.methods.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This decodes a fresh copy of cipherBytes with a plain XOR mask, and its only
                    // use here is the null check that picks the byte table over cipherShorts.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int stepBytes = stateA + 107;
                        stateB = stepBytes % 128;
                        int parity = stepBytes % 2;
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int stepLoop = stateB + 79;
                            stateA = stepLoop % 128;
                            int parityLoop = stepLoop % 2;
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decodedBytes;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Produces chars 2 through length, reading the table downwards from
                    // state.index. Each char is the previous char plus ((value + shift) cut down
                    // to the table's width, XOR mask). For example, with previous 'a' (97), value
                    // 3, shift 0 and mask 0, the next char is 97 + 3 = 100, which is 'd'.
                    while (state.count < length) {
                        if (useBytes != 1) {
                            short value = (short) (int) (cipherShorts[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        } else {
                            int stepLoop = stateA + 35;
                            stateB = stepLoop % 128;
                            int parityLoop = stepLoop % 2;
                            byte value = (byte) (int) (cipherBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        }
                        // Every new char becomes the base for the next one, so one wrong entry
                        // changes all the chars after it.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Unwraps the reflective wrapper so that the original exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown) {
            // Checked exceptions are rethrown without being declared, through rethrowUnchecked.
            throw com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds the schema Realm expects for this class: three persisted properties and no computed
     * ones. The public and internal names are decoded at runtime by cipher, and the count of three
     * passed to the builder matches the three add calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvailableAccountRealm", false, 3, 0);
        short shift = (short) TextUtils.indexOf("", "", 0, 0);
        int seed = -1042369850 - View.combineMeasuredStates(0, 0);
        int offset = 641658281 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length = -102 - TextUtils.getOffsetBefore("", 0);
        byte mask = (byte) (-9 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] decoded = new Object[1];
        cipher(shift, seed, offset, length, mask, decoded);
        String publicName = ((String) decoded[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short shift2 = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int seed2 = -1042369862 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset2 = 641658284 - android.os.Process.getGidForName("");
        int length2 = -102 - TextUtils.getCapsMode("", 0, 0);
        byte mask2 = (byte) (-109 - TextUtils.indexOf("", ""));
        Object[] decoded2 = new Object[1];
        cipher(shift2, seed2, offset2, length2, mask2, decoded2);
        // The flags are primaryKey = true, indexed = false and required = true, so this property
        // is the required string primary key.
        builder.addPersistedProperty(publicName, ((String) decoded2[0]).intern(), RealmFieldType.STRING, true, false, true);
        short shift3 = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int seed3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1042369858;
        int offset3 = 641658287 - ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length3 = -101 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte mask3 = (byte) (35 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        Object[] decoded3 = new Object[1];
        cipher(shift3, seed3, offset3, length3, mask3, decoded3);
        // A required string that is not a primary key and not indexed.
        builder.addPersistedProperty("", ((String) decoded3[0]).intern(), RealmFieldType.STRING, false, false, true);
        short shift4 = (short) TextUtils.indexOf("", "");
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int seed4 = -1042369869 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int offset4 = 641658291 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length4 = -101 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        byte mask4 = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 46);
        Object[] decoded4 = new Object[1];
        cipher(shift4, seed4, offset4, length4, mask4, decoded4);
        // A list of strings whose elements are not required, so null elements are allowed; these
        // are stored with addNull elsewhere in this class.
        builder.addPersistedValueListProperty("", ((String) decoded4[0]).intern(), RealmFieldType.STRING_LIST, false);
        OsObjectSchemaInfo info = builder.build();
        int step = stepMarker + 9;
        stepCounter = step % 128;
        int parity = step % 2;
        return info;
    }

    /**
     * Returns the schema built once in the static initializer, with no new work per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int step = stepCounter + 55;
        int marker = stepMarker = step % 128;
        int parity = step % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int stepOut = marker + 113;
        stepCounter = stepOut % 128;
        if (stepOut % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return osObjectSchemaInfo;
    }

    /**
     * Resolves the three column keys against the schema info passed in, through the schema-based
     * constructor.
     */
    public static AvailableAccountRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        AvailableAccountRealmColumnInfo availableAccountRealmColumnInfo = new AvailableAccountRealmColumnInfo(schemaInfo);
        int step = stepMarker + 95;
        stepCounter = step % 128;
        int parity = step % 2;
        return availableAccountRealmColumnInfo;
    }

    /**
     * Returns the same internal class name that ClassNameHelper.INTERNAL_CLASS_NAME holds.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int marker = stepMarker;
        int step = marker + 37;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 6 / 0;
        }
        marker += 101;
        stepCounter = marker % 128;
        if (marker % 2 != 0) {
            throw null;
        }
        return "AvailableAccountRealm";
    }

    /**
     * When update is true and the JSON's primary key matches an existing row, that row is wrapped
     * and changed in place. Otherwise a new object is created with the JSON's primary key, which
     * is null when the JSON value is null. The name is then set when present, and the string list
     * is filled from the JSON through ProxyUtils.
     */
    public static AvailableAccountRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        int zero = 2 % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short shift = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        int seed = -1042369850 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = 641658281 - View.combineMeasuredStates(0, 0);
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 102;
        byte mask = (byte) (TextUtils.getTrimmedLength("") - 9);
        Object[] decoded = new Object[1];
        cipher(shift, seed, offset, length, mask, decoded);
        // The decoded name is the JSON key used to look up the primary key, both for the update
        // search and for the check that the key is present.
        String primaryKeyField = ((String) decoded[0]).intern();
        // Holds at most one excluded field name, the one added below when the JSON carries the
        // list field.
        List<String> excludeFields = new ArrayList<String>(1);
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy proxy;
        if (update) {
            int step = stepCounter + 1;
            stepMarker = step % 128;
            int parity = step % 2;
            Table table = realm.getTable(AvailableAccountRealm.class);
            long pkColumnKey = ((AvailableAccountRealmColumnInfo)realm.getSchema().getColumnInfo(AvailableAccountRealm.class)).uuidColKey;
            long objKey;
            // A JSON null primary key never matches a row here, so with update set it still leads
            // to creating a new object.
            if (!json.isNull(primaryKeyField)) {
                int stepFind = stepCounter + 69;
                stepMarker = stepFind % 128;
                if (stepFind % 2 == 0) {
                    table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
                    throw null;
                }
                objKey = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
            } else {
                objKey = -1L;
            }
            if (objKey != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled only for this construction and is cleared in finally, so
                // an exception from the constructor does not leave it set on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(AvailableAccountRealm.class), false,
                            Collections.<String>emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }
        if (proxy == null) {
            short shift2 = (short) Drawable.resolveOpacity(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int seed2 = -1042369868 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int offset2 = 641658291 - View.combineMeasuredStates(0, 0);
            int length2 = -103 - TextUtils.indexOf("", '0', 0, 0);
            byte mask2 = (byte) (-47 - Color.blue(0));
            Object[] decoded2 = new Object[1];
            cipher(shift2, seed2, offset2, length2, mask2, decoded2);
            // When the JSON carries this key, the decoded name goes into excludeFields, which
            // realmSet$currencies checks during construction before it writes defaults.
            if (json.has(((String) decoded2[0]).intern())) {
                short shift3 = (short) TextUtils.getOffsetBefore("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int seed3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1042369869;
                int offset3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 641658291;
                int length3 = android.os.Process.getGidForName("") - 101;
                byte mask3 = (byte) (TextUtils.getCapsMode("", 0, 0) - 47);
                Object[] decoded3 = new Object[1];
                cipher(shift3, seed3, offset3, length3, mask3, decoded3);
                excludeFields.add(((String) decoded3[0]).intern());
            }
            // The primary key must be present as a key, even if its value is null; otherwise the
            // import fails before any object is created.
            if (!json.has(primaryKeyField)) throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            if (json.isNull(primaryKeyField)) {
                proxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy)realm.createObjectInternal(AvailableAccountRealm.class, null, true, excludeFields);
            } else {
                proxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy)realm.createObjectInternal(AvailableAccountRealm.class, json.getString(primaryKeyField), true, excludeFields);
            }
        }
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) proxy;
        short shift4 = (short) (android.os.Process.getGidForName("") + 1);
        int seed4 = -1042369857 - (android.os.Process.myPid() >> 22);
        int offset4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 641658287;
        int length4 = View.MeasureSpec.makeMeasureSpec(0, 0) - 102;
        byte mask4 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34);
        Object[] decoded4 = new Object[1];
        cipher(shift4, seed4, offset4, length4, mask4, decoded4);
        // The name is written only when the JSON has the key, so a missing key leaves the value
        // the object already has or was created with.
        if (json.has(((String) decoded4[0]).intern())) {
            int step = stepMarker + 51;
            stepCounter = step % 128;
            int parity = step % 2;
            short shift5 = (short) (android.os.Process.myTid() >> 22);
            int seed5 = -1042369857 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int offset5 = TextUtils.indexOf("", "", 0, 0) + 641658287;
            int length5 = View.MeasureSpec.getMode(0) - 102;
            byte mask5 = (byte) (View.getDefaultSize(0, 0) + 34);
            Object[] decoded5 = new Object[1];
            cipher(shift5, seed5, offset5, length5, mask5, decoded5);
            // An explicit JSON null for this key calls realmSet$name(null), which throws
            // IllegalArgumentException because the name is non-nullable.
            if (json.isNull(((String) decoded5[0]).intern())) {
                int stepNull = stepCounter + 123;
                stepMarker = stepNull % 128;
                if (stepNull % 2 == 0) {
                    objProxy.realmSet$name(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$name(null);
            } else {
                short shift6 = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                int seed6 = TextUtils.indexOf("", "", 0, 0) - 1042369857;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset6 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 641658287;
                int length6 = -102 - (ViewConfiguration.getScrollBarSize() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                byte mask6 = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33);
                Object[] decoded6 = new Object[1];
                cipher(shift6, seed6, offset6, length6, mask6, decoded6);
                objProxy.realmSet$name(json.getString(((String) decoded6[0]).intern()));
            }
        }
        // The managed list is fetched first, and ProxyUtils then fills it from the JSON value
        // under the decoded key, using the same update flag.
        RealmList<String> currencies = objProxy.realmGet$currencies();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short shift7 = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int seed7 = Color.argb(0, 0, 0, 0) - 1042369868;
        int offset7 = 641658291 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length7 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 101;
        byte mask7 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 47);
        Object[] decoded7 = new Object[1];
        cipher(shift7, seed7, offset7, length7, mask7, decoded7);
        ProxyUtils.setRealmListWithJsonObject(realm, currencies, json, ((String) decoded7[0]).intern(), update);
        return proxy;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged AvailableAccountRealm, matching
     * each key against decoded field names. Keys that match nothing are skipped. After endObject
     * the primary key must have been seen, and the object is then saved with copyToRealmOrUpdate,
     * which replaces any row with the same key.
     */
    public static AvailableAccountRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        AvailableAccountRealm obj = new AvailableAccountRealm();
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            int step = stepCounter + 115;
            stepMarker = step % 128;
            int parity = step % 2;
            String name = reader.nextName();
            short shift = (short) TextUtils.indexOf("", "");
            int seed = Drawable.resolveOpacity(0, 0) - 1042369850;
            int offset = Color.red(0) + 641658281;
            int length = -103 - TextUtils.indexOf("", '0', 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte mask = (byte) (-8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            cipher(shift, seed, offset, length, mask, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                int stepField = stepCounter + 33;
                stepMarker = stepField % 128;
                int parityField = stepField % 2;
                // A JSON null must still be consumed with skipValue, or the reader would not move
                // past it before the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    int stepValue = stepCounter + 1;
                    stepMarker = stepValue % 128;
                    int parityValue = stepValue % 2;
                    objProxy.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set even when the value was null, so the later check tests only that the key
                // appeared.
                jsonHasPrimaryKey = true;
                continue;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short shift2 = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int seed2 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1042369857;
            int offset2 = Color.green(0) + 641658287;
            long uptimeMillis = SystemClock.uptimeMillis();
            int length2 = -101 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            byte mask2 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 35);
            Object[] decoded2 = new Object[1];
            cipher(shift2, seed2, offset2, length2, mask2, decoded2);
            if (name.equals(((String) decoded2[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int stepValue = stepCounter + 71;
                    stepMarker = stepValue % 128;
                    if (stepValue % 2 == 0) {
                        objProxy.realmSet$name(reader.nextString());
                        int trap = 7 / 0;
                        continue;
                    }
                    objProxy.realmSet$name(reader.nextString());
                    continue;
                }
                reader.skipValue();
                // A JSON null for this key passes null to realmSet$name.
                objProxy.realmSet$name(null);
                continue;
            }
            short shift3 = (short) ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int seed3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1042369869;
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            int offset3 = 641658292 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
            int length3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 102;
            byte mask3 = (byte) (-48 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] decoded3 = new Object[1];
            cipher(shift3, seed3, offset3, length3, mask3, decoded3);
            if (name.equals(((String) decoded3[0]).intern())) {
                // The whole JSON array is read by ProxyUtils into a list, which then replaces the
                // object's list.
                objProxy.realmSet$currencies(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            // Skips the value of any key that matched none of the three names, so the reader stays
            // aligned on the next key.
            reader.skipValue();
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        int stepOut = stepMarker + 103;
        stepCounter = stepOut % 128;
        int parityOut = stepOut % 2;
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, row and column
     * info, the proxy is constructed from it, and the context is cleared again.
     */
    static com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AvailableAccountRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy();
        realmObjectContext.clear();
        int step = stepCounter + 123;
        stepMarker = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Returns the object itself when it is a live proxy of a Realm at the same path, and rejects
     * proxies from a Realm on another thread. It then returns any cached copy. With update set, it
     * looks for a row with the same uuid: a match is updated in place, and any other case is
     * copied into a new row.
     */
    public static AvailableAccountRealm copyOrUpdate(Realm realm, AvailableAccountRealmColumnInfo columnInfo, AvailableAccountRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean canUpdate = false;
        check: {
            if (isProxy) {
                int step = stepCounter + 55;
                stepMarker = step % 128;
                if (step % 2 == 0) {
                    boolean frozen = RealmObject.isFrozen(object);
                    int trap = 7 / 0;
                    if (frozen) {
                        break check;
                    }
                } else if (RealmObject.isFrozen(object)) {
                    break check;
                }
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // A proxy owned by a Realm on another thread cannot be read here, so the copy
                    // is refused with IllegalArgumentException.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    int stepThread = stepMarker + 43;
                    stepCounter = stepThread % 128;
                    int parity = stepThread % 2;
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        int stepPath = stepMarker + 97;
                        stepCounter = stepPath % 128;
                        if (stepPath % 2 != 0) {
                            int trap = 81 / 0;
                        }
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies, so an object reached more than
        // once within one operation is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AvailableAccountRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(AvailableAccountRealm.class);
            // The lookup uses the uuid read from the source object, and a result of -1 means no
            // row has it.
            long objKey = table.findFirstString(columnInfo.uuidColKey,
                    ((com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) object).realmGet$uuid());
            if (objKey == -1L) {
                int step = stepCounter + 67;
                stepMarker = step % 128;
                int parity = step % 2;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
                // canUpdate becomes true only when update was requested and a row with the same
                // key was found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Update writes into the found row, and copy creates a new row with the update flag passed
        // on.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached proxy when there is one. Otherwise it collects all three column values
     * from the source into an OsObjectBuilder, creates the row, wraps it in a new proxy and caches
     * that proxy under the source object.
     */
    public static AvailableAccountRealm copy(Realm realm, AvailableAccountRealmColumnInfo columnInfo, AvailableAccountRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int step = stepCounter + 71;
        stepMarker = step % 128;
        RealmObjectProxy cachedRealmObject;
        int stepCached;
        if (step % 2 == 0) {
            cachedRealmObject = cache.get(newObject);
            int trap = 74 / 0;
            if (cachedRealmObject != null) {
                stepCached = stepCounter + 99;
                stepMarker = stepCached % 128;
                int parity = stepCached % 2;
                return (AvailableAccountRealm) cachedRealmObject;
            }
        } else {
            cachedRealmObject = cache.get(newObject);
            if (cachedRealmObject != null) {
                stepCached = stepCounter + 99;
                stepMarker = stepCached % 128;
                int parity = stepCached % 2;
                return (AvailableAccountRealm) cachedRealmObject;
            }
        }
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AvailableAccountRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        // The string list is passed as a whole to the builder, so it is written in the same step
        // that creates the row.
        builder.addStringList(columnInfo.currenciesColKey, unmanagedSource.realmGet$currencies());
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // The source is cached only after the row exists, so an exception during creation leaves
        // no cache entry behind.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the row key right away for a live proxy of a Realm at the same path. Otherwise it
     * creates a row for the uuid, which throws when a row with that key already exists. It then
     * sets the name only when it is non-null and appends the list elements, recording the new key
     * in the cache.
     */
    public static long insert(Realm realm, AvailableAccountRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int step = stepCounter + 103;
            stepMarker = step % 128;
            if (step % 2 == 0) {
                RealmObject.isFrozen(object);
                ((Object) null).hashCode();
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                int stepFrozen = stepMarker + 105;
                stepCounter = stepFrozen % 128;
                int parity = stepFrozen % 2;
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AvailableAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAccountRealmColumnInfo columnInfo = (AvailableAccountRealmColumnInfo)realm.getSchema().getColumnInfo(AvailableAccountRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uuid();
        long objKey;
        // A null uuid skips the search and goes straight to row creation, with null as the key
        // value.
        if (primaryKeyValue != null) {
            int stepFind = stepCounter + 53;
            stepMarker = stepFind % 128;
            int parityFind = stepFind % 2;
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int stepCreate = stepMarker + 69;
            stepCounter = stepCreate % 128;
            if (stepCreate % 2 != 0) {
                OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A matching row means the key is already taken, so plain insert fails here and does
            // not overwrite.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records each written object's row key, so the batch version can skip objects
        // it has already handled.
        cache.put(object, objKey);
        String nameValue = objProxy.realmGet$name();
        if (nameValue != null) {
            int stepName = stepMarker + 121;
            stepCounter = stepName % 128;
            long nameColKey;
            boolean isDefault;
            if (stepName % 2 != 0) {
                nameColKey = columnInfo.nameColKey;
                isDefault = true;
            } else {
                nameColKey = columnInfo.nameColKey;
                isDefault = false;
            }
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, isDefault);
        }
        AbstractCollection<String> currenciesList = objProxy.realmGet$currencies();
        if (currenciesList != null) {
            // The row was just created, so its list is empty and the elements can be appended
            // without clearing first.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
            Iterator<String> iterator = currenciesList.iterator();
            while (iterator.hasNext()) {
                int stepLoop = stepMarker + 115;
                stepCounter = stepLoop % 128;
                int parityLoop = stepLoop % 2;
                String item = iterator.next();
                if (item == null) {
                    osList.addNull();
                    continue;
                }
                osList.addString(item);
            }
            return objKey;
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for all
     * objects. Objects already in the cache are skipped, and a live proxy of a Realm at the same
     * path is only recorded with its existing key. Every other object goes through the same
     * create, duplicate-check and fill steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(AvailableAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAccountRealmColumnInfo columnInfo = (AvailableAccountRealmColumnInfo)realm.getSchema().getColumnInfo(AvailableAccountRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            AvailableAccountRealm object = (AvailableAccountRealm) objects.next();
            if (!cache.containsKey(object)) {
                int step = stepMarker + 53;
                stepCounter = step % 128;
                check: {
                    if (step % 2 != 0) {
                        boolean isProxy = object instanceof RealmObjectProxy;
                        int trap = 95 / 0;
                        if (!isProxy) {
                            break check;
                        }
                    } else if (!(object instanceof RealmObjectProxy)) {
                        break check;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                            int stepPath = stepMarker + 99;
                            stepCounter = stepPath % 128;
                            int parity = stepPath % 2;
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                // Objects already stored in this Realm are recorded under their
                                // existing key and are not copied again.
                                cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$uuid();
                long objKey;
                if (primaryKeyValue != null) {
                    int stepFind = stepCounter + 53;
                    stepMarker = stepFind % 128;
                    int parityFind = stepFind % 2;
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single-object insert, an existing row with the same uuid makes the
                    // insert fail.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String nameValue = objProxy.realmGet$name();
                if (nameValue != null) {
                    int stepName = stepCounter + 7;
                    stepMarker = stepName % 128;
                    int parityName = stepName % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
                }
                AbstractCollection<String> currenciesList = objProxy.realmGet$currencies();
                if (currenciesList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
                    Iterator<String> iterator = currenciesList.iterator();
                    while (iterator.hasNext()) {
                        int stepLoop = stepCounter + 97;
                        stepMarker = stepLoop % 128;
                        int parityLoop = stepLoop % 2;
                        String item = iterator.next();
                        if (item == null) {
                            int stepNull = stepMarker + 75;
                            stepCounter = stepNull % 128;
                            int parityNull = stepNull % 2;
                            osList.addNull();
                            continue;
                        }
                        osList.addString(item);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching uuid is reused instead of being rejected. The name is
     * always written, as null when the source has none, and the list is cleared before it is
     * refilled. The row therefore ends up holding exactly the source's values.
     */
    public static long insertOrUpdate(Realm realm, AvailableAccountRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int step = stepCounter + 105;
            stepMarker = step % 128;
            int parity = step % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int stepPath = stepMarker + 67;
                    stepCounter = stepPath % 128;
                    int parityPath = stepPath % 2;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(AvailableAccountRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableAccountRealmColumnInfo columnInfo = (AvailableAccountRealmColumnInfo)realm.getSchema().getColumnInfo(AvailableAccountRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uuid();
        long objKey;
        if (primaryKeyValue != null) {
            int stepFind = stepCounter + 75;
            stepMarker = stepFind % 128;
            int parityFind = stepFind % 2;
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            int stepFound = stepMarker + 85;
            stepCounter = stepFound % 128;
            int parityFound = stepFound % 2;
        } else {
            objKey = -1L;
        }
        // A row is created only when no row has this uuid; otherwise the found row is overwritten.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String nameValue = objProxy.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
            int stepName = stepMarker + 73;
            stepCounter = stepName % 128;
            int parityName = stepName % 2;
        } else {
            // Writing null explicitly means a value left from an earlier write is not kept when
            // the source has no name.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
        // The reused row may already hold elements, so the list is cleared to replace them and not
        // add to them.
        osList.removeAll();
        AbstractCollection<String> currenciesList = objProxy.realmGet$currencies();
        if (currenciesList != null) {
            for (String item : currenciesList) {
                if (item == null) {
                    osList.addNull();
                    continue;
                }
                osList.addString(item);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column lookups done once before the loop.
     * Objects already in the cache are skipped, and live proxies of a Realm at the same path are
     * recorded with their own key. Every other object gets its row found or created, its name
     * written or set to null, and its list replaced.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int step = stepMarker + 93;
        stepCounter = step % 128;
        Table table;
        AvailableAccountRealmColumnInfo columnInfo;
        long tableNativePtr;
        long pkColumnKey;
        if (step % 2 != 0) {
            table = realm.getTable(AvailableAccountRealm.class);
            tableNativePtr = table.getNativePtr();
            columnInfo = (AvailableAccountRealmColumnInfo)realm.getSchema().getColumnInfo(AvailableAccountRealm.class);
            pkColumnKey = columnInfo.uuidColKey;
            int trap = 96 / 0;
        } else {
            table = realm.getTable(AvailableAccountRealm.class);
            tableNativePtr = table.getNativePtr();
            columnInfo = (AvailableAccountRealmColumnInfo)realm.getSchema().getColumnInfo(AvailableAccountRealm.class);
            pkColumnKey = columnInfo.uuidColKey;
        }
        while (objects.hasNext()) {
            AvailableAccountRealm object = (AvailableAccountRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        int stepCached = stepCounter + 43;
                        stepMarker = stepCached % 128;
                        int parityCached = stepCached % 2;
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$uuid();
                long objKey;
                if (primaryKeyValue != null) {
                    int stepFind = stepMarker + 37;
                    stepCounter = stepFind % 128;
                    if (stepFind % 2 != 0) {
                        Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                // No row with this uuid exists, so one is created, and the rest of the loop fills
                // it.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String nameValue = objProxy.realmGet$name();
                if (nameValue != null) {
                    int stepName = stepMarker + 113;
                    stepCounter = stepName % 128;
                    long nameColKey;
                    if (stepName % 2 != 0) {
                        nameColKey = columnInfo.nameColKey;
                    } else {
                        nameColKey = columnInfo.nameColKey;
                    }
                    Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                // As in the single-object form, the list is cleared before refilling so that it
                // matches the source exactly.
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.currenciesColKey);
                osList.removeAll();
                AbstractCollection<String> currenciesList = objProxy.realmGet$currencies();
                if (currenciesList != null) {
                    Iterator<String> iterator = currenciesList.iterator();
                    while (iterator.hasNext()) {
                        int stepLoop = stepCounter + 23;
                        stepMarker = stepLoop % 128;
                        String item;
                        if (stepLoop % 2 == 0) {
                            item = iterator.next();
                            int trap = 0 / 0;
                            if (item == null) {
                                osList.addNull();
                                continue;
                            }
                        } else {
                            item = iterator.next();
                            if (item == null) {
                                osList.addNull();
                                continue;
                            }
                        }
                        osList.addString(item);
                    }
                }
            }
        }
    }

    /**
     * Returns null when the object is null or minDepth is greater than maxDepth. The cache maps
     * each managed object to an unmanaged copy and the depth it was made at. A cached copy is
     * reused when it was made at the same or a lower depth. Otherwise its fields are refilled and
     * its recorded depth is lowered. For example, a copy cached at depth 2 and requested again at
     * depth 1 gives 1 >= 2, which is false, so it is refilled and recorded at depth 1.
     */
    public static AvailableAccountRealm createDetachedCopy(AvailableAccountRealm realmObject, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        if (minDepth <= maxDepth) {
            int step = stepMarker + 105;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                AvailableAccountRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new AvailableAccountRealm();
                    // The copy is cached before its fields are filled, so a repeated request for
                    // the same object during this call finds the same copy.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(minDepth, unmanagedObject));
                } else {
                    if (minDepth >= cachedObject.minDepth) {
                        return (AvailableAccountRealm) cachedObject.object;
                    }
                    unmanagedObject = (AvailableAccountRealm) cachedObject.object;
                    cachedObject.minDepth = minDepth;
                }
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
                unmanagedCopy.realmSet$name(realmSource.realmGet$name());
                // A new unmanaged RealmList is created, and the managed elements are added to it,
                // so the detached copy no longer reads from the Realm.
                unmanagedCopy.realmSet$currencies(new RealmList<String>());
                unmanagedCopy.realmGet$currencies().addAll(realmSource.realmGet$currencies());
                int stepOut = stepMarker + 1;
                stepCounter = stepOut % 128;
                if (stepOut % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return unmanagedObject;
            }
        }
        int stepNull = stepCounter + 115;
        stepMarker = stepNull % 128;
        if (stepNull % 2 == 0) {
            int trap = 75 / 0;
        }
        return null;
    }

    /**
     * Writes the uuid, name and list from newObject into the existing row through an
     * OsObjectBuilder, which replaces the row's values, and then returns the managed object that
     * was passed in.
     */
    static AvailableAccountRealm update(Realm realm, AvailableAccountRealmColumnInfo columnInfo, AvailableAccountRealm realmObject, AvailableAccountRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AvailableAccountRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addStringList(columnInfo.currenciesColKey, realmObjectSource.realmGet$currencies());
        // updateExistingTopLevelObject writes into the row matching the builder's primary-key
        // value, which is the same uuid that copyOrUpdate used to find realmObject.
        builder.updateExistingTopLevelObject();
        int step = stepMarker + 35;
        stepCounter = step % 128;
        int parity = step % 2;
        return realmObject;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int step = stepMarker + 7;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            RealmObject.isValid(this);
            ((Object) null).hashCode();
            throw null;
        }
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        String text = new StringBuilder("AvailableAccountRealm = proxy[{uuid:").append(realmGet$uuid()).append("},{name:")
                .append(realmGet$name()).append("},{currencies:RealmList<String>[").append(realmGet$currencies().size())
                .append("]}]").toString();
        int stepOut = stepMarker + 109;
        stepCounter = stepOut % 128;
        int parityOut = stepOut % 2;
        return text;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int step = stepCounter + 81;
        stepMarker = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int pathHash;
        if (realmName != null) {
            int step = stepMarker + 43;
            stepCounter = step % 128;
            int parity = step % 2;
            pathHash = realmName.hashCode();
        } else {
            pathHash = 0;
        }
        if (tableName != null) {
            tableHash = tableName.hashCode();
            int step = stepMarker + 103;
            stepCounter = step % 128;
            int parity = step % 2;
        }
        pathHash += 527;
        // The high 32 bits of the key are XORed into the low 32 bits, so keys that differ only in
        // their high bits still give different hashes.
        return (pathHash * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public boolean equals(Object object) {
        int zero = 2 % 2;
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            int step = stepCounter + 89;
            stepMarker = step % 128;
            if (step % 2 != 0) {
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy) object;
                BaseRealm baseRealm = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = baseRealm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        int stepPath = stepMarker + 93;
                        stepCounter = stepPath % 128;
                        int parityPath = stepPath % 2;
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
                    int stepFrozen = stepCounter + 43;
                    stepMarker = stepFrozen % 128;
                    int parityFrozen = stepFrozen % 2;
                    return false;
                }
                // Proxies of the same row taken at different Realm versions are not equal, so this
                // check comes before the table and key comparison.
                if (baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    String tableName = this.proxyState.getRow$realm().getTable().getName();
                    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                    if (tableName != null) {
                        int stepName = stepCounter + 77;
                        stepMarker = stepName % 128;
                        int parityName = stepName % 2;
                        if (!tableName.equals(otherTableName)) {
                            return false;
                        }
                    } else if (otherTableName != null) {
                        return false;
                    }
                    return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
                }
                return false;
            }
            com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy) object;
            BaseRealm baseRealm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            baseRealm.getPath();
            otherRealm.getPath();
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Assigns the three salts and the byte table that cipher reads. The static initializer calls
     * it first, before any property name is decoded.
     */
    static void initCipherKeys() {
        offsetSalt = 596261540;
        lengthSalt = -95737706;
        seedSalt = -999660196;
        cipherBytes = new byte[]{108, -1, -16, 4, 110, -101, 108, 41, -35, 34, 86, 44, -34, 36, -41, 43, -47,
                34, -33, 48};
    }

    /**
     * The type parameter T is inferred as an unchecked type, and the erased cast lets cipher
     * rethrow checked exceptions without declaring them. The method never returns normally; its
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
