package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {

    // Counters stepped between the field checks; their parity picks which key lookup runs.
    private static int branchCounter;
    private static int branchSeed;

    // Creates a FavoriteRealm from a JSON object, or updates the stored one with the same
    // compound key when update is set.
    public static FavoriteRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        try {
            int remainder = 2 % 2;
            Object[] out = new Object[1];
            decryptString(View.resolveSize(0, 0) + 11, (byte) (TextUtils.getOffsetBefore("", 0) + 107), new char[]{}, out);
            String primaryKey = ((String) out[0]).intern();
            List<String> excludeFields = Collections.<String> emptyList();
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy obj = null;
            if (update) {
                Table table = realm.getTable(FavoriteRealm.class);
                long pkColumnIndex = ((FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class)).compoundKeyColKey;
                long rowIndex = Table.NO_MATCH;
                if (!json.isNull(primaryKey)) {
                    rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKey));
                }
                if (rowIndex != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FavoriteRealm.class), false, Collections.<String> emptyList());
                        obj = new com_dortatra_mpesa_shared_FavoriteRealmRealmProxy();
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (obj == null) {
                if (json.has(primaryKey)) {
                    if (json.isNull(primaryKey)) {
                        obj = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxy) realm.createObjectInternal(FavoriteRealm.class, null, true, excludeFields);
                    } else {
                        obj = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxy) realm.createObjectInternal(FavoriteRealm.class, json.getString(primaryKey), true, excludeFields);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
                }
            }
            out = new Object[1];
            decryptChars(Drawable.resolveOpacity(0, 0) + 4, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16284), View.MeasureSpec.makeMeasureSpec(0, 0), out);
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptChars((ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) (Color.argb(0, 0, 0, 0) + 16284), ViewConfiguration.getScrollDefaultDelay() >> 16, out);
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    out = new Object[1];
                    decryptChars((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, (char) (android.os.Process.getGidForName("") + 16285),
                        convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$name((String) json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 6, (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 59), new char[]{}, out);
            if (json.has(((String) out[0]).intern())) {
                int step = branchSeed + 5;
                branchCounter = step % 128;
                out = new Object[1];
                if (step % 2 != 0) {
                    decryptString(50 >> (ViewConfiguration.getJumpTapTimeout() >> 83), (byte) (10 >> ViewConfiguration.getMaximumDrawingCacheSize() * 87), new char[]{}, out);
                } else {
                    decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 6, (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59), new char[]{}, out);
                }
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$number(null);
                } else {
                    out = new Object[1];
                    decryptString(Color.red(0) + 6, (byte) (59 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$number((String) json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptChars(15 - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), out);
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptChars(15 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 3 - TextUtils.lastIndexOf("", '0'), out);
                if (json.isNull(((String) out[0]).intern())) {
                    int step = branchCounter + 13;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$secondaryNumber(null);
                } else {
                    out = new Object[1];
                    decryptChars((byte) KeyEvent.getModifierMetaStateMask() + 16, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3 - ExpandableListView.getPackedPositionChild(0L), out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$secondaryNumber((String) json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString(5 - View.MeasureSpec.getSize(0), (byte) (46 - ImageFormat.getBitsPerPixel(0)), new char[]{}, out);
            if (json.has(((String) out[0]).intern())) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                out = new Object[1];
                decryptString(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47), new char[]{}, out);
                if (json.isNull(((String) out[0]).intern())) {
                    int step = branchCounter + 95;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$photo(null);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$photo(null);
                } else {
                    out = new Object[1];
                    decryptString(android.os.Process.getGidForName("") + 6, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 48), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$photo((String) json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptChars(12 - TextUtils.lastIndexOf("", '0'), (char) (64769 - KeyEvent.keyCodeFromString("")), KeyEvent.getDeadChar(0, 0) + 19, out);
            if (json.has(((String) out[0]).intern())) {
                int step = branchCounter + 35;
                branchSeed = step % 128;
                out = new Object[1];
                if (step % 2 == 0) {
                    decryptChars((android.os.Process.myPid() >>> 111) * 16, (char) ((ViewConfiguration.getLongPressTimeout() << 59) + 64769), MotionEvent.axisFromString("") * 96, out);
                } else {
                    decryptChars((android.os.Process.myPid() >> 22) + 13, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64769), 18 - MotionEvent.axisFromString(""), out);
                }
                if (json.isNull(((String) out[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                } else {
                    int nextStep = branchCounter + 123;
                    branchSeed = nextStep % 128;
                    out = new Object[1];
                    if (nextStep % 2 == 0) {
                        decryptChars(TextUtils.indexOf("", "") + 19, (char) (64769 << ViewConfiguration.getLongPressTimeout() * 93), KeyEvent.getDeadChar(1, 1) + 52, out);
                    } else {
                        decryptChars(13 - TextUtils.indexOf("", ""), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64769), 19 - KeyEvent.getDeadChar(0, 0), out);
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$operationType((int) json.getInt(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString((android.os.Process.myTid() >> 22) + 11, (byte) (40 - MotionEvent.axisFromString("")), new char[]{}, out);
            if (json.has(((String) out[0]).intern())) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                out = new Object[1];
                decryptString(59 - AndroidCharacter.getMirror('0'), (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40), new char[]{}, out);
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$countryCode(null);
                } else {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    out = new Object[1];
                    decryptString(11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (byte) (ExpandableListView.getPackedPositionGroup(0L) + 41), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$countryCode((String) json.getString(((String) out[0]).intern()));
                }
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            out = new Object[1];
            decryptChars(Drawable.resolveOpacity(0, 0) + 8, (char) (16330 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                ExpandableListView.getPackedPositionType(0L) + 32, out);
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptChars(8 - KeyEvent.normalizeMetaState(0), (char) (16330 - (android.os.Process.myPid() >> 22)), 32 - (android.os.Process.myTid() >> 22), out);
                if (json.isNull(((String) out[0]).intern())) {
                    int step = branchSeed + 17;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$remoteId(null);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$remoteId(null);
                } else {
                    out = new Object[1];
                    decryptChars(8 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (16330 - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getTapTimeout() >> 16) + 32, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$remoteId((String) json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString(10 - Color.blue(0), (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4), new char[]{}, out);
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptString(10 - TextUtils.indexOf("", "", 0), (byte) (4 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, out);
                if (json.isNull(((String) out[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
                } else {
                    int step = branchCounter + 59;
                    branchSeed = step % 128;
                    out = new Object[1];
                    if (step % 2 == 0) {
                        float minVolume = AudioTrack.getMinVolume();
                        decryptString(88 >>> (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) (5 >> ViewConfiguration.getScrollDefaultDelay() / 68), new char[]{}, out);
                    } else {
                        float minVolume = AudioTrack.getMinVolume();
                        decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10, (byte) (4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), new char[]{}, out);
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$syncStatus((int) json.getInt(((String) out[0]).intern()));
                    int nextStep = branchSeed + 101;
                    branchCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int quotient = 3 / 5;
                    }
                }
            }
            out = new Object[1];
            decryptString(16 - ExpandableListView.getPackedPositionChild(0L), (byte) (65 - KeyEvent.normalizeMetaState(0)), new char[]{}, out);
            if (json.has(((String) out[0]).intern())) {
                int step = branchSeed + 7;
                branchCounter = step % 128;
                out = new Object[1];
                if (step % 2 != 0) {
                    decryptString(60 << AndroidCharacter.getMirror('1'), (byte) (16777281 << Color.rgb(0, 0, 1)), new char[]{}, out);
                } else {
                    decryptString(AndroidCharacter.getMirror('0') - 31, (byte) (Color.rgb(0, 0, 0) + 16777281), new char[]{}, out);
                }
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$currentlySyncUuid(null);
                } else {
                    out = new Object[1];
                    decryptString(16 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) (65 - View.MeasureSpec.getSize(0)), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$currentlySyncUuid((String) json.getString(((String) out[0]).intern()));
                }
            }
            return obj;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
