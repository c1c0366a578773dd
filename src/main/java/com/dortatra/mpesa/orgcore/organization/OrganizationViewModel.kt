/*
 * Drives an organization screen's header, tab list and analytics screen from the repository's
 * configured tabs, and reports BI events when a tab page is selected. onViewCreated first builds
 * the header, then publishes the tabs. availableTabs is recomputed from the repository on every
 * read, so the header, the tab list and onPageSelected each map the current configuration
 * independently. The positions passed to onPageSelected index that freshly mapped list.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

open class OrganizationViewModel(
    private val biReporting: BIReporting,
    private val configurations: OrgConfigurationRepository<*>,
) : ViewModel() {

    protected val _showHeader: MutableLiveData<HeaderInfo> = MutableLiveData()
    val showHeader: LiveData<HeaderInfo> = _showHeader

    val _showTabs: MutableLiveData<List<OrganizationTabData>> = MutableLiveData()
    /**
     * Observers get a new list only when it differs by equals from the last one, so a repeated
     * onViewCreated with unchanged configuration does not re-emit.
     */
    val showTabs: LiveData<List<OrganizationTabData>> =
        _showTabs.distinctUntilChanged()

    /**
     * Open so subclasses can start from another screen; the default value is Organization().
     */
    protected open val _analyticsScreen: MutableLiveData<AnalyticsScreen> =
        MutableLiveData(AnalyticsScreen.Organization())
    open val analyticsScreen: LiveData<AnalyticsScreen> = _analyticsScreen

    /**
     * Keeps the repository's tab order; both cashier-mode tabs map to the same cashierMode title.
     */
    val availableTabs: List<OrganizationTabData>
        get() = configurations.getOrganizationTabs().map { tab ->
            when (tab) {
                OrganizationTabs.OPERATORS -> {
                    OrganizationTabData(
                        identifier = tab,
                        title = TextResource(R.string.organization_operators)
                    )
                }

                OrganizationTabs.CASHIER_MODE_OWN_REPORT,
                OrganizationTabs.CASHIER_MODE_OPERATORS_LIST -> {
                    OrganizationTabData(
                        identifier = tab,
                        title = TextResource(R.string.organization_cashierMode)
                    )
                }

                OrganizationTabs.STORES -> {
                    OrganizationTabData(
                        identifier = tab,
                        title = TextResource(R.string.organization_stores)
                    )
                }
            }
        }

    open fun onViewCreated() {
        createHeader()
        _showTabs.value = availableTabs
    }

    // A single tab shows its own title without tabs; otherwise the generic title with tabs.
    private fun createHeader() {
        val availableTabs = availableTabs
        // The condition amounts to size == 1, so one STORES tab gives the stores title with
        // showTabs false. An empty list and two or more tabs both fall to the generic title with
        // showTabs true.
        _showHeader.value = if (availableTabs.isNotEmpty() && availableTabs.size < 2) {
            HeaderInfo.TextHeader(
                title = availableTabs.first().title,
                showTabs = false,
            )
        } else {
            HeaderInfo.TextHeader(
                title = TextResource(R.string.organization_title),
                showTabs = true,
            )
        }
    }

    fun onPageSelected(position: Int) {
        // Throws IndexOutOfBoundsException if position is outside the current tab list.
        val pageSelected = availableTabs[position].identifier
        val selectedBiEvent: ReportEvent.NonTransactionEvent? = when (pageSelected) {
            OrganizationTabs.OPERATORS -> ReportEvent.NonTransactionEvent.Operators(
                initiationType = InitiationType.OPERATORS,
                operationType = OperationType.Operators.List,
            )

            OrganizationTabs.STORES -> ReportEvent.NonTransactionEvent.Stores(
                operationType = OperationType.Stores.List,
            )

            else -> null
        }
        // Cashier-mode tabs map to null above, so selecting them reports nothing.
        if (selectedBiEvent != null) reportEvent(selectedBiEvent)
    }

    fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

    open class HeaderInfo {
        data class TextHeader(val title: TextResource, val showTabs: Boolean) : HeaderInfo()
    }
}
