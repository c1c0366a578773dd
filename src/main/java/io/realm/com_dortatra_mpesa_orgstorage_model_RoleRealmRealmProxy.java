/*
 * Maps RoleRealm objects onto rows of a Realm table with five string columns, one of which is the
 * primary key. A proxy is bound to its row by realm$injectObjectContext, which reads the
 * thread-local BaseRealm.objectContext that newProxyInstance and the lookup paths fill just before
 * construction and clear right after. The realmGet$ and realmSet$ accessors then read and write
 * that row through the column keys held in RoleRealmColumnInfo. Static helpers cover import and
 * export: creating or updating from a JSONObject or a JsonReader stream, copying an unmanaged
 * object into a Realm, bulk insert and insertOrUpdate through native table calls, and detached
 * copies. Property and JSON key names are built at run time by decodeText and decodeColumnName,
 * which go through methods looked up by reflection and cached in ReflectionHelper.methodCache.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import com.dortatra.mpesa.orgstorage.model.RoleRealm;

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

import decoding.CharDecoder;
import decoding.DecodeState;
import decoding.ReflectionHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends RoleRealm so a managed instance can be handed out wherever a RoleRealm is expected.
 * Implementing RealmObjectProxy lets the Realm helpers in this class reach the ProxyState, and
 * with it the realm and row, of any managed object they receive.
 */
public class com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy extends RoleRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface {

    private static int nextState;

    private static int stepCounter = 1;

    private static int indexA = 1;

    private static final String NO_ALIAS = "";

    /**
     * Class-wide key that decodeText passes as the third argument of its second reflective call
     * for every character. It is assigned in initDecodeTables.
     */
    private static long decodeKey;

    /**
     * Source characters that decodeText reads at decodeTableOffset plus position. It is filled by
     * initDecodeTables, so it must be set before the first decode.
     */
    private static char[] encodedChars;

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private static int indexB;

    /**
     * Column keys for the RoleRealm table. They are assigned in realm$injectObjectContext, and
     * every accessor dereferences them, so accessors fail until injection has run.
     */
    private RoleRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, accept-default flag and excluded fields for this managed instance. It
     * is null until realm$injectObjectContext runs.
     */
    private ProxyState<RoleRealm> proxyState;

    static {
        // Must come first: createExpectedObjectSchemaInfo calls decodeText, which reads
        // encodedChars and decodeKey. If the order were swapped, the schema would be built from an
        // unset table.
        initDecodeTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = indexA + 93;
        indexB = i % 128;
        int i1 = i % 2;
    }

