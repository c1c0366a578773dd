package io.realm;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
// Counters stepped on every call; their parity guards branches that throw.
private static int branchCounter;
private static int branchSeed;
private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRealm", false, 10, 0);
    char[] ch = {};
    Object[] objArr = new Object[1];
    decryptString(11 - View.MeasureSpec.getMode(0), (byte) (TextUtils.getCapsMode("", 0, 0) + 107), ch,
            objArr);
    String name = ((String) objArr[0]).intern();
    RealmFieldType realmFieldType = RealmFieldType.STRING;
    builder.addPersistedProperty("", name, realmFieldType, true, false, true);
    Object[] objArr2 = new Object[1];
    decryptChars((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (TextUtils.lastIndexOf("", '0',
            0) + 16285), TextUtils.indexOf("", "", 0, 0), objArr2);
    builder.addPersistedProperty("", ((String) objArr2[0]).intern(), realmFieldType,
            false, false, false);
    char[] ch3 = {};
    Object[] objArr3 = new Object[1];
    decryptString(TextUtils.indexOf("", "", 0, 0) + 6, (byte) (59 - Gravity.getAbsoluteGravity(0, 0)), ch3, objArr3);
    builder.addPersistedProperty("", ((String) objArr3[0]).intern(), realmFieldType, false, false, true);
    Object[] objArr4 = new Object[1];
    decryptChars((ViewConfiguration.getTouchSlop() >> 8) + 15, (char) TextUtils.getCapsMode("", 0, 0), 4 - Gravity.getAbsoluteGravity(0, 0), objArr4);
    builder.addPersistedProperty("", ((String) objArr4[0]).intern(), realmFieldType, false, false, false);
    char[] ch5 = {};
    Object[] objArr5 = new Object[1];
    decryptString(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 47), ch5, objArr5);
    builder.addPersistedProperty("", ((String) objArr5[0]).intern(), realmFieldType, false, false, false);
    Object[] objArr6 = new Object[1];
    decryptChars(13 - View.resolveSizeAndState(0, 0, 0), (char) (View.resolveSizeAndState
            (0, 0, 0) + 64769), 19 - (ViewConfiguration.getMaximumDrawingCacheSize()
            >> 24), objArr6);
    RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
    builder.addPersistedProperty("", ((String) objArr6[0]).intern(), realmFieldType2, false,
            false, true);
    char[] ch7 = {};
    Object[] objArr7 = new Object[1];
    decryptString(11 - TextUtils.getOffsetAfter("", 0), (byte) (TextUtils.indexOf
            ("", '0') + 42), ch7, objArr7);
    builder.addPersistedProperty("", ((String) objArr7[0]).intern(), realmFieldType, false,
            false, true);
    float maxVolume = AudioTrack.getMaxVolume();
    int length8 = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    char seed8 = (char) (16331 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
    Object[] objArr8 = new Object[1];
    decryptChars(length8, seed8, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32, objArr8);
    builder.addPersistedProperty("", ((String) objArr8[0]).intern(), realmFieldType, false,
            false, false);
    char[] ch9 = {};
    Object[] objArr9 = new Object[1];
    decryptString(10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (4 - TextUtils.getTrimmedLength("")), ch9, objArr9);
    builder.addPersistedProperty("", ((String) objArr9[0]).intern(), realmFieldType2,
            false, false, true);
    char[] ch10 = {};
    Object[] objArr10 = new Object[1];
    decryptString(TextUtils.indexOf("", '0') + 18, (byte) (View.combineMeasuredStates(0, 0) + 65), ch10, objArr10);
    builder.addPersistedProperty("", ((String) objArr10[0]).intern(), realmFieldType, false,
            false, true);
    OsObjectSchemaInfo info = builder.build();
    int i14 = branchSeed + 51;
    branchCounter = i14 % 128;
    if (i14 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
    }
    return info;
}

public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    int i1 = branchSeed + 81;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
    if (i2 != 0) {
        int i3 = 66 / 0;
    }
    return osObjectSchemaInfo;
}

public static FavoriteRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    int i = 2 % 2;
    FavoriteRealmColumnInfo favoriteRealmColumnInfo = new FavoriteRealmColumnInfo(osSchemaInfo);
    int i1 = branchCounter + 69;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
        throw null;
    }
    return favoriteRealmColumnInfo;
}

public static String getSimpleClassName() {
    int i = 2 % 2;
    int seed = branchSeed;
    int i1 = seed + 11;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    int i3 = seed + 103;
    branchCounter = i3 % 128;
    if (i3 % 2 != 0) {
        throw null;
    }
    return "FavoriteRealm";
}
}
