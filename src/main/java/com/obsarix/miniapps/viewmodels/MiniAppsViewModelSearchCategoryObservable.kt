/*
 * A property delegate that copies every assignment of a nullable DiscoveryCategory, null included,
 * into the view model's _searchCategoryLiveData.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.DiscoveryCategory
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MiniAppsViewModelSearchCategoryObservable(initialValue: DiscoveryCategory?, private val model: MiniAppsViewModel) : ObservableProperty<DiscoveryCategory?>(initialValue) {
    /**
     * ObservableProperty stores the new value before calling afterChange and does no equality
     * check, so reassigning the same category still posts it again.
     */
    override fun afterChange(property: KProperty<*>, oldValue: DiscoveryCategory?, newValue: DiscoveryCategory?) {
        model._searchCategoryLiveData.value = newValue
    }
}
