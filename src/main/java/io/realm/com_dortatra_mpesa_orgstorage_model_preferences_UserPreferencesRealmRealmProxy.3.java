package io.realm;

import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

// Generated proxy accessors for the preference flags, counters and text values.
// Each accessor reads or writes its column on the backing Realm row, or on the row of the object
// still under construction when default values are accepted.
public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

    // Counters stepped by every accessor; some of their parities end in a deliberate throw.
    private static int guardCounter = 1;
    /**
     * guardState starts at 0 and guardCounter at 1. Each accessor adds an odd constant to one of
     * them and stores the sum modulo 128 in the other, so both always stay in the range 0 to 127.
     */
    private static int guardState;
    /**
     * These column keys are resolved for this table, and every accessor addresses its column only
     * through them.
     */
    private UserPreferencesRealmColumnInfo columnInfo;
    /**
     * This holds the backing Realm, the row and the construction status, and every accessor
     * branches on it.
     */
    private ProxyState<UserPreferencesRealm> proxyState;

    @Override
    public void realmSet$showTransactionSuccessTooltip(boolean value) {
        int zero = 2 % 2;
        // If this is the first accessor called, guardState is still 0. Then 0 + 41 gives 41, which
        // is odd, so this check passes.
        int first = guardState + 41;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // While the object is still being built, writes go straight to the table by object key
        // rather than through the managed-row path below.
        if (this.proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value is dropped and the column keeps
            // whatever it already holds.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardCounter + 31;
                guardState = second % 128;
                if (second % 2 != 0) {
                    throw null;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit one.
            row.getTable().setBoolean(columnInfo.showTransactionSuccessTooltipColKey, row.getObjectKey(), value, true);
            return;
        }
        // This check rejects use of a closed Realm, or of a Realm from a thread other than its
        // own, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showTransactionSuccessTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showMySpendTooltip() {
        int zero = 2 % 2;
        int first = guardCounter + 93;
        guardState = first % 128;
        boolean result;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMySpendTooltipColKey);
            int trap = 52 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMySpendTooltipColKey);
        }
        return result;
    }

    @Override
    public void realmSet$showMySpendTooltip(boolean value) {
        int zero = 2 % 2;
        // The construction check comes first here, so the counters are stepped only on the
        // under-construction path.
        if (this.proxyState.isUnderConstruction()) {
            int first = guardCounter + 39;
            guardState = first % 128;
            if (first % 2 != 0) {
                boolean acceptDefault = this.proxyState.getAcceptDefaultValue$realm();
                int trap = 17 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The write happens before the second counter step, so the column is already set when
            // that step runs.
            row.getTable().setBoolean(columnInfo.showMySpendTooltipColKey, row.getObjectKey(), value, true);
            int second = guardCounter + 117;
            guardState = second % 128;
            if (second % 2 != 0) {
                int trap = 68 / 0;
            }
            return;
        }
        // Managed rows take this path only when the object is not under construction. Validity is
        // checked before the write.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showMySpendTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showMultipleWalletTooltip() {
        int zero = 2 % 2;
        int first = guardState + 29;
        guardCounter = first % 128;
        boolean result;
        if (first % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleWalletTooltipColKey);
            int trap = 9 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleWalletTooltipColKey);
        }
        return result;
    }

    @Override
    public void realmSet$showMultipleWalletTooltip(boolean value) {
        int zero = 2 % 2;
        int first = guardCounter + 71;
        guardState = first % 128;
        if (first % 2 != 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int trap = 78 / 0;
            if (!underConstruction) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.showMultipleWalletTooltipColKey, value);
                return;
            }
        } else if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.showMultipleWalletTooltipColKey, value);
            return;
        }

        // This point is reached only while the object is under construction, because both branches
        // above return for a managed row.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int second = guardState + 71;
            guardCounter = second % 128;
            if (second % 2 == 0) {
                throw null;
            }
            return;
        }

        Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.showMultipleWalletTooltipColKey, row.getObjectKey(), value, true);
    }

    @Override
    public int realmGet$multipleWalletTooltipTracker() {
        int zero = 2 % 2;
        int first = guardCounter + 23;
        guardState = first % 128;
        int result;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The column holds a long. The cast keeps only the low 32 bits, so 4294967297 reads
            // back as 1, and 2147483648 reads back as -2147483648.
            result = (int) this.proxyState.getRow$realm().getLong(columnInfo.multipleWalletTooltipTrackerColKey);
            int trap = 0 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = (int) this.proxyState.getRow$realm().getLong(columnInfo.multipleWalletTooltipTrackerColKey);
        }
        return result;
    }

    @Override
    public void realmSet$multipleWalletTooltipTracker(int value) {
        int zero = 2 % 2;
        int first = guardCounter + 111;
        guardState = first % 128;
        int parity = first % 2;
        // The counters are stepped once before this check, whichever path follows.
        if (this.proxyState.isUnderConstruction()) {
            int second = guardCounter + 21;
            guardState = second % 128;
            if (second % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // An int widens to long without loss, so any int written here reads back unchanged
            // through the getter's cast.
            row.getTable().setLong(columnInfo.multipleWalletTooltipTrackerColKey, row.getObjectKey(), value, true);
            int third = guardCounter + 101;
            guardState = third % 128;
            if (third % 2 != 0) {
                int trap = 75 / 0;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Here too the int is widened to long, so every int value round-trips through this column.
        this.proxyState.getRow$realm().setLong(columnInfo.multipleWalletTooltipTrackerColKey, value);
    }

    @Override
    public boolean realmGet$showWithdrawToBankFromAllStoresDisclaimer() {
        int zero = 2 % 2;
        int first = guardCounter + 41;
        guardState = first % 128;
        boolean result;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey);
            int trap = 34 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey);
        }
        // The read has already happened by this point, so this second step runs only after a
        // successful fetch.
        int second = guardCounter + 13;
        guardState = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public void realmSet$showWithdrawToBankFromAllStoresDisclaimer(boolean value) {
        int zero = 2 % 2;
        int first = guardState + 115;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int trap = 64 / 0;
            if (!underConstruction) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, value);
                return;
            }
        } else if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, value);
            return;
        }

        int second = guardState + 11;
        guardCounter = second % 128;
        if (second % 2 == 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        // This is reached only under construction. Both branches above return for a managed row.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, row.getObjectKey(), value, true);
    }

    @Override
    public boolean realmGet$showWithdrawToBankDisclaimer() {
        int zero = 2 % 2;
        int first = guardCounter + 9;
        guardState = first % 128;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankDisclaimerColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankDisclaimerColKey);
    }

    @Override
    public void realmSet$showWithdrawToBankDisclaimer(boolean value) {
        int zero = 2 % 2;
        int first = guardState + 55;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardState + 51;
                guardCounter = second % 128;
                if (second % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, value);
    }

    @Override
    public boolean realmGet$showTransactionsMyServicesTooltip() {
        int zero = 2 % 2;
        int first = guardCounter + 33;
        guardState = first % 128;
        int parity = first % 2;
        // Unlike the other getters, this one reads the column before its counter check. The parity
        // of first is computed but not used for branching.
        this.proxyState.getRealm$realm().checkIfValid();
        boolean result = this.proxyState.getRow$realm().getBoolean(columnInfo.showTransactionsMyServicesTooltipColKey);
        int second = guardCounter + 59;
        guardState = second % 128;
        if (second % 2 != 0) {
            int trap = 80 / 0;
        }
        return result;
    }

    @Override
    public void realmSet$showTransactionsMyServicesTooltip(boolean value) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int first = guardState + 75;
            guardCounter = first % 128;
            if (first % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, value);
        // This step runs only after a managed write has succeeded. The under-construction path
        // returns before reaching it.
        int first = guardState + 73;
        guardCounter = first % 128;
        int parity = first % 2;
    }

    @Override
    public int realmGet$loginCount() {
        int zero = 2 % 2;
        int first = guardState + 109;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(columnInfo.loginCountColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The cast narrows the stored long the same way as the tracker getter, so counts above
        // 2147483647 come back negative.
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.loginCountColKey);
    }

    @Override
    public void realmSet$loginCount(int value) {
        int zero = 2 % 2;
        int first = guardState + 99;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardCounter + 113;
                guardState = second % 128;
                if (second % 2 != 0) {
                    int trap = 54 / 0;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The login count is widened to long for storage, so it round-trips unchanged for any
            // int.
            row.getTable().setLong(columnInfo.loginCountColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.loginCountColKey, value);
    }

    @Override
    public String realmGet$languageToUpdate() {
        int zero = 2 % 2;
        int first = guardCounter + 99;
        guardState = first % 128;
        int parity = first % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // The string column may hold null, and that null is returned as is.
        String result = this.proxyState.getRow$realm().getString(columnInfo.languageToUpdateColKey);
        int second = guardCounter + 21;
        guardState = second % 128;
        int secondParity = second % 2;
        return result;
    }

    @Override
    public void realmSet$languageToUpdate(String value) {
        int zero = 2 % 2;
        // Managed rows are handled first. The under-construction path follows, after the early
        // return.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the column through setNull. Only non-null values go through
            // setString.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.languageToUpdateColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(columnInfo.languageToUpdateColKey, value);
            int first = guardCounter + 123;
            guardState = first % 128;
            if (first % 2 != 0) {
                throw null;
            }
            return;
        }

        int first = guardCounter + 121;
        guardState = first % 128;
        int parity = first % 2;
        // With defaults refused, nothing is written, whether or not the value is null.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = this.proxyState.getRow$realm();
        // Null is stored as a cleared column on the table, marked as a default just like non-null
        // values.
        if (value == null) {
            int second = guardState + 35;
            guardCounter = second % 128;
            if (second % 2 == 0) {
                row.getTable().setNull(columnInfo.languageToUpdateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setNull(columnInfo.languageToUpdateColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.languageToUpdateColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$selectedProfile() {
        int zero = 2 % 2;
        int first = guardState + 61;
        guardCounter = first % 128;
        String result;
        if (first % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The read goes through the row's string accessor, so a null column value comes back
            // as null.
            result = this.proxyState.getRow$realm().getString(columnInfo.selectedProfileColKey);
            int trap = 77 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getString(columnInfo.selectedProfileColKey);
        }
        return result;
    }

    @Override
    public void realmSet$selectedProfile(String value) {
        int zero = 2 % 2;
        // The construction case is tested first. Only the managed path below calls checkIfValid.
        if (this.proxyState.isUnderConstruction()) {
            int first = guardState + 41;
            guardCounter = first % 128;
            int parity = first % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardState + 23;
                guardCounter = second % 128;
                if (second % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // A null value is routed to setNull on the table, and a non-null value is routed to
            // setString.
            if (value == null) {
                int second = guardState + 9;
                guardCounter = second % 128;
                if (second % 2 == 0) {
                    row.getTable().setNull(columnInfo.selectedProfileColKey, row.getObjectKey(), false);
                    return;
                }
                row.getTable().setNull(columnInfo.selectedProfileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedProfileColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value clears the managed column, and any other value is stored unchanged by
        // setString.
        if (value == null) {
            int first = guardState + 109;
            guardCounter = first % 128;
            int parity = first % 2;
            this.proxyState.getRow$realm().setNull(columnInfo.selectedProfileColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.selectedProfileColKey, value);
    }

}
