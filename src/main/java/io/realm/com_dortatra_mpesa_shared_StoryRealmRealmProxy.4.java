package io.realm;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.shared.StoryActionRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Iterator;

public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

    private static int coroutineCreation;
    private static int coroutineBoundary;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private RealmList<StoryActionRealm> callToActionParameterRealmList;
    private StoryRealmColumnInfo columnInfo;
    private ProxyState<StoryRealm> proxyState;

    @Override
    public RealmList<StoryActionRealm> realmGet$callToActionParameter() {
        int i = 2 % 2;
        int i2 = coroutineCreation + 7;
        coroutineBoundary = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<StoryActionRealm> realmList = this.callToActionParameterRealmList;
        if (realmList != null) {
            int i3 = coroutineBoundary + 71;
            coroutineCreation = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return realmList;
        }
        this.callToActionParameterRealmList = new RealmList<>(StoryActionRealm.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.callToActionParameterColKey), this.proxyState.getRealm$realm());
        int i4 = coroutineCreation + 109;
        coroutineBoundary = i4 % 128;
        int i5 = i4 % 2;
        return this.callToActionParameterRealmList;
    }

    @Override
    public void realmSet$callToActionParameter(RealmList<StoryActionRealm> realmList) {
        int i = 2 % 2;
        boolean notUnderConstruction = !this.proxyState.isUnderConstruction();
        int index = 0;
        if (!notUnderConstruction) {
            int i2 = coroutineCreation + 107;
            coroutineBoundary = i2 % 128;
            if (i2 % 2 == 0) {
                boolean acceptDefaultValue = this.proxyState.getAcceptDefaultValue$realm();
                int i3 = 93 / 0;
                if (!acceptDefaultValue) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("callToActionParameter")) {
                return;
            }
            if (realmList != null) {
                int i4 = coroutineBoundary + 109;
                coroutineCreation = i4 % 128;
                int i5 = i4 % 2;
                if (!realmList.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<StoryActionRealm> realmList2 = new RealmList<>();
                    Iterator<StoryActionRealm> it = realmList.iterator();
                    while (it.hasNext()) {
                        StoryActionRealm next = it.next();
                        if (next != null) {
                            int i6 = coroutineCreation + 71;
                            coroutineBoundary = i6 % 128;
                            if (i6 % 2 == 0) {
                                RealmObject.isManaged(next);
                                throw null;
                            }
                            if (!RealmObject.isManaged(next)) {
                                realmList2.add(realm.copyToRealmOrUpdate(next));
                                continue;
                            }
                        }
                        realmList2.add(next);
                    }
                    realmList = realmList2;
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.callToActionParameterColKey);
        if (realmList != null) {
            int i7 = coroutineBoundary + 93;
            coroutineCreation = i7 % 128;
            int i8 = i7 % 2;
            if (realmList.size() == modelList.size()) {
                int size = realmList.size();
                int i9 = coroutineCreation + 5;
                coroutineBoundary = i9 % 128;
                int i10 = i9 % 2;
                for (; index < size; index++) {
                    StoryActionRealm storyActionRealm = realmList.get(index);
                    this.proxyState.checkValidObject(storyActionRealm);
                    modelList.setRow(index, ((RealmObjectProxy) storyActionRealm).realmGet$proxyState().getRow$realm().getObjectKey());
                }
                return;
            }
        }
        modelList.removeAll();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (index < size2) {
            int i11 = coroutineBoundary + 71;
            coroutineCreation = i11 % 128;
            if (i11 % 2 != 0) {
                StoryActionRealm storyActionRealm = realmList.get(index);
                this.proxyState.checkValidObject(storyActionRealm);
                modelList.addRow(((RealmObjectProxy) storyActionRealm).realmGet$proxyState().getRow$realm().getObjectKey());
                index += 58;
                continue;
            }
            StoryActionRealm storyActionRealm = realmList.get(index);
            this.proxyState.checkValidObject(storyActionRealm);
            modelList.addRow(((RealmObjectProxy) storyActionRealm).realmGet$proxyState().getRow$realm().getObjectKey());
            index++;
        }
    }

    @Override
    public int realmGet$index() {
        int i = 2 % 2;
        int i2 = coroutineBoundary + 115;
        coroutineCreation = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.indexColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(int i) {
        int i2 = 2 % 2;
        int i3 = coroutineCreation + 1;
        coroutineBoundary = i3 % 128;
        int i4 = i3 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.indexColKey, (long) i);
            int i5 = coroutineBoundary + 97;
            coroutineCreation = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 34 / 0;
                return;
            }
            return;
        }
        int i7 = coroutineBoundary + 55;
        coroutineCreation = i7 % 128;
        int i8 = i7 % 2;
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setLong(this.columnInfo.indexColKey, row$realm.getObjectKey(), (long) i, true);
            return;
        }
        int i9 = coroutineBoundary + 75;
        coroutineCreation = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int statusBarHeight = 2 % 2;
        OsObjectSchemaInfo.Builder persistedProperty = new OsObjectSchemaInfo.Builder("", "StoryRealm", false, 9, 0);
        int uniqueKey = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        char resolveDefStyleAttr = (char) (40414 - TextUtils.lastIndexOf("", '0', 0, 0));
        char[] chars = {};
        char[] chars2 = {};
        char[] chars3 = {'\ucbd0', '\u6b6b'};
        Object[] objArr = new Object[1];
        decryptChars(uniqueKey, resolveDefStyleAttr, chars, chars2, chars3, objArr);
        persistedProperty.addPersistedProperty("", ((String) objArr[0]).intern(), RealmFieldType.STRING, true, false, true);

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int seed2 = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char key2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        char[] chars4 = {};
        char[] chars5 = {};
        char[] chars6 = {};
        Object[] objArr2 = new Object[1];
        decryptChars(seed2, key2, chars4, chars5, chars6, objArr2);
        persistedProperty.addPersistedProperty("backgroundImageUrl", ((String) objArr2[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed3 = View.MeasureSpec.makeMeasureSpec(0, 0) - 1929289357;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key3 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 48350);
        char[] chars7 = {};
        char[] chars8 = {};
        char[] chars9 = {};
        Object[] objArr3 = new Object[1];
        decryptChars(seed3, key3, chars7, chars8, chars9, objArr3);
        persistedProperty.addPersistedProperty("", ((String) objArr3[0]).intern(), RealmFieldType.STRING, false, false, true);

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int seed4 = -302973597 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char key4 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] chars10 = {};
        char[] chars11 = {};
        char[] chars12 = {};
        Object[] objArr4 = new Object[1];
        decryptChars(seed4, key4, chars10, chars11, chars12, objArr4);
        persistedProperty.addPersistedProperty("titleColor", ((String) objArr4[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1471593851;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        char key5 = (char) ((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) - 1);
        char[] chars13 = {};
        char[] chars14 = {};
        char[] chars15 = {};
        Object[] objArr5 = new Object[1];
        decryptChars(seed5, key5, chars13, chars14, chars15, objArr5);
        persistedProperty.addPersistedProperty("", ((String) objArr5[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed6 = 1696470138 - TextUtils.getOffsetBefore("", 0);
        char key6 = (char) (Color.blue(0) + 59865);
        char[] chars16 = {};
        char[] chars17 = {};
        char[] chars18 = {};
        Object[] objArr6 = new Object[1];
        decryptChars(seed6, key6, chars16, chars17, chars18, objArr6);
        persistedProperty.addPersistedProperty("descriptionColor", ((String) objArr6[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed7 = Color.red(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        char key7 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58988);
        char[] chars19 = {};
        char[] chars20 = {};
        char[] chars21 = {};
        Object[] objArr7 = new Object[1];
        decryptChars(seed7, key7, chars19, chars20, chars21, objArr7);
        persistedProperty.addPersistedProperty("callToAction", ((String) objArr7[0]).intern(), RealmFieldType.STRING, false, false, false);

        int seed8 = 2070327736 - TextUtils.getOffsetBefore("", 0);
        char key8 = (char) KeyEvent.keyCodeFromString("");
        char[] chars22 = {};
        char[] chars23 = {};
        char[] chars24 = {};
        Object[] objArr8 = new Object[1];
        decryptChars(seed8, key8, chars22, chars23, chars24, objArr8);
        persistedProperty.addPersistedLinkProperty("callToActionParameter", ((String) objArr8[0]).intern(), RealmFieldType.LIST, "StoryActionRealm");

        int seed9 = TextUtils.lastIndexOf("", '0') - 205615483;
        char key9 = (char) (26694 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        char[] chars25 = {};
        char[] chars26 = {};
        char[] chars27 = {};
        Object[] objArr9 = new Object[1];
        decryptChars(seed9, key9, chars25, chars26, chars27, objArr9);
        persistedProperty.addPersistedProperty("", ((String) objArr9[0]).intern(), RealmFieldType.INTEGER, false, false, true);

        OsObjectSchemaInfo schemaInfo = persistedProperty.build();
        int i6 = coroutineBoundary + 1;
        coroutineCreation = i6 % 128;
        int i7 = i6 % 2;
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = coroutineBoundary + 51;
        coroutineCreation = i2 % 128;
        int i3 = i2 % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int i4 = coroutineBoundary + 3;
        coroutineCreation = i4 % 128;
        int i5 = i4 % 2;
        return osObjectSchemaInfo;
    }

    public static StoryRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        StoryRealmColumnInfo storyRealmColumnInfo = new StoryRealmColumnInfo(osSchemaInfo);
        int i2 = coroutineBoundary + 25;
        coroutineCreation = i2 % 128;
        int i3 = i2 % 2;
        return storyRealmColumnInfo;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int creation = coroutineCreation;
        int i2 = creation + 69;
        coroutineBoundary = i2 % 128;
        int i3 = i2 % 2;
        int i4 = creation + 47;
        coroutineBoundary = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 48 / 0;
        }
        return "StoryRealm";
    }
}