    // Decodes a string from the encoded table through reflectively resolved helper methods.
    private static void decodeText(char decodeKey, int length, int decodeTableOffset, Object[] decodedStrings) {
        // Works in two passes. The first loop turns each encoded char into a long through two
        // reflective calls and stores it by position. The second loop narrows each stored long to
        // a char. The decoded string is returned through decodedStrings[0] because the method is
        // void, so callers must pass an array with at least one slot. Any failure in a reflective
        // call leaves the loops and is rethrown below.
        try {
            int i = 2 % 2;
            // decodeState.index is the cursor for both loops. Neither loop increments it itself;
            // it only moves when the third reflective call receives decodeState as both of its
            // arguments, so the loops depend on that call to advance.
            DecodeState decodeState = new DecodeState();
            long[] longVOffsets = new long[length];
            decodeState.index = 0;
            Throwable e;
            while (true) {
                if (decodeState.index < length) {
                    int currentOffset = decodeState.index;
                    // The table position is the caller's offset plus the cursor. For example,
                    // offset 4 and length 6 read encodedChars[4] through encodedChars[9].
                    char c = encodedChars[decodeTableOffset + decodeState.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c};
                        // Each helper Method is resolved once and cached under a fixed int key, so
                        // later characters and later decodes skip the reflective lookup.
                        Object method = ReflectionHelper.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.classFor((char) TextUtils.indexOf("", "", 0, 0),
                                    54 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61221))
                                    .getMethod("", int.class);
                            ReflectionHelper.methodCache.put(-557190452, method);
                        }
                        // The helper is static, which is why the target is null. It returns a
                        // boxed Long, and the cast unboxes it.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The second step combines the first result with the current position, the
                    // class-wide key and the char parameter, passed in that order as args[0] to
                    // args[3].
                    long index = decodeState.index;
                    // The name is qualified because the char parameter decodeKey hides the static
                    // field of the same name. Here the field is meant, while args[3] below uses
                    // the parameter.
                    long key = com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.decodeKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) decodeKey;
                        args[2] = key;
                        args[1] = index;
                        args[0] = longValue;
                        Object method = ReflectionHelper.methodCache.get(-1442191299);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionHelper.classFor((char) ((minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1) + 7715), TextUtils.indexOf("", '0') + 54,
                                    TextUtils.indexOf("", '0') + 77928))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionHelper.methodCache.put(-1442191299, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The slot is the position captured before the advancing call at the end of
                    // this iteration, so each result lands at the index of the char it came from.
                    longVOffsets[currentOffset] = longValue1;
                    try {
                        // This call receives decodeState twice and is the only step that moves the
                        // cursor for the next iteration.
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionHelper.methodCache.get(-1013946521);
                        if (method == null) {
                            char c2 = (char) (33201 - (android.os.Process.myPid() >> 22));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionHelper.classFor(c2,
                                    71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i4 = stepCounter + 31;
                    nextState = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // The second pass starts again at position 0 with the same cursor object and the
                // same advancing helper.
                char[] decoded = new char[length];
                decodeState.index = 0;
                int i3 = stepCounter + 57;
                nextState = i3 % 128;
                int i4 = i3 % 2;
                while (true) {
                    if (decodeState.index >= length) {
                        // Reached once the cursor reaches length. The whole buffer becomes the
                        // result string, so a zero length yields an empty string without any
                        // reflective call.
                        decodedStrings[0] = new String(decoded);
                        return;
                    }
                    int i5 = stepCounter + 89;
                    nextState = i5 % 128;
                    int i6 = i5 % 2;
                    // The narrowing cast keeps only the low 16 bits of each computed long.
                    decoded[decodeState.index] = (char) (int) longVOffsets[decodeState.index];
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionHelper.methodCache.get(-1013946521);
                        if (method == null) {
                            char c1 = (char) (33200 - (byte) KeyEvent.getModifierMetaStateMask());
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionHelper.classFor(c1,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 71,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // This point is reached only through a break after a reflective call threw.
            // Method.invoke wraps the helper's own exception, so its cause is rethrown when
            // present; otherwise the reflection failure itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping it.
            // Callers therefore see the original exception type even though this method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * proxyState must already be non-null when this body runs. Every construction site in this
     * class first fills BaseRealm.objectContext, from which realm$injectObjectContext builds the
     * state. Marking construction finished switches the setters from their under-construction
     * path, which writes only when default values are accepted, to the validated path.
     */
    com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i2 = indexA + 21;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        // Injection happens only once; a second call keeps the state that was bound first.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and holds the realm, row and column info that the caller
        // prepared. It is cleared right after construction, so injection has to happen within that
        // window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the caller stored RoleRealmColumnInfo for the RoleRealm table; any
        // other ColumnInfo type fails here with a ClassCastException.
        this.columnInfo = (RoleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded fields and the accept-default flag are copied from the context so the setters
        // can consult them while the object is still under construction.
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        int i4 = indexA + 97;
        indexB = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public String realmGet$uuid() {
        int i = 2 % 2;
        int i2 = indexA + 101;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        // The owning realm is validated before every row read.
        this.proxyState.getRealm$realm().checkIfValid();
        // The value is read from the bound row by column key, so the result always reflects the
        // stored row rather than any Java field.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
        int i4 = indexA + 73;
        indexB = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$uuid(String value) {
        int i = 2 % 2;
        int i1 = indexB + 103;
        indexA = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            // The primary key is written when the row is created. While the object is still under
            // construction, calls to this setter are ignored so that value stays in place.
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int i3 = 20 / 0;
            if (underConstruction) {
                i2 = indexB + 105;
                indexA = i2 % 128;
                int i4 = i2 % 2;
                return;
            }
        } else if (this.proxyState.isUnderConstruction()) {
            i2 = indexB + 105;
            indexA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // Outside construction every call ends in this exception after the realm check, whatever
        // value is passed, including the current one. Once the object exists, the key cannot be
        // changed through the proxy.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$roleId() {
        int i = 2 % 2;
        int i2 = indexA + 37;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // Same read path as the primary key getter, against the roleId column.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.roleIdColKey);
        int i4 = indexA + 59;
        indexB = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$roleId(String roleId) {
        int idx = 2 % 2;
        int i = indexB + 117;
        indexA = i % 128;
        int i2 = i % 2;
        // Under construction, the value is written only when the context accepted default values.
        // Otherwise the call returns without touching the row.
        if (this.proxyState.isUnderConstruction()) {
            int i3 = indexB + 3;
            indexA = i3 % 128;
            if (i3 % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // roleId is non-nullable, so null is rejected on both the construction path and the
            // normal path.
            if (roleId == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roleId' to null.");
            }
            // Writes through the table with the row's object key. The final true marks the value
            // as a default value.
            row.getTable().setString(this.columnInfo.roleIdColKey, row.getObjectKey(), roleId, true);
            return;
        }
        // Normal path: validate the realm, reject null, then write through the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (roleId == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roleId' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.roleIdColKey, roleId);
    }

    @Override
    public String realmGet$roleName() {
        int i = 2 % 2;
        int i2 = indexA + 107;
        indexB = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.roleNameColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Returns the roleName column of the bound row after the realm check.
        return this.proxyState.getRow$realm().getString(this.columnInfo.roleNameColKey);
    }

    @Override
    public void realmSet$roleName(String str) {
        int i = 2 % 2;
        int indexB2 = indexB + 75;
        indexA = indexB2 % 128;
        if (indexB2 % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // Follows the same construction rule as roleId: with defaults not accepted, the call is a
        // no-op.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // roleName is non-nullable; null throws IllegalArgumentException before any write.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roleName' to null.");
            }
            int i2 = indexB + 71;
            indexA = i2 % 128;
            int i3 = i2 % 2;
            // Default-value write during construction, keyed by the row's object key.
            row.getTable().setString(this.columnInfo.roleNameColKey, row.getObjectKey(), str, true);
            int indexB3 = indexB + 31;
            indexA = indexB3 % 128;
            if (indexB3 % 2 == 0) {
                int i5 = 2 / 0;
            }
            return;
        }
        // Normal path: validate, reject null, then write the string to the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'roleName' to null.");
        }
        int i5 = indexA + 37;
        indexB = i5 % 128;
        int i6 = i5 % 2;
        this.proxyState.getRow$realm().setString(this.columnInfo.roleNameColKey, str);
    }

    @Override
    public String realmGet$effectiveDate() {
        int i = 2 % 2;
        int i2 = indexA + 53;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the effectiveDate column, which may hold null.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.effectiveDateColKey);
        int i4 = indexB + 105;
        indexA = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$effectiveDate(String value) {
        int nextState = 2 % 2;
        int indexA2 = indexA + 97;
        indexB = indexA2 % 128;
        if (indexA2 % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // Under construction, writes happen only when defaults are accepted, as with the other
        // setters.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // effectiveDate is nullable, so null is stored as a database null rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.effectiveDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.effectiveDateColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Normal path: null clears the column and a non-null value is written as a string.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.effectiveDateColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.effectiveDateColKey, value);
        int indexA3 = indexB + 97;
        indexA = indexA3 % 128;
        if (indexA3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String realmGet$expiryDate() {
        int nextState = 2 % 2;
        int indexB2 = indexB + 27;
        indexA = indexB2 % 128;
        if (indexB2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.expiryDateColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads the expiryDate column, which may hold null.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.expiryDateColKey);
        int indexA2 = indexA + 85;
        indexB = indexA2 % 128;
        int i3 = indexA2 % 2;
        return string;
    }

    @Override
    public void realmSet$expiryDate(String value) {
        int nextState = 2 % 2;
        int indexA2 = indexA + 77;
        indexB = indexA2 % 128;
        int i2 = indexA2 % 2;
        // Under construction, writes happen only when defaults are accepted.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // expiryDate is nullable. Both branches below store a database null marked as a
            // default value.
            if (value == null) {
                int i = indexB + 109;
                indexA = i % 128;
                if (i % 2 == 0) {
                    row.getTable().setNull(this.columnInfo.expiryDateColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(this.columnInfo.expiryDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.expiryDateColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Normal path: null clears the column and any other value is written directly.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.expiryDateColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.expiryDateColKey, value);
    }

    /**
     * Builds the schema the RoleRealm table is expected to have. It uses the class name RoleRealm,
     * declares the class as not embedded, and reserves five persisted and zero computed
     * properties. Each property name comes from decodeText, and each is interned before it is
     * added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int idx = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoleRealm", false, 5, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29846);
        int i1 = 4 - Color.red(0);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] args = new Object[1];
        decodeText(c, i1, offsetBefore, args);
        // The booleans are read by the builder as primary key, indexed and required. This first
        // property is the required, non-indexed primary key, which the uuid accessors and the JSON
        // paths treat as the key column.
        builder.addPersistedProperty("", ((String) args[0]).intern(), RealmFieldType.STRING, true, false, true);
        char c1 = (char) (15315 - ExpandableListView.getPackedPositionGroup(0L));
        int i2 = View.MeasureSpec.getSize(0) + 6;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] args1 = new Object[1];
        decodeText(c1, i2, i3, args1);
        // Required and not a key, which matches a setter that rejects null.
        builder.addPersistedProperty("", ((String) args1[0]).intern(), RealmFieldType.STRING, false, false, true);
        char c2 = (char) Drawable.resolveOpacity(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i4 = 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i5 = 9 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] args2 = new Object[1];
        decodeText(c2, i4, i5, args2);
        // Also required, which matches the roleName setter that rejects null.
        builder.addPersistedProperty("", ((String) args2[0]).intern(), RealmFieldType.STRING, false, false, true);
        char c3 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13654);
        int i6 = Color.red(0) + 13;
        int i7 = 18 - Color.green(0);
        Object[] args3 = new Object[1];
        decodeText(c3, i6, i7, args3);
        // Not required, so the column accepts null, which matches the setter that stores null for
        // it.
        builder.addPersistedProperty("", ((String) args3[0]).intern(), RealmFieldType.STRING, false, false, false);
        char c4 = (char) KeyEvent.keyCodeFromString("");
        int i8 = 10 - View.getDefaultSize(0, 0);
        int i9 = ImageFormat.getBitsPerPixel(0) + 32;
        Object[] args4 = new Object[1];
        decodeText(c4, i8, i9, args4);
        // Not required, which matches the nullable expiryDate setter.
        builder.addPersistedProperty("", ((String) args4[0]).intern(), RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo build = builder.build();
        int idx2 = indexA + 75;
        indexB = idx2 % 128;
        if (idx2 % 2 != 0) {
            throw null;
        }
        return build;
    }

    /**
     * Returns the single schema instance built during class initialisation; nothing is rebuilt per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i1 = indexB + 15;
        int i2 = i1 % 128;
        indexA = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        i2 += 123;
        indexB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return osObjectSchemaInfo;
    }

    /**
     * Resolves the five column keys from the given schema. The schema must contain a RoleRealm
     * class, or the constructor fails.
     */
    public static RoleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        RoleRealmColumnInfo columnInfo = new RoleRealmColumnInfo(schemaInfo);
        int i1 = indexA + 91;
        indexB = i1 % 128;
        int i2 = i1 % 2;
        return columnInfo;
    }

    /**
     * The stored class name, the same as ClassNameHelper.INTERNAL_CLASS_NAME and the name given to
     * the schema builder.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i1 = indexB + 75;
        int i2 = indexA = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 33;
        indexB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return "RoleRealm";
    }

    public static RoleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Takes one of two routes. With update set, an existing row whose key matches the JSON key
        // is wrapped and then modified. Otherwise, or when no row matches, a new object is created
        // with the key taken from the JSON. In both cases each of the other four fields is set
        // only if its name is present in the JSON, and a JSON null becomes a null passed to the
        // setter.
        int i = 2 % 2;
        char c = (char) (29895 - AndroidCharacter.getMirror('0'));
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
        int i2 = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] args = new Object[1];
        decodeText(c, i1, i2, args);
        // The decoded name is used as the JSON key of the primary key field for the lookup and for
        // creation below.
        String primaryKeyField = ((String) args[0]).intern();
        // Empty, so no field is excluded when a new object is created.
        List excludeFields = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy obj;
        if (update) {
            Table table = realm.getTable(RoleRealm.class);
            long uuidColKey = ((RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class)).uuidColKey;
            long objKey;
            // A JSON null key yields -1, the same as not found. The update then falls through to
            // creating an object with a null key.
            if (json.isNull(primaryKeyField)) {
                objKey = -1L;
            } else {
                // findFirstString returns -1 when no row has this key.
                objKey = table.findFirstString(uuidColKey, json.getString(primaryKeyField));
            }
            if (objKey != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the context even if construction throws, so the
                // thread-local does not carry this row into a later construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(RoleRealm.class),
                            false, Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Reached when not updating or when no matching row exists. The key field must be
            // present, although its value may be null.
            if (!json.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (json.isNull(primaryKeyField)) {
                // A null key value is passed through as the new object's primary key.
                obj = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy) realm.createObjectInternal(RoleRealm.class,
                        null, true, excludeFields);
            } else {
                // The true flag lets default values apply while the new object is under
                // construction; excludeFields is empty.
                obj = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy) realm.createObjectInternal(RoleRealm.class,
                        json.getString(primaryKeyField), true, excludeFields);
            }
        }
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) obj;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c1 = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15315);
        int i3 = 6 - View.resolveSizeAndState(0, 0, 0);
        int i4 = ImageFormat.getBitsPerPixel(0) + 5;
        Object[] args1 = new Object[1];
        decodeText(c1, i3, i4, args1);
        // The labelled blocks choose between the two roleId writes. A non-null JSON value breaks
        // out of setRoleId to the string write at the end. A JSON null falls through to the null
        // write, and break roleIdDone then skips the string write. An absent key skips both.
        roleIdDone: {
            if (json.has(((String) args1[0]).intern())) {
                int i5 = indexA + 5;
                indexB = i5 % 128;
                setRoleId: {
                    if (i5 % 2 != 0) {
                        char c2 = (char) (ViewConfiguration.getFadingEdgeLength() / 100 + 12681);
                        int i6 = 101 >>> TextUtils.getTrimmedLength("");
                        int i7 = 4 >> ViewConfiguration.getLongPressTimeout() % 118;
                        Object[] args2 = new Object[1];
                        decodeText(c2, i6, i7, args2);
                        if (!json.isNull(((String) args2[0]).intern())) {
                            break setRoleId;
                        }
                    } else {
                        char c2 = (char) (15315 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int i6 = 6 - TextUtils.getTrimmedLength("");
                        int i7 = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] args2 = new Object[1];
                        decodeText(c2, i6, i7, args2);
                        if (!json.isNull(((String) args2[0]).intern())) {
                            break setRoleId;
                        }
                    }
                    // roleId is non-nullable on a managed proxy, so a JSON null here ends in
                    // IllegalArgumentException from the setter.
                    objProxy.realmSet$roleId(null);
                    int i6 = indexA + 21;
                    indexB = i6 % 128;
                    int i7 = i6 % 2;
                    break roleIdDone;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                char c2 = (char) (15316 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int i6 = Color.green(0) + 6;
                int i7 = 4 - TextUtils.getTrimmedLength("");
                Object[] args2 = new Object[1];
                decodeText(c2, i6, i7, args2);
                // The field name is decoded again before json.getString reads the value.
                objProxy.realmSet$roleId(json.getString(((String) args2[0]).intern()));
            }
        }
        char c2 = (char) (-1 - android.os.Process.getGidForName(""));
        int i5 = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i6 = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] args2 = new Object[1];
        decodeText(c2, i5, i6, args2);
        // roleName follows the same pattern. A JSON null reaches realmSet$roleName(null), which
        // throws because that column is required.
        if (json.has(((String) args2[0]).intern())) {
            int i7 = indexA + 67;
            indexB = i7 % 128;
            int i8 = i7 % 2;
            char c3 = (char) View.getDefaultSize(0, 0);
            int i9 = Color.rgb(0, 0, 0) + 16777224;
            float complexToFloat = TypedValue.complexToFloat(0);
            int i10 = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] args3 = new Object[1];
            decodeText(c3, i9, i10, args3);
            if (json.isNull(((String) args3[0]).intern())) {
                objProxy.realmSet$roleName(null);
            } else {
                char c4 = (char) View.MeasureSpec.getMode(0);
                int i11 = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i12 = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] args4 = new Object[1];
                decodeText(c4, i11, i12, args4);
                objProxy.realmSet$roleName(json.getString(((String) args4[0]).intern()));
            }
        }
        char c3 = (char) (TextUtils.indexOf("", '0', 0) + 13655);
        int i7 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13;
        int i8 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
        Object[] args3 = new Object[1];
        decodeText(c3, i7, i8, args3);
        // effectiveDate is nullable, so a JSON null clears the column instead of failing.
        if (json.has(((String) args3[0]).intern())) {
            long uptimeMillis = SystemClock.uptimeMillis();
            char c4 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13653);
            int i9 = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int i10 = ImageFormat.getBitsPerPixel(0) + 19;
            Object[] args4 = new Object[1];
            decodeText(c4, i9, i10, args4);
            if (!json.isNull(((String) args4[0]).intern())) {
                char c5 = (char) (13654 - View.MeasureSpec.getMode(0));
                int i11 = Gravity.getAbsoluteGravity(0, 0) + 13;
                float minVolume1 = AudioTrack.getMinVolume();
                int i12 = 18 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                Object[] args5 = new Object[1];
                decodeText(c5, i11, i12, args5);
                objProxy.realmSet$effectiveDate(json.getString(((String) args5[0]).intern()));
            } else {
                objProxy.realmSet$effectiveDate(null);
            }
        }
        char c4 = (char) View.combineMeasuredStates(0, 0);
        int i9 = 10 - TextUtils.getTrimmedLength("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 30;
        Object[] args4 = new Object[1];
        decodeText(c4, i9, i10, args4);
        // expiryDate is handled like effectiveDate: present and null clears the column, present
        // and non-null stores the string.
        if (json.has(((String) args4[0]).intern())) {
            char c5 = (char) Color.green(0);
            int i11 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
            int i12 = 31 - KeyEvent.normalizeMetaState(0);
            Object[] args5 = new Object[1];
            decodeText(c5, i11, i12, args5);
            if (json.isNull(((String) args5[0]).intern())) {
                objProxy.realmSet$expiryDate(null);
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char c6 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int i13 = 10 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i14 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
                Object[] args6 = new Object[1];
                decodeText(c6, i13, i14, args6);
                objProxy.realmSet$expiryDate(json.getString(((String) args6[0]).intern()));
            }
        }
        // The result is always managed, either the wrapped existing row or the newly created
        // object.
        return obj;
    }

    public static RoleRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int idx = 2 % 2;
        // Fills a plain, unmanaged RoleRealm from the stream and copies it into the realm only at
        // the end. Nothing is written until the whole object has been read.
        RoleRealm obj = new RoleRealm();
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        // Each field name is compared against the decoded names in a fixed order. If a name
        // repeats, the later value overwrites the earlier one on the unmanaged object.
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29846);
            int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
            int i3 = -16777216 - Color.rgb(0, 0, 0);
            Object[] args = new Object[1];
            decodeText(c, i2, i3, args);
            if (nextName.equals(((String) args[0]).intern())) {
                // peek tells a JSON null apart from a value. For null, skipValue consumes the
                // token before the field is set to null, so the reader stays aligned.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // The flag is set even when the key value is null; only a missing key fails the
                // check after the loop.
                foundPrimaryKey = true;
                continue;
            }
            char c1 = (char) (15314 - android.os.Process.getGidForName(""));
            int i4 = TextUtils.indexOf("", "") + 6;
            float length = PointF.length(0.0F, 0.0F);
            int i5 = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] args1 = new Object[1];
            decodeText(c1, i4, i5, args1);
            int i6;
            if (nextName.equals(((String) args1[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$roleId(reader.nextString());
                    continue;
                }
                reader.skipValue();
                // A null roleId is only stored on the unmanaged object here. This loop does not
                // check whether the column accepts null.
                objProxy.realmSet$roleId(null);
                i6 = indexA + 47;
            } else {
                char c2 = (char) (AndroidCharacter.getMirror('0') - 48);
                int i7 = 7 - (byte) KeyEvent.getModifierMetaStateMask();
                int i8 = View.MeasureSpec.getMode(0) + 10;
                Object[] args2 = new Object[1];
                decodeText(c2, i7, i8, args2);
                if (nextName.equals(((String) args2[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$roleName(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$roleName(null);
                    continue;
                }
                char c3 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 13654);
                float maxVolume = AudioTrack.getMaxVolume();
                int i9 = 14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int i10 = TextUtils.indexOf("", '0', 0, 0) + 19;
                Object[] args3 = new Object[1];
                decodeText(c3, i9, i10, args3);
                if (nextName.equals(((String) args3[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        int i11 = indexB + 87;
                        indexA = i11 % 128;
                        if (i11 % 2 == 0) {
                            objProxy.realmSet$effectiveDate(reader.nextString());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        objProxy.realmSet$effectiveDate(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$effectiveDate(null);
                    continue;
                }
                char c4 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                int i11 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
                int i12 = 30 - MotionEvent.axisFromString("");
                Object[] args4 = new Object[1];
                decodeText(c4, i11, i12, args4);
                // Any name that matches none of the five is skipped, so extra keys in the stream
                // do not stop parsing.
                if (!nextName.equals(((String) args4[0]).intern())) {
                    reader.skipValue();
                    continue;
                }
                int i13 = indexB + 31;
                indexA = i13 % 128;
                if (i13 % 2 == 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expiryDate(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$expiryDate(null);
                i6 = indexA + 101;
            }
            indexB = i6 % 128;
            int i7 = i6 % 2;
        }
        // Consumes the closing brace, so the reader ends just past this object.
        reader.endObject();
        // A missing key field is rejected only after the whole object has been consumed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealmOrUpdate updates the row with the same primary key if there is one and
        // creates a row otherwise.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set before construction so that
     * injection can read the realm, row and column info, and it is cleared right after. Default
     * values are not accepted and no fields are excluded.
     */
    static com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoleRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy();
        objectContext.clear();
        int i2 = indexB + 15;
        indexA = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public static RoleRealm copyOrUpdate(Realm realm, RoleRealmColumnInfo columnInfo, RoleRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        int i = 2 % 2;
        // A managed, non-frozen source is checked before anything is copied. A source from a realm
        // on another thread is rejected, and one already in a realm at this path is returned
        // unchanged. Frozen objects, and proxies with no realm, go on to the copy logic.
        boolean newValue = object instanceof RealmObjectProxy;
        boolean doUpdate = false;
        checkSource: {
            if (newValue) {
                int i2 = indexB + 59;
                indexA = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean frozen = RealmObject.isFrozen(object);
                    int i3 = 92 / 0;
                    if (frozen) {
                        break checkSource;
                    }
                } else if (RealmObject.isFrozen(object)) {
                    break checkSource;
                }
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects from Realm instances on other threads cannot be copied in, so the
                    // thread IDs must match.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same realm file: the object is already managed here, so no copy is made.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object met twice yields the same managed proxy.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            int i3 = indexB + 23;
            indexA = i3 % 128;
            int i4 = i3 % 2;
            return (RoleRealm) realmObjectProxy;
        }
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy existingRealmObject = null;
        // With update set, the source's primary key is searched for. A hit wraps that row, caches
        // it and takes the update route. A miss leaves doUpdate false, so copy creates a new row.
        if (update) {
            Table table = realm.getTable(RoleRealm.class);
            long findFirstString = table.findFirstString(columnInfo.uuidColKey,
                    ((com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) object).realmGet$uuid());
            if (findFirstString == -1L) {
                int i5 = indexA + 19;
                indexB = i5 % 128;
                int i6 = i5 % 2;
            } else {
                try {
                    // The found row is bound through the context, and the finally block clears it
                    // whether or not construction succeeds.
                    objectContext.set(realm, table.getUncheckedRow(findFirstString), columnInfo, false, Collections.emptyList());
                    existingRealmObject = new com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy();
                    cache.put(object, existingRealmObject);
                } finally {
                    objectContext.clear();
                }
                doUpdate = update;
            }
        } else {
            // update is false on this branch, so doUpdate is false and copy is chosen.
            doUpdate = update;
        }
        return doUpdate ? update(realm, columnInfo, existingRealmObject, object, cache, set)
                : copy(realm, columnInfo, object, update, cache, set);
    }

    /**
     * Creates a new row holding all five values of the source, primary key included. The result is
     * cached so later references to the same source reuse it. A source already in the cache
     * returns its proxy without writing.
     */
    public static RoleRealm copy(Realm realm, RoleRealmColumnInfo columnInfo, RoleRealm newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        int nextState = 2 % 2;
        int indexB2 = indexB + 37;
        indexA = indexB2 % 128;
        int i2 = indexB2 % 2;
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            RoleRealm roleRealm = (RoleRealm) realmObjectProxy;
            int i3 = indexA + 83;
            indexB = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return roleRealm;
        }
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RoleRealm.class);
        // The builder gathers values by column key, and createNewObject writes them as one new
        // row. The import flags in set are passed through to the builder.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(columnInfo.uuidColKey, roleRealmRealmProxyInterface.realmGet$uuid());
        osObjectBuilder.addString(columnInfo.roleIdColKey, roleRealmRealmProxyInterface.realmGet$roleId());
        osObjectBuilder.addString(columnInfo.roleNameColKey, roleRealmRealmProxyInterface.realmGet$roleName());
        osObjectBuilder.addString(columnInfo.effectiveDateColKey, roleRealmRealmProxyInterface.realmGet$effectiveDate());
        osObjectBuilder.addString(columnInfo.expiryDateColKey, roleRealmRealmProxyInterface.realmGet$expiryDate());
        // The new row is wrapped by newProxyInstance, which binds it through the thread-local
        // context.
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        cache.put(newObject, newProxyInstance);
        int nextState2 = indexB + 89;
        indexA = nextState2 % 128;
        int i4 = nextState2 % 2;
        return newProxyInstance;
    }

    /**
     * Inserts one object through native table calls and returns its object key. A non-frozen proxy
     * already in a realm at this path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, RoleRealm object, Map<RealmModel, Long> cache) {
        int nextState = 2 % 2;
        int indexA2 = indexA + 101;
        indexB = indexA2 % 128;
        int i2 = indexA2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                int i = indexA + 47;
                indexB = i % 128;
                if (i % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return objectKey;
            }
        }
        Table table = realm.getTable(RoleRealm.class);
        long nativePtr = table.getNativePtr();
        RoleRealmColumnInfo roleRealmColumnInfo = (RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class);
        long uuidColKey = roleRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) object;
        String primaryKeyValue = roleRealmRealmProxyInterface.realmGet$uuid();
        long objectKey;
        // A null key skips the search, so objectKey stays -1 and a row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            int i3 = indexA + 73;
            indexB = i3 % 128;
            int i4 = i3 % 2;
            objectKey = Table.nativeFindFirstString(nativePtr, uuidColKey, primaryKeyValue);
        } else {
            objectKey = -1L;
        }
        if (objectKey == -1L) {
            int i5 = indexB + 117;
            indexA = i5 % 128;
            int i6 = i5 % 2;
            objectKey = OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
        } else {
            // A key that already exists is passed to Table.throwDuplicatePrimaryKeyException
            // instead of being reused for a new row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so the caller's map knows this object's
        // row even though its fields are still being filled.
        cache.put(object, objectKey);
        String roleId = roleRealmRealmProxyInterface.realmGet$roleId();
        // Null fields are skipped rather than written, so the new row keeps the column's initial
        // value. The false argument marks each write as not a default value.
        if (roleId != null) {
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleIdColKey, objectKey, roleId, false);
        }
        String roleName = roleRealmRealmProxyInterface.realmGet$roleName();
        if (roleName != null) {
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleNameColKey, objectKey, roleName, false);
        }
        String effectiveDate = roleRealmRealmProxyInterface.realmGet$effectiveDate();
        if (effectiveDate != null) {
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.effectiveDateColKey, objectKey, effectiveDate, false);
        }
        String expiryDate = roleRealmRealmProxyInterface.realmGet$expiryDate();
        if (expiryDate != null) {
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.expiryDateColKey, objectKey, expiryDate, false);
        }
        return objectKey;
    }

    /**
     * The table, native pointer and column keys are resolved once before the loop and shared by
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        int nextState = 2 % 2;
        Table table = realm.getTable(RoleRealm.class);
        long nativePtr = table.getNativePtr();
        RoleRealmColumnInfo roleRealmColumnInfo = (RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class);
        long uuidColKey = roleRealmColumnInfo.uuidColKey;
        while (it.hasNext()) {
            int i = indexA + 67;
            indexB = i % 128;
            int i2 = i % 2;
            RoleRealm next = (RoleRealm) it.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each object is written once.
            if (!cache.containsKey(next)) {
                int i3 = indexA + 7;
                indexB = i3 % 128;
                int i4 = i3 % 2;
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    int i5 = indexB + 117;
                    indexA = i5 % 128;
                    int i6 = i5 % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                    // A non-frozen proxy already stored at this realm path only has its existing
                    // key recorded.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int i7 = indexB + 65;
                        indexA = i7 % 128;
                        if (i7 % 2 == 0) {
                            cache.put(next, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        cache.put(next, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) next;
                String primaryKeyValue = roleRealmRealmProxyInterface.realmGet$uuid();
                long objectKey;
                if (primaryKeyValue != null) {
                    int i9 = indexA + 47;
                    indexB = i9 % 128;
                    if (i9 % 2 != 0) {
                        objectKey = Table.nativeFindFirstString(nativePtr, uuidColKey, primaryKeyValue);
                        int i10 = 99 / 0;
                    } else {
                        objectKey = Table.nativeFindFirstString(nativePtr, uuidColKey, primaryKeyValue);
                    }
                } else {
                    objectKey = -1L;
                }
                // As in the single insert, a new row is created for an unused or null key, and a
                // key that already exists goes to throwDuplicatePrimaryKeyException.
                if (objectKey == -1L) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(next, objectKey);
                // Only non-null fields are written. Null fields leave the new row's column as
                // created.
                String roleId = roleRealmRealmProxyInterface.realmGet$roleId();
                if (roleId != null) {
                    int i11 = indexB + 85;
                    indexA = i11 % 128;
                    long roleIdColKey;
                    if (i11 % 2 == 0) {
                        roleIdColKey = roleRealmColumnInfo.roleIdColKey;
                    } else {
                        roleIdColKey = roleRealmColumnInfo.roleIdColKey;
                    }
                    Table.nativeSetString(nativePtr, roleIdColKey, objectKey, roleId, false);
                }
                String roleName = roleRealmRealmProxyInterface.realmGet$roleName();
                if (roleName != null) {
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleNameColKey, objectKey, roleName, false);
                }
                String effectiveDate = roleRealmRealmProxyInterface.realmGet$effectiveDate();
                if (effectiveDate != null) {
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.effectiveDateColKey, objectKey, effectiveDate, false);
                }
                String expiryDate = roleRealmRealmProxyInterface.realmGet$expiryDate();
                if (expiryDate != null) {
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.expiryDateColKey, objectKey, expiryDate, false);
                    int i12 = indexA + 19;
                    indexB = i12 % 128;
                    int i13 = i12 % 2;
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is reused instead of reported as a duplicate.
     * Every non-key field is written, with explicit nulls for null values, so stale values on an
     * existing row are overwritten.
     */
    public static long insertOrUpdate(Realm realm, RoleRealm obj, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
            int i2 = indexA + 65;
            indexB = i2 % 128;
            if (i2 % 2 != 0) {
                ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) obj;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RoleRealm.class);
        long nativePtr = table.getNativePtr();
        RoleRealmColumnInfo roleRealmColumnInfo = (RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class);
        long uuidColKey = roleRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) obj;
        String primaryKeyValue = roleRealmRealmProxyInterface.realmGet$uuid();
        long nativeFindFirstString;
        if (primaryKeyValue != null) {
            int i1 = indexA + 31;
            indexB = i1 % 128;
            int i2 = i1 % 2;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, primaryKeyValue);
        } else {
            nativeFindFirstString = -1L;
        }
        // -1 means no row has this key or the key was null; in that case a row is created with the
        // key. Otherwise the found row is updated in place.
        long objectKey = nativeFindFirstString == -1L
                ? OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue)
                : nativeFindFirstString;
        cache.put(obj, objectKey);
        String roleId = roleRealmRealmProxyInterface.realmGet$roleId();
        if (roleId != null) {
            int i3 = indexA + 19;
            indexB = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleIdColKey, objectKey, roleId, false);
        } else {
            // Writes a null instead of skipping, so an updated row never keeps an old roleId when
            // the source has none.
            Table.nativeSetNull(nativePtr, roleRealmColumnInfo.roleIdColKey, objectKey, false);
        }
        String roleName = roleRealmRealmProxyInterface.realmGet$roleName();
        if (roleName != null) {
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleNameColKey, objectKey, roleName, false);
        } else {
            // Clears roleName on the row when the source has none.
            Table.nativeSetNull(nativePtr, roleRealmColumnInfo.roleNameColKey, objectKey, false);
            int i5 = indexA + 25;
            indexB = i5 % 128;
            int i6 = i5 % 2;
        }
        String effectiveDate = roleRealmRealmProxyInterface.realmGet$effectiveDate();
        if (effectiveDate != null) {
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.effectiveDateColKey, objectKey, effectiveDate, false);
        } else {
            // Clears effectiveDate when the source value is null.
            Table.nativeSetNull(nativePtr, roleRealmColumnInfo.effectiveDateColKey, objectKey, false);
        }
        String expiryDate = roleRealmRealmProxyInterface.realmGet$expiryDate();
        if (expiryDate != null) {
            int i7 = indexB + 59;
            indexA = i7 % 128;
            int i8 = i7 % 2;
            Table.nativeSetString(nativePtr, roleRealmColumnInfo.expiryDateColKey, objectKey, expiryDate, false);
        } else {
            // Clears expiryDate when the source value is null.
            Table.nativeSetNull(nativePtr, roleRealmColumnInfo.expiryDateColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each item from the iterator. The table
     * pointer and column keys are resolved once, and cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        int nextState = 2 % 2;
        Table table = realm.getTable(RoleRealm.class);
        long nativePtr = table.getNativePtr();
        RoleRealmColumnInfo roleRealmColumnInfo = (RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class);
        long uuidColKey = roleRealmColumnInfo.uuidColKey;
        while (it.hasNext()) {
            RoleRealm next = (RoleRealm) it.next();
            if (!cache.containsKey(next)) {
                int i = indexB + 25;
                indexA = i % 128;
                int i2 = i % 2;
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    int i17 = indexA + 51;
                    indexB = i17 % 128;
                    int i18 = i17 % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                    // A proxy already at this realm path only has its key recorded; none of its
                    // fields are rewritten.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int i19 = indexA + 35;
                        indexB = i19 % 128;
                        int i20 = i19 % 2;
                        cache.put(next, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) next;
                String primaryKeyValue = roleRealmRealmProxyInterface.realmGet$uuid();
                long objectKey;
                if (primaryKeyValue != null) {
                    objectKey = Table.nativeFindFirstString(nativePtr, uuidColKey, primaryKeyValue);
                    int i3 = indexB + 103;
                    indexA = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    objectKey = -1L;
                }
                // Unlike bulk insert, an existing row is not treated as a duplicate; its key is
                // reused and its fields are overwritten.
                if (objectKey == -1L) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
                }
                cache.put(next, objectKey);
                String roleId = roleRealmRealmProxyInterface.realmGet$roleId();
                if (roleId != null) {
                    int i5 = indexA + 61;
                    indexB = i5 % 128;
                    int i6 = i5 % 2;
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleIdColKey, objectKey, roleId, false);
                } else {
                    // Explicit nulls keep an updated row from holding values the source no longer
                    // has.
                    Table.nativeSetNull(nativePtr, roleRealmColumnInfo.roleIdColKey, objectKey, false);
                }
                String roleName = roleRealmRealmProxyInterface.realmGet$roleName();
                if (roleName != null) {
                    int i7 = indexB + 39;
                    indexA = i7 % 128;
                    int i8 = i7 % 2;
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.roleNameColKey, objectKey, roleName, false);
                } else {
                    Table.nativeSetNull(nativePtr, roleRealmColumnInfo.roleNameColKey, objectKey, false);
                    int i9 = indexB + 99;
                    indexA = i9 % 128;
                    int i10 = i9 % 2;
                }
                String effectiveDate = roleRealmRealmProxyInterface.realmGet$effectiveDate();
                if (effectiveDate != null) {
                    int i11 = indexB + 59;
                    indexA = i11 % 128;
                    int i12 = i11 % 2;
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.effectiveDateColKey, objectKey, effectiveDate, false);
                } else {
                    Table.nativeSetNull(nativePtr, roleRealmColumnInfo.effectiveDateColKey, objectKey, false);
                }
                String expiryDate = roleRealmRealmProxyInterface.realmGet$expiryDate();
                if (expiryDate != null) {
                    int i13 = indexA + 1;
                    indexB = i13 % 128;
                    int i14 = i13 % 2;
                    Table.nativeSetString(nativePtr, roleRealmColumnInfo.expiryDateColKey, objectKey, expiryDate, false);
                } else {
                    Table.nativeSetNull(nativePtr, roleRealmColumnInfo.expiryDateColKey, objectKey, false);
                    int i15 = indexA + 57;
                    indexB = i15 % 128;
                    int i16 = i15 % 2;
                }
            }
        }
    }

    public static RoleRealm createDetachedCopy(RoleRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        // Returns null when currentDepth exceeds maxDepth or the source is null. For example,
        // depth 3 with maxDepth 2 returns null at once.
        if (currentDepth <= maxDepth) {
            int i2 = indexA + 31;
            indexB = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (realmObject != null) {
                // The cache is keyed by the managed source and stores the detached copy with the
                // smallest depth at which it was filled. A later visit at the same or a deeper
                // level gets the cached copy unchanged. A shallower visit refills the same copy
                // and lowers minDepth. For example, a copy made at depth 2 and met again at depth
                // 0 is refilled and stored with minDepth 0.
                RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
                RoleRealm roleRealm;
                if (cacheData == null) {
                    roleRealm = new RoleRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, roleRealm));
                    int i4 = indexB + 65;
                    indexA = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    if (currentDepth >= cacheData.minDepth) {
                        int i6 = indexB + 5;
                        indexA = i6 % 128;
                        int i7 = i6 % 2;
                        return (RoleRealm) cacheData.object;
                    }
                    roleRealm = (RoleRealm) cacheData.object;
                    cacheData.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) roleRealm;
                com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface2 = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) realmObject;
                // The cast requires the source to be a RealmObjectProxy; an unmanaged RoleRealm
                // fails here with a ClassCastException.
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // Every field, including the primary key, is copied through the setters onto the
                // plain RoleRealm, giving a copy that is not bound to any row.
                roleRealmRealmProxyInterface.realmSet$uuid(roleRealmRealmProxyInterface2.realmGet$uuid());
                roleRealmRealmProxyInterface.realmSet$roleId(roleRealmRealmProxyInterface2.realmGet$roleId());
                roleRealmRealmProxyInterface.realmSet$roleName(roleRealmRealmProxyInterface2.realmGet$roleName());
                roleRealmRealmProxyInterface.realmSet$effectiveDate(roleRealmRealmProxyInterface2.realmGet$effectiveDate());
                roleRealmRealmProxyInterface.realmSet$expiryDate(roleRealmRealmProxyInterface2.realmGet$expiryDate());
                return roleRealm;
            }
        }
        return null;
    }

