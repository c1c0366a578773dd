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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm;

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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import decoder.IndexCursor;
import decoder.PairCipherState;
import decoder.ReflectiveCache;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy extends AccountSettingsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface {
    private static int stateIndex;
    private static int stateCount = 1;
    private static char[] encodedChars;
    private static final String NO_ALIAS = "";
    private static int guardA;
    private static char keyChar;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int guardB;
    private AccountSettingsRealmColumnInfo columnInfo;
    private ProxyState<AccountSettingsRealm> proxyState;

    static {
        guardB = 1;
        initDecoderTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = guardA + 109;
        guardB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int counter = guardB;
        int step = counter + 37;
        guardA = step % 128;
        int parity = step % 2;
        if (proxyState != null) {
            counter += 115;
            guardA = counter % 128;
            int endParity = counter % 2;
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (AccountSettingsRealmColumnInfo) objectContext.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        int endStep = guardA + 59;
        guardB = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public int realmGet$id() {
        int zero = 2 % 2;
        int step = guardA + 83;
        guardB = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        int id = (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
        int endStep = guardA + 119;
        guardB = endStep % 128;
        int endParity = endStep % 2;
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        int zero = 2 % 2;
        int step = guardA + 21;
        guardB = step % 128;
        int constructionStep;
        if (step % 2 == 0) {
            boolean underConstruction = proxyState.isUnderConstruction();
            int trap = 1 / 0;
            if (underConstruction) {
                constructionStep = guardA + 57;
                guardB = constructionStep % 128;
                int parity = constructionStep % 2;
                return;
            }
        } else if (proxyState.isUnderConstruction()) {
            constructionStep = guardA + 57;
            guardB = constructionStep % 128;
            int parity = constructionStep % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$remoteId() {
        int zero = 2 % 2;
        int step = guardA + 101;
        guardB = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.remoteIdColKey);
        int endStep = guardA + 35;
        guardB = endStep % 128;
        int endParity = endStep % 2;
        return string;
    }

    @Override
    public void realmSet$remoteId(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = guardB + 119;
            guardA = step % 128;
            int parity = step % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = guardB + 71;
                guardA = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteIdColKey, row.getObjectKey(), value, true);
            int endStep = guardA + 81;
            guardB = endStep % 128;
            int endParity = endStep % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int step = guardB + 25;
            guardA = step % 128;
            if (step % 2 != 0) {
                proxyState.getRow$realm().setNull(columnInfo.remoteIdColKey);
                throw null;
            }
            proxyState.getRow$realm().setNull(columnInfo.remoteIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteIdColKey, value);
    }

    @Override
    public int realmGet$syncStatus() {
        int zero = 2 % 2;
        int step = guardA + 11;
        guardB = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        int syncStatus = (int) proxyState.getRow$realm().getLong(columnInfo.syncStatusColKey);
        int endStep = guardA + 71;
        guardB = endStep % 128;
        int endParity = endStep % 2;
        return syncStatus;
    }

    @Override
    public void realmSet$syncStatus(int value) {
        int zero = 2 % 2;
        int step = guardB + 73;
        guardA = step % 128;
        if (step % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (!!proxyState.isUnderConstruction()) {
            int defaultStep = guardA + 15;
            guardB = defaultStep % 128;
            if (defaultStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncStatusColKey, value);
    }

    @Override
    public String realmGet$currentlySyncUuid() {
        int zero = 2 % 2;
        int step = guardA + 57;
        guardB = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.currentlySyncUuidColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentlySyncUuidColKey);
    }

    @Override
    public void realmSet$currentlySyncUuid(String value) {
        int zero = 2 % 2;
        int step = guardA + 71;
        guardB = step % 128;
        construction: {
            if (step % 2 == 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 55 / 0;
                if (!underConstruction) {
                    break construction;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break construction;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentlySyncUuid' to null.");
            }
            row.getTable().setString(columnInfo.currentlySyncUuidColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentlySyncUuid' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.currentlySyncUuidColKey, value);
        int endStep = guardA + 81;
        guardB = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated name: pairs of chars are substituted through a square table of width keyChar,
    // odd trailing chars are shifted by the offset, and the result is xor-ed with a fixed mask.
    private static void decodeString(int length, char[] encoded, byte offset, Object[] out) {
        try {
            int zero = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = stateIndex + 29;
                        stateCount = step % 128;
                        int parity = step % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectiveCache.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectiveCache.resolveClass((char) (-1
                                        - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        96 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        91472 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", int.class);
                                ReflectiveCache.methodCache.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char key = keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectiveCache.methodCache.get(-1045268735);
                    if (method == null) {
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int classIndex = TextUtils.getCapsMode("", 0, 0) + 96;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectiveCache.resolveClass(classKey, classIndex,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 91471))
                                .getMethod("", int.class);
                        ReflectiveCache.methodCache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - offset);
                    int step = stateCount + 71;
                    stateIndex = step % 128;
                    int parity = step % 2;
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectiveCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectiveCache.resolveClass((char) (ViewConfiguration.getEdgeSlop()
                                            >> 16), 103 - (ViewConfiguration.getTouchSlop() >> 8),
                                            (android.os.Process.myTid() >> 22) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectiveCache.methodCache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectiveCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 54146);
                                        int classIndex = 103 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectiveCache.resolveClass(classKey, classIndex,
                                                125899
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectiveCache.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = stateIndex + 15;
                                stateCount = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                String decoded = new String(result);
                int step = stateIndex + 45;
                stateCount = step % 128;
                int parity = step % 2;
                out[0] = decoded;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String realmGet$preferredLanguage() {
        int zero = 2 % 2;
        int step = guardB + 107;
        guardA = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.preferredLanguageColKey);
        int endStep = guardB + 99;
        guardA = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$preferredLanguage(String value) {
        int zero = 2 % 2;
        int step = guardB + 27;
        guardA = step % 128;
        if (step % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = guardB + 103;
                guardA = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(columnInfo.preferredLanguageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.preferredLanguageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = guardB + 73;
            guardA = nullStep % 128;
            if (nullStep % 2 != 0) {
                proxyState.getRow$realm().setNull(columnInfo.preferredLanguageColKey);
                ((Object) null).hashCode();
                throw null;
            }
            proxyState.getRow$realm().setNull(columnInfo.preferredLanguageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preferredLanguageColKey, value);
        int endStep = guardB + 105;
        guardA = endStep % 128;
        int endParity = endStep % 2;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AccountSettingsRealm", false, 5, 0);
        int idLength = 2 - Color.argb(0, 0, 0, 0);
        char[] idChars = {'\u000e', '\u0012'};
        byte idOffset = (byte) (Color.red(0) + 84);
        Object[] idName = new Object[1];
        decodeString(idLength, idChars, idOffset, idName);
        builder.addPersistedProperty(NO_ALIAS, ((String) idName[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        int remoteIdLength = View.MeasureSpec.getMode(0) + 8;
        char[] remoteIdChars = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte remoteIdOffset = (byte) (115 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        Object[] remoteIdName = new Object[1];
        decodeString(remoteIdLength, remoteIdChars, remoteIdOffset, remoteIdName);
        builder.addPersistedProperty(NO_ALIAS, ((String) remoteIdName[0]).intern(), RealmFieldType.STRING, false, false, false);
        int syncStatusLength = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] syncStatusChars = {};
        byte syncStatusOffset = (byte) (109 - Color.blue(0));
        Object[] syncStatusName = new Object[1];
        decodeString(syncStatusLength, syncStatusChars, syncStatusOffset, syncStatusName);
        builder.addPersistedProperty(NO_ALIAS, ((String) syncStatusName[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int uuidLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
        char[] uuidChars = {};
        byte uuidOffset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 101);
        Object[] uuidName = new Object[1];
        decodeString(uuidLength, uuidChars, uuidOffset, uuidName);
        builder.addPersistedProperty(NO_ALIAS, ((String) uuidName[0]).intern(), RealmFieldType.STRING, false, false, true);
        int languageLength = View.MeasureSpec.getSize(0) + 17;
        char[] languageChars = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte languageOffset = (byte) (67 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        Object[] languageName = new Object[1];
        decodeString(languageLength, languageChars, languageOffset, languageName);
        builder.addPersistedProperty(NO_ALIAS, ((String) languageName[0]).intern(), RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo info = builder.build();
        int step = guardB + 91;
        guardA = step % 128;
        if (step % 2 != 0) {
            int trap = 47 / 0;
        }
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int step = guardA + 103;
        int counter = guardB = step % 128;
        int parity = step % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int endStep = counter + 17;
        guardA = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return osObjectSchemaInfo;
    }

    public static AccountSettingsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo = new AccountSettingsRealmColumnInfo(schemaInfo);
        int step = guardB + 67;
        guardA = step % 128;
        int parity = step % 2;
        return accountSettingsRealmColumnInfo;
    }

    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int counter = guardB;
        int step = counter + 87;
        guardA = step % 128;
        int parity = step % 2;
        int endStep = counter + 117;
        guardA = endStep % 128;
        int endParity = endStep % 2;
        return "AccountSettingsRealm";
    }

    public static AccountSettingsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        try {
            int zero = 2 % 2;
            int idLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] idChars = {'\u000e', '\u0012'};
            float complexToFloat = TypedValue.complexToFloat(0);
            byte idOffset = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 84);
            Object[] idName = new Object[1];
            decodeString(idLength, idChars, idOffset, idName);
            String idKey = ((String) idName[0]).intern();
            List excludeFields = Collections.emptyList();
            com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy proxy;
            if (update) {
                int step = guardA + 109;
                guardB = step % 128;
                if (step % 2 == 0) {
                    realm.getTable(AccountSettingsRealm.class);
                    long idColKey = ((AccountSettingsRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(AccountSettingsRealm.class)).idColKey;
                    json.isNull(idKey);
                    throw null;
                }
                Table table = realm.getTable(AccountSettingsRealm.class);
                long idColKey = ((AccountSettingsRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(AccountSettingsRealm.class)).idColKey;
                long objKey;
                if (!!json.isNull(idKey)) {
                    objKey = -1L;
                } else {
                    objKey = table.findFirstLong(idColKey, json.getLong(idKey));
                }
                if (objKey != -1L) {
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey),
                                realm.getSchema().getColumnInfo(AccountSettingsRealm.class), false,
                                Collections.emptyList());
                        proxy = new com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy();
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
                if (!json.has(idKey)) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull(idKey)) {
                    int step = guardB + 121;
                    guardA = step % 128;
                    int parity = step % 2;
                    proxy = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy) realm.createObjectInternal(AccountSettingsRealm.class,
                            null, true, excludeFields);
                } else {
                    proxy = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy) realm.createObjectInternal(AccountSettingsRealm.class,
                            Integer.valueOf(json.getInt(idKey)), true, excludeFields);
                }
            }
            com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) proxy;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int remoteIdLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 7;
            char[] remoteIdChars = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte remoteIdOffset = (byte) (115 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            Object[] remoteIdName = new Object[1];
            decodeString(remoteIdLength, remoteIdChars, remoteIdOffset, remoteIdName);
            remoteId: {
                if (json.has(((String) remoteIdName[0]).intern())) {
                    int step = guardA + 99;
                    guardB = step % 128;
                    if (step % 2 == 0) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int nullCheckLength = 66 % (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] nullCheckChars = {};
                        byte nullCheckOffset = (byte) (33 >>> ViewConfiguration.getMinimumFlingVelocity() * 80);
                        Object[] nullCheckName = new Object[1];
                        decodeString(nullCheckLength, nullCheckChars, nullCheckOffset, nullCheckName);
                        if (json.isNull(((String) nullCheckName[0]).intern())) {
                            proxyInterface.realmSet$remoteId(null);
                            break remoteId;
                        }
                    } else {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int nullCheckLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                        char[] nullCheckChars = {};
                        byte nullCheckOffset = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 114);
                        Object[] nullCheckName = new Object[1];
                        decodeString(nullCheckLength, nullCheckChars, nullCheckOffset, nullCheckName);
                        if (json.isNull(((String) nullCheckName[0]).intern())) {
                            proxyInterface.realmSet$remoteId(null);
                            break remoteId;
                        }
                    }
                    int valueLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
                    char[] valueChars = {};
                    byte valueOffset = (byte) (114 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    Object[] valueName = new Object[1];
                    decodeString(valueLength, valueChars, valueOffset, valueName);
                    proxyInterface.realmSet$remoteId(json.getString(((String) valueName[0]).intern()));
                }
            }
            int syncStatusLength = Drawable.resolveOpacity(0, 0) + 10;
            char[] syncStatusChars = {};
            float minVolume = AudioTrack.getMinVolume();
            byte syncStatusOffset = (byte) (109 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            Object[] syncStatusName = new Object[1];
            decodeString(syncStatusLength, syncStatusChars, syncStatusOffset, syncStatusName);
            syncStatus: {
                if (json.has(((String) syncStatusName[0]).intern())) {
                    int step = guardB + 17;
                    guardA = step % 128;
                    syncStatusNull: {
                        if (step % 2 != 0) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
                            int nullCheckLength = 66 / (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1);
                            char[] nullCheckChars = {};
                            byte nullCheckOffset = (byte) (94 / (ViewConfiguration.getScrollDefaultDelay() * 85));
                            Object[] nullCheckName = new Object[1];
                            decodeString(nullCheckLength, nullCheckChars, nullCheckOffset, nullCheckName);
                            if (json.isNull(((String) nullCheckName[0]).intern())) {
                                break syncStatusNull;
                            }
                        } else {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int nullCheckLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11;
                            char[] nullCheckChars = {};
                            byte nullCheckOffset = (byte) (109 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Object[] nullCheckName = new Object[1];
                            decodeString(nullCheckLength, nullCheckChars, nullCheckOffset, nullCheckName);
                            if (!!json.isNull(((String) nullCheckName[0]).intern())) {
                                break syncStatusNull;
                            }
                        }
                        int valueLength = (android.os.Process.myPid() >> 22) + 10;
                        char[] valueChars = {};
                        byte valueOffset = (byte) (108 - TextUtils.lastIndexOf("", '0'));
                        Object[] valueName = new Object[1];
                        decodeString(valueLength, valueChars, valueOffset, valueName);
                        proxyInterface.realmSet$syncStatus(json.getInt(((String) valueName[0]).intern()));
                        break syncStatus;
                    }
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
                }
            }
            int uuidLength = 17 - View.getDefaultSize(0, 0);
            char[] uuidChars = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte uuidOffset = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 100);
            Object[] uuidName = new Object[1];
            decodeString(uuidLength, uuidChars, uuidOffset, uuidName);
            if (json.has(((String) uuidName[0]).intern())) {
                float pointLength = PointF.length(0.0F, 0.0F);
                int nullCheckLength = 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                char[] nullCheckChars = {};
                byte nullCheckOffset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 100);
                Object[] nullCheckName = new Object[1];
                decodeString(nullCheckLength, nullCheckChars, nullCheckOffset, nullCheckName);
                if (json.isNull(((String) nullCheckName[0]).intern())) {
                    proxyInterface.realmSet$currentlySyncUuid(null);
                } else {
                    int valueLength = 17 - View.resolveSizeAndState(0, 0, 0);
                    char[] valueChars = {};
                    byte valueOffset = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 100);
                    Object[] valueName = new Object[1];
                    decodeString(valueLength, valueChars, valueOffset, valueName);
                    proxyInterface.realmSet$currentlySyncUuid(json.getString(((String) valueName[0]).intern()));
                }
            }
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int languageLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            char[] languageChars = {};
            byte languageOffset = (byte) (ImageFormat.getBitsPerPixel(0) + 67);
            Object[] languageName = new Object[1];
            decodeString(languageLength, languageChars, languageOffset, languageName);
            if (json.has(((String) languageName[0]).intern())) {
                int nullCheckLength = View.MeasureSpec.getSize(0) + 17;
                char[] nullCheckChars = {};
                byte nullCheckOffset = (byte) (66 - View.MeasureSpec.getMode(0));
                Object[] nullCheckName = new Object[1];
                decodeString(nullCheckLength, nullCheckChars, nullCheckOffset, nullCheckName);
                if (json.isNull(((String) nullCheckName[0]).intern())) {
                    proxyInterface.realmSet$preferredLanguage(null);
                } else {
                    int valueLength = 17 - KeyEvent.getDeadChar(0, 0);
                    char[] valueChars = {};
                    byte valueOffset = (byte) (66 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    Object[] valueName = new Object[1];
                    decodeString(valueLength, valueChars, valueOffset, valueName);
                    proxyInterface.realmSet$preferredLanguage(json.getString(((String) valueName[0]).intern()));
                }
            }
            return proxy;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AccountSettingsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            int zero = 2 % 2;
            AccountSettingsRealm accountSettingsRealm;
            AccountSettingsRealm unmanaged = accountSettingsRealm = new AccountSettingsRealm();
            com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) accountSettingsRealm;
            reader.beginObject();
            int step = guardA + 83;
            guardB = step % 128;
            int parity = step % 2;
            int jsonHasPrimaryKey = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int idLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1;
                char[] idChars = {'\u000e', '\u0012'};
                byte idOffset = (byte) (83 - ExpandableListView.getPackedPositionChild(0L));
                Object[] idName = new Object[1];
                decodeString(idLength, idChars, idOffset, idName);
                if (name.equals(((String) idName[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                    }
                    proxyInterface.realmSet$id(reader.nextInt());
                    jsonHasPrimaryKey = 1;
                    continue;
                }
                int remoteIdLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                char[] remoteIdChars = {};
                byte remoteIdOffset = (byte) (114 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                Object[] remoteIdName = new Object[1];
                decodeString(remoteIdLength, remoteIdChars, remoteIdOffset, remoteIdName);
                if (name.equals(((String) remoteIdName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxyInterface.realmSet$remoteId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    proxyInterface.realmSet$remoteId(null);
                    continue;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int syncStatusLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
                char[] syncStatusChars = {};
                byte syncStatusOffset = (byte) (109 - Color.red(0));
                Object[] syncStatusName = new Object[1];
                decodeString(syncStatusLength, syncStatusChars, syncStatusOffset, syncStatusName);
                if (name.equals(((String) syncStatusName[0]).intern())) {
                    int fieldStep = guardB + 17;
                    guardA = fieldStep % 128;
                    int fieldParity = fieldStep % 2;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
                    }
                    proxyInterface.realmSet$syncStatus(reader.nextInt());
                    continue;
                }
                int uuidLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char[] uuidChars = {};
                byte uuidOffset = (byte) (TextUtils.getOffsetAfter("", 0) + 100);
                Object[] uuidName = new Object[1];
                decodeString(uuidLength, uuidChars, uuidOffset, uuidName);
                if (!name.equals(((String) uuidName[0]).intern())) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int languageLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 17;
                    char[] languageChars = {};
                    byte languageOffset = (byte) (66 - TextUtils.indexOf("", ""));
                    Object[] languageName = new Object[1];
                    decodeString(languageLength, languageChars, languageOffset, languageName);
                    if (name.equals(((String) languageName[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            int fieldStep = guardA + 51;
                            guardB = fieldStep % 128;
                            int fieldParity = fieldStep % 2;
                            proxyInterface.realmSet$preferredLanguage(reader.nextString());
                            continue;
                        }
                        reader.skipValue();
                        proxyInterface.realmSet$preferredLanguage(null);
                        continue;
                    }
                    reader.skipValue();
                    continue;
                }
                int fieldStep = guardB + 121;
                guardA = fieldStep % 128;
                if (fieldStep % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    int valueStep = guardA + 113;
                    guardB = valueStep % 128;
                    int valueParity = valueStep % 2;
                    proxyInterface.realmSet$currentlySyncUuid(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$currentlySyncUuid(null);
            }
            reader.endObject();
            if (jsonHasPrimaryKey == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int endStep = guardB + 7;
            guardA = endStep % 128;
            int endParity = endStep % 2;
            return realm.copyToRealmOrUpdate(unmanaged);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        try {
            int zero = 2 % 2;
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AccountSettingsRealm.class), false,
                    Collections.emptyList());
            com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy();
            objectContext.clear();
            int step = guardA + 27;
            guardB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return proxy;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AccountSettingsRealm copyOrUpdate(Realm realm, AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo,
            AccountSettingsRealm accountSettingsRealm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        try {
            int zero = 2 % 2;
            boolean isProxy = accountSettingsRealm instanceof RealmObjectProxy;
            com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy realmObject = null;
            if (isProxy) {
                int step = guardA + 25;
                guardB = step % 128;
                int parity = step % 2;
                if (!RealmObject.isFrozen(accountSettingsRealm)) {
                    int frozenStep = guardA + 49;
                    guardB = frozenStep % 128;
                    if (frozenStep % 2 == 0) {
                        ((RealmObjectProxy) accountSettingsRealm).realmGet$proxyState().getRealm$realm();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) accountSettingsRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                        if (otherRealm.threadId != realm.threadId) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        int pathStep = guardA + 53;
                        guardB = pathStep % 128;
                        if (pathStep % 2 == 0) {
                            otherRealm.getPath().equals(realm.getPath());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            return accountSettingsRealm;
                        }
                    }
                }
            }
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(accountSettingsRealm);
            if (cachedRealmObject != null) {
                return (AccountSettingsRealm) cachedRealmObject;
            }
            boolean canUpdate;
            if (update) {
                Table table = realm.getTable(AccountSettingsRealm.class);
                long findFirstLong = table.findFirstLong(accountSettingsRealmColumnInfo.idColKey,
                        ((com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) accountSettingsRealm).realmGet$id());
                if (findFirstLong == -1L) {
                    int step = guardB + 41;
                    guardA = step % 128;
                    int parity = step % 2;
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(findFirstLong), accountSettingsRealmColumnInfo, false, Collections.emptyList());
                        realmObject = new com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy();
                        cache.put(accountSettingsRealm, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                    canUpdate = update;
                }
            } else {
                canUpdate = update;
            }
            AccountSettingsRealm result;
            if (canUpdate) {
                int step = guardB + 111;
                guardA = step % 128;
                int parity = step % 2;
                result = update(realm, accountSettingsRealmColumnInfo, realmObject, accountSettingsRealm, cache, flags);
            } else {
                result = copy(realm, accountSettingsRealmColumnInfo, accountSettingsRealm, update, cache, flags);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AccountSettingsRealm copy(Realm realm, AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo,
            AccountSettingsRealm accountSettingsRealm, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        RealmObjectProxy realmObjectProxy = cache.get(accountSettingsRealm);
        if (realmObjectProxy != null) {
            int step = guardB + 21;
            int counter = guardA = step % 128;
            int parity = step % 2;
            AccountSettingsRealm cached = (AccountSettingsRealm) realmObjectProxy;
            int endStep = counter + 103;
            guardB = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return cached;
        }
        com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) accountSettingsRealm;
        Table table = realm.getTable(AccountSettingsRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addInteger(accountSettingsRealmColumnInfo.idColKey, Integer.valueOf(unmanagedSource.realmGet$id()));
        osObjectBuilder.addString(accountSettingsRealmColumnInfo.remoteIdColKey, unmanagedSource.realmGet$remoteId());
        osObjectBuilder.addInteger(accountSettingsRealmColumnInfo.syncStatusColKey, Integer.valueOf(unmanagedSource.realmGet$syncStatus()));
        osObjectBuilder.addString(accountSettingsRealmColumnInfo.currentlySyncUuidColKey, unmanagedSource.realmGet$currentlySyncUuid());
        osObjectBuilder.addString(accountSettingsRealmColumnInfo.preferredLanguageColKey, unmanagedSource.realmGet$preferredLanguage());
        com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy newProxyInstance = newProxyInstance(realm,
                osObjectBuilder.createNewObject());
        cache.put(accountSettingsRealm, newProxyInstance);
        return newProxyInstance;
    }

    public static long insert(Realm realm, AccountSettingsRealm accountSettingsRealm, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (accountSettingsRealm instanceof RealmObjectProxy) {
            int step = guardB + 37;
            guardA = step % 128;
            int parity = step % 2;
            if (!RealmObject.isFrozen(accountSettingsRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) accountSettingsRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AccountSettingsRealm.class);
        long nativePtr = table.getNativePtr();
        AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo = (AccountSettingsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AccountSettingsRealm.class);
        long pkColumnKey = accountSettingsRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) accountSettingsRealm;
        Integer primaryKeyValue = source.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            int step = guardB + 31;
            guardA = step % 128;
            if (step % 2 != 0) {
                Table.nativeFindFirstInt(nativePtr, pkColumnKey, source.realmGet$id());
                throw null;
            }
            objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, source.realmGet$id());
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int step = guardA + 49;
            guardB = step % 128;
            if (step % 2 == 0) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, source.realmGet$id());
                int trap = 83 / 0;
            } else {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, source.realmGet$id());
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(accountSettingsRealm, objKey);
        String remoteId = source.realmGet$remoteId();
        if (remoteId != null) {
            int step = guardB + 99;
            guardA = step % 128;
            long remoteIdColKey;
            boolean isDefault;
            if (step % 2 != 0) {
                remoteIdColKey = accountSettingsRealmColumnInfo.remoteIdColKey;
                isDefault = true;
            } else {
                remoteIdColKey = accountSettingsRealmColumnInfo.remoteIdColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, remoteIdColKey, objKey, remoteId, isDefault);
        }
        Table.nativeSetLong(nativePtr, accountSettingsRealmColumnInfo.syncStatusColKey, objKey, source.realmGet$syncStatus(),
                false);
        String currentlySyncUuid = source.realmGet$currentlySyncUuid();
        if (currentlySyncUuid != null) {
            Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.currentlySyncUuidColKey, objKey, currentlySyncUuid, false);
        }
        String preferredLanguage = source.realmGet$preferredLanguage();
        if (preferredLanguage != null) {
            int step = guardA + 67;
            guardB = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.preferredLanguageColKey, objKey, preferredLanguage, false);
            int endStep = guardA + 47;
            guardB = endStep % 128;
            int endParity = endStep % 2;
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(AccountSettingsRealm.class);
        long nativePtr = table.getNativePtr();
        AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo = (AccountSettingsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AccountSettingsRealm.class);
        long pkColumnKey = accountSettingsRealmColumnInfo.idColKey;
        int step = guardA + 105;
        guardB = step % 128;
        int parity = step % 2;
        while (objects.hasNext()) {
            AccountSettingsRealm next = (AccountSettingsRealm) objects.next();
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    int proxyStep = guardB + 79;
                    guardA = proxyStep % 128;
                    int proxyParity = proxyStep % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(next, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) next;
                Integer primaryKeyValue = source.realmGet$id();
                long objKey;
                if (primaryKeyValue != null) {
                    int findStep = guardB + 19;
                    guardA = findStep % 128;
                    if (findStep % 2 != 0) {
                        Table.nativeFindFirstInt(nativePtr, pkColumnKey, source.realmGet$id());
                        throw null;
                    }
                    objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, source.realmGet$id());
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, source.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(next, objKey);
                String remoteId = source.realmGet$remoteId();
                if (remoteId != null) {
                    Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.remoteIdColKey, objKey, remoteId, false);
                    int fieldStep = guardB + 3;
                    guardA = fieldStep % 128;
                    int fieldParity = fieldStep % 2;
                }
                Table.nativeSetLong(nativePtr, accountSettingsRealmColumnInfo.syncStatusColKey, objKey,
                        source.realmGet$syncStatus(), false);
                String currentlySyncUuid = source.realmGet$currentlySyncUuid();
                if (currentlySyncUuid != null) {
                    int fieldStep = guardB + 115;
                    guardA = fieldStep % 128;
                    int fieldParity = fieldStep % 2;
                    Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.currentlySyncUuidColKey, objKey, currentlySyncUuid, false);
                }
                String preferredLanguage = source.realmGet$preferredLanguage();
                if (preferredLanguage != null) {
                    Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.preferredLanguageColKey, objKey, preferredLanguage, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AccountSettingsRealm accountSettingsRealm, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (accountSettingsRealm instanceof RealmObjectProxy) {
            int step = guardA + 23;
            guardB = step % 128;
            int parity = step % 2;
            if (!RealmObject.isFrozen(accountSettingsRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) accountSettingsRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int keyStep = guardB + 95;
                    guardA = keyStep % 128;
                    if (keyStep % 2 != 0) {
                        realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AccountSettingsRealm.class);
        long nativePtr = table.getNativePtr();
        AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo = (AccountSettingsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AccountSettingsRealm.class);
        long pkColumnKey = accountSettingsRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) accountSettingsRealm;
        long objKey;
        if (Integer.valueOf(source.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, source.realmGet$id());
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int step = guardB + 77;
            guardA = step % 128;
            int parity = step % 2;
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, source.realmGet$id());
        }
        cache.put(accountSettingsRealm, objKey);
        String remoteId = source.realmGet$remoteId();
        if (remoteId != null) {
            int step = guardA + 13;
            guardB = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.remoteIdColKey, objKey, remoteId, false);
        } else {
            Table.nativeSetNull(nativePtr, accountSettingsRealmColumnInfo.remoteIdColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, accountSettingsRealmColumnInfo.syncStatusColKey, objKey, source.realmGet$syncStatus(),
                false);
        String currentlySyncUuid = source.realmGet$currentlySyncUuid();
        if (currentlySyncUuid != null) {
            int step = guardA + 9;
            guardB = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.currentlySyncUuidColKey, objKey, currentlySyncUuid, false);
        } else {
            Table.nativeSetNull(nativePtr, accountSettingsRealmColumnInfo.currentlySyncUuidColKey, objKey, false);
            int step = guardA + 123;
            guardB = step % 128;
            int parity = step % 2;
        }
        String preferredLanguage = source.realmGet$preferredLanguage();
        if (preferredLanguage != null) {
            int step = guardA + 9;
            guardB = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.preferredLanguageColKey, objKey, preferredLanguage, false);
        } else {
            Table.nativeSetNull(nativePtr, accountSettingsRealmColumnInfo.preferredLanguageColKey, objKey, false);
            int step = guardB + 55;
            guardA = step % 128;
            int parity = step % 2;
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int step = guardA + 77;
        guardB = step % 128;
        int parity = step % 2;
        Table table = realm.getTable(AccountSettingsRealm.class);
        long nativePtr = table.getNativePtr();
        AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo = (AccountSettingsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AccountSettingsRealm.class);
        long pkColumnKey = accountSettingsRealmColumnInfo.idColKey;
        while (objects.hasNext()) {
            AccountSettingsRealm next = (AccountSettingsRealm) objects.next();
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(next, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) next;
                long objKey;
                if (Integer.valueOf(source.realmGet$id()) != null) {
                    objKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, source.realmGet$id());
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, source.realmGet$id());
                }
                cache.put(next, objKey);
                String remoteId = source.realmGet$remoteId();
                if (remoteId != null) {
                    Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.remoteIdColKey, objKey, remoteId, false);
                } else {
                    Table.nativeSetNull(nativePtr, accountSettingsRealmColumnInfo.remoteIdColKey, objKey, false);
                }
                Table.nativeSetLong(nativePtr, accountSettingsRealmColumnInfo.syncStatusColKey, objKey,
                        source.realmGet$syncStatus(), false);
                String currentlySyncUuid = source.realmGet$currentlySyncUuid();
                if (currentlySyncUuid != null) {
                    Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.currentlySyncUuidColKey, objKey, currentlySyncUuid, false);
                } else {
                    Table.nativeSetNull(nativePtr, accountSettingsRealmColumnInfo.currentlySyncUuidColKey, objKey, false);
                    int fieldStep = guardA + 43;
                    guardB = fieldStep % 128;
                    if (fieldStep % 2 == 0) {
                        int remainder = 2 % 3;
                    }
                }
                String preferredLanguage = source.realmGet$preferredLanguage();
                if (preferredLanguage != null) {
                    Table.nativeSetString(nativePtr, accountSettingsRealmColumnInfo.preferredLanguageColKey, objKey, preferredLanguage, false);
                } else {
                    Table.nativeSetNull(nativePtr, accountSettingsRealmColumnInfo.preferredLanguageColKey, objKey, false);
                    int fieldStep = guardB + 99;
                    guardA = fieldStep % 128;
                    int fieldParity = fieldStep % 2;
                }
            }
        }
    }

    public static AccountSettingsRealm createDetachedCopy(AccountSettingsRealm realmObject, int minDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        try {
            int zero = 2 % 2;
            int step = guardA + 59;
            guardB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (minDepth <= maxDepth && realmObject != null) {
                RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
                AccountSettingsRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new AccountSettingsRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
                    int cacheStep = guardB + 101;
                    guardA = cacheStep % 128;
                    int cacheParity = cacheStep % 2;
                } else {
                    if (minDepth >= cachedObject.minDepth) {
                        return (AccountSettingsRealm) cachedObject.object;
                    }
                    unmanagedObject = (AccountSettingsRealm) cachedObject.object;
                    cachedObject.minDepth = minDepth;
                }
                com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$remoteId(realmSource.realmGet$remoteId());
                unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
                unmanagedCopy.realmSet$currentlySyncUuid(realmSource.realmGet$currentlySyncUuid());
                unmanagedCopy.realmSet$preferredLanguage(realmSource.realmGet$preferredLanguage());
                int endStep = guardB + 85;
                guardA = endStep % 128;
                int endParity = endStep % 2;
                return unmanagedObject;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static AccountSettingsRealm update(Realm realm, AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo, AccountSettingsRealm realmObject,
            AccountSettingsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AccountSettingsRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addInteger(accountSettingsRealmColumnInfo.idColKey, Integer.valueOf(realmObjectSource.realmGet$id()));
        osObjectBuilder.addString(accountSettingsRealmColumnInfo.remoteIdColKey, realmObjectSource.realmGet$remoteId());
        osObjectBuilder.addInteger(accountSettingsRealmColumnInfo.syncStatusColKey, Integer.valueOf(realmObjectSource.realmGet$syncStatus()));
        osObjectBuilder.addString(accountSettingsRealmColumnInfo.currentlySyncUuidColKey, realmObjectSource.realmGet$currentlySyncUuid());
        osObjectBuilder.addString(accountSettingsRealmColumnInfo.preferredLanguageColKey, realmObjectSource.realmGet$preferredLanguage());
        osObjectBuilder.updateExistingTopLevelObject();
        int step = guardA + 5;
        guardB = step % 128;
        int parity = step % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int counter = guardA;
        int step = counter + 33;
        guardB = step % 128;
        int parity = step % 2;
        ProxyState<AccountSettingsRealm> proxyState = this.proxyState;
        int endStep = counter + 109;
        guardB = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            int step = guardB + 83;
            guardA = step % 128;
            int parity = step % 2;
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (name != null) {
            int step = guardA + 89;
            guardB = step % 128;
            int parity = step % 2;
            nameHash = name.hashCode();
        }
        hashCode += 527;
        int result = (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
        int endStep = guardB + 115;
        guardA = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        if (this == obj) {
            int step = guardB + 17;
            guardA = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            int step = guardA + 27;
            guardB = step % 128;
            int parity = step % 2;
            com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy) obj;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                int pathStep = guardA + 23;
                guardB = pathStep % 128;
                int pathParity = pathStep % 2;
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int frozenStep = guardB + 119;
                guardA = frozenStep % 128;
                int frozenParity = frozenStep % 2;
                return false;
            }
            if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                String name = proxyState.getRow$realm().getTable().getName();
                String otherName = other.proxyState.getRow$realm().getTable().getName();
                if (name != null) {
                    int nameStep = guardA + 11;
                    guardB = nameStep % 128;
                    int nameParity = nameStep % 2;
                    if (!name.equals(otherName)) {
                        return false;
                    }
                } else if (otherName != null) {
                    return false;
                }
                return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    static void initDecoderTables() {
        encodedChars = new char[]{};
        keyChar = '\u67d9';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class AccountSettingsRealmColumnInfo extends ColumnInfo {
        private static final byte[] emptyBytes = {};
        private static final int lengthMask;
        private static int decodeCounterA;
        private static int decodeCounterB;
        private static int cursorA;
        private static int cursorB;
        private static char[] nameChars;
        private static int nameSeed;
        private static boolean useChars;
        private static boolean useBytes;
        long idColKey;
        long remoteIdColKey;
        long syncStatusColKey;
        long currentlySyncUuidColKey;
        long preferredLanguageColKey;

        static {
            lengthMask = 27;
            decodeCounterA = 0;
            decodeCounterB = 1;
            cursorA = 0;
            cursorB = 1;
            nameChars = new char[]{};
            nameSeed = -1831845767;
            useChars = true;
            useBytes = true;
        }

        AccountSettingsRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AccountSettingsRealm");
            byte[] idFieldBytes = {-126, -127};
            int idFieldOffset = (android.os.Process.myPid() >> 22) + 127;
            Object[] idFieldName = new Object[1];
            decodeName(idFieldBytes, null, idFieldOffset, null, idFieldName);
            String idField = ((String) idFieldName[0]).intern();
            byte[] idColumnBytes = {-126, -127};
            int idColumnOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] idColumnName = new Object[1];
            decodeName(idColumnBytes, null, idColumnOffset, null, idColumnName);
            idColKey = addColumnDetails(idField, ((String) idColumnName[0]).intern(), objectSchemaInfo);
            byte[] remoteIdFieldBytes = {};
            int remoteIdFieldOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] remoteIdFieldName = new Object[1];
            decodeName(remoteIdFieldBytes, null, remoteIdFieldOffset, null, remoteIdFieldName);
            String remoteIdField = ((String) remoteIdFieldName[0]).intern();
            byte[] remoteIdColumnBytes = {};
            int remoteIdColumnOffset = KeyEvent.keyCodeFromString("") + 127;
            Object[] remoteIdColumnName = new Object[1];
            decodeName(remoteIdColumnBytes, null, remoteIdColumnOffset, null, remoteIdColumnName);
            remoteIdColKey = addColumnDetails(remoteIdField, ((String) remoteIdColumnName[0]).intern(), objectSchemaInfo);
            byte[] syncStatusFieldBytes = {};
            int syncStatusFieldOffset = 127 - View.MeasureSpec.getSize(0);
            Object[] syncStatusFieldName = new Object[1];
            decodeName(syncStatusFieldBytes, null, syncStatusFieldOffset, null, syncStatusFieldName);
            String syncStatusField = ((String) syncStatusFieldName[0]).intern();
            byte[] syncStatusColumnBytes = {};
            int syncStatusColumnOffset = 127 - KeyEvent.keyCodeFromString("");
            Object[] syncStatusColumnName = new Object[1];
            decodeName(syncStatusColumnBytes, null, syncStatusColumnOffset, null, syncStatusColumnName);
            syncStatusColKey = addColumnDetails(syncStatusField, ((String) syncStatusColumnName[0]).intern(), objectSchemaInfo);
            byte[] uuidFieldBytes = {};
            int uuidFieldOffset = MotionEvent.axisFromString("") + 128;
            Object[] uuidFieldName = new Object[1];
            decodeName(uuidFieldBytes, null, uuidFieldOffset, null, uuidFieldName);
            String uuidField = ((String) uuidFieldName[0]).intern();
            byte[] uuidColumnBytes = {};
            int uuidColumnOffset = AndroidCharacter.getMirror('0') + 79;
            Object[] uuidColumnName = new Object[1];
            decodeName(uuidColumnBytes, null, uuidColumnOffset, null, uuidColumnName);
            currentlySyncUuidColKey = addColumnDetails(uuidField, ((String) uuidColumnName[0]).intern(), objectSchemaInfo);
            byte[] languageFieldBytes = {};
            int languageFieldOffset = TextUtils.getTrimmedLength("") + 127;
            Object[] languageFieldName = new Object[1];
            decodeName(languageFieldBytes, null, languageFieldOffset, null, languageFieldName);
            String languageField = ((String) languageFieldName[0]).intern();
            byte[] languageColumnBytes = {};
            int languageColumnOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
            Object[] languageColumnName = new Object[1];
            decodeName(languageColumnBytes, null, languageColumnOffset, null, languageColumnName);
            preferredLanguageColKey = addColumnDetails(languageField, ((String) languageColumnName[0]).intern(), objectSchemaInfo);
        }

        AccountSettingsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            AccountSettingsRealmColumnInfo accountSettingsRealmColumnInfo = new AccountSettingsRealmColumnInfo(this, mutable);
            int step = cursorA + 9;
            cursorB = step % 128;
            int parity = step % 2;
            return accountSettingsRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int counter = cursorB;
            int step = counter + 123;
            cursorA = step % 128;
            int parity = step % 2;
            AccountSettingsRealmColumnInfo src = (AccountSettingsRealmColumnInfo) rawSrc;
            AccountSettingsRealmColumnInfo dst = (AccountSettingsRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.remoteIdColKey = src.remoteIdColKey;
            dst.syncStatusColKey = src.syncStatusColKey;
            dst.currentlySyncUuidColKey = src.currentlySyncUuidColKey;
            dst.preferredLanguageColKey = src.preferredLanguageColKey;
            int endStep = counter + 95;
            cursorA = endStep % 128;
            if (endStep % 2 != 0) {
                int trap = 65 / 0;
            }
        }

        // Decodes an obfuscated column name by looking up each encoded index in the name table.
        private static void decodeName(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
            try {
                int zero = 2 % 2;
                IndexCursor cursor = new IndexCursor();
                char[] table = AccountSettingsRealmColumnInfo.nameChars;
                Throwable failure;
                decode: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decodeCounterB + 113;
                            decodeCounterA = step % 128;
                            if (step % 2 != 0) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectiveCache.methodCache.get(1383774819);
                                    if (method == null) {
                                        Class loadedClass = (Class) ReflectiveCache.resolveClass((char) (54638
                                                - TextUtils.getOffsetBefore("", 0)),
                                                15 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                1248 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        byte first = (byte) 0;
                                        byte previous = (byte) (first - 1);
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(first, previous, (byte) (previous + 1), methodName);
                                        method = loadedClass.getMethod((String) methodName[0], int.class);
                                        ReflectiveCache.methodCache.put(1383774819, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            } else {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectiveCache.methodCache.get(1383774819);
                                    if (method == null) {
                                        char classKey = (char) (MotionEvent.axisFromString("") + 54639);
                                        int classIndex = TextUtils.indexOf("", "") + 15;
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class loadedClass = (Class) ReflectiveCache.resolveClass(classKey, classIndex,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1248);
                                        byte first = (byte) 0;
                                        byte previous = (byte) (first - 1);
                                        Object[] methodName = new Object[1];
                                        decodeMethodName(first, previous, (byte) (previous + 1), methodName);
                                        method = loadedClass.getMethod((String) methodName[0], int.class);
                                        ReflectiveCache.methodCache.put(1383774819, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                mapped[index] = charValue;
                            }
                        }
                        table = mapped;
                    }
                    int seed = AccountSettingsRealmColumnInfo.nameSeed;
                    int shift;
                    try {
                        Object[] args = {seed};
                        Object method = ReflectiveCache.methodCache.get(-1364280498);
                        if (method == null) {
                            method = ((Class) ReflectiveCache.resolveClass((char) (62495
                                    - (ViewConfiguration.getEdgeSlop() >> 16)), TextUtils.indexOf("", "") + 99,
                                    TextUtils.getOffsetBefore("", 0) + 109591)).getMethod("", int.class);
                            ReflectiveCache.methodCache.put(-1364280498, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    if (useBytes) {
                        cursor.length = bytes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int step = decodeCounterA + 57;
                            decodeCounterB = step % 128;
                            if (step % 2 == 0) {
                                decoded[cursor.position] = (char) (table[bytes[(cursor.length >> 1) * cursor.position] >> offset]
                                        >>> shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectiveCache.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectiveCache.resolveClass((char) TextUtils.indexOf("",
                                                "", 0), 91 - TextUtils.getTrimmedLength(""),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26209))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectiveCache.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset]
                                        - shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectiveCache.methodCache.get(-1557063294);
                                    if (method == null) {
                                        char classKey = (char) KeyEvent.keyCodeFromString("");
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectiveCache.resolveClass(classKey,
                                                92 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                26209 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectiveCache.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    if (useChars) {
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int step = decodeCounterB + 17;
                            decodeCounterA = step % 128;
                            if (step % 2 != 0) {
                                int currentPosition = cursor.position;
                                int currentLength = cursor.length;
                                int samePosition = cursor.position;
                                decoded[currentPosition] = (char) (table[chars[0] * offset] << shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectiveCache.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectiveCache.resolveClass((char) (AndroidCharacter.getMirror('0')
                                                - 48), 91 - Color.argb(0, 0, 0, 0),
                                                26208 - TextUtils.lastIndexOf("", '0')))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectiveCache.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            } else {
                                decoded[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - offset]
                                        - shift);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectiveCache.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectiveCache.resolveClass((char) (-16777216
                                                - Color.rgb(0, 0, 0)), 90 - ImageFormat.getBitsPerPixel(0),
                                                26209 - (android.os.Process.myPid() >> 22)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectiveCache.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    int position = 0;
                    cursor.length = ints.length;
                    char[] decoded = new char[cursor.length];
                    while (true) {
                        cursor.position = position;
                        if (cursor.position >= cursor.length) {
                            break;
                        }
                        decoded[cursor.position] = (char) (table[ints[cursor.length - 1 - cursor.position] - offset] - shift);
                        position = cursor.position + 1;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static void decodeMethodName(byte first, byte offset, int count, Object[] out) {
            byte[] source = emptyBytes;
            int value = 107 - first * 4;
            int index = offset + 4;
            int size = count * 3 + 1;
            byte[] result = new byte[size];
            int written;
            if (source == null) {
                written = 0;
                value = index + -size;
            } else {
                written = 0;
            }
            while (true) {
                index++;
                int next = written + 1;
                result[written] = (byte) value;
                if (next == size) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[index];
                written = next;
                value += -delta;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AccountSettingsRealm";
    }
}
