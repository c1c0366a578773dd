package io.realm;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
    private static int cursorA;
    private static int cursorB = 1;
    private static char scratchCharA;
    private static char[] scratchCharsA;
    private static char scratchCharD;
    private static char scratchCharB;
    private static char scratchCharC;
    private static char scratchCharE;
    private static long scratchLong;
    private static char[] scratchCharsB;
    private static final byte[] encodedBytesA;
    private static final int stringTableKey;
    private static int accessIndexB;
    private static int accessIndexA;
    private ProxyState<FavoriteRealm> proxyState;

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FavoriteRealm";
    }

    @Override
    public int hashCode() {
        int modTwo = 2 % 2;
        int step = accessIndexB + 53;
        accessIndexA = step % 128;
        int parity = step % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int realmHash;
        if (realmName != null) {
            int branchStep = accessIndexB + 55;
            accessIndexA = branchStep % 128;
            if (branchStep % 2 == 0) {
                realmName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            realmHash = realmName.hashCode();
        } else {
            realmHash = 0;
        }
        if (tableName != null) {
            int branchStep = accessIndexA + 17;
            accessIndexB = branchStep % 128;
            if (branchStep % 2 != 0) {
                tableName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            tableHash = tableName.hashCode();
        }
        realmHash += 527;
        return (realmHash * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public boolean equals(Object obj) {
        int modTwo = 2 % 2;
        int step = accessIndexB + 85;
        accessIndexA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy aObj = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxy) obj;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = aObj.proxyState.getRealm$realm();
            String path = realm.getPath();
            String path2 = otherRealm.getPath();
            if (path != null ? !path.equals(path2) : path2 != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int branchStep = accessIndexB + 79;
                accessIndexA = branchStep % 128;
                int parity = branchStep % 2;
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String tableName2 = aObj.proxyState.getRow$realm().getTable().getName();
            if (tableName != null) {
                int branchStep = accessIndexA + 17;
                accessIndexB = branchStep % 128;
                int parity = branchStep % 2;
                if (!tableName.equals(tableName2)) {
                    return false;
                }
            } else if (tableName2 != null) {
                return false;
            }
            if (proxyState.getRow$realm().getObjectKey() != aObj.proxyState.getRow$realm().getObjectKey()) {
                int branchStep = accessIndexB + 27;
                accessIndexA = branchStep % 128;
                int parity = branchStep % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    static void initScratchChars() {
        scratchCharA = '\uec8e';
        scratchCharB = '\u1894';
        scratchCharC = '\u4924';
        scratchCharD = '\u7407';
    }

    static void initScratchTables() {
        int modTwo = 2 % 2;
        int indexA = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.accessIndexA;
        int step = indexA + 87;
        accessIndexB = step % 128;
        if (step % 2 == 0) {
            scratchCharsA = new char[]{};
            scratchCharE = '\u67d9';
            scratchCharsB = new char[]{};
            scratchLong = -6975650260851316653L;
            indexA += 59;
            accessIndexB = indexA % 128;
            int parity = indexA % 2;
            return;
        }
        scratchCharsA = new char[]{};
        scratchCharE = '\u67d9';
        scratchCharsB = new char[]{};
        scratchLong = -6975650260851316653L;
        ((Object) null).hashCode();
        throw null;
    }

    private static void decodeStringA(short offset, int base, short length, Object[] params) {
        byte[] table = encodedBytesA;
        int index = 53 - offset * 2;
        int value = 118 - base;
        byte[] decoded = new byte[length + 6];
        int last = length + 5;
        int pos;
        if (table == null) {
            value = last + -value + 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == last) {
                params[0] = new String(decoded, 0);
                return;
            }
            index++;
            pos++;
            value = value + -table[index] + 1;
        }
    }

    private static void decodeStringB(int offset, byte seed, int initialValue, Object[] params) {
        int value = initialValue + 36;
        byte[] table = encodedBytesB;
        int index = 236 - offset;
        int length = 85 - seed;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int pos;
            if (table == null) {
                delta = index;
                pos = 0;
            } else {
                pos = 0;
                decoded[pos] = (byte) value;
                if (++pos == length) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                value = value + -delta + 1;
                decoded[pos] = (byte) value;
                if (++pos == length) {
                    break;
                }
                delta = table[index];
            }
        }
        params[0] = new String(decoded, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class FavoriteRealmColumnInfo extends ColumnInfo {
        private static final byte[] decodeBytes = {};
        private static final int decodeKey;
        private static int decodeCursorA;
        private static int decodeCursorB;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int decodeSeed;
        private static int[] decodeTable;
        long compoundKeyColKey;
        long nameColKey;
        long numberColKey;
        long secondaryNumberColKey;
        long photoColKey;
        long operationTypeColKey;
        long countryCodeColKey;
        long remoteIdColKey;
        long syncStatusColKey;
        long currentlySyncUuidColKey;

        static {
            decodeKey = 236;
            decodeCursorA = 0;
            decodeCursorB = 1;
            decodeIndexA = 0;
            decodeIndexB = 1;
            decodeSeed = 1871919884;
            decodeTable = new int[]{};
        }

        FavoriteRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRealm");
            // Column and internal names are stored encoded and decoded here.
            int length;
            int base;
            int shift;
            Object[] decodeParamsA;
            Object[] decodeParamsB;
            String fieldString;

            length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            base = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 206;
            shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
            decodeParamsA = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = ExpandableListView.getPackedPositionChild(0L) + 12;
            base = 205 - TextUtils.indexOf("", '0', 0);
            shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
            decodeParamsB = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsB);
            this.compoundKeyColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = 4 - View.getDefaultSize(0, 0);
            decodeParamsA = new Object[1];
            decodeInts(length, new int[]{1286067712, -1070313172}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = 4 - (android.os.Process.myPid() >> 22);
            decodeParamsB = new Object[1];
            decodeInts(length, new int[]{1286067712, -1070313172}, decodeParamsB);
            this.nameColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            length = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            base = 208 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
            decodeParamsA = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
            base = AndroidCharacter.getMirror('0') + 160;
            shift = 4 - View.MeasureSpec.getMode(0);
            decodeParamsB = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsB);
            this.numberColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
            base = 205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            shift = 9 - KeyEvent.normalizeMetaState(0);
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            base = 205 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
            shift = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.secondaryNumberColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = ExpandableListView.getPackedPositionGroup(0L) + 5;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            base = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 210;
            shift = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            decodeParamsA = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
            length = 5 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            base = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 210;
            float minVolume2 = AudioTrack.getMinVolume();
            shift = 4 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
            decodeParamsB = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsB);
            this.photoColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = TextUtils.getOffsetAfter("", 0) + 13;
            decodeParamsA = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
            length = (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1) + 13;
            decodeParamsB = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsB);
            this.operationTypeColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = 11 - TextUtils.getOffsetBefore("", 0);
            base = 206 - ExpandableListView.getPackedPositionType(0L);
            shift = TextUtils.getCapsMode("", 0, 0) + 8;
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = TextUtils.indexOf("", '0', 0) + 12;
            base = 206 - Color.green(0);
            shift = AndroidCharacter.getMirror('0') - 40;
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.countryCodeColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = 8 - KeyEvent.keyCodeFromString("");
            base = (ViewConfiguration.getJumpTapTimeout() >> 16) + 203;
            shift = (ViewConfiguration.getTouchSlop() >> 8) + 4;
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = (android.os.Process.myPid() >> 22) + 8;
            base = 203 - (ViewConfiguration.getScrollBarSize() >> 8);
            shift = 3 - ImageFormat.getBitsPerPixel(0);
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.remoteIdColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = (byte) KeyEvent.getModifierMetaStateMask() + 11;
            decodeParamsA = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            length = 10 - (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1);
            decodeParamsB = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsB);
            this.syncStatusColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = (ViewConfiguration.getTouchSlop() >> 8) + 17;
            base = 207 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            shift = TextUtils.getOffsetBefore("", 0) + 11;
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = (ViewConfiguration.getTouchSlop() >> 8) + 17;
            base = 207 - (ViewConfiguration.getLongPressTimeout() >> 16);
            shift = 10 - android.os.Process.getGidForName("");
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.currentlySyncUuidColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);
        }

        FavoriteRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }
}