    static RoleRealm update(Realm realm, RoleRealmColumnInfo columnInfo, RoleRealm realmObject, RoleRealm newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        int currentSecond = 2 % 2;
        // Overwrites the existing row behind realmObject with all five values from newObject,
        // primary key included. The same proxy is returned, and it now reads the new values.
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface roleRealmRealmProxyInterface2 = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RoleRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(columnInfo.uuidColKey, roleRealmRealmProxyInterface2.realmGet$uuid());
        osObjectBuilder.addString(columnInfo.roleIdColKey, roleRealmRealmProxyInterface2.realmGet$roleId());
        osObjectBuilder.addString(columnInfo.roleNameColKey, roleRealmRealmProxyInterface2.realmGet$roleName());
        osObjectBuilder.addString(columnInfo.effectiveDateColKey, roleRealmRealmProxyInterface2.realmGet$effectiveDate());
        osObjectBuilder.addString(columnInfo.expiryDateColKey, roleRealmRealmProxyInterface2.realmGet$expiryDate());
        // One builder call applies all gathered values to the existing object, so the columns are
        // written together rather than through five separate setter calls.
        osObjectBuilder.updateExistingTopLevelObject();
        int i = indexB + 107;
        indexA = i % 128;
        int i2 = i % 2;
        return realmObject;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        int i2 = indexA + 99;
        indexB = i2 % 128;
        if (i2 % 2 != 0) {
            RealmObject.isValid(this);
            ((Object) null).hashCode();
            throw null;
        }
        // An object that is no longer valid prints as a fixed marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The non-nullable fields are appended directly. The two nullable dates are tested first
        // and printed as the text null when empty.
        StringBuilder append = new StringBuilder("RoleRealm = proxy[{uuid:").append(realmGet$uuid())
                .append("},{roleId:").append(realmGet$roleId()).append("},{roleName:").append(realmGet$roleName())
                .append("},{effectiveDate:");
        String effectiveDate = realmGet$effectiveDate();
        String str = "null";
        String effectiveDateText;
        if (effectiveDate != null) {
            effectiveDateText = realmGet$effectiveDate();
        } else {
            int i4 = indexA + 13;
            indexB = i4 % 128;
            int i5 = i4 % 2;
            effectiveDateText = "null";
        }
        StringBuilder append2 = append.append(effectiveDateText).append("},{expiryDate:");
        if (realmGet$expiryDate() != null) {
            str = realmGet$expiryDate();
            int i6 = indexB + 43;
            indexA = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 5 / 5;
            }
        }
        // str still holds the literal "null" unless expiryDate had a value.
        return append2.append(str).append("}]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the proxy's state, which is null until realm$injectObjectContext has run.
        int nextState = 2 % 2;
        int i1 = indexA;
        int i2 = i1 + 61;
        indexB = i2 % 128;
        ProxyState<RoleRealm> proxyState;
        if (i2 % 2 != 0) {
            proxyState = this.proxyState;
            int i3 = 71 / 0;
        } else {
            proxyState = this.proxyState;
        }
        i1 += 41;
        indexB = i1 % 128;
        if (i1 % 2 != 0) {
            int i3 = 22 / 0;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int nextState = 2 % 2;
        int indexA2 = indexA + 111;
        indexB = indexA2 % 128;
        int i1 = indexA2 % 2;
        // The hash is built from the same realm path, table name and object key that equals
        // compares, so two equal proxies always hash alike.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
        } else {
            int i2 = indexA + 21;
            indexB = i2 % 128;
            int i3 = i2 % 2;
            hashCode = 0;
        }
        if (name != null) {
            int i4 = indexA + 87;
            indexB = i4 % 128;
            int i5 = i4 % 2;
            i = name.hashCode();
        }
        // 527 is 17 times 31, the usual starting seed. For example, a null path, a null table name
        // and object key 5 give (527 times 31 plus 0) times 31 plus 5, which is 506452.
        hashCode += 527;
        // The object key's high and low 32 bits are XORed together before being added, so keys
        // that differ only in their upper half still change the hash.
        return (hashCode * 31 + i) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int i2 = indexA + 105;
        indexB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // The same reference is always equal to itself, without any realm access.
        if (this == obj) {
            return true;
        }
        // Only the exact same proxy class compares equal, so a plain RoleRealm with the same
        // values is never equal to a proxy.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy roleRealmRealmProxy = (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy) obj;
            BaseRealm thisRealm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = roleRealmRealmProxy.proxyState.getRealm$realm();
            String path = thisRealm.getPath();
            String path2 = otherRealm.getPath();
            if (path != null ? !path.equals(path2) : path2 != null) {
                return false;
            }
            // A frozen and a live handle to the same row are unequal.
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                int i4 = indexA + 91;
                indexB = i4 % 128;
                int i5 = i4 % 2;
                return false;
            }
            // Realms at different version IDs compare unequal even when they point at the same
            // row.
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = roleRealmRealmProxy.proxyState.getRow$realm().getTable().getName();
            if (name != null ? !name.equals(name2) : name2 != null) {
                return false;
            }
            // After path, frozen state, version and table name match, the object key decides
            // equality.
            if (this.proxyState.getRow$realm().getObjectKey() != roleRealmRealmProxy.proxyState.getRow$realm().getObjectKey()) {
                int i8 = indexB + 11;
                indexA = i8 % 128;
                int i9 = i8 % 2;
                return false;
            }
            int i15 = indexA + 83;
            indexB = i15 % 128;
            if (i15 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the table and key that decodeText reads. It is called from the static initializer
     * before any property name is decoded.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        decodeKey = 2197203264917948787L;
    }

