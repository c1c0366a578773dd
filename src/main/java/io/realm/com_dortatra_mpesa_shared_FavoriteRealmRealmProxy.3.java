package io.realm;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.shared.FavoriteRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import runtime.DecodeState;
import runtime.DynamicLoader;

/**
 * Realm proxy for FavoriteRealm. Every accessor reads or writes the backing row through
 * proxyState, using the column keys held in columnInfo.
 */
public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {

    // Counters that drive the branch checks in decode
    private static int decodeCount;
    private static int decodeTick = 1;
    private static char altKeyChar;
    private static char[] keyTable;
    private static char altMaskChar;
    private static char tableWidthKey;
    private static long altSeed;
    private static char[] altTable;
    // Counters that drive the branch checks in the accessors
    private static int accessCount;
    private static int accessTick;
    /**
     * Holds one column key per field, used by every getter and setter below.
     */
    private FavoriteRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm and the row. Getters check that the Realm is valid before touching
     * the row.
     */
    private ProxyState<FavoriteRealm> proxyState;

    // Rebuilds a string from the character pairs in input and stores it in result[0].
    private static void decode(int length, byte offset, char[] input, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = keyTable;
            Throwable failure;
            failed: {
                // When keyTable is null, this pass is skipped and table keeps the null value.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) entry};
                            // The reflective method is looked up once and cached under this key,
                            // so later calls and later entries skip the class load.
                            Object method = DynamicLoader.cache.get(-1045268735);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int classOffset = View.resolveSize(0, 0) + 96;
                                float minVolumeAgain = AudioTrack.getMinVolume();
                                method = ((Class) DynamicLoader.loadClass(classKey, classOffset,
                                        (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 91472))
                                        .getMethod("v", int.class);
                                DynamicLoader.cache.put(-1045268735, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // The width is the row length of the lookup grid. An index is row * width +
                // column.
                char widthKey = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.tableWidthKey;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = DynamicLoader.cache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), View.MeasureSpec.getSize(0) + 96, 91471 - MotionEvent.axisFromString("")))
                                .getMethod("v", int.class);
                        DynamicLoader.cache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                char[] output = new char[length];
                int pairedLength;
                // For an odd length, the last char has no partner. It is only shifted by offset
                // and is left out of the pair loop. For example, length 7 gives pairedLength 6,
                // and output[6] = input[6] - offset.
                if (length % 2 != 0) {
                    int step = decodeCount + 109;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Chars are handled two at a time. state.position always advances by 2, so
                // position + 1 stays below pairedLength.
                if (pairedLength > 1) {
                    int entryStep = decodeCount + 35;
                    decodeTick = entryStep % 128;
                    int entryParity = entryStep % 2;
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A pair of identical chars is not looked up in the grid. Both are shifted
                        // back by offset.
                        if (state.first == state.second) {
                            int step = decodeTick + 65;
                            decodeCount = step % 128;
                            int parity = step % 2;
                            output[state.position] = (char) (state.first - offset);
                            output[state.position + 1] = (char) (state.second - offset);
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
                                // The returned column is compared with state.secondColumn to
                                // choose one of the three grid cases below. The lookup also fills
                                // the row and column fields of state that those cases read.
                                Object method = DynamicLoader.cache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass((char) TextUtils.indexOf("",
                                            "", 0), Color.alpha(0) + 103, 90301 - TextUtils.indexOf("", "")))
                                            .getMethod("w", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    DynamicLoader.cache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // Same-column case. The first index comes from the reflective helper,
                            // and the second index is computed here from the second row and
                            // column.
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
                                    Object method = DynamicLoader.cache.get(-2055468986);
                                    if (method == null) {
                                        char classKey = (char) (54147 - (ViewConfiguration.getTapTimeout() >> 16));
                                        int classOffset = 103 - Gravity.getAbsoluteGravity(0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) DynamicLoader.loadClass(classKey, classOffset,
                                                125899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("x", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        DynamicLoader.cache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeTick + 47;
                                decodeCount = step % 128;
                                int parity = step % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                                int step = decodeTick + 9;
                                decodeCount = step % 128;
                                int parity = step % 2;
                            }
                        }
                        state.position += 2;
                        int step = decodeTick + 1;
                        decodeCount = step % 128;
                        int parity = step % 2;
                    }
                }
                // Final pass: an XOR mask is applied over the output. step is built from
                // decodeCount, which this loop never changes, so every iteration takes the same
                // branch. Either every char is masked with one value, or every 42nd char is masked
                // with the other.
                int index = 0;
                while (index < length) {
                    int step = decodeCount + 21;
                    decodeTick = step % 128;
                    if (step % 2 == 0) {
                        output[index] ^= 0x4a9d;
                        index += 42;
                        continue;
                    }
                    output[index] ^= 0x359a;
                    index++;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, including those rethrown from the block above, leaves through
            // rethrow$.
            throw rethrow$(thrown);
        }
    }

    @Override
    public String realmGet$compoundKey() {
        int ignored = 2 % 2;
        int step = accessTick + 11;
        accessCount = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.compoundKeyColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String str) {
        int ignored = 2 % 2;
        int step = accessTick + 1;
        accessCount = step % 128;
        int nextStep;
        if (step % 2 != 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int trap = 44 / 0;
            if (underConstruction) {
                nextStep = accessCount + 57;
                accessTick = nextStep % 128;
                int parity = nextStep % 2;
                return;
            }
        } else if (this.proxyState.isUnderConstruction()) {
            nextStep = accessCount + 57;
            accessTick = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        int ignored = 2 % 2;
        int step = accessCount + 3;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
        int exitStep = accessCount + 19;
        accessTick = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 20 / 0;
        }
        return string;
    }

    @Override
    public void realmSet$name(String str) {
        int ignored = 2 % 2;
        int step = accessTick + 25;
        accessCount = step % 128;
        managed: {
            if (step % 2 != 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 77 / 0;
                if (!underConstruction) {
                    break managed;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managed;
            }
            int innerStep = accessCount + 93;
            accessTick = innerStep % 128;
            int parity = innerStep % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The name column accepts null, so null becomes setNull instead of an exception.
            if (str == null) {
                int nullStep = accessTick + 17;
                accessCount = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), str, true);
            return;
        }
        // Managed path. checkIfValid must run before the row is written.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int nullStep = accessCount + 121;
            accessTick = nullStep % 128;
            int nullParity = nullStep % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
    }

    @Override
    public String realmGet$number() {
        int ignored = 2 % 2;
        int step = accessCount + 53;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.numberColKey);
        int exitStep = accessCount + 11;
        accessTick = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$number(String str) {
        int ignored = 2 % 2;
        int step = accessCount + 39;
        accessTick = step % 128;
        managed: {
            if (step % 2 == 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 36 / 0;
                if (!underConstruction) {
                    break managed;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managed;
            }
            // When default values are not accepted, the method returns before the null check. A
            // null number passed during construction is then ignored, not rejected.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = accessCount + 93;
                accessTick = skipStep % 128;
                if (skipStep % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            }
            int innerStep = accessCount + 107;
            accessTick = innerStep % 128;
            if (innerStep % 2 == 0) {
                row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), str, true);
                return;
            }
            row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The null check comes before any write, so a rejected call leaves the row unchanged.
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
        }
        int exitStep = accessTick + 55;
        accessCount = exitStep % 128;
        if (exitStep % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, str);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, str);
    }

    @Override
    public String realmGet$secondaryNumber() {
        int ignored = 2 % 2;
        int step = accessTick + 37;
        accessCount = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.secondaryNumberColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.secondaryNumberColKey);
    }

    @Override
    public void realmSet$secondaryNumber(String str) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = accessTick + 19;
            accessCount = step % 128;
            if (step % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                int nullStep = accessCount + 109;
                accessTick = nullStep % 128;
                if (nullStep % 2 == 0) {
                    row.getTable().setNull(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.secondaryNumberColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.secondaryNumberColKey, str);
    }

    @Override
    public String realmGet$photo() {
        int ignored = 2 % 2;
        int step = accessCount + 21;
        accessTick = step % 128;
        if (step % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.photoColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.photoColKey);
    }

    @Override
    public void realmSet$photo(String str) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                int nullStep = accessTick + 23;
                accessCount = nullStep % 128;
                if (nullStep % 2 != 0) {
                    row.getTable().setNull(this.columnInfo.photoColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(this.columnInfo.photoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.photoColKey, row.getObjectKey(), str, true);
            int exitStep = accessCount + 51;
            accessTick = exitStep % 128;
            int parity = exitStep % 2;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int nullStep = accessCount + 57;
            accessTick = nullStep % 128;
            if (nullStep % 2 == 0) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.photoColKey);
                throw null;
            }
            this.proxyState.getRow$realm().setNull(this.columnInfo.photoColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.photoColKey, str);
    }

    @Override
    public int realmGet$operationType() {
        int ignored = 2 % 2;
        int step = accessCount + 69;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        int value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.operationTypeColKey);
        int exitStep = accessTick + 37;
        accessCount = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 11 / 0;
        }
        return value;
    }

    @Override
    public void realmSet$operationType(int i) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = accessCount + 39;
            accessTick = step % 128;
            if (step % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // During construction, when default values are not accepted, nothing is written and
            // the argument is dropped.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = accessTick + 27;
                accessCount = skipStep % 128;
                if (skipStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.operationTypeColKey, row.getObjectKey(), i, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.operationTypeColKey, i);
    }

    @Override
    public String realmGet$countryCode() {
        int ignored = 2 % 2;
        int step = accessCount + 5;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeColKey);
        int exitStep = accessTick + 101;
        accessCount = exitStep % 128;
        int exitParity = exitStep % 2;
        return string;
    }

    @Override
    public void realmSet$countryCode(String str) {
        int ignored = 2 % 2;
        int step = accessTick + 29;
        accessCount = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            int innerStep = accessTick + 75;
            accessCount = innerStep % 128;
            int innerParity = innerStep % 2;
            // This return comes before the null check, so a null countryCode passed during
            // construction without default values is ignored.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = accessTick + 101;
                accessCount = skipStep % 128;
                int skipParity = skipStep % 2;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            row.getTable().setString(this.columnInfo.countryCodeColKey, row.getObjectKey(), str, true);
            return;
        }
        // Managed path. The Realm is validated before the null check and before the write.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
        }
        int exitStep = accessCount + 117;
        accessTick = exitStep % 128;
        if (exitStep % 2 == 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeColKey, str);
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeColKey, str);
    }
}
