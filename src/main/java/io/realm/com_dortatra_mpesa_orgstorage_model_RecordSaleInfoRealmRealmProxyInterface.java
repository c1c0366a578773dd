/*
 * Accessor pairs for four nullable String columns, name, shortCode, operatorId and uuid, with no
 * links to other models.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$operatorId();
    public void realmSet$operatorId(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
