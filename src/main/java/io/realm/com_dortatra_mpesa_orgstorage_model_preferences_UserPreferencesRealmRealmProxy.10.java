package io.realm;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

    private static int decodeCounter;

    private static int decodeStep = 1;

    private static char encodedCharA;

    private static char encodedCharC;

    private static char encodedCharE;

    // Counters stepped on every call; they only drive branches that are never meant to be taken.
    private static int dataIndexB = 1;

    private static char encodedCharB;

    private static char[] encodedChars;

    private static char encodedCharD;

    private static int dataIndexA;

    private ProxyState<UserPreferencesRealm> proxyState;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i1 = dataIndexA + 121;
        dataIndexB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (tableName != null) {
            int i2 = dataIndexB + 3;
            dataIndexA = i2 % 128;
            int i3 = i2 % 2;
            nameHash = tableName.hashCode();
            int i4 = dataIndexB + 119;
            dataIndexA = i4 % 128;
            int i5 = i4 % 2;
        }
        hashCode += 527;
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            int i1 = dataIndexA + 105;
            dataIndexB = i1 % 128;
            if (i1 % 2 == 0) {
                o.getClass();
                throw null;
            }
            if (getClass() == o.getClass()) {
                com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy aUserPreferencesRealm = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy) o;
                BaseRealm realm = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = aUserPreferencesRealm.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        int i2 = dataIndexB + 25;
                        dataIndexA = i2 % 128;
                        int i3 = i2 % 2;
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aUserPreferencesRealm.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    int i2 = dataIndexA + 81;
                    dataIndexB = i2 % 128;
                    if (i2 % 2 == 0) {
                        tableName.equals(otherTableName);
                        throw null;
                    }
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                return this.proxyState.getRow$realm().getObjectKey() == aUserPreferencesRealm.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    static void initEncodedValues() {
        encodedChars = new char[]{};
        encodedCharA = '\u67db';
        encodedCharB = '\u970f';
        encodedCharC = '\u97cb';
        encodedCharD = '\u9d58';
        encodedCharE = '\u5223';
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPreferencesRealm";
    }

    static final class UserPreferencesRealmColumnInfo extends ColumnInfo {
        private static final byte[] byteTable = {};

        private static final int bytesLength;

        private static int dataIndexC;

        private static int dataIndexD;

        private static int packageNameIndex;

        private static int flowIndex;

        private static char[] encodedChars;

        private static char encodedCharA;

        private static char encodedCharD;

        private static char encodedCharE;

        private static char encodedCharF;

        long uuidColKey;

        long isBalanceHiddenColKey;

        long showBalanceTooltipColKey;

        long showMultipleAccountGuideColKey;

        long showBiometricsDisclaimerColKey;

        long firstSuccessfulTransactionDoneColKey;

        long notificationsVersionsColKey;

        long biometricsColKey;

        long showOfflineModeRestrictionWarningColKey;

        long showPaymentsDisclaimerColKey;

        long showTransactionDetailTooltipColKey;

        long showTransactionSuccessTooltipColKey;

        long showMySpendTooltipColKey;

        long showMultipleWalletTooltipColKey;

        long multipleWalletTooltipTrackerColKey;

        long showWithdrawToBankFromAllStoresDisclaimerColKey;

        long showWithdrawToBankDisclaimerColKey;

        long showTransactionsMyServicesTooltipColKey;

        long loginCountColKey;

        long languageToUpdateColKey;

        long selectedProfileColKey;

        static {
            bytesLength = 122;
            dataIndexC = 0;
            dataIndexD = 1;
            packageNameIndex = 0;
            flowIndex = 1;
            encodedChars = new char[]{};
            encodedCharA = '\u90ea';
            encodedCharD = '\u09b0';
            encodedCharE = '\u7718';
            encodedCharF = '\u9866';
        }
    }
}
