/*
 * Accessor pairs for a mini-app category; order and promotedOrder are boxed Integers, so either
 * may be null where a primitive would read 0.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public Integer realmGet$promotedOrder();
    public void realmSet$promotedOrder(Integer value);
}
