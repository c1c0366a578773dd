/*
 * Maps the UserDataRealm model onto a Realm table with one integer primary-key column and four
 * required string columns, and carries out the per-class work the Realm runtime asks of that
 * model. Managed instances are built through newProxyInstance or the update path of copyOrUpdate,
 * which put the realm, row and column info into the thread's object context just before
 * construction so realm$injectObjectContext can bind the new proxy to that row. After that, the
 * accessors read and write the bound row. copyOrUpdate chooses between copy and update, insert and
 * insertOrUpdate write rows straight through the native table by primary key, the two JSON methods
 * import objects, and createDetachedCopy turns a managed row back into a plain object. The names
 * handed to the schema builder, to JSON lookups and to UserDataRealmColumnInfo are produced at run
 * time by decodeChars and decryptString, which call helper methods found by reflection and cached
 * in ReflectionCache.methodCache.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.dortatra.mpesa.orgstorage.model.UserDataRealm;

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

import decoder.IndexHolder;
import decoder.ReflectionCache;
import decoder.DecodeState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for UserDataRealm. Each instance is tied to exactly one row through proxyState,
 * and every getter and setter goes through that state and the column keys in columnInfo rather
 * than through inherited fields, so a value read here always reflects what the row currently holds
 * in its realm.
 */
public class com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy extends UserDataRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface {

    private static int counter0;
    private static int counter1 = 1;
    private static int counterB;
    private static final String NO_ALIAS = "";
    /**
     * Source characters that decodeChars reads at offset plus index. initStringTable fills it, and
     * the static initializer calls that before the schema is built, because building the schema
     * already decodes names from this array.
     */
    private static char[] encodedChars;
    /**
     * Passed, together with each character and its position, to the mixing helper in decodeChars.
     * It is set once in initStringTable and never changed afterwards.
     */
    private static long xorKey;
    /**
     * Built once in the static initializer. getExpectedObjectSchemaInfo hands out this same
     * instance on every call instead of building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int counterA;
    /**
     * Column keys of the table this proxy's row belongs to. realm$injectObjectContext sets them
     * from the object context, and every accessor uses them to address the row's cells.
     */
    private UserDataRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, so no accessor may be called before that.
     */
    private ProxyState<UserDataRealm> proxyState;

    static {
        counterA = 1;
        // The order matters: createExpectedObjectSchemaInfo decodes property names from
        // encodedChars, so the table has to be set up before the schema is built. Swapping these
        // two lines would make the decoding read an unset array.
        initStringTable();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int flow = counterB + 39;
        counterA = flow % 128;
        int parity = flow % 2;
    }

