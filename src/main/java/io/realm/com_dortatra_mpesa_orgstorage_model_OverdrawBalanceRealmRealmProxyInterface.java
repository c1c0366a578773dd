/*
 * Accessor pairs for an overdraw balance record keyed by a String compoundKey. The amounts are
 * boxed Doubles, so any of them may be null and unboxing without a check throws; as binary
 * floating point, they can also pick up rounding error in sums. The dates are Strings, so their
 * format is whatever the writer stored.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxyInterface {
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public Double realmGet$balance();
    public void realmSet$balance(Double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public Double realmGet$takenAmount();
    public void realmSet$takenAmount(Double value);
    public Double realmGet$limit();
    public void realmSet$limit(Double value);
    public Double realmGet$dueAmount();
    public void realmSet$dueAmount(Double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$subscribeDate();
    public void realmSet$subscribeDate(String value);
    public String realmGet$dueDate();
    public void realmSet$dueDate(String value);
}
