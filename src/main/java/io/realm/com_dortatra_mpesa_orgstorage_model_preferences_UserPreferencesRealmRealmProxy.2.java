package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {
    // Counters stepped by every accessor; their parity picks the branches that throw.
    private static int operationCounter = 1;
    private static int stepCounter;
    private UserPreferencesRealmColumnInfo columnInfo;
    private ProxyState<UserPreferencesRealm> proxyState;

    @Override
    public void realmSet$showBalanceTooltip(boolean value) {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 29;
        operationCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }

        if(this.proxyState.isUnderConstruction()) {
            int innerStep = stepCounter + 47;
            operationCounter = innerStep % 128;
            if (innerStep % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            } else if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.showBalanceTooltipColKey, row.getObjectKey(), value, true);
            } else {
                int exitStep = operationCounter + 79;
                stepCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    throw null;
                }
            }

            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showBalanceTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showMultipleAccountGuide() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 51;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean result = false;
        if(entryParity == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleAccountGuideColKey);
            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleAccountGuideColKey);
        if(stored) {
            result = true;
        }

        int exitStep = operationCounter + 37;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return result;
    }

    @Override
    public void realmSet$showMultipleAccountGuide(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 55;
        stepCounter = entryStep % 128;
        notUnderConstruction: {
            if (entryStep % 2 != 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                ignored = 78 / 0;
                if(!underConstruction) {
                    break notUnderConstruction;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break notUnderConstruction;
            }

            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showMultipleAccountGuideColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showMultipleAccountGuideColKey, value);
        int exitStep = operationCounter + 55;
        stepCounter = exitStep % 128;
        if(exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean realmGet$showBiometricsDisclaimer() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 31;
        operationCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showBiometricsDisclaimerColKey);
            throw null;
        }

        boolean result = false;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showBiometricsDisclaimerColKey);
        if(stored) {
            result = true;
        }

        int exitStep = operationCounter + 17;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return result;
    }

    @Override
    public void realmSet$showBiometricsDisclaimer(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 73;
        stepCounter = entryStep % 128;
        if(entryStep % 2 != 0) {
            boolean underConstructed = this.proxyState.isUnderConstruction();
            ignored = 14 / 0;
            if (!underConstructed) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.showBiometricsDisclaimerColKey, value);
                return;
            }

        } else if(!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.showBiometricsDisclaimerColKey, value);
            return;
        }

        int innerStep = operationCounter + 65;
        stepCounter = innerStep % 128;
        if(innerStep % 2 != 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            throw null;
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.showBiometricsDisclaimerColKey, row.getObjectKey(), value, true);
        int exitStep = stepCounter + 107;
        operationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public boolean realmGet$firstSuccessfulTransactionDone() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 89;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean result = false;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.firstSuccessfulTransactionDoneColKey);
        if(stored) {
            result = true;
        }

        int exitStep = stepCounter + 101;
        operationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    @Override
    public void realmSet$firstSuccessfulTransactionDone(boolean value) {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 31;
        operationCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            ignored = 52 / 0;
            if (!underConstruction) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, value);
                return;
            }
        } else if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, value);
            return;
        }

        if(this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, row.getObjectKey(), value, true);
        } else {
            int exitStep = operationCounter + 85;
            stepCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                return;
            }

            int crash = 68 / 0;
        }
    }

    @Override
    public NotificationsVersionsRealm realmGet$notificationsVersions() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 45;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.notificationsVersionsColKey)) {
            return null;
        }

        NotificationsVersionsRealm notificationsVersionsRealm = this.proxyState.getRealm$realm().get(NotificationsVersionsRealm.class, this.proxyState.getRow$realm().getLink(columnInfo.notificationsVersionsColKey), false, Collections.emptyList());
        int exitStep = operationCounter + 1;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return notificationsVersionsRealm;
    }

    @Override
    public void realmSet$notificationsVersions(NotificationsVersionsRealm notificationsVersionsRealm) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 17;
        stepCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            Realm realm = (Realm) this.proxyState.getRealm$realm();
            this.proxyState.isUnderConstruction();
            throw null;
        }

        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            List<String> excludedFields = this.proxyState.getExcludeFields$realm();
            int encodedSize = Color.green(0) + 21;
            char[] encodedChars = new char[0];
            byte encodedKey = (byte) (114 - TextUtils.indexOf("", '0'));
            Object[] decoded = new Object[1];
            decodeWithAlphabet(encodedSize, encodedChars, encodedKey, decoded);
            if(excludedFields.contains(((String) decoded[0]).intern())) {
                return;
            }

            if (notificationsVersionsRealm != null) {
                int innerStep = operationCounter + 23;
                stepCounter = innerStep % 128;
                if(innerStep % 2 != 0) {
                    RealmObject.isManaged(notificationsVersionsRealm);
                    throw null;
                }

                if (!RealmObject.isManaged(notificationsVersionsRealm)) {
                    int fieldNameSize = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] fieldNameChars = new char[0];
                    byte fieldNameKey = (byte) (AndroidCharacter.getMirror('0') + 67);
                    Object[] fieldName = new Object[1];
                    decodeWithAlphabet(fieldNameSize, fieldNameChars, fieldNameKey, fieldName);
                    NotificationsVersionsRealm managedCopy = realm.createEmbeddedObject(NotificationsVersionsRealm.class, this, ((String) fieldName[0]).intern());
                    com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, notificationsVersionsRealm, managedCopy, new HashMap<>(), Collections.EMPTY_SET);
                    notificationsVersionsRealm = managedCopy;
                }
            }

            Row row = this.proxyState.getRow$realm();
            if (notificationsVersionsRealm == null) {
                row.nullifyLink(columnInfo.notificationsVersionsColKey);
                return;
            }

            this.proxyState.checkValidObject(notificationsVersionsRealm);
            row.getTable().setLink(columnInfo.notificationsVersionsColKey, row.getObjectKey(), ((RealmObjectProxy) notificationsVersionsRealm).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (notificationsVersionsRealm == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.notificationsVersionsColKey);
            return;
        }

        if(RealmObject.isManaged(notificationsVersionsRealm)) {
            this.proxyState.checkValidObject(notificationsVersionsRealm);
        }

        float maxVolume = AudioTrack.getMaxVolume();
        int encodedSize = 22 - (maxVolume > 0.00f ? 1 : (maxVolume == 0.00f ? 0 : -1));
        char[] encodedChars = new char[0];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte encodedKey = (byte) (116 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
        Object[] decoded = new Object[1];
        decodeWithAlphabet(encodedSize, encodedChars, encodedKey, decoded);
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, notificationsVersionsRealm, realm.createEmbeddedObject(NotificationsVersionsRealm.class, this, ((String) decoded[0]).intern()), new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    public boolean realmGet$biometrics() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 113;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean result = false;
        if(entryParity == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.biometricsColKey);
            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.biometricsColKey);
        if(stored) {
            result = true;
        }

        int exitStep = operationCounter + 21;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 7 / 0;
        }

        return result;
    }

    @Override
    public void realmSet$biometrics(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 107;
        stepCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }

        if(this.proxyState.isUnderConstruction()) {
            int innerStep = stepCounter + 123;
            operationCounter = innerStep % 128;
            if (innerStep % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            } else if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.biometricsColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.biometricsColKey, value);
    }

    @Override
    public boolean realmGet$showOfflineModeRestrictionWarning() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 57;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showOfflineModeRestrictionWarningColKey);
        int exitStep = stepCounter + 81;
        operationCounter = exitStep % 128;
        if(exitStep % 2 == 0) {
            int crash = 86 / 0;
        }

        return stored;
    }

    @Override
    public void realmSet$showOfflineModeRestrictionWarning(boolean value) {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 97;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        if(this.proxyState.isUnderConstruction()) {
            int innerStep = operationCounter + 93;
            stepCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            } else if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, row.getObjectKey(), value, true);
            int exitStep = stepCounter + 43;
            operationCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                int crash = 33 / 0;
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, value);
    }

    @Override
    public boolean realmGet$showPaymentsDisclaimer() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 35;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        if (entryParity != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showPaymentsDisclaimerColKey);
            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(columnInfo.showPaymentsDisclaimerColKey);
    }

    @Override
    public void realmSet$showPaymentsDisclaimer(boolean value) {
        int ignored = 2 % 2;
        if(this.proxyState.isUnderConstruction()) {
            int innerStep = stepCounter + 67;
            operationCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showPaymentsDisclaimerColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showPaymentsDisclaimerColKey, value);
        int exitStep = stepCounter + 73;
        operationCounter = exitStep % 128;
        if(exitStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean realmGet$showTransactionDetailTooltip() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 87;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showTransactionDetailTooltipColKey);
        int exitStep = stepCounter + 23;
        operationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return stored;
    }

    @Override
    public void realmSet$showTransactionDetailTooltip(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 125;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                int innerStep = operationCounter + 107;
                stepCounter = innerStep % 128;
                if (innerStep % 2 == 0) {
                    return;
                }

                throw null;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showTransactionDetailTooltipColKey, row.getObjectKey(), value, true);
            int exitStep = operationCounter + 65;
            stepCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                return;
            }

            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showTransactionDetailTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showTransactionSuccessTooltip() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 13;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showTransactionSuccessTooltipColKey);
        int exitStep = stepCounter + 13;
        operationCounter = exitStep % 128;
        if(exitStep % 2 == 0) {
            throw null;
        }

        return stored;
    }

}
