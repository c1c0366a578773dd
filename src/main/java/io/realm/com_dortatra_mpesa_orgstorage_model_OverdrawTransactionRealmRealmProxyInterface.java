/*
 * Accessor pairs for one overdraw transaction; amount is a required primitive double, while fee is
 * a nullable Double, so only fee can be absent.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface {
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$transactionType();
    public void realmSet$transactionType(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Double realmGet$fee();
    public void realmSet$fee(Double value);
}
