/*
 * Declares get and set pairs for one aggregated row: date, account type and currency as strings,
 * and money in and money out as doubles.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface {

    public String realmGet$date();

    public String realmGet$accountType();

    public double realmGet$moneyIn();

    public double realmGet$moneyOut();

    public String realmGet$currency();

    public void realmSet$date(String date);

    public void realmSet$accountType(String accountType);

    public void realmSet$moneyIn(double moneyIn);

    public void realmSet$moneyOut(double moneyOut);

    public void realmSet$currency(String currency);

}
