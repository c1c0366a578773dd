/*
 * Maps the BundleValidityRealm model onto a Realm object row with two nullable columns, an integer
 * and a string, and declares the type embedded in its schema. A static schema description and a
 * per-Realm table of column keys are built once. Some property names are produced at run time by a
 * character-mixing routine that calls helper methods loaded by reflection. Managed instances come
 * from newProxyInstance, which puts realm, row and column info into a thread-local context that
 * realm$injectObjectContext reads; the accessors then read and write that row directly. Static
 * helpers copy, insert, update or detach objects and fill them from JSON, sharing identity caches
 * so an instance met twice maps to one row.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import cipher.CipherState;
import cipher.MethodCache;

import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm;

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

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy extends BundleValidityRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface {

    static {
        // Must run before the expectedObjectSchemaInfo initializer further down, because static
        // initializers execute in source order and that initializer calls decryptString, which
        // reads cipherKey, cipherSalt and cipherMask; those three fields have no initializers of
        // their own, so nothing resets them after this call.
        initCipher();
    }

    // Decodes an obfuscated string literal; the result is stored in out[0].
    private static void decryptString(char mask, char[] table, char[] encoded, char[] state, int offset, Object[] out) {
        // Works on copies of state and table so the caller's arrays stay unchanged; the mask is
        // XORed into the first state slot and the offset added to the third table slot before the
        // loop. Any Throwable raised inside, checked or not, leaves through rethrow without being
        // wrapped.
        try {
            CipherState cipherState = new CipherState();
            char[] stateCopy = new char[state.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(state, 0, stateCopy, 0, state.length);
            System.arraycopy(table, 0, tableCopy, 0, table.length);
            stateCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            char[] decoded = new char[encoded.length];
            // cipherState.index is both the loop counter and part of what the reflective helpers
            // receive, so it is reset here and advanced only at the end of each pass.
            cipherState.index = 0;
            while (cipherState.index < encoded.length) {
                int tableIndex;
                int stateIndex;
                try {
                    // Each helper Method is looked up once and kept in the shared MethodCache
                    // under a fixed integer id; on a miss the class is loaded from three arguments
                    // computed from platform calls and the method is fetched reflectively, so
                    // later characters and later calls skip the lookup.
                    Object method = MethodCache.methods.get(1479094806);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 64,
                                Color.argb(0, 0, 0, 0) + 94648)).getMethod("", Object.class);
                        MethodCache.methods.put(1479094806, method);
                    }
                    // The first cached helper takes the cipherState as its only argument and
                    // returns the index into the table copy for this character.
                    tableIndex = (Integer) ((Method) method).invoke(null, new Object[] {cipherState});
                    Object secondMethod = MethodCache.methods.get(54284564);
                    if (secondMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        secondMethod = ((Class) MethodCache.loadClass((char) (10743
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.indexOf("", "") + 105,
                                7039 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class);
                        MethodCache.methods.put(54284564, secondMethod);
                    }
                    // The second cached helper, given the same cipherState, returns the index used
                    // into the state copy and as the table slot that is overwritten below.
                    stateIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[] {cipherState});
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the called method in an
                    // InvocationTargetException; the cause is thrown instead so the caller sees
                    // the helper's own exception, and the wrapper is thrown only when it carries
                    // no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state slot chosen by index modulo 4 is multiplied by 32718 and passed with
                // the current table character to a third helper; its return value is discarded, so
                // any effect it has must come through the cipherState argument.
                int mixed = stateCopy[cipherState.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object method = MethodCache.methods.get(-690698515);
                    if (method == null) {
                        char classMask = (char) (43236 - View.resolveSize(0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) MethodCache.loadClass(classMask,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 73,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        MethodCache.methods.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, new Object[] {cipherState, mixed, (int) tableChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper combines the scaled state slot at stateIndex with the table
                // character and returns the char that replaces the table slot at stateIndex.
                int stateMixed = stateCopy[stateIndex] * 32718;
                char nextTableChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object method = MethodCache.methods.get(1275198598);
                    if (method == null) {
                        char classMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 83;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) MethodCache.loadClass(classMask, classLength,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 123743))
                                .getMethod("", int.class, int.class);
                        MethodCache.methods.put(1275198598, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, new Object[] {stateMixed, (int) nextTableChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[stateIndex] = charValue;
                // The state slot at stateIndex then takes cipherState.nextChar, and that updated
                // slot is XORed with the encoded character and the three static key fields, each
                // first XORed with the same 64-bit constant; the outer casts keep only the low 16
                // bits.
                stateCopy[stateIndex] = cipherState.nextChar;
                decoded[cipherState.index] = (char) (int) (stateCopy[stateIndex] ^ encoded[cipherState.index]
                        ^ (cipherKey ^ 0xc0b5adc7530679beL)
                        ^ (int) (cipherSalt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (cipherMask ^ 0xc0b5adc7530679beL));
                cipherState.index++;
            }
            // The result is handed back through out[0] rather than a return value; every caller
            // reads out[0], casts it to String and interns it.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is erased at run time, so any Throwable, checked or not, is
     * thrown unchanged while the method declares only an inferred unchecked type; the
     * RuntimeException return type lets callers write throw rethrow(e) so that path counts as
     * ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The three key fields are read by every decryptString call and are assigned only in
     * initCipher.
     */
    private static long cipherKey;

    private static int cipherSalt;

    private static char cipherMask;

    private static void initCipher() {
        cipherKey = -2227740378076762461L;
        cipherSalt = 1392933310;
        cipherMask = '\u79be';
    }

  /**
   * Column keys for the Realm this proxy belongs to, taken from the thread-local context on
   * injection; every accessor indexes the row with them.
   */
  private BundleValidityRealmColumnInfo columnInfo;
  /**
   * Holds realm, row and construction flags; it stays null until realm$injectObjectContext runs,
   * and every accessor dereferences it.
   */
  private ProxyState<BundleValidityRealm> proxyState;
  /**
   * Built once when the class is initialized and shared by all Realms; getExpectedObjectSchemaInfo
   * returns this same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the context prepared by newProxyInstance; marking construction finished switches the
     * setters from the default-value path to validated row writes.
     */
    com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // A repeated injection does nothing, so a proxy keeps the row it received first even if
        // the thread-local context changes later.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local and is filled only between objectContext.set and clear in
        // newProxyInstance, so the proxy must be constructed on that thread inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BundleValidityRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BundleValidityRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    private static final java.lang.String NO_ALIAS = "";

    /**
     * Per-Realm mapping from the model's two fields to their column keys; it keeps its own key
     * fields for decryptColumnName, separate from those of the outer class.
     */
    static final class BundleValidityRealmColumnInfo extends ColumnInfo {
        /**
         * Initialized inline, so these are set when the nested class is initialized, before its
         * constructor can call decryptColumnName.
         */
        private static long columnCipherKey = -4560547976039728706L;
        private static int columnCipherSalt = 1392933310;
        private static char columnCipherMask = '\u4b6f';
        /**
         * The keys are opaque longs returned by addColumnDetails; both copy overloads must be
         * extended whenever a column key field is added.
         */
        long valueColKey;
        long unitColKey;

        BundleValidityRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // super(2) sizes the mapping for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleValidityRealm");
            Object[] valueJavaName = new Object[1];
            // The first decoded string is used as the Java-side field name and the second as the
            // internal column name of the integer column; both are interned before registration.
            decryptColumnName((char) (Gravity.getAbsoluteGravity(0, 0) + 59183), new char[] {}, new char[] {},
                    -103651417 - ImageFormat.getBitsPerPixel(0), new char[] {}, valueJavaName);
            String valueName = ((String) valueJavaName[0]).intern();
            char valueMask = (char) (19100 - TextUtils.lastIndexOf("", '0'));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] valueInternalName = new Object[1];
            decryptColumnName(valueMask, new char[] {}, new char[] {},
                    600326125 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    new char[] {}, valueInternalName);
            // addColumnDetails records the name pair and returns the column key found in
            // objectSchemaInfo.
            this.valueColKey = addColumnDetails(valueName, ((String) valueInternalName[0]).intern(), objectSchemaInfo);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char unitMask = (char) (9239 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] unitInternalName = new Object[1];
            decryptColumnName(unitMask, new char[] {}, new char[] {},
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1, new char[] {}, unitInternalName);
            // The string column's Java-side name is the literal "unit"; only its internal name is
            // decoded.
            this.unitColKey = addColumnDetails("unit", ((String) unitInternalName[0]).intern(), objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): mutable is passed on to ColumnInfo, then the two keys are copied
         * field by field.
         */
        BundleValidityRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BundleValidityRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing a ColumnInfo of another model
            // fails with ClassCastException.
            final BundleValidityRealmColumnInfo src = (BundleValidityRealmColumnInfo) rawSrc;
            final BundleValidityRealmColumnInfo dst = (BundleValidityRealmColumnInfo) rawDst;
            dst.valueColKey = src.valueColKey;
            dst.unitColKey = src.unitColKey;
        }

        // Decodes an obfuscated column name; the result is stored in out[0].
        private static void decryptColumnName(char mask, char[] state, char[] table, int offset, char[] encoded, Object[] out) {
            // Follows the same steps as decryptString, but the parameters come in a different
            // order (state second, table third, encoded fifth), and the final XOR uses
            // columnCipherKey, columnCipherSalt and columnCipherMask instead of the outer class's
            // fields.
            try {
                CipherState cipherState = new CipherState();
                char[] stateCopy = new char[state.length];
                char[] tableCopy = new char[table.length];
                System.arraycopy(state, 0, stateCopy, 0, state.length);
                System.arraycopy(table, 0, tableCopy, 0, table.length);
                stateCopy[0] ^= mask;
                tableCopy[2] += (char) offset;
                char[] decoded = new char[encoded.length];
                cipherState.index = 0;
                while (cipherState.index < encoded.length) {
                    int tableIndex;
                    int stateIndex;
                    try {
                        // The MethodCache ids match those in decryptString, so whichever routine
                        // runs first fills the shared cache and the other reuses the stored Method
                        // objects.
                        Object method = MethodCache.methods.get(1479094806);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) MethodCache.loadClass((char) (packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    64 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.getOffsetAfter("", 0) + 94648)).getMethod("", Object.class);
                            MethodCache.methods.put(1479094806, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, new Object[] {cipherState});
                        Object secondMethod = MethodCache.methods.get(54284564);
                        if (secondMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            secondMethod = ((Class) MethodCache.loadClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10741),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 105,
                                    7039 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class);
                            MethodCache.methods.put(54284564, secondMethod);
                        }
                        stateIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[] {cipherState});
                    } catch (Throwable e) {
                        // Unwrapped the same way as in decryptString, so the helper's own
                        // exception reaches rethrowUnchecked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int mixed = stateCopy[cipherState.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object method = MethodCache.methods.get(-690698515);
                        if (method == null) {
                            char classMask = (char) (43235 - android.os.Process.getGidForName(""));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) MethodCache.loadClass(classMask,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 73,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.methods.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, new Object[] {cipherState, mixed, (int) tableChar});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int stateMixed = stateCopy[stateIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object method = MethodCache.methods.get(1275198598);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) MethodCache.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    83 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    123743 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", int.class, int.class);
                            MethodCache.methods.put(1275198598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, new Object[] {stateMixed, (int) nextTableChar});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tableCopy[stateIndex] = charValue;
                    stateCopy[stateIndex] = cipherState.nextChar;
                    decoded[cipherState.index] = (char) (int) (stateCopy[stateIndex] ^ encoded[cipherState.index]
                            ^ (columnCipherKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (columnCipherSalt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (columnCipherMask ^ 0xc0b5adc7530679beL));
                    cipherState.index++;
                }
                out[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Same erased-cast rethrow as the outer class's rethrow, kept private to this nested
         * class.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Checks validity first, so reading through a Realm that can no longer be used here throws. A
     * null cell maps to null; otherwise the stored long is narrowed by an int cast, which
     * truncates values outside the int range, for example 4294967297 becomes 1.
     */
    @SuppressWarnings("all")
    @Override
    public Integer realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.valueColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(Integer value) {
        // While the proxy is under construction, the only assignments come from the model's own
        // constructor or field initializers; they are kept only when acceptDefaultValue is set,
        // and are written through the table with the default flag true and without checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction, writes go straight to the row after a validity check; null clears
        // the cell, which the schema allows because the property is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.valueColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unit() {
        // getString returns the stored text, or null for a null cell; the cast changes nothing
        // because the column type is STRING.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    @Override
    public void realmSet$unit(String value) {
        // Same construction-time handling as realmSet$value: defaults are dropped unless
        // acceptDefaultValue is set, and non-null text is written with setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
        }
    }

    /**
     * Describes the class as the schema expects it: two persisted properties and no computed ones,
     * and the true flag marks the class embedded, which matches the createEmbeddedObject calls in
     * the insert helpers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BundleValidityRealm", true, 2, 0);
        Object[] valueJavaName = new Object[1];
        // The integer property's Java-side name and internal name are decoded separately, each
        // with its own mask and offset expression.
        decryptString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 41396), new char[] {},
                new char[] {}, new char[] {}, View.resolveSizeAndState(0, 0, 0) - 682823232, valueJavaName);
        String valueName = ((String) valueJavaName[0]).intern();
        Object[] valueInternalName = new Object[1];
        decryptString((char) (View.resolveSizeAndState(0, 0, 0) + 45854), new char[] {}, new char[] {},
                new char[] {}, -237765716 - View.resolveSize(0, 0), valueInternalName);
        // The three false flags mean not primary key, not indexed and not required, so the integer
        // column is nullable; that is why realmGet$value returns Integer and the setters accept
        // null.
        builder.addPersistedProperty(valueName, ((String) valueInternalName[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        Object[] unitInternalName = new Object[1];
        decryptString((char) (42187 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[] {}, new char[] {},
                new char[] {}, ViewConfiguration.getScrollBarFadeDuration() >> 16, unitInternalName);
        // The string column uses the literal "unit" as its Java-side name, matching the first
        // argument given to addColumnDetails in the column info.
        builder.addPersistedProperty("unit", ((String) unitInternalName[0]).intern(), RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column mapping on every call, resolved against the schema it is given.
     */
    public static BundleValidityRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BundleValidityRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the nested holder's constant, the same internal class name passed to the schema
     * builder and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static final class ClassNameHelper {
        public static final java.lang.String INTERNAL_CLASS_NAME = "BundleValidityRealm";
    }

    /**
     * Creates the managed embedded object first, attached to parentProperty of parentObject, and
     * then assigns fields through its proxy setters, which write straight to the new row. A key
     * missing from json leaves that column untouched, an explicit JSON null clears it, and a value
     * getInt cannot convert throws JSONException after the object already exists.
     */
    @SuppressWarnings("cast")
    public static BundleValidityRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        final BundleValidityRealm obj = realm.createEmbeddedObject(BundleValidityRealm.class, parentObject, parentProperty);
        final com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) obj;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char hasMask = (char) (41397 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        Object[] hasKey = new Object[1];
        decryptString(hasMask, new char[] {}, new char[] {}, new char[] {},
                (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) - 682823233, hasKey);
        // The key for the integer field is decoded three times, once each for has, isNull and
        // getInt, and each time with its own mask and offset expression.
        if (json.has(((String) hasKey[0]).intern())) {
            Object[] isNullKey = new Object[1];
            decryptString((char) ((android.os.Process.myTid() >> 22) + 41396), new char[] {}, new char[] {},
                    new char[] {}, Color.green(0) - 682823232, isNullKey);
            if (json.isNull(((String) isNullKey[0]).intern())) {
                objProxy.realmSet$value(null);
            } else {
                Object[] getKey = new Object[1];
                decryptString((char) (41396 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[] {},
                        new char[] {}, new char[] {}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 682823232, getKey);
                objProxy.realmSet$value((int) json.getInt(((String) getKey[0]).intern()));
            }
        }
        // The string field is read under the literal key "unit"; a non-null JSON value that is not
        // a string is stored as its text form by getString.
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                objProxy.realmSet$unit((String) json.getString("unit"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static BundleValidityRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final BundleValidityRealm obj = new BundleValidityRealm();
        final com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key compared against each name is decoded again on every pass of the loop.
            Object[] valueKey = new Object[1];
            decryptString((char) (View.MeasureSpec.getMode(0) + 41396), new char[] {}, new char[] {}, new char[] {},
                    TextUtils.getTrimmedLength("") - 682823232, valueKey);
            if (name.equals(((String) valueKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails with NumberFormatException on a value that cannot be read as
                    // an int, such as 1.5.
                    objProxy.realmSet$value((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Fills the thread-local context with realm, row and this class's column info, with
     * acceptDefaultValue false and no excluded fields. The proxy is constructed so injection reads
     * them, and the context is then cleared so a later construction cannot pick up this row.
     * Because acceptDefaultValue is false, field assignments made during construction are dropped
     * by the setters.
     */
    static com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BundleValidityRealm.class), false, Collections.<String> emptyList());
        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static BundleValidityRealm copyOrUpdate(Realm realm, BundleValidityRealmColumnInfo columnInfo, BundleValidityRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects that are not frozen and are attached to a Realm are checked first: one
        // from another thread is rejected, and one from a Realm with the same path is returned
        // unchanged. Any other object goes to the cache, so an instance already seen in this
        // operation returns its earlier copy; only then is a new copy made.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BundleValidityRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BundleValidityRealm copy(Realm realm, BundleValidityRealmColumnInfo columnInfo, BundleValidityRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Both field values are written through an OsObjectBuilder, which creates one row; that
        // row is wrapped in a new proxy. The cache entry is added afterwards, so later references
        // to newObject in the same operation return this proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BundleValidityRealm) cachedRealmObject;
        }
        final com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BundleValidityRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one embedded child: a new row is created under the parent's column and object key,
     * and the cache entry is made before the fields are written. Null fields are skipped, so those
     * cells of the fresh row keep their initial state; the new row's object key is returned.
     */
    public static long insert(Realm realm, Table parentTable, long parentObjectKey, long parentColumnKey, BundleValidityRealm object, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(BundleValidityRealm.class).getNativePtr();
        BundleValidityRealmColumnInfo columnInfo = (BundleValidityRealmColumnInfo) realm.getSchema().getColumnInfo(BundleValidityRealm.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentColumnKey, parentObjectKey);
        cache.put(object, objKey);
        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) object;

        Number primitiveValue;
        String strValue;

        primitiveValue = objectSource.realmGet$value();
        if (primitiveValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, objKey, primitiveValue.longValue(), false);
        }
        strValue = objectSource.realmGet$unit();
        if (strValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, objKey, strValue, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Table parentTable, long parentObjectKey, long parentColumnKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(BundleValidityRealm.class).getNativePtr();
        BundleValidityRealmColumnInfo columnInfo = (BundleValidityRealmColumnInfo) realm.getSchema().getColumnInfo(BundleValidityRealm.class);
        BundleValidityRealm object = null;
        while (objects.hasNext()) {
            object = (BundleValidityRealm) objects.next();
            // Cache membership is checked before anything else, so an object already handled with
            // this cache, including a duplicate within the iterator, is not inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen managed object from a Realm with the same path adds its existing object
            // key to the cache instead of getting a new row; every other object becomes a new
            // embedded row under the same parent column and object key.
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long objKey = OsObject.createEmbeddedObject(parentTable, parentColumnKey, parentObjectKey);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) object;

                Number primitiveValue;
                String strValue;
                primitiveValue = objectSource.realmGet$value();
                if (primitiveValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, objKey, primitiveValue.longValue(), false);
                }
                strValue = objectSource.realmGet$unit();
                if (strValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, objKey, strValue, false);
                }
            }
        }
    }

    /**
     * A non-frozen managed object of the same Realm returns its own object key with no new row and
     * no cache entry. Otherwise a new embedded row is created and, unlike insert, null fields are
     * written as explicit nulls, so every column is set.
     */
    public static long insertOrUpdate(Realm realm, Table parentTable, long parentObjectKey, long parentColumnKey, BundleValidityRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(BundleValidityRealm.class).getNativePtr();
        BundleValidityRealmColumnInfo columnInfo = (BundleValidityRealmColumnInfo) realm.getSchema().getColumnInfo(BundleValidityRealm.class);
        long objKey = OsObject.createEmbeddedObject(parentTable, parentColumnKey, parentObjectKey);
        cache.put(object, objKey);

        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) object;
        Number primitiveValue;
        String strValue;

        primitiveValue = objectSource.realmGet$value();
        if (primitiveValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, objKey, primitiveValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        strValue = objectSource.realmGet$unit();
        if (strValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, objKey, strValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate: it skips cached objects and reuses the keys of same-Realm
     * managed objects as the iterator insert does, but writes explicit nulls for null fields.
     */
    public static void insertOrUpdate(Realm realm, Table parentTable, long parentObjectKey, long parentColumnKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.getTable(BundleValidityRealm.class).getNativePtr();
        BundleValidityRealmColumnInfo columnInfo = (BundleValidityRealmColumnInfo) realm.getSchema().getColumnInfo(BundleValidityRealm.class);
        BundleValidityRealm object = null;
        while (objects.hasNext()) {
            object = (BundleValidityRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long objKey = OsObject.createEmbeddedObject(parentTable, parentColumnKey, parentObjectKey);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) object;

                Number primitiveValue;
                String strValue;
                primitiveValue = objectSource.realmGet$value();
                if (primitiveValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.valueColKey, objKey, primitiveValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
                }
                strValue = objectSource.realmGet$unit();
                if (strValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, objKey, strValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged instance and returns null past maxDepth, for
     * example currentDepth 3 with maxDepth 2. The cache records the shallowest depth at which each
     * source was copied: an entry made at depth 2 is returned as it is for a request at depth 2 or
     * deeper, while a request at depth 1 refills that same instance and lowers minDepth to 1.
     */
    public static BundleValidityRealm createDetachedCopy(BundleValidityRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BundleValidityRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BundleValidityRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            if (currentDepth >= cachedObject.minDepth) {
                return (BundleValidityRealm) cachedObject.object;
            }
            unmanagedObject = (BundleValidityRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Both fields are read through the source proxy's getters, so each read runs the source
        // Realm's validity check.
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing embedded row of realmObject with both values taken from newObject
     * through an OsObjectBuilder; realmObject must be a managed proxy, and that same instance is
     * returned.
     */
    static BundleValidityRealm update(Realm realm, BundleValidityRealmColumnInfo columnInfo, BundleValidityRealm realmObject, BundleValidityRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) realmObject;
        final com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BundleValidityRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * The argument order flips here: the unmanaged object is the source and the managed one is the
     * target handed to update; the column info is read from the Realm's schema on every call.
     */
    public static void updateEmbeddedObject(Realm realm, BundleValidityRealm unManagedObject, BundleValidityRealm managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        BundleValidityRealmColumnInfo columnInfo = (BundleValidityRealmColumnInfo) realm.getSchema().getColumnInfo(BundleValidityRealm.class);
        update(realm, columnInfo, managedObject, unManagedObject, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed text without touching the row; a valid one prints, for
        // value 5 and no unit, BundleValidityRealm = proxy[{value:5},{unit:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BundleValidityRealm = proxy[{value:").append(realmGet$value() != null ? realmGet$value() : "null").append("},{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        return stringBuilder.append("}]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, parts that equals also
        // compares; equals additionally checks frozen state and version, which only narrows
        // equality, so equal proxies still hash alike. The key is folded as objKey ^ (objKey >>>
        // 32), so 4294967297 contributes 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {

        // Only proxies of exactly this class can be equal; two of them match when they point at
        // the same object key in the same table of Realms with the same path, the same frozen
        // state and the same version.
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy aBundleValidityRealm = (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBundleValidityRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, a live view and a frozen snapshot of one object, or two
        // snapshots taken at different versions, are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBundleValidityRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aBundleValidityRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
