/*
 * Declares Realm accessors for a transaction fee row. The transaction id is a primitive long, and
 * moneyIn and moneyOut are doubles beside a funds type string.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface {
    public long realmGet$transId();
    public void realmSet$transId(long value);
    public double realmGet$moneyIn();
    public void realmSet$moneyIn(double value);
    public String realmGet$fundsType();
    public void realmSet$fundsType(String value);
    public double realmGet$moneyOut();
    public void realmSet$moneyOut(double value);
}
