package io.realm;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

/**
 * Managed proxy for BalanceRealm. Every field is a non-nullable String column addressed through
 * columnInfo's column keys on proxyState's row. Getters check that the realm is valid before
 * reading. Setters take one of two paths: a construction path, while the object is still being
 * built, and a managed path afterwards.
 */
public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

    // Counters stepped on each access; their parity guards the trap branches below.
    private static int coroutineBoundary;
    private static int branchState;
    /**
     * Holds the column keys used to address each field in the row.
     */
    private BalanceRealmColumnInfo columnInfo;
    /**
     * Supplies the row, the realm, and the construction and acceptDefaultValue flags used by every
     * accessor.
     */
    private ProxyState<BalanceRealm> proxyState;

    @Override
    public void realmSet$accountName(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 39;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = coroutineBoundary + 63;
            branchState = checkStep % 128;
            int checkParity = checkStep % 2;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
            }
            int writeStep = branchState + 13;
            coroutineBoundary = writeStep % 128;
            int writeParity = writeStep % 2;
            // The final argument true marks the stored value as the field's default rather than an
            // explicit set.
            row.getTable().setString(columnInfo.accountNameColKey, row.getObjectKey(), value, true);
            int exitStep = branchState + 39;
            coroutineBoundary = exitStep % 128;
            // This check runs after setString has already written the row. An exception here
            // leaves the new value in the table even though the setter does not return normally.
            // It fires when branchState is even, because branchState + 39 is then odd.
            if (exitStep % 2 != 0) {
                throw null;
            }
            return;
        }
        // Managed path: the realm must still be valid. The value is written straight to the row
        // without the default flag.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountNameColKey, value);
        }
    }

    @Override
    public String realmGet$accountNo() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 83;
        branchState = entryStep % 128;
        String accountNo;
        if (entryStep % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            accountNo = proxyState.getRow$realm().getString(columnInfo.accountNoColKey);
            // On an even entryStep the value is read and then an ArithmeticException is raised, so
            // the caller never gets it. With coroutineBoundary 1, 1 + 83 = 84 is even and this
            // branch runs. With coroutineBoundary 0, 83 is odd and the read returns normally.
            int trap = 95 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            accountNo = proxyState.getRow$realm().getString(columnInfo.accountNoColKey);
        }
        return accountNo;
    }

    @Override
    public void realmSet$accountNo(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 49;
        branchState = entryStep % 128;
        // Parity of entryStep is checked before the construction state is used. When
        // coroutineBoundary is odd, the sum is even and the call ends in NullPointerException.
        if (entryStep % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // The realm is validated before the primary-key exception, so an invalid realm reports
        // that error first.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields cannot be changed after it has been set
            throw new RealmException("Primary key field 'accountNo' cannot be changed after object was created.");
        }
        int exitStep = coroutineBoundary + 39;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public String realmGet$accountRuleProfileId() {
        int zero = 2 % 2;
        int entryStep = branchState + 117;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountRuleProfileId = proxyState.getRow$realm().getString(columnInfo.accountRuleProfileIdColKey);
        int exitStep = coroutineBoundary + 23;
        branchState = exitStep % 128;
        // The column has already been read when this check runs. An even exitStep discards the
        // value by throwing.
        if (exitStep % 2 == 0) {
            throw null;
        }
        return accountRuleProfileId;
    }

    @Override
    public void realmSet$accountRuleProfileId(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = coroutineBoundary + 95;
            branchState = checkStep % 128;
            // An even checkStep throws before the acceptDefaultValue decision, so nothing is
            // written on this path.
            if (checkStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileId' to null.");
            }
            row.getTable().setString(columnInfo.accountRuleProfileIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileId' to null.");
        }
        int writeStep = branchState + 7;
        coroutineBoundary = writeStep % 128;
        // Both branches write the same column. The odd branch throws only after the write, so the
        // stored value matches either way.
        if (writeStep % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.accountRuleProfileIdColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.accountRuleProfileIdColKey, value);
    }

    @Override
    public String realmGet$accountRuleProfileName() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 23;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountRuleProfileName = proxyState.getRow$realm().getString(columnInfo.accountRuleProfileNameColKey);
        int exitStep = branchState + 59;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return accountRuleProfileName;
    }

    @Override
    public void realmSet$accountRuleProfileName(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 37;
        branchState = entryStep % 128;
        // The call throws before any state check when coroutineBoundary is odd: 1 + 37 = 38, which
        // is even.
        if (entryStep % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileName' to null.");
            }
            int writeStep = branchState + 7;
            coroutineBoundary = writeStep % 128;
            Table table;
            long accountRuleProfileNameColKey;
            // Both branches load the same table and column key, so the written value does not
            // depend on this parity.
            if (writeStep % 2 != 0) {
                table = row.getTable();
                accountRuleProfileNameColKey = columnInfo.accountRuleProfileNameColKey;
            } else {
                table = row.getTable();
                accountRuleProfileNameColKey = columnInfo.accountRuleProfileNameColKey;
            }
            table.setString(accountRuleProfileNameColKey, row.getObjectKey(), value, true);
            int exitStep = branchState + 101;
            coroutineBoundary = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.accountRuleProfileNameColKey, value);
    }

    @Override
    public String realmGet$accountStatus() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 81;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountStatus = proxyState.getRow$realm().getString(columnInfo.accountStatusColKey);
        int exitStep = branchState + 45;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return accountStatus;
    }

    @Override
    public void realmSet$accountStatus(String value) {
        int zero = 2 % 2;
        int entryStep = branchState + 93;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = coroutineBoundary + 75;
                branchState = skipStep % 128;
                // Even reaching this point on a skip path can raise ArithmeticException. In that
                // case the call ends with an exception even though nothing was written.
                if (skipStep % 2 == 0) {
                    int trap = 53 / 0;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountStatus' to null.");
            }
            int writeStep = coroutineBoundary + 27;
            branchState = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.accountStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountStatus' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountStatusColKey, value);
        }
    }

    @Override
    public String realmGet$accountTypeAlias() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 43;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountTypeAlias = proxyState.getRow$realm().getString(columnInfo.accountTypeAliasColKey);
        int exitStep = branchState + 109;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return accountTypeAlias;
    }

    @Override
    public void realmSet$accountTypeAlias(String value) {
        int zero = 2 % 2;
        int entryStep = branchState + 29;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeAlias' to null.");
            }
            int writeStep = branchState + 31;
            coroutineBoundary = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.accountTypeAliasColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeAlias' to null.");
        }
        int writeStep = coroutineBoundary + 81;
        branchState = writeStep % 128;
        int writeParity = writeStep % 2;
        proxyState.getRow$realm().setString(columnInfo.accountTypeAliasColKey, value);
        int exitStep = coroutineBoundary + 33;
        branchState = exitStep % 128;
        // This check follows a completed write. An even exitStep turns a successful set into a
        // NullPointerException for the caller.
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String realmGet$accountTypeName() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 47;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountTypeName = proxyState.getRow$realm().getString(columnInfo.accountTypeNameColKey);
        int exitStep = coroutineBoundary + 23;
        branchState = exitStep % 128;
        // This check runs after the read. An even exitStep raises ArithmeticException, and the
        // value is not returned.
        if (exitStep % 2 == 0) {
            int trap = 26 / 0;
        }
        return accountTypeName;
    }

    @Override
    public void realmSet$accountTypeName(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeName' to null.");
            }
            int writeStep = branchState + 19;
            coroutineBoundary = writeStep % 128;
            Table table;
            long accountTypeNameColKey;
            long objectKey;
            boolean isDefault;
            // Parity of writeStep decides the isDefault flag passed to Table.setString. It is
            // false when branchState is even (0 + 19 = 19, odd) and true when branchState is odd
            // (1 + 19 = 20, even), so the same call can be stored as a default or as an explicit
            // value.
            if (writeStep % 2 != 0) {
                table = row.getTable();
                accountTypeNameColKey = columnInfo.accountTypeNameColKey;
                objectKey = row.getObjectKey();
                isDefault = false;
            } else {
                table = row.getTable();
                accountTypeNameColKey = columnInfo.accountTypeNameColKey;
                objectKey = row.getObjectKey();
                isDefault = true;
            }
            table.setString(accountTypeNameColKey, objectKey, value, isDefault);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeName' to null.");
        }
        int writeStep = branchState + 121;
        coroutineBoundary = writeStep % 128;
        int writeParity = writeStep % 2;
        proxyState.getRow$realm().setString(columnInfo.accountTypeNameColKey, value);
    }

    @Override
    public String realmGet$availableBalance() {
        int zero = 2 % 2;
        int entryStep = branchState + 41;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String availableBalance = proxyState.getRow$realm().getString(columnInfo.availableBalanceColKey);
        int exitStep = coroutineBoundary + 77;
        branchState = exitStep % 128;
        // An even exitStep throws after the value has been read.
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return availableBalance;
    }

    @Override
    public void realmSet$availableBalance(String value) {
        int zero = 2 % 2;
        // The managed path is tested first here, but it still keeps the same order: validity
        // check, then null check, then write.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'availableBalance' to null.");
            }
            int writeStep = branchState + 35;
            coroutineBoundary = writeStep % 128;
            // On an odd writeStep the value is written to the row before the NullPointerException,
            // so the write stands. The even path performs the same write and returns normally.
            if (writeStep % 2 != 0) {
                proxyState.getRow$realm().setString(columnInfo.availableBalanceColKey, value);
                throw null;
            }
            proxyState.getRow$realm().setString(columnInfo.availableBalanceColKey, value);
            return;
        }
        int checkStep = branchState + 45;
        coroutineBoundary = checkStep % 128;
        // An odd checkStep throws before any construction-time write, whatever the value.
        if (checkStep % 2 != 0) {
            proxyState.getAcceptDefaultValue$realm();
            throw null;
        }
        // default value of the field is used
        if (!proxyState.getAcceptDefaultValue$realm()) {
            int skipStep = coroutineBoundary + 11;
            branchState = skipStep % 128;
            int skipParity = skipStep % 2;
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'availableBalance' to null.");
        }
        row.getTable().setString(columnInfo.availableBalanceColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$currency() {
        int zero = 2 % 2;
        int entryStep = branchState + 101;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String currency = proxyState.getRow$realm().getString(columnInfo.currencyColKey);
        int exitStep = branchState + 119;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return currency;
    }

    @Override
    public void realmSet$currency(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = branchState + 105;
            coroutineBoundary = checkStep % 128;
            if (checkStep % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = branchState + 11;
                coroutineBoundary = skipStep % 128;
                // This branch is reached only when nothing will be written, yet it throws when
                // branchState is even.
                if (skipStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        int writeStep = coroutineBoundary + 47;
        branchState = writeStep % 128;
        // The even branch writes and then throws, so the row already holds the new value when the
        // exception propagates.
        if (writeStep % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    }

    @Override
    public String realmGet$currentBalance() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 105;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String currentBalance = proxyState.getRow$realm().getString(columnInfo.currentBalanceColKey);
        int exitStep = coroutineBoundary + 95;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return currentBalance;
    }

    @Override
    public void realmSet$currentBalance(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = coroutineBoundary + 85;
            branchState = checkStep % 128;
            // The construction path throws before deciding whether to write when coroutineBoundary
            // is odd.
            if (checkStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = coroutineBoundary + 93;
                branchState = skipStep % 128;
                if (skipStep % 2 == 0) {
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
            }
            row.getTable().setString(columnInfo.currentBalanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentBalanceColKey, value);
        }
        int exitStep = coroutineBoundary + 99;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public String realmGet$reservedBalance() {
        int zero = 2 % 2;
        int entryStep = branchState + 33;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String reservedBalance = proxyState.getRow$realm().getString(columnInfo.reservedBalanceColKey);
        int exitStep = branchState + 73;
        coroutineBoundary = exitStep % 128;
        // An odd exitStep throws after the read. With branchState 0, 0 + 73 = 73 is odd, so this
        // branch fires.
        if (exitStep % 2 != 0) {
            throw null;
        }
        return reservedBalance;
    }

    @Override
    public void realmSet$reservedBalance(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 121;
        branchState = entryStep % 128;
        // When coroutineBoundary is even, 121 added to it gives an odd number and the call
        // proceeds. An odd coroutineBoundary throws before any check.
        if (entryStep % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservedBalance' to null.");
            }
            int writeStep = coroutineBoundary + 59;
            branchState = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.reservedBalanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reservedBalance' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.reservedBalanceColKey, value);
        }
        int exitStep = coroutineBoundary + 91;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public String realmGet$unclearedBalance() {
        int zero = 2 % 2;
        int entryStep = branchState + 87;
        coroutineBoundary = entryStep % 128;
        // Only the even entryStep path returns the value. With branchState 1, 1 + 87 = 88 is even
        // and the value is returned. With branchState 0, 87 is odd, and the read is made but then
        // discarded by the NullPointerException.
        if (entryStep % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.unclearedBalanceColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unclearedBalanceColKey);
    }
}
