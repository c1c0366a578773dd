/*
 * Holds feature settings keyed by profile name and exposes the selected profile's view of them.
 * Callers fill userProfileFeatures and favoriteTabs, then set currentUserProfile. Each profile
 * getter recomputes on every read, so a change of profile takes effect immediately. An unknown or
 * empty profile name gives empty lists and maps rather than null.
 */
package com.dortatra.mpesa.commons.model.login

class UserProfileConfiguration {

    /**
     * Looked up separately in both maps, so a profile present in only one gets empty results from
     * the other.
     */
    var currentUserProfile = ""

    var userProfileFeatures: Map<String, SegmentActions> = mapOf()

    var favoriteTabs: Map<String, List<FavoriteTab>> = mapOf()

    val availableProfiles: List<String>
        get() = userProfileFeatures.keys.toList()

    val profileFeatures: List<Feature>
        get() = userProfileFeatures[currentUserProfile]?.features ?: listOf()

    val profileQuickActions: Map<CategoryName, List<FeatureType>>
        get() = userProfileFeatures[currentUserProfile]?.quickActions ?: mapOf()

    val profileSubQuickActions: Map<FeatureType, List<FeatureType>>
        get() = userProfileFeatures[currentUserProfile]?.subQuickActions ?: mapOf()

    val profileTransactActions: Map<CategoryName, List<FeatureType>>
        get() = userProfileFeatures[currentUserProfile]?.transactions ?: mapOf()

    val profileSubTransactActions: Map<FeatureType, List<FeatureType>>
        get() = userProfileFeatures[currentUserProfile]?.subTransactionActions ?: mapOf()

    val profileAccountTypes: List<String>
        get() = userProfileFeatures[currentUserProfile]?.accountTypes ?: listOf()

    /**
     * Ignores currentUserProfile and keeps duplicates. Two profiles listing the same account type
     * yield it twice.
     */
    val allProfileAccountTypes: List<String>
        get() = userProfileFeatures.values.flatMap { it.accountTypes }

    val profileFavoriteTabs: List<FavoriteTab>
        get() = favoriteTabs[currentUserProfile] ?: listOf()

    /**
     * Pairs each profile name with its features in the map's iteration order.
     */
    val featureAvailableForAllProfiles: List<Pair<String, List<Feature>>>
        get() = userProfileFeatures.map { it.key to it.value.features }
}
