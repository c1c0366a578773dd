/*
 * Declares Realm accessors for one parcel of a transaction. Unlike the fee row, it keeps the
 * transaction id as a String and adds a unique id and a running balance, with money values held as
 * doubles.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface {
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public String realmGet$transId();
    public void realmSet$transId(String value);
    public double realmGet$moneyIn();
    public void realmSet$moneyIn(double value);
    public String realmGet$fundsType();
    public void realmSet$fundsType(String value);
    public double realmGet$runningBalance();
    public void realmSet$runningBalance(double value);
    public double realmGet$moneyOut();
    public void realmSet$moneyOut(double value);
}
