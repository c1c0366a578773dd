/*
 * Declares get and set pairs for rating data: two timestamps held as Long, four long counters and
 * a String uuid.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface {
    /**
     * Both dates are boxed Long and may be null, while the counters are primitive long values that
     * default to 0.
     */
    public Long realmGet$appLastRunDate();

    public Long realmGet$lastSuccessfulLoginDate();

    public long realmGet$transactionCounter();

    public long realmGet$consecutiveDaysCounter();

    public long realmGet$successfulLoginCounter();

    public long realmGet$organizationCounter();

    public String realmGet$uuid();

    public void realmSet$appLastRunDate(Long value);

    public void realmSet$lastSuccessfulLoginDate(Long value);

    public void realmSet$transactionCounter(long value);

    public void realmSet$consecutiveDaysCounter(long value);

    public void realmSet$successfulLoginCounter(long value);

    public void realmSet$organizationCounter(long value);

    public void realmSet$uuid(String value);
}