    // Decodes arrayLength characters of encodedChars starting at offset into a string stored in destination[0]
    private static void decodeChars(char key, int offset, int arrayLength, Object[] destination) {
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // One long per output character. The values are narrowed to char only after the whole
            // range has been mixed, in the second loop below.
            long[] decoded = new long[arrayLength];
            holder.index = 0;
            int flow = counter0 + 61;
            counter1 = flow % 128;
            int parity = flow % 2;
            while (holder.index < arrayLength) {
                int loopFlow = counter1 + 75;
                counter0 = loopFlow % 128;
                int loopParity = loopFlow % 2;
                int position = holder.index;
                // Reads the source at offset plus the current position. If offset + arrayLength
                // goes past encodedChars.length, this throws ArrayIndexOutOfBoundsException, which
                // rethrow lets out unchanged.
                char encoded = encodedChars[offset + holder.index];
                long converted;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper method is looked up once and cached under a fixed int id. The
                    // class-resolution arguments inside the null branch are worked out only on a
                    // cache miss, so later calls skip both the arithmetic and the reflective
                    // lookup.
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int classOffset = 55 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                61222 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    // A static call with a null receiver. The boxed result is unboxed into a long,
                    // so a helper returning null would fail here with a NullPointerException.
                    converted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps any exception thrown by the helper in an
                    // InvocationTargetException. Rethrowing the cause brings the helper's own
                    // exception to the surface. A Throwable without a cause, such as a failed
                    // lookup, is rethrown as it is.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long index = holder.index;
                long keyValue = xorKey;
                long mixed;
                try {
                    // The arguments are the converted character, its position, xorKey and the
                    // caller's key. Their order has to match the long, long, long, int parameter
                    // list asked for when the method is first resolved.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = converted;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 7714),
                                52 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                77928 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The result is stored at the position captured before the helper calls. That
                // keeps it in the right slot even though holder.index moves on with the next call.
                decoded[position] = mixed;
                try {
                    // Nothing in this loop body changes holder.index directly. The index only
                    // moves through this reflected call, which receives holder twice, so this call
                    // has to advance it or the loop never ends.
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                                + 33201), 70 - android.os.Process.getGidForName(""),
                                (KeyEvent.getMaxKeyCode() >> 16) + 61958)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] returnChars = new char[arrayLength];
            // The shared index is reset so the second pass walks the same positions again from
            // zero. It relies on the same reflected call to move forward.
            holder.index = 0;
            while (holder.index < arrayLength) {
                // Narrowing keeps only the low 16 bits of each mixed long. For example, a value of
                // 65601 (0x10041) becomes the char 0x41.
                returnChars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (33201
                                - View.resolveSizeAndState(0, 0, 0)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 71, 61958 - Color.alpha(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Java has no output parameters, so the decoded string is handed back in the caller's
            // one-element array. Callers read destination[0] right after the call.
            destination[0] = new String(returnChars);
        } catch (Throwable throwable) {
            // Every Throwable, checked ones included, leaves through rethrow without being
            // wrapped. A caller therefore sees the original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Needs proxyState to be set already by realm$injectObjectContext, with the object context
     * filled in by whoever builds the proxy. Marking construction as finished moves the setters
     * off their default-value path and onto normal row writes.
     */
    com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int flow = counterA + 51;
        counterB = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        // Injection happens only once per proxy. A second call keeps the existing binding, so a
        // proxy never moves to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance or copyOrUpdate filled in just
        // before building this proxy. Both clear it right after construction, so it only holds
        // this proxy's data during this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still under
        // construction are written to the row or dropped. excludeFields is copied along with it
        // from the context.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int exitFlow = counterA + 111;
        counterB = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            throw null;
        }
    }

    @Override
    public long realmGet$uuid() {
        int zero = 2 % 2;
        int flow = counterA + 63;
        counterB = flow % 128;
        int parity = flow % 2;
        // The realm is checked first, so an unusable realm fails before the row is touched and no
        // stale value is returned.
        proxyState.getRealm$realm().checkIfValid();
        long l = proxyState.getRow$realm().getLong(columnInfo.uuidColKey);
        int exitFlow = counterA + 19;
        counterB = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            int trap = 75 / 0;
        }
        return l;
    }

    @Override
    public void realmSet$uuid(long value) {
        int zero = 2 % 2;
        int flow = counterA + 119;
        counterB = flow % 128;
        int parity = flow % 2;
        // The primary key is written when the row is created, so during construction this setter
        // does nothing. After construction, every call throws a RealmException once the validity
        // check has passed, even a call that would write the current value.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
        int exitFlow = counterA + 125;
        counterB = exitFlow % 128;
        int exitParity = exitFlow % 2;
    }

    @Override
    public String realmGet$termsConditionsName() {
        int zero = 2 % 2;
        int flow = counterA + 27;
        counterB = flow % 128;
        int parity = flow % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.termsConditionsNameColKey);
        int exitFlow = counterB + 61;
        counterA = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$termsConditionsName(String value) {
        int zero = 2 % 2;
        int flow = counterA + 97;
        counterB = flow % 128;
        int parity = flow % 2;
        // While the object is under construction, setter calls carry the model's own defaults.
        // They are dropped unless acceptDefaultValue is set; otherwise they are written through
        // the table by object key, because the proxy is not yet finished as a normal row handle.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is declared required in the expected schema, so null is rejected in both
            // the construction branch and the normal branch rather than stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsConditionsName' to null.");
            }
            int setFlow = counterA + 47;
            counterB = setFlow % 128;
            Table table;
            long termsConditionsNameColKey;
            long objectKey;
            boolean isDefault;
            if (setFlow % 2 != 0) {
                table = row.getTable();
                termsConditionsNameColKey = columnInfo.termsConditionsNameColKey;
                objectKey = row.getObjectKey();
                isDefault = false;
            } else {
                table = row.getTable();
                termsConditionsNameColKey = columnInfo.termsConditionsNameColKey;
                objectKey = row.getObjectKey();
                isDefault = true;
            }
            table.setString(termsConditionsNameColKey, objectKey, value, isDefault);
            return;
        }
        // After construction, a write first needs a valid realm, then goes through the row's own
        // setString. The same required-column null check applies before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'termsConditionsName' to null.");
        }
        int rowFlow = counterB + 93;
        counterA = rowFlow % 128;
        if (rowFlow % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.termsConditionsNameColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.termsConditionsNameColKey, value);
    }

    @Override
    public String realmGet$termsConditionsVersion() {
        int zero = 2 % 2;
        int flow = counterA + 63;
        counterB = flow % 128;
        if (flow % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.termsConditionsVersionColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termsConditionsVersionColKey);
    }

    @Override
    public void realmSet$termsConditionsVersion(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int flow = counterA + 89;
            counterB = flow % 128;
            int parity = flow % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'termsConditionsVersion' to null.");
            }
            // The value is written by object key with the default flag set, which marks it as a
            // default value rather than an ordinary change. Any other value is dropped earlier
            // when defaults are not accepted.
            row.getTable().setString(columnInfo.termsConditionsVersionColKey, row.getObjectKey(), value, true);
            int setFlow = counterA + 125;
            counterB = setFlow % 128;
            int setParity = setFlow % 2;
            return;
        }
        // Normal path for a finished proxy: validity check, required-column null check, then a
        // direct row write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'termsConditionsVersion' to null.");
        }
        int rowFlow = counterA + 99;
        counterB = rowFlow % 128;
        int rowParity = rowFlow % 2;
        proxyState.getRow$realm().setString(columnInfo.termsConditionsVersionColKey, value);
    }

    @Override
    public String realmGet$privacyPolicyName() {
        int zero = 2 % 2;
        int flow = counterB + 123;
        counterA = flow % 128;
        int parity = flow % 2;
        // Validity is checked before the read, the same as in every other getter here.
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.privacyPolicyNameColKey);
        int exitFlow = counterA + 123;
        counterB = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$privacyPolicyName(String value) {
        int zero = 2 % 2;
        int flow = counterB + 13;
        counterA = flow % 128;
        int parity = flow % 2;
        if (proxyState.isUnderConstruction()) {
            int setFlow = counterB + 13;
            counterA = setFlow % 128;
            int setParity = setFlow % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the row is reached through proxyState and written through its
            // table. A null value is rejected before that write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicyName' to null.");
            }
            row.getTable().setString(columnInfo.privacyPolicyNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicyName' to null.");
        }
        int rowFlow = counterB + 95;
        counterA = rowFlow % 128;
        if (rowFlow % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.privacyPolicyNameColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.privacyPolicyNameColKey, value);
    }

    @Override
    public String realmGet$privacyPolicyVersion() {
        int zero = 2 % 2;
        int flow = counterB + 55;
        counterA = flow % 128;
        if (flow % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.privacyPolicyVersionColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.privacyPolicyVersionColKey);
        int exitFlow = counterA + 89;
        counterB = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return string;
    }

    @Override
    public void realmSet$privacyPolicyVersion(String value) {
        int zero = 2 % 2;
        // The construction path mirrors the other string setters: values are ignored unless
        // defaults are accepted, null is refused, and otherwise the value is written by object key
        // as a default.
        if (proxyState.isUnderConstruction()) {
            int flow = counterA + 61;
            counterB = flow % 128;
            if (flow % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipFlow = counterB + 17;
                counterA = skipFlow % 128;
                if (skipFlow % 2 == 0) {
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicyVersion' to null.");
            }
            row.getTable().setString(columnInfo.privacyPolicyVersionColKey, row.getObjectKey(), value, true);
            return;
        }
        // The finished-object path needs a valid realm and a non-null value before it writes to
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'privacyPolicyVersion' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.privacyPolicyVersionColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        // The builder takes the public class name, the internal class name, whether the class is
        // embedded, room for five persisted properties and room for no computed ones. Exactly five
        // properties are added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDataRealm", false, 5, 0);
        char firstKey = (char) (51676 - View.MeasureSpec.getSize(0));
        int firstOffset = ExpandableListView.getPackedPositionGroup(0L);
        int firstLength = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] firstResult = new Object[1];
        decodeChars(firstKey, firstOffset, firstLength, firstResult);
        // First property: integer type, primary key flag on, indexed flag off, required flag on.
        // Its internal name is decoded from encodedChars and interned, so equal names share one
        // String instance.
        builder.addPersistedProperty("", ((String) firstResult[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        char secondKey = (char) View.MeasureSpec.getMode(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int secondOffset = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int secondLength = Gravity.getAbsoluteGravity(0, 0) + 19;
        Object[] secondResult = new Object[1];
        decodeChars(secondKey, secondOffset, secondLength, secondResult);
        // The other four properties are required strings that are neither keys nor indexed. Their
        // required flag is why every string setter here refuses null.
        builder.addPersistedProperty("", ((String) secondResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        char thirdKey = (char) ExpandableListView.getPackedPositionType(0L);
        int thirdOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23;
        int thirdLength = View.MeasureSpec.getMode(0) + 22;
        Object[] thirdResult = new Object[1];
        decodeChars(thirdKey, thirdOffset, thirdLength, thirdResult);
        builder.addPersistedProperty("", ((String) thirdResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        char fourthKey = (char) (TextUtils.getCapsMode("", 0, 0) + 8433);
        int fourthOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45;
        int fourthLength = View.MeasureSpec.getMode(0) + 17;
        Object[] fourthResult = new Object[1];
        decodeChars(fourthKey, fourthOffset, fourthLength, fourthResult);
        builder.addPersistedProperty("", ((String) fourthResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        char fifthKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        int fifthOffset = (android.os.Process.myPid() >> 22) + 62;
        int fifthLength = Gravity.getAbsoluteGravity(0, 0) + 20;
        Object[] fifthResult = new Object[1];
        decodeChars(fifthKey, fifthOffset, fifthLength, fifthResult);
        builder.addPersistedProperty("", ((String) fifthResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        // Built once per class load through the static initializer, so a change to the added
        // properties only takes effect when the class is loaded again.
        OsObjectSchemaInfo objectSchemaInfo = builder.build();
        int flow = counterA + 29;
        counterB = flow % 128;
        int parity = flow % 2;
        return objectSchemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int base = counterB;
        int flow = base + 23;
        counterA = flow % 128;
        int parity = flow % 2;
        // Returns the shared instance built when the class was loaded, not a fresh copy.
        OsObjectSchemaInfo result = expectedObjectSchemaInfo;
        int exitFlow = base + 83;
        counterA = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public static UserDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        // Column keys are resolved from the realm's actual schema when the instance is built, so
        // they describe the opened file rather than anything fixed in this class.
        UserDataRealmColumnInfo columnInfo = new UserDataRealmColumnInfo(schemaInfo);
        int flow = counterA + 115;
        counterB = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int flow = counterA + 9;
        int next = flow % 128;
        counterB = next;
        if (flow % 2 != 0) {
            int trap = 13 / 0;
        }
        next += 37;
        counterA = next % 128;
        int parity = next % 2;
        // The same name is given to the schema builder as the internal class name and appears as
        // ClassNameHelper.INTERNAL_CLASS_NAME.
        return "UserDataRealm";
    }

    public static UserDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int zero = 2 % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char pkKey = (char) (51677 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int pkOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
        int pkLength = 4 - Color.red(0);
        Object[] pkResult = new Object[1];
        decodeChars(pkKey, pkOffset, pkLength, pkResult);
        // The decoded, interned name is used as the JSON key for the primary key throughout the
        // rest of this method.
        String pkField = ((String) pkResult[0]).intern();
        // No field is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy obj;
        if (update) {
            Table table = realm.getTable(UserDataRealm.class);
            // The key column is taken from the schema's column info, since no proxy exists yet to
            // supply one.
            long pkColumnKey = ((UserDataRealmColumnInfo) realm.getSchema().getColumnInfo(UserDataRealm.class)).uuidColKey;
            long rowIndex;
            // A JSON null key cannot match any row, so the lookup is skipped and rowIndex stays at
            // -1. The object is then created below.
            if (!json.isNull(pkField)) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong(pkField));
            } else {
                int flow = counterB + 5;
                counterA = flow % 128;
                if (flow % 2 == 0) {
                    int trap = 3 % 5;
                }
                rowIndex = -1L;
            }
            // findFirstLong returns -1 when no row holds the key. A match is wrapped by setting
            // the thread's object context just for the duration of the constructor call.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so whatever the model's constructor
                    // assigns is not written onto the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(UserDataRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction leaves nothing
                    // behind for the next proxy built on this thread.
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            int flow = counterA + 29;
            counterB = flow % 128;
            if (flow % 2 != 0) {
                json.has(pkField);
                ((Object) null).hashCode();
                throw null;
            }
            // When no existing row is reused, the key field must be present. If it is missing, the
            // import stops before anything is created.
            if (!json.has(pkField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            int checkFlow = counterA + 95;
            counterB = checkFlow % 128;
            int checkParity = checkFlow % 2;
            if (json.isNull(pkField)) {
                // A key present as JSON null is handed to createObjectInternal as a null primary
                // key. acceptDefaultValue is true, so values the model's constructor assigns
                // during creation are written.
                obj = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy) realm.createObjectInternal(UserDataRealm.class,
                        null, true, excludeFields);
            } else {
                // The key is read with getLong and boxed. For example, a JSON value of 42 creates
                // the object with primary key 42.
                obj = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy) realm.createObjectInternal(UserDataRealm.class,
                        Long.valueOf(json.getLong(pkField)), true, excludeFields);
                int createFlow = counterB + 87;
                counterA = createFlow % 128;
                int createParity = createFlow % 2;
            }
        }

        // From here on, the same steps run for a reused row and for a new one. Each field is set
        // only when its key appears in the JSON, so on update an absent key leaves the stored
        // value unchanged.
        final com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) obj;
        char termsNameKey = (char) TextUtils.getTrimmedLength("");
        int termsNameOffset = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int termsNameLength = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] termsNameResult = new Object[1];
        decodeChars(termsNameKey, termsNameOffset, termsNameLength, termsNameResult);
        if (json.has(((String) termsNameResult[0]).intern())) {
            char termsNameNullKey = (char) Color.blue(0);
            int termsNameNullOffset = TextUtils.indexOf("", "") + 4;
            int termsNameNullLength = 19 - View.MeasureSpec.getMode(0);
            Object[] termsNameNullResult = new Object[1];
            decodeChars(termsNameNullKey, termsNameNullOffset, termsNameNullLength, termsNameNullResult);
            // A JSON null reaches the setter as null. The setter then throws
            // IllegalArgumentException because the column is required, so the import fails part
            // way through.
            if (json.isNull(((String) termsNameNullResult[0]).intern())) {
                objProxy.realmSet$termsConditionsName(null);
            } else {
                char termsNameValueKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                int termsNameValueOffset = Color.rgb(0, 0, 0) + 16777220;
                float nameMinVolume = AudioTrack.getMinVolume();
                int termsNameValueLength = (nameMinVolume > 0.0F ? 1 : nameMinVolume == 0.0F ? 0 : -1) + 19;
                Object[] termsNameValueResult = new Object[1];
                decodeChars(termsNameValueKey, termsNameValueOffset, termsNameValueLength, termsNameValueResult);
                // getString from org.json turns a non-string JSON value into its string form. For
                // example, a number 3 is stored as the text "3".
                objProxy.realmSet$termsConditionsName(json.getString(((String) termsNameValueResult[0]).intern()));
            }
        }
        float minVolume = AudioTrack.getMinVolume();
        char termsVersionKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int termsVersionOffset = 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int termsVersionLength = (android.os.Process.myTid() >> 22) + 22;
        Object[] termsVersionResult = new Object[1];
        decodeChars(termsVersionKey, termsVersionOffset, termsVersionLength, termsVersionResult);
        if (json.has(((String) termsVersionResult[0]).intern())) {
            char termsVersionNullKey = (char) View.getDefaultSize(0, 0);
            int termsVersionNullOffset = 22 - TextUtils.indexOf("", '0');
            int termsVersionNullLength = 22 - (android.os.Process.myTid() >> 22);
            Object[] termsVersionNullResult = new Object[1];
            decodeChars(termsVersionNullKey, termsVersionNullOffset, termsVersionNullLength, termsVersionNullResult);
            if (json.isNull(((String) termsVersionNullResult[0]).intern())) {
                objProxy.realmSet$termsConditionsVersion(null);
            } else {
                char termsVersionValueKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int termsVersionValueOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22;
                int termsVersionValueLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                Object[] termsVersionValueResult = new Object[1];
                decodeChars(termsVersionValueKey, termsVersionValueOffset, termsVersionValueLength, termsVersionValueResult);
                // Set through the proxy interface, so on a finished proxy the value goes straight
                // into the row.
                objProxy.realmSet$termsConditionsVersion(json.getString(((String) termsVersionValueResult[0]).intern()));
            }
        }
        char policyNameKey = (char) (TextUtils.indexOf("", "") + 8433);
        int policyNameOffset = 45 - TextUtils.getOffsetAfter("", 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int policyNameLength = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] policyNameResult = new Object[1];
        decodeChars(policyNameKey, policyNameOffset, policyNameLength, policyNameResult);
        if (json.has(((String) policyNameResult[0]).intern())) {
            char policyNameNullKey = (char) (MotionEvent.axisFromString("") + 8434);
            int policyNameNullOffset = View.MeasureSpec.getMode(0) + 45;
            int policyNameNullLength = Color.blue(0) + 17;
            Object[] policyNameNullResult = new Object[1];
            decodeChars(policyNameNullKey, policyNameNullOffset, policyNameNullLength, policyNameNullResult);
            // Same pattern for each field: presence check, null check, then a string read under
            // the decoded key.
            if (json.isNull(((String) policyNameNullResult[0]).intern())) {
                int nullFlow = counterB + 79;
                counterA = nullFlow % 128;
                if (nullFlow % 2 == 0) {
                    objProxy.realmSet$privacyPolicyName(null);
                    throw null;
                }
                objProxy.realmSet$privacyPolicyName(null);
            } else {
                char policyNameValueKey = (char) (8433 - (ViewConfiguration.getTapTimeout() >> 16));
                int policyNameValueOffset = TextUtils.getTrimmedLength("") + 45;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int policyNameValueLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16;
                Object[] policyNameValueResult = new Object[1];
                decodeChars(policyNameValueKey, policyNameValueOffset, policyNameValueLength, policyNameValueResult);
                objProxy.realmSet$privacyPolicyName(json.getString(((String) policyNameValueResult[0]).intern()));
                int valueFlow = counterA + 1;
                counterB = valueFlow % 128;
                int valueParity = valueFlow % 2;
            }
        }
        char policyVersionKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int policyVersionOffset = 62 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int policyVersionLength = View.resolveSize(0, 0) + 20;
        Object[] policyVersionResult = new Object[1];
        decodeChars(policyVersionKey, policyVersionOffset, policyVersionLength, policyVersionResult);
        if (json.has(((String) policyVersionResult[0]).intern())) {
            char policyVersionNullKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int policyVersionNullOffset = 62 - Color.red(0);
            long policyVersionNanos = SystemClock.elapsedRealtimeNanos();
            int policyVersionNullLength = (policyVersionNanos < 0L ? -1 : policyVersionNanos == 0L ? 0 : 1) + 19;
            Object[] policyVersionNullResult = new Object[1];
            decodeChars(policyVersionNullKey, policyVersionNullOffset, policyVersionNullLength, policyVersionNullResult);
            if (json.isNull(((String) policyVersionNullResult[0]).intern())) {
                int nullFlow = counterA + 105;
                counterB = nullFlow % 128;
                int nullParity = nullFlow % 2;
                objProxy.realmSet$privacyPolicyVersion(null);
            } else {
                char policyVersionValueKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int policyVersionValueOffset = 62 - Color.argb(0, 0, 0, 0);
                int policyVersionValueLength = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] policyVersionValueResult = new Object[1];
                decodeChars(policyVersionValueKey, policyVersionValueOffset, policyVersionValueLength, policyVersionValueResult);
                objProxy.realmSet$privacyPolicyVersion(json.getString(((String) policyVersionValueResult[0]).intern()));
            }
        }
        // Returns the proxy whose row now holds the imported values.
        return obj;
    }

    public static UserDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        // Values are first gathered in a plain, unmanaged object and only written to the realm at
        // the end through copyToRealmOrUpdate. A parse error therefore leaves the realm untouched.
        UserDataRealm obj = new UserDataRealm();
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) obj;
        boolean hasUuid = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            float minVolume = AudioTrack.getMinVolume();
            char uuidKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51676);
            int uuidOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
            int uuidLength = TextUtils.lastIndexOf("", '0', 0) + 5;
            Object[] uuidResult = new Object[1];
            decodeChars(uuidKey, uuidOffset, uuidLength, uuidResult);
            // Each field name from the stream is compared against freshly decoded names on every
            // loop pass. The first match handles the value and continue moves on to the next name.
            if (name.equals(((String) uuidResult[0]).intern())) {
                // The null token is consumed before the exception is raised. A null primary key is
                // always rejected on this path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
                }
                objProxy.realmSet$uuid(reader.nextLong());
                // Recorded so the check after endObject can reject input that has no key.
                hasUuid = true;
                continue;
            }
            char termsNameKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int termsNameOffset = 3 - ExpandableListView.getPackedPositionChild(0L);
            int termsNameLength = KeyEvent.getDeadChar(0, 0) + 19;
            Object[] termsNameResult = new Object[1];
            decodeChars(termsNameKey, termsNameOffset, termsNameLength, termsNameResult);
            if (name.equals(((String) termsNameResult[0]).intern())) {
                int flow = counterB + 57;
                counterA = flow % 128;
                int parity = flow % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$termsConditionsName(reader.nextString());
                    continue;
                }
                // A JSON null has to be consumed with skipValue, because nextString does not
                // accept a null token. The setter is then called with null.
                reader.skipValue();
                objProxy.realmSet$termsConditionsName(null);
                continue;
            }
            char termsVersionKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int termsVersionOffset = View.MeasureSpec.getMode(0) + 23;
            int termsVersionLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] termsVersionResult = new Object[1];
            decodeChars(termsVersionKey, termsVersionOffset, termsVersionLength, termsVersionResult);
            if (name.equals(((String) termsVersionResult[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$termsConditionsVersion(reader.nextString());
                    int flow = counterB + 11;
                    counterA = flow % 128;
                    int parity = flow % 2;
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$termsConditionsVersion(null);
                continue;
            }
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char policyNameKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8432);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int policyNameOffset = 44 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int policyNameLength = 18 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] policyNameResult = new Object[1];
            decodeChars(policyNameKey, policyNameOffset, policyNameLength, policyNameResult);
            if (name.equals(((String) policyNameResult[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int flow = counterA + 43;
                    counterB = flow % 128;
                    int parity = flow % 2;
                    objProxy.realmSet$privacyPolicyName(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$privacyPolicyName(null);
                continue;
            }
            char policyVersionKey = (char) ExpandableListView.getPackedPositionGroup(0L);
            int policyVersionOffset = 61 - ExpandableListView.getPackedPositionChild(0L);
            int policyVersionLength = TextUtils.indexOf("", "", 0, 0) + 20;
            Object[] policyVersionResult = new Object[1];
            decodeChars(policyVersionKey, policyVersionOffset, policyVersionLength, policyVersionResult);
            if (name.equals(((String) policyVersionResult[0]).intern())) {
                int flow = counterB + 81;
                counterA = flow % 128;
                if (flow % 2 == 0) {
                    reader.peek();
                    JsonToken token = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$privacyPolicyVersion(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$privacyPolicyVersion(null);
                continue;
            }
            // A name that matches no field is skipped together with its whole value, nested
            // objects and arrays included.
            reader.skipValue();
            int skipFlow = counterA + 63;
            counterB = skipFlow % 128;
            if (skipFlow % 2 != 0) {
                int trap = 2 / 4;
            }
        }
        reader.endObject();
        // The key is checked only after the whole object has been read, so missing-key input is
        // rejected only after every other field has been parsed, though before anything is
        // written.
        if (!hasUuid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealmOrUpdate overwrites an existing row with the same key instead of failing on a
        // duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be set before the constructor runs, because realm$injectObjectContext
        // reads it from there. acceptDefaultValue false means setter calls made during
        // construction are ignored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserDataRealm.class), false, Collections.<String> emptyList());
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy proxyObject = new com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy();
        // Cleared right away so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        int flow = counterB + 23;
        counterA = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return proxyObject;
    }

    public static UserDataRealm copyOrUpdate(Realm realm, UserDataRealmColumnInfo columnInfo, UserDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy realmObject = null;
        // Managed, non-frozen objects may not need copying at all.
        if (isProxy && !RealmObject.isFrozen(object)) {
            int flow = counterB + 95;
            counterA = flow % 128;
            if (flow % 2 == 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // An object from a realm on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in the same realm file is returned unchanged, with no write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type
        RealmObjectProxy cachedRealmObject = cache.get(object);
        boolean doUpdate = false;
        // A source already handled in this copy pass is returned as its earlier result. That keeps
        // repeated references to one source mapped to a single managed object.
        if (cachedRealmObject != null) {
            int flow = counterB + 17;
            counterA = flow % 128;
            UserDataRealm cached;
            if (flow % 2 == 0) {
                cached = (UserDataRealm) cachedRealmObject;
                int trap = 82 / 0;
            } else {
                cached = (UserDataRealm) cachedRealmObject;
            }
            return cached;
        }
        search: {
            // Only on update is an existing row looked up by the object's uuid. break search skips
            // the assignment below, so a missing row leaves doUpdate false and the object is
            // copied as a new row.
            if (update) {
                Table table = realm.getTable(UserDataRealm.class);
                long rowIndex = table.findFirstLong(columnInfo.uuidColKey,
                        ((com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) object).realmGet$uuid());
                if (rowIndex == -1L) {
                    break search;
                }
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy();
                    // Cached before the update runs, so later references to the same source in
                    // this pass resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
            int flow = counterB + 125;
            counterA = flow % 128;
            int parity = flow % 2;
            // Reached only when update is false or a row was found, so doUpdate ends up true only
            // for an existing row under update.
            doUpdate = update;
        }
        UserDataRealm result;
        if (doUpdate) {
            // For example, with update true and a stored row with uuid 7, an incoming object with
            // uuid 7 is written over that row. With uuid 8 and no such row, copy creates a new
            // one.
            result = update(realm, columnInfo, realmObject, object, cache, flags);
            int flow = counterB + 27;
            counterA = flow % 128;
            if (flow % 2 == 0) {
                int trap = 3 / 2;
            }
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    public static UserDataRealm copy(Realm realm, UserDataRealmColumnInfo columnInfo, UserDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int flow = counterA + 75;
        counterB = flow % 128;
        int parity = flow % 2;
        // Returns the earlier copy when this source was already copied in the same pass, so one
        // source never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            UserDataRealm cached = (UserDataRealm) cachedRealmObject;
            int exitFlow = counterA + 99;
            counterB = exitFlow % 128;
            int exitParity = exitFlow % 2;
            return cached;
        }

        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(UserDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        // Values are read through the source's interface getters, so a managed source belonging to
        // another realm is read from its own row.
        builder.addString(columnInfo.termsConditionsNameColKey, unmanagedSource.realmGet$termsConditionsName());
        builder.addString(columnInfo.termsConditionsVersionColKey, unmanagedSource.realmGet$termsConditionsVersion());
        builder.addString(columnInfo.privacyPolicyNameColKey, unmanagedSource.realmGet$privacyPolicyName());
        builder.addString(columnInfo.privacyPolicyVersionColKey, unmanagedSource.realmGet$privacyPolicyVersion());

        // createNewObject inserts the row with all collected values in one step, primary key
        // included. newProxyInstance then binds a proxy to that row.
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so repeated references in the same pass map to this one
        // copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, UserDataRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        // A non-frozen proxy already in this realm file is not inserted again; its existing object
        // key is returned.
        if (object instanceof RealmObjectProxy) {
            int flow = counterA + 69;
            counterB = flow % 128;
            if (flow % 2 != 0) {
                RealmObject.isFrozen(object);
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                        && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int keyFlow = counterB + 3;
                    counterA = keyFlow % 128;
                    if (keyFlow % 2 == 0) {
                        proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserDataRealmColumnInfo columnInfo = (UserDataRealmColumnInfo) realm.getSchema().getColumnInfo(UserDataRealm.class);
        // The uuid column is the primary key, so it drives both the duplicate check and the row
        // creation below.
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface unmanagedObject = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) object;
        Long primaryKeyValue = unmanagedObject.realmGet$uuid();
        long rowIndex;
        if (primaryKeyValue != null) {
            // Searches the primary-key column directly through the native table pointer, without
            // building any proxy.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$uuid());
            int flow = counterB + 43;
            counterA = flow % 128;
            int parity = flow % 2;
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            // Object with this primary key does not exist. Create the object instead!
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$uuid());
        } else {
            // insert never overwrites. An existing row with the same key raises a duplicate
            // primary key exception, and nothing further is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row key is recorded under the source object, which lets the batch variant skip
        // the same object if it shows up again.
        cache.put(object, rowIndex);

        String realmGet$termsConditionsName = unmanagedObject.realmGet$termsConditionsName();
        // A null string is skipped rather than written, so that column keeps the value it got when
        // the row was created.
        if (realmGet$termsConditionsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsConditionsNameColKey, rowIndex, realmGet$termsConditionsName, false);
        }
        String realmGet$termsConditionsVersion = unmanagedObject.realmGet$termsConditionsVersion();
        if (realmGet$termsConditionsVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsConditionsVersionColKey, rowIndex, realmGet$termsConditionsVersion, false);
            int flow = counterA + 73;
            counterB = flow % 128;
            int parity = flow % 2;
        }
        String realmGet$privacyPolicyName = unmanagedObject.realmGet$privacyPolicyName();
        if (realmGet$privacyPolicyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyNameColKey, rowIndex, realmGet$privacyPolicyName, false);
        }
        String realmGet$privacyPolicyVersion = unmanagedObject.realmGet$privacyPolicyVersion();
        if (realmGet$privacyPolicyVersion != null) {
            int flow = counterB + 93;
            counterA = flow % 128;
            int parity = flow % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyVersionColKey, rowIndex, realmGet$privacyPolicyVersion, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int flow = counterA + 115;
        counterB = flow % 128;
        int parity = flow % 2;
        // Table, native pointer and column info are resolved once for the whole batch instead of
        // once per object.
        Table table = realm.getTable(UserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserDataRealmColumnInfo columnInfo = (UserDataRealmColumnInfo) realm.getSchema().getColumnInfo(UserDataRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            int loopFlow = counterB + 63;
            counterA = loopFlow % 128;
            int loopParity = loopFlow % 2;
            UserDataRealm object = (UserDataRealm) objects.next();
            // Objects already in the cache were handled earlier in this batch, or by another call
            // sharing the same map, and are skipped.
            if (!cache.containsKey(object)) {
                int proxyFlow = counterB + 65;
                counterA = proxyFlow % 128;
                if (proxyFlow % 2 == 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    throw null;
                }
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                            && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this realm is recorded with its existing key, and
                        // nothing is written for it.
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface unmanagedObject = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) object;
                Long primaryKeyValue = unmanagedObject.realmGet$uuid();
                long rowIndex;
                if (primaryKeyValue != null) {
                    int findFlow = counterB + 109;
                    counterA = findFlow % 128;
                    if (findFlow % 2 == 0) {
                        Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$uuid());
                        throw null;
                    }
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$uuid());
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    int createFlow = counterB + 3;
                    counterA = createFlow % 128;
                    int createParity = createFlow % 2;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$uuid());
                    int createdFlow = counterA + 47;
                    counterB = createdFlow % 128;
                    int createdParity = createdFlow % 2;
                } else {
                    // As in the single-object insert, a duplicate key throws. The rest of the
                    // batch is then not processed, while rows already written earlier in the loop
                    // stay.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String realmGet$termsConditionsName = unmanagedObject.realmGet$termsConditionsName();
                // Null strings are skipped, so those columns keep their creation-time values, the
                // same as in the single insert.
                if (realmGet$termsConditionsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsConditionsNameColKey, rowIndex, realmGet$termsConditionsName, false);
                }
                String realmGet$termsConditionsVersion = unmanagedObject.realmGet$termsConditionsVersion();
                if (realmGet$termsConditionsVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.termsConditionsVersionColKey, rowIndex, realmGet$termsConditionsVersion,
                            false);
                }
                String realmGet$privacyPolicyName = unmanagedObject.realmGet$privacyPolicyName();
                if (realmGet$privacyPolicyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyNameColKey, rowIndex, realmGet$privacyPolicyName, false);
                }
                String realmGet$privacyPolicyVersion = unmanagedObject.realmGet$privacyPolicyVersion();
                if (realmGet$privacyPolicyVersion != null) {
                    int versionFlow = counterB + 101;
                    counterA = versionFlow % 128;
                    long privacyPolicyVersionColKey;
                    boolean isDefault;
                    if (versionFlow % 2 == 0) {
                        privacyPolicyVersionColKey = columnInfo.privacyPolicyVersionColKey;
                        isDefault = true;
                    } else {
                        privacyPolicyVersionColKey = columnInfo.privacyPolicyVersionColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(tableNativePtr, privacyPolicyVersionColKey, rowIndex, realmGet$privacyPolicyVersion, isDefault);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, UserDataRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int flow = counterB + 107;
            counterA = flow % 128;
            int parity = flow % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                        && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int keyFlow = counterB + 103;
                    counterA = keyFlow % 128;
                    if (keyFlow % 2 == 0) {
                        proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserDataRealmColumnInfo columnInfo = (UserDataRealmColumnInfo) realm.getSchema().getColumnInfo(UserDataRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface unmanagedObject = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) object;
        long foundIndex;
        if (Long.valueOf(unmanagedObject.realmGet$uuid()) != null) {
            foundIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$uuid());
            int findFlow = counterB + 67;
            counterA = findFlow % 128;
            int findParity = findFlow % 2;
        } else {
            foundIndex = -1L;
        }
        // Unlike insert, a found row is reused and overwritten instead of raising a duplicate
        // error. A new row is created only when no row holds the key.
        long rowIndex = foundIndex == -1L
                ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(unmanagedObject.realmGet$uuid()))
                : foundIndex;
        // The row key is cached before the fields are written.
        cache.put(object, rowIndex);

        String realmGet$termsConditionsName = unmanagedObject.realmGet$termsConditionsName();
        if (realmGet$termsConditionsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsConditionsNameColKey, rowIndex, realmGet$termsConditionsName, false);
        } else {
            // A null value is written as null rather than skipped, so an update replaces whatever
            // the row held before. insert would leave that value in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.termsConditionsNameColKey, rowIndex, false);
        }
        String realmGet$termsConditionsVersion = unmanagedObject.realmGet$termsConditionsVersion();
        if (realmGet$termsConditionsVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsConditionsVersionColKey, rowIndex, realmGet$termsConditionsVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsConditionsVersionColKey, rowIndex, false);
        }
        String realmGet$privacyPolicyName = unmanagedObject.realmGet$privacyPolicyName();
        if (realmGet$privacyPolicyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyNameColKey, rowIndex, realmGet$privacyPolicyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyNameColKey, rowIndex, false);
        }
        String realmGet$privacyPolicyVersion = unmanagedObject.realmGet$privacyPolicyVersion();
        if (realmGet$privacyPolicyVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyVersionColKey, rowIndex, realmGet$privacyPolicyVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyVersionColKey, rowIndex, false);
            int nullFlow = counterB + 55;
            counterA = nullFlow % 128;
            if (nullFlow % 2 == 0) {
                int trap = 2 / 2;
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        // Table, native pointer and column info are resolved once for the batch.
        Table table = realm.getTable(UserDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserDataRealmColumnInfo columnInfo = (UserDataRealmColumnInfo) realm.getSchema().getColumnInfo(UserDataRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            UserDataRealm object = (UserDataRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int flow = counterB + 95;
                    counterA = flow % 128;
                    if (flow % 2 == 0) {
                        RealmObject.isFrozen(object);
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                        if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                                && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int keyFlow = counterA + 7;
                            counterB = keyFlow % 128;
                            int keyParity = keyFlow % 2;
                            // A proxy already in this realm is only recorded with its key; its row
                            // is not rewritten.
                            cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface unmanagedObject = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) object;
                long rowIndex;
                if (Long.valueOf(unmanagedObject.realmGet$uuid()) != null) {
                    int findFlow = counterB + 9;
                    counterA = findFlow % 128;
                    int findParity = findFlow % 2;
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, unmanagedObject.realmGet$uuid());
                } else {
                    rowIndex = -1L;
                }
                // A missing key creates the row; a found key reuses it. Either way every field is
                // written below.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, unmanagedObject.realmGet$uuid());
                }
                cache.put(object, rowIndex);

                String realmGet$termsConditionsName = unmanagedObject.realmGet$termsConditionsName();
                if (realmGet$termsConditionsName != null) {
                    int nameFlow = counterA + 73;
                    counterB = nameFlow % 128;
                    long termsConditionsNameColKey;
                    if (nameFlow % 2 != 0) {
                        termsConditionsNameColKey = columnInfo.termsConditionsNameColKey;
                    } else {
                        termsConditionsNameColKey = columnInfo.termsConditionsNameColKey;
                    }
                    Table.nativeSetString(tableNativePtr, termsConditionsNameColKey, rowIndex, realmGet$termsConditionsName, false);
                } else {
                    // A null is written explicitly so the stored value is replaced, the same as in
                    // the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsConditionsNameColKey, rowIndex, false);
                }
                String realmGet$termsConditionsVersion = unmanagedObject.realmGet$termsConditionsVersion();
                if (realmGet$termsConditionsVersion != null) {
                    int versionFlow = counterA + 73;
                    counterB = versionFlow % 128;
                    long termsConditionsVersionColKey;
                    boolean isDefault;
                    if (versionFlow % 2 != 0) {
                        termsConditionsVersionColKey = columnInfo.termsConditionsVersionColKey;
                        isDefault = true;
                    } else {
                        termsConditionsVersionColKey = columnInfo.termsConditionsVersionColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(tableNativePtr, termsConditionsVersionColKey, rowIndex, realmGet$termsConditionsVersion, isDefault);
                    int setFlow = counterB + 73;
                    counterA = setFlow % 128;
                    int setParity = setFlow % 2;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.termsConditionsVersionColKey, rowIndex, false);
                    int nullFlow = counterB + 51;
                    counterA = nullFlow % 128;
                    int nullParity = nullFlow % 2;
                }
                String realmGet$privacyPolicyName = unmanagedObject.realmGet$privacyPolicyName();
                if (realmGet$privacyPolicyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyNameColKey, rowIndex, realmGet$privacyPolicyName, false);
                } else {
                    // Each string column gets either the new value or an explicit null; no column
                    // keeps an old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyNameColKey, rowIndex, false);
                }
                String realmGet$privacyPolicyVersion = unmanagedObject.realmGet$privacyPolicyVersion();
                if (realmGet$privacyPolicyVersion != null) {
                    int policyFlow = counterB + 115;
                    counterA = policyFlow % 128;
                    int policyParity = policyFlow % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyVersionColKey, rowIndex, realmGet$privacyPolicyVersion,
                            false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyVersionColKey, rowIndex, false);
                }
            }
        }
    }

    public static UserDataRealm createDetachedCopy(UserDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        // Past maxDepth, or for a null object, the method returns null. For example, with maxDepth
        // 0 a call at depth 0 copies the object and a call at depth 1 returns null.
        if (currentDepth <= maxDepth) {
            int entryCounter = counterA;
            int flow = entryCounter + 69;
            counterB = flow % 128;
            int parity = flow % 2;
            if (realmObject != null) {
                entryCounter += 79;
                counterB = entryCounter % 128;
                int objectParity = entryCounter % 2;
                // The cache maps each managed object to its detached copy and the shallowest depth
                // at which that copy was made.
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                UserDataRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new UserDataRealm();
                    // The new copy is cached before its fields are filled, so a repeat lookup of
                    // the same object finds it.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // Reuse cached object or recreate it because it was encountered at a lower depth.
                    if (currentDepth >= cachedObject.minDepth) {
                        // The object was seen before at the same or a shallower depth, so the
                        // earlier copy is at least as complete and is returned as it is.
                        return (UserDataRealm) cachedObject.object;
                    }
                    unmanagedObject = (UserDataRealm) cachedObject.object;
                    // Example: an object first copied at depth 2 and now reached at depth 1 gets
                    // minDepth 1, and the fields below are copied again onto the same object.
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // Fields are copied through the setters of the plain object. This model has no
                // link fields, so depth only matters for the cache bookkeeping above.
                unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
                unmanagedCopy.realmSet$termsConditionsName(realmSource.realmGet$termsConditionsName());
                unmanagedCopy.realmSet$termsConditionsVersion(realmSource.realmGet$termsConditionsVersion());
                unmanagedCopy.realmSet$privacyPolicyName(realmSource.realmGet$privacyPolicyName());
                unmanagedCopy.realmSet$privacyPolicyVersion(realmSource.realmGet$privacyPolicyVersion());
                return unmanagedObject;
            }
        }
        int exitFlow = counterA + 101;
        counterB = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return null;
    }

    static UserDataRealm update(Realm realm, UserDataRealmColumnInfo columnInfo, UserDataRealm realmObject, UserDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(UserDataRealm.class);
        // The builder collects all five values from the source and writes them onto the existing
        // row in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.termsConditionsNameColKey, realmObjectSource.realmGet$termsConditionsName());
        builder.addString(columnInfo.termsConditionsVersionColKey, realmObjectSource.realmGet$termsConditionsVersion());
        builder.addString(columnInfo.privacyPolicyNameColKey, realmObjectSource.realmGet$privacyPolicyName());
        builder.addString(columnInfo.privacyPolicyVersionColKey, realmObjectSource.realmGet$privacyPolicyVersion());

        // Writes the collected values onto the existing row found by primary key. The source's
        // uuid equals that row's key, because copyOrUpdate found the row by it.
        builder.updateExistingTopLevelObject();
        int flow = counterA + 9;
        counterB = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The managed target proxy is returned, not the source object.
        return realmObject;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        int flow = counterB + 57;
        counterA = flow % 128;
        int parity = flow % 2;
        // A proxy whose object is no longer valid prints as "Invalid object" instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            int invalidFlow = counterB + 57;
            counterA = invalidFlow % 128;
            if (invalidFlow % 2 == 0) {
                int trap = 51 / 0;
            }
            return "Invalid object";
        }
        // For example, uuid 3 with texts a, b, c and d gives UserDataRealm =
        // proxy[{uuid:3},{termsConditionsName:a},{termsConditionsVersion:b},{privacyPolicyName:c},{privacyPolicyVersion:d}].
        return new StringBuilder("UserDataRealm = proxy[{uuid:").append(realmGet$uuid())
                .append("},{termsConditionsName:").append(realmGet$termsConditionsName())
                .append("},{termsConditionsVersion:").append(realmGet$termsConditionsVersion())
                .append("},{privacyPolicyName:").append(realmGet$privacyPolicyName()).append("},{privacyPolicyVersion:")
                .append(realmGet$privacyPolicyVersion()).append("}]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int flow = counterB + 59;
        int next = counterA = flow % 128;
        int parity = flow % 2;
        // Returns the live state object itself, so callers share the same realm and row references
        // as this proxy.
        ProxyState<UserDataRealm> state = this.proxyState;
        int exitFlow = next + 59;
        counterB = exitFlow % 128;
        int exitParity = exitFlow % 2;
        return state;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int flow = counterA + 117;
        counterB = flow % 128;
        String tableName;
        long rowIndex;
        int tableNameHash;
        int realmNameHash;
        hashing: {
            String realmName;
            if (flow % 2 != 0) {
                realmName = proxyState.getRealm$realm().getPath();
                tableName = proxyState.getRow$realm().getTable().getName();
                rowIndex = proxyState.getRow$realm().getObjectKey();
                tableNameHash = 1;
                // A null realm path contributes 0 to the hash.
                if (realmName == null) {
                    realmNameHash = 0;
                    break hashing;
                }
            } else {
                realmName = proxyState.getRealm$realm().getPath();
                tableName = proxyState.getRow$realm().getTable().getName();
                rowIndex = proxyState.getRow$realm().getObjectKey();
                tableNameHash = 0;
                if (realmName == null) {
                    realmNameHash = 0;
                    break hashing;
                }
            }
            realmNameHash = realmName.hashCode();
            int hashFlow = counterB + 109;
            counterA = hashFlow % 128;
            int hashParity = hashFlow % 2;
        }
        // A null table name leaves its term at the value it started with.
        if (tableName != null) {
            int nameFlow = counterB + 91;
            counterA = nameFlow % 128;
            if (nameFlow % 2 == 0) {
                tableNameHash = tableName.hashCode();
                int trap = 74 / 0;
            } else {
                tableNameHash = tableName.hashCode();
            }
        }
        // The hash mixes realm path, table name and object key but not the realm version, so the
        // same row keeps its hash across versions.
        realmNameHash += 527;
        // Example: path hash 10, table hash 20 and key 5 give ((10 + 527) * 31 + 20) * 31 + 5 =
        // 516682. For key 4294967297, (key >>> 32) ^ key is 4294967296, which casts to int 0.
        return (realmNameHash * 31 + tableNameHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            int flow = counterB + 103;
            int next = counterA = flow % 128;
            int parity = flow % 2;
            int exitFlow = next + 51;
            counterB = exitFlow % 128;
            if (exitFlow % 2 != 0) {
                int trap = 52 / 0;
            }
            return true;
        }
        // The getClass comparison rules out a match with a plain, unmanaged UserDataRealm, even
        // one holding the same values.
        if (o != null && getClass() == o.getClass()) {
            int flow = counterA + 29;
            counterB = flow % 128;
            if (flow % 2 == 0) {
                com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy aUserDataRealm = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = aUserDataRealm.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // Proxies are equal only when they share the realm file path, the frozen state,
                // the realm version, the table name and the object key. Each of these is compared
                // in turn, and the first mismatch returns false.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Comparing versions means that two handles to the same row taken at different
                // versions are not equal, even though their hashCode values match.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aUserDataRealm.proxyState.getRow$realm().getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                if (proxyState.getRow$realm().getObjectKey() != aUserDataRealm.proxyState.getRow$realm().getObjectKey()) {
                    int mismatchFlow = counterB + 25;
                    counterA = mismatchFlow % 128;
                    if (mismatchFlow % 2 == 0) {
                        int trap = 99 / 0;
                    }
                    return false;
                }
                return true;
            }
            com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy aUserDataRealm = (com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = aUserDataRealm.proxyState.getRealm$realm();
            realm.getPath();
            otherRealm.getPath();
            ((Object) null).hashCode();
            throw null;
        }
        // null and objects of any other class are never equal to a proxy.
        return false;
    }

    static void initStringTable() {
        // Sets the state that decodeChars reads. The static initializer calls this before any name
        // is decoded.
        encodedChars = new char[]{};
        xorKey = 4720450948405191733L;
    }

    /**
     * The cast to the type parameter is erased at run time, so any Throwable, checked or not,
     * passes through unchanged while the method declares nothing in particular. The
     * RuntimeException return type lets callers write throw rethrow(...), which marks the code
     * that follows as unreachable.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the internal class name as a compile-time constant. It is the same name passed to the
     * schema builder and returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserDataRealm";
    }

    /**
     * Holds the column key of each of the five fields for one schema. Accessors and the insert
     * methods read keys from here instead of looking names up on every call.
     */
    static final class UserDataRealmColumnInfo extends ColumnInfo {
        private static int counterA;
        private static int counterB = 1;
        private static int keyA = -95737684;
        private static short[] shortTable;
        private static int counterC;
        private static int counterD = 1;
        private static int keyB = -1704353976;
        private static int keyC = -868138750;
        private static byte[] byteTable = {};
        /**
         * Column keys are filled by addColumnDetails in the schema constructor, or copied from
         * another instance by copy.
         */
        long uuidColKey;
        long termsConditionsNameColKey;
        long termsConditionsVersionColKey;
        long privacyPolicyNameColKey;
        long privacyPolicyVersionColKey;

        UserDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for five columns, one per persisted field.
            super(5);
            // Looked up by the same internal class name used for the expected schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDataRealm");
            short uuidFieldShift = (short) TextUtils.getOffsetAfter("", 0);
            int uuidFieldSeed = -91 - (ViewConfiguration.getTouchSlop() >> 8);
            long uptimeMillis = SystemClock.uptimeMillis();
            int uuidFieldCharSeed = -906652027 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            byte uuidFieldMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int uuidFieldStart = -1612887995 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] uuidFieldResult = new Object[1];
            decryptString(uuidFieldShift, uuidFieldSeed, uuidFieldCharSeed, uuidFieldMask, uuidFieldStart, uuidFieldResult);
            String uuid = ((String) uuidFieldResult[0]).intern();
            short uuidColumnShift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int uuidColumnSeed = (android.os.Process.myTid() >> 22) - 91;
            int uuidColumnCharSeed = -906652028 - Gravity.getAbsoluteGravity(0, 0);
            byte uuidColumnMask = (byte) (-1 - android.os.Process.getGidForName(""));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int uuidColumnStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1612887996;
            Object[] uuidColumnResult = new Object[1];
            decryptString(uuidColumnShift, uuidColumnSeed, uuidColumnCharSeed, uuidColumnMask, uuidColumnStart, uuidColumnResult);
            // addColumnDetails takes a pair of decoded names, the field name and the column name,
            // registers them, and returns the key of that column in objectSchemaInfo. Each field
            // therefore needs two decryptString calls.
            uuidColKey = addColumnDetails(uuid, ((String) uuidColumnResult[0]).intern(), objectSchemaInfo);
            long termsNameCpuTime = android.os.Process.getElapsedCpuTime();
            short termsNameFieldShift = (short) (1 - (termsNameCpuTime < 0L ? -1 : termsNameCpuTime == 0L ? 0 : 1));
            int termsNameFieldSeed = (ViewConfiguration.getPressedStateDuration() >> 16) - 76;
            int termsNameFieldCharSeed = -906652029 - View.MeasureSpec.getSize(0);
            byte termsNameFieldMask = (byte) TextUtils.indexOf("", "", 0);
            int termsNameFieldStart = -1612887992 - View.MeasureSpec.getSize(0);
            Object[] termsNameFieldResult = new Object[1];
            decryptString(termsNameFieldShift, termsNameFieldSeed, termsNameFieldCharSeed, termsNameFieldMask, termsNameFieldStart, termsNameFieldResult);
            String termsConditionsName = ((String) termsNameFieldResult[0]).intern();
            short termsNameColumnShift = (short) (AndroidCharacter.getMirror('0') - 48);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int termsNameColumnSeed = -75 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int termsNameColumnCharSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 906652029;
            byte termsNameColumnMask = (byte) (AndroidCharacter.getMirror('0') - 48);
            int termsNameColumnStart = ImageFormat.getBitsPerPixel(0) - 1612887991;
            Object[] termsNameColumnResult = new Object[1];
            decryptString(termsNameColumnShift, termsNameColumnSeed, termsNameColumnCharSeed, termsNameColumnMask, termsNameColumnStart, termsNameColumnResult);
            // The same two-decode pattern follows for each remaining field, and each key lands in
            // its own field of this instance.
            termsConditionsNameColKey = addColumnDetails(termsConditionsName, ((String) termsNameColumnResult[0]).intern(), objectSchemaInfo);
            short termsVersionFieldShift = (short) (android.os.Process.getGidForName("") + 1);
            int termsVersionFieldSeed = Color.green(0) - 73;
            long termsVersionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int termsVersionFieldCharSeed = (termsVersionKeyTimeout < 0L ? -1 : termsVersionKeyTimeout == 0L ? 0 : 1) - 906652030;
            byte termsVersionFieldMask = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
            int termsVersionFieldStart = -1612887974 - TextUtils.getCapsMode("", 0, 0);
            Object[] termsVersionFieldResult = new Object[1];
            decryptString(termsVersionFieldShift, termsVersionFieldSeed, termsVersionFieldCharSeed, termsVersionFieldMask, termsVersionFieldStart, termsVersionFieldResult);
            String termsConditionsVersion = ((String) termsVersionFieldResult[0]).intern();
            short termsVersionColumnShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
            int termsVersionColumnSeed = TextUtils.lastIndexOf("", '0', 0) - 72;
            long termsVersionUptime = SystemClock.uptimeMillis();
            int termsVersionColumnCharSeed = (termsVersionUptime < 0L ? -1 : termsVersionUptime == 0L ? 0 : 1) - 906652030;
            byte termsVersionColumnMask = (byte) (android.os.Process.myPid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int termsVersionColumnStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1612887975;
            Object[] termsVersionColumnResult = new Object[1];
            decryptString(termsVersionColumnShift, termsVersionColumnSeed, termsVersionColumnCharSeed, termsVersionColumnMask, termsVersionColumnStart, termsVersionColumnResult);
            termsConditionsVersionColKey = addColumnDetails(termsConditionsVersion, ((String) termsVersionColumnResult[0]).intern(), objectSchemaInfo);
            short policyNameFieldShift = (short) Drawable.resolveOpacity(0, 0);
            int policyNameFieldSeed = -79 - ExpandableListView.getPackedPositionChild(0L);
            int policyNameFieldCharSeed = -906652034 - ImageFormat.getBitsPerPixel(0);
            byte policyNameFieldMask = (byte) View.resolveSizeAndState(0, 0, 0);
            int policyNameFieldStart = -1629665169 - Color.rgb(0, 0, 0);
            Object[] policyNameFieldResult = new Object[1];
            decryptString(policyNameFieldShift, policyNameFieldSeed, policyNameFieldCharSeed, policyNameFieldMask, policyNameFieldStart, policyNameFieldResult);
            String privacyPolicyName = ((String) policyNameFieldResult[0]).intern();
            short policyNameColumnShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
            long policyNameZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int policyNameColumnSeed = -77 - (policyNameZoomTimeout < 0L ? -1 : policyNameZoomTimeout == 0L ? 0 : 1);
            int policyNameColumnCharSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 906652033;
            long policyNameMaskTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte policyNameColumnMask = (byte) ((policyNameMaskTimeout < 0L ? -1 : policyNameMaskTimeout == 0L ? 0 : 1) - 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int policyNameColumnStart = -1612887952 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] policyNameColumnResult = new Object[1];
            decryptString(policyNameColumnShift, policyNameColumnSeed, policyNameColumnCharSeed, policyNameColumnMask, policyNameColumnStart, policyNameColumnResult);
            privacyPolicyNameColKey = addColumnDetails(privacyPolicyName, ((String) policyNameColumnResult[0]).intern(), objectSchemaInfo);
            short policyVersionFieldShift = (short) (-1 - TextUtils.lastIndexOf("", '0'));
            int policyVersionFieldSeed = -75 - Color.alpha(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int policyVersionFieldCharSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 906652033;
            byte policyVersionFieldMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int policyVersionFieldStart = -1612887938 - TextUtils.lastIndexOf("", '0');
            Object[] policyVersionFieldResult = new Object[1];
            decryptString(policyVersionFieldShift, policyVersionFieldSeed, policyVersionFieldCharSeed, policyVersionFieldMask, policyVersionFieldStart, policyVersionFieldResult);
            String privacyPolicyVersion = ((String) policyVersionFieldResult[0]).intern();
            short policyVersionColumnShift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int policyVersionColumnSeed = Color.rgb(0, 0, 0) + 16777141;
            int policyVersionColumnCharSeed = TextUtils.indexOf("", "") - 906652033;
            float policyVersionVolume = AudioTrack.getMaxVolume();
            byte policyVersionColumnMask = (byte) ((policyVersionVolume > 0.0F ? 1 : policyVersionVolume == 0.0F ? 0 : -1) - 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int policyVersionColumnStart = -1612887937 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] policyVersionColumnResult = new Object[1];
            decryptString(policyVersionColumnShift, policyVersionColumnSeed, policyVersionColumnCharSeed, policyVersionColumnMask, policyVersionColumnStart, policyVersionColumnResult);
            privacyPolicyVersionColKey = addColumnDetails(privacyPolicyVersion, ((String) policyVersionColumnResult[0]).intern(), objectSchemaInfo);
        }

        UserDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the five keys from src; mutable is handed on to ColumnInfo.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            // Returns a new instance with the same keys and the requested mutability.
            UserDataRealmColumnInfo result = new UserDataRealmColumnInfo(this, mutable);
            int flow = counterD + 83;
            counterC = flow % 128;
            int parity = flow % 2;
            return result;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int flow = counterC + 37;
            int next = counterD = flow % 128;
            int parity = flow % 2;
            // Both arguments must be of this class, or the cast throws ClassCastException before
            // any key is copied.
            UserDataRealmColumnInfo src = (UserDataRealmColumnInfo) rawSrc;
            UserDataRealmColumnInfo dst = (UserDataRealmColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.termsConditionsNameColKey = src.termsConditionsNameColKey;
            dst.termsConditionsVersionColKey = src.termsConditionsVersionColKey;
            dst.privacyPolicyNameColKey = src.privacyPolicyNameColKey;
            dst.privacyPolicyVersionColKey = src.privacyPolicyVersionColKey;
            int exitFlow = next + 35;
            counterC = exitFlow % 128;
            int exitParity = exitFlow % 2;
        }

        // Decodes a string from byteTable or shortTable and stores it in result[0]
        private static void decryptString(short shift, int lengthSeed, int charSeed, byte mask, int position, Object[] result) {
            try {
                int zero = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder chars = new StringBuilder();
                int base = keyA;
                Throwable failure;
                decode: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = lengthSeed;
                        Object method = ReflectionCache.methodCache.get(-2112946726);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolveClass((char) ((packedPositionForChild
                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 58721),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 77,
                                    TextUtils.indexOf("", '0') + 14133)).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-2112946726, method);
                        }
                        // The first helper derives a length from lengthSeed and keyA. A result of
                        // -1 selects the table-driven path that follows.
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break decode;
                    }
                    int fromTable;
                    // fromTable is 1 only for that -1 result. It is also added into the starting
                    // position further down.
                    if (length == -1) {
                        fromTable = 1;
                    } else {
                        int flow = counterA + 11;
                        counterB = flow % 128;
                        if (flow % 2 == 0) {
                            int trap = 3 / 5;
                        }
                        fromTable = 0;
                    }
                    if (fromTable != 0) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int flow = counterB + 25;
                            counterA = flow % 128;
                            int parity = flow % 2;
                            int tableLength = table.length;
                            byte[] converted = new byte[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                int loopFlow = counterB + 25;
                                counterA = loopFlow % 128;
                                int loopParity = loopFlow % 2;
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionCache.methodCache.get(-63910087);
                                    if (method == null) {
                                        char classKey = (char) (37775 - android.os.Process.getGidForName(""));
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                                62 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                71766 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-63910087, method);
                                    }
                                    // Each table byte goes through a cached helper; an exception
                                    // from it ends decoding and is rethrown after its cause is
                                    // unwrapped.
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    failure = throwable;
                                    break decode;
                                }
                                converted[index] = byteValue;
                            }
                            table = converted;
                        }
                        if (table != null) {
                            byte[] original = byteTable;
                            int start = keyB;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = start;
                                args[0] = position;
                                Object method = ReflectionCache.methodCache.get(-2112946726);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 58721);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            78 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            14133 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-2112946726, method);
                                }
                                // The table index comes from the same helper that produced the
                                // first length, called with position and keyB.
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break decode;
                            }
                            length = (byte) ((byte) (int) (original[index] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (keyA ^ 0x49ce085ffa4b28f3L));
                        } else {
                            length = (short) ((short) (int) (shortTable[position
                                    + (int) (keyB ^ 0x49ce085ffa4b28f3L)]
                                    ^ 0x49ce085ffa4b28f3L) + (int) (keyA ^ 0x49ce085ffa4b28f3L));
                        }
                    }
                    // A length of zero or less appends nothing, so result[0] becomes an empty
                    // string.
                    if (length > 0) {
                        // The starting position depends on position, length, keyB and fromTable.
                        // The loop below walks it backwards one entry at a time.
                        state.position = position + length - 2
                                + (int) (keyB ^ 0x49ce085ffa4b28f3L) + fromTable;
                        int mixKey = keyC;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = chars;
                            args[2] = mixKey;
                            args[1] = charSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1541101638);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                int classOffset = TextUtils.indexOf("", "", 0, 0) + 58;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 63390)).getMethod("", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1541101638, method);
                            }
                            // The first character comes from a helper that receives state,
                            // charSeed, keyC and the builder, and leaves the character in
                            // state.current.
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int flow = counterA + 13;
                            counterB = flow % 128;
                            int parity = flow % 2;
                            int tableLength = table.length;
                            byte[] converted = new byte[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                converted[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                            }
                            table = converted;
                        }
                        int useTable = table != null ? 1 : 0;
                        state.count = 1;
                        // Each later character is the previous one combined with a value derived
                        // from the next table entry, shift and mask. One wrong entry therefore
                        // changes every character after it.
                        while (state.count < length) {
                            if (useTable != 0) {
                                int flow = counterB + 55;
                                counterA = flow % 128;
                                int next;
                                if (flow % 2 != 0) {
                                    byte raw = (byte) (int) (byteTable[state.position = state.position]
                                            - 5318197418285279475L);
                                    next = state.previous - ((byte) (raw << shift) ^ mask);
                                } else {
                                    byte raw = (byte) (int) (byteTable[state.position--]
                                            ^ 0x49ce085ffa4b28f3L);
                                    next = state.previous + ((byte) (raw + shift) ^ mask);
                                }
                                state.current = (char) next;
                            } else {
                                short raw = (short) (int) (shortTable[state.position--]
                                        ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous
                                        + ((short) (raw + shift) ^ mask));
                            }
                            chars.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The builder's contents become the result, and the method returns without
                    // touching the failure path.
                    result[0] = chars.toString();
                    return;
                }
                // failure is set only by a break out of decode after a helper call failed. Its
                // cause, when present, is the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable throwable) {
                // Leaves through rethrow so checked exceptions pass through without wrapping.
                throw rethrow(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
