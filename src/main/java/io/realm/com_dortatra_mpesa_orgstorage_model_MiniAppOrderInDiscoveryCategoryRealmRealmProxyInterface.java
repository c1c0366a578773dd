/*
 * Pairs a required int position with a single DiscoveryCategoryRealm link, so a mini app can keep
 * a separate order for each discovery category it lists; the link itself may be null.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;

public interface com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface {
    public int realmGet$miniAppOrderInDiscoveryCategory();
    public void realmSet$miniAppOrderInDiscoveryCategory(int value);
    public DiscoveryCategoryRealm realmGet$discoveryCategory();
    public void realmSet$discoveryCategory(DiscoveryCategoryRealm value);
}
