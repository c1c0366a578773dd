/*
 * Declares get and set pairs for app properties: a uuid, a QR code password, a history day limit
 * and a promo flag.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface {
    public String realmGet$uuid();

    public String realmGet$qrCodePassword();

    /**
     * A boxed Integer, unlike the primitive boolean next to it, so this value may be null.
     */
    public Integer realmGet$transactionsAllowedHistoryDays();

    public boolean realmGet$isPromoTerekAvailable();

    public void realmSet$uuid(String value);

    public void realmSet$qrCodePassword(String value);

    public void realmSet$transactionsAllowedHistoryDays(Integer value);

    public void realmSet$isPromoTerekAvailable(boolean value);
}