    /**
     * Because of erasure, the cast to E is unchecked at run time, so any Throwable is thrown as it
     * is. The RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy the
     * compiler.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * Exposes the stored class name as a compile-time constant, the same string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RoleRealm";
    }

    /**
     * Holds the five column keys of the RoleRealm table. They are resolved from a schema in the
     * first constructor or copied from another instance by the copy methods.
     */
    static final class RoleRealmColumnInfo extends ColumnInfo {
        private static int nextState;

        private static int stepCounter = 1;

        private static int indexA;

        private static int indexB = 1;

        /**
         * Combined with a fixed mask to key CharDecoder.unpack, and passed unchanged to the
         * per-character reflective call in decodeColumnName.
         */
        private static long decodeKey = 5290566699583505889L;

        /**
         * Column keys from addColumnDetails. Proxies use them in every Row and Table read and
         * write.
         */
        long uuidColKey;

        long roleIdColKey;

        long roleNameColKey;

        long effectiveDateColKey;

        long expiryDateColKey;

        // Decodes a column name from its encoded characters through reflectively resolved helper methods.
        private static void decodeColumnName(int length, char[] encoded, Object[] result) {
            // Unpacks the encoded chars, then transforms each position from index 4 onward in
            // place. Each char is XORed with one of the first four chars, picked by index modulo
            // 4, and passed through a reflective helper together with its offset and the class
            // key. The first four chars are never rewritten, so they serve as a repeating mask,
            // and the result drops them.
            try {
                int idx = 2 % 2;
                CharDecoder decoder = new CharDecoder();
                char[] chars = CharDecoder.unpack(RoleRealmColumnInfo.decodeKey ^ 0x42a7a0386bde6cc9L, encoded,
                        length);
                // The cursor starts at 4. The loop never increments it; the second reflective
                // call, which receives the decoder twice, moves it.
                decoder.index = 4;
                while (decoder.index < chars.length) {
                    int nextState = stepCounter + 1;
                    RoleRealmColumnInfo.nextState = nextState % 128;
                    int i = nextState % 2;
                    decoder.offset = decoder.index - 4;
                    int index = decoder.index;
                    // Example: at index 6 the char is XORed with chars[2], and the offset passed
                    // along is 2.
                    long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
                    long offset = decoder.offset;
                    long key = RoleRealmColumnInfo.decodeKey;
                    Throwable e;
                    failed: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            Object method = ReflectionHelper.methodCache.get(-1774699156);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.classFor((char) View.MeasureSpec.getSize(0),
                                        View.getDefaultSize(0, 0) + 87, 87190 - Color.green(0)))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionHelper.methodCache.put(-1774699156, method);
                            }
                            // The helper returns a boxed Character, and its value replaces the
                            // char at the captured index.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        chars[index] = charValue;
                        try {
                            Object[] args = {decoder, decoder};
                            Object method = ReflectionHelper.methodCache.get(-1064354119);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.classFor((char) (29263
                                        - (ViewConfiguration.getTouchSlop() >> 8)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 84,
                                        121179 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1064354119, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        int nextState2 = stepCounter + 7;
                        RoleRealmColumnInfo.nextState = nextState2 % 128;
                        if (nextState2 % 2 != 0) {
                            int i4 = 2 % 5;
                        }
                        continue;
                    }
                    // As in decodeText, the cause that Method.invoke wrapped is rethrown when
                    // present, and otherwise the reflection error itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Skips the four mask chars. For example, nine unpacked chars give a five-char
                // name taken from positions 4 to 8.
                result[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        RoleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below.
            super(5);
            // The schema must contain a RoleRealm class; every column lookup below is made against
            // this object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoleRealm");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char[] encodedChars = {};
            Object[] args = new Object[1];
            decodeColumnName(length, encodedChars, args);
            String fieldName = ((String) args[0]).intern();
            int length1 = KeyEvent.getMaxKeyCode() >> 16;
            char[] encodedChars1 = {};
            Object[] args1 = new Object[1];
            decodeColumnName(length1, encodedChars1, args1);
            // Each addColumnDetails call takes a decoded Java field name, a decoded column name
            // and the object schema, and returns the key stored in the field. The five calls fill
            // all five keys.
            uuidColKey = addColumnDetails(fieldName, ((String) args1[0]).intern(), objectSchemaInfo);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
            char[] encodedChars2 = {};
            Object[] args2 = new Object[1];
            decodeColumnName(length2, encodedChars2, args2);
            String fieldName1 = ((String) args2[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length3 = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char[] encodedChars3 = {};
            Object[] args3 = new Object[1];
            decodeColumnName(length3, encodedChars3, args3);
            roleIdColKey = addColumnDetails(fieldName1, ((String) args3[0]).intern(), objectSchemaInfo);
            int length4 = ViewConfiguration.getEdgeSlop() >> 16;
            char[] encodedChars4 = {};
            Object[] args4 = new Object[1];
            decodeColumnName(length4, encodedChars4, args4);
            String fieldName2 = ((String) args4[0]).intern();
            int argb = Color.argb(0, 0, 0, 0);
            char[] encodedChars5 = {};
            Object[] args5 = new Object[1];
            decodeColumnName(argb, encodedChars5, args5);
            roleNameColKey = addColumnDetails(fieldName2, ((String) args5[0]).intern(), objectSchemaInfo);
            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
            int length5 = (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 1;
            char[] encodedChars6 = {};
            Object[] args6 = new Object[1];
            decodeColumnName(length5, encodedChars6, args6);
            String fieldName3 = ((String) args6[0]).intern();
            int length6 = -1 - TextUtils.lastIndexOf("", '0', 0);
            char[] encodedChars7 = {};
            Object[] args7 = new Object[1];
            decodeColumnName(length6, encodedChars7, args7);
            effectiveDateColKey = addColumnDetails(fieldName3, ((String) args7[0]).intern(), objectSchemaInfo);
            float friction = ViewConfiguration.getScrollFriction();
            int length7 = 1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
            char[] encodedChars8 = {};
            Object[] args8 = new Object[1];
            decodeColumnName(length7, encodedChars8, args8);
            String fieldName4 = ((String) args8[0]).intern();
            int argb1 = Color.argb(0, 0, 0, 0);
            char[] encodedChars9 = {};
            Object[] args9 = new Object[1];
            decodeColumnName(argb1, encodedChars9, args9);
            expiryDateColKey = addColumnDetails(fieldName4, ((String) args9[0]).intern(), objectSchemaInfo);
        }

        /**
         * Starts from the base state of src, then copies the five keys with copy, so the new
         * instance begins with the same column mapping.
         */
        RoleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int idx = 2 % 2;
            RoleRealmColumnInfo columnInfo = new RoleRealmColumnInfo(this, mutable);
            int i = indexB + 45;
            indexA = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int idx = 2 % 2;
            int i1 = indexB + 57;
            int i2 = indexA = i1 % 128;
            int i3 = i1 % 2;
            RoleRealmColumnInfo src = (RoleRealmColumnInfo) rawSrc;
            RoleRealmColumnInfo dst = (RoleRealmColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.roleIdColKey = src.roleIdColKey;
            dst.roleNameColKey = src.roleNameColKey;
            dst.effectiveDateColKey = src.effectiveDateColKey;
            dst.expiryDateColKey = src.expiryDateColKey;
            int i4 = i2 + 1;
            indexB = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * Rethrows any Throwable without wrapping it, as the outer class's version does, for
         * decodeColumnName.
         */
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
