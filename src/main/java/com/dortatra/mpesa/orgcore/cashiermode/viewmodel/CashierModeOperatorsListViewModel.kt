/*
 * Loads a cashier-mode organization report, either for today or for a date range passed in through
 * the filter flow, and exposes the result to the screen through LiveData. init makes the choice
 * between range and unfiltered loading once, and onRefresh makes the same choice again later. Both
 * paths go through request functions that collect a repository flow on the IO dispatcher and pass
 * each emitted resource to handleRequestOutput. That handler is the only place that updates the
 * loading flag, the refresh and error states, the sales summary, the operator list and the quick
 * actions. init also sends a dashboard BI event tagged as primary or assistant.
 */
package com.dortatra.mpesa.orgcore.cashiermode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.DashboardType
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.commons.model.cashiermode.OrganizationReports
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.FilterInfo
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * flowData may be null or may hold only one of its two dates; the range path is taken only when
 * both start and end are present.
 */
public class CashierModeOperatorsListViewModel(
    public val repository: CashierModeRepository,
    public val sessionRepository: OrgSessionRepository,
    public val configurationRepository: OrgConfigurationRepository<*>,
    private val flowData: CashierFilterFlowData?,
    private val biReporting: BIReporting
) : ViewModel() {

    /**
     * Each public LiveData is a read-only view of the matching private MutableLiveData below, so
     * only this class can change them.
     */
    public val filterInfo: LiveData<FilterInfo>
        get() = _filterInfo

    public  val operatorSalesInfo: LiveData<OperatorSalesInfo>
        get() = _operatorSalesInfo

    public  val quickActionsList: LiveData<List<QuickActionSection>>
        get() = _quickActionsList

    public  val operatorReportsList: LiveData<List<OperatorReport>>
        get() = _operatorReportsList

    public  val refreshState: LiveData<Boolean>
        get() = _refreshState

    /**
     * Only ever set to true here, on a failed resource; a later success does not set it back to
     * false.
     */
    public  val errorState: LiveData<Boolean>
        get() = _errorState

    /**
     * Read from the session on each access; null while nobody is logged in.
     */
    public  val currentOperator: Operator?
        get() = sessionRepository.getCurrentOperator()


    // Set while a request is loading, so that no second request is started
    private var coroutineBoundary = false
    private val _filterInfo = MutableLiveData<FilterInfo>()
    private val _operatorSalesInfo: MutableLiveData<OperatorSalesInfo> = MutableLiveData()
    private val _quickActionsList = MutableLiveData<List<QuickActionSection>>()
    private val _operatorReportsList = MutableLiveData<List<OperatorReport>>()
    private val _refreshState = MutableLiveData<Boolean>()
    private val _errorState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Must run on the main thread, because setFilterInfo assigns value directly instead of posting
     * it.
     */
    public  fun init() {
        val startDate = flowData?.startDate
        val endDate = flowData?.endDate
        if(startDate != null && endDate != null) {
            setFilterInfo(startDate, endDate)
            requestReportsForRange(forceRequest = false, startDate = startDate, endDate = endDate)
        } else {
            requestReports(false)
        }

        // The event is sent right after the request is launched, whatever the outcome of that
        // request.
        biReporting.reportNonTransactionBIEvent(ReportEvent.NonTransactionEvent.CashierMode(
            type = OperationType.CashierMode.Dashboard,
            dashboardType = if (configurationRepository.isPrimaryOperator()) {
                DashboardType.PRIMARY_DASHBOARD
            }else {
                DashboardType.ASSISTANT_DASHBOARD
            }
        ))
    }

    private fun setFilterInfo(startDate: Date, endDate: Date) {
        // The label is a single date when start and end fall on the same day, and an interval
        // otherwise; the second FilterInfo argument is left null.
        _filterInfo.value = FilterInfo(buildDateRangeText(startDate, endDate), null)
    }
    
    /**
     * Called from collectors on the IO dispatcher, so every LiveData update here uses postValue.
     * A loading resource keeps the flag set, which blocks new requests, and the
     * refresh indicator stays on until a success or failure clears both.
     */
    private fun handleRequestOutput(resource: Resource<OrganizationReports>) {
        // The error and success branches both clear the flag and the refresh state before anything
        // else, so a new request may start even before the data is posted.
        resource.fold(
            onError = {
                coroutineBoundary = false
                _refreshState.postValue(false)
                _errorState.postValue(true)
            },
            onSuccess = {
                coroutineBoundary = false
                _refreshState.postValue(false)
                setQuickActions()
                // Success carries no reports when the session check failed with nothing cached.
                val reports: OrganizationReports? = it
                if (reports != null) {
                    // On a failure or an empty success these keep their previous values, so the
                    // screen still shows the last report that loaded.
                    _operatorSalesInfo.postValue(reports.salesInfo)
                    _operatorReportsList.postValue(reports.operatorReports)
                }
            },
            onLoading = {
                coroutineBoundary = true
                _refreshState.postValue(true)
            }
        )
    }

    private fun requestReports(forceRequest: Boolean) {
        // The flag is set only when the collector receives a loading resource, so this check
        // blocks a call made while a request is in progress but not a call made before that first
        // emission.
        if(coroutineBoundary)
            return

        viewModelScope.launch(Dispatchers.IO) {
            // The unfiltered report covers the current day, so the dates passed are not used.
            repository.fetchCashierModeOrganizationReports(forceRequest, isFilter = false, startDate = Date(), endDate = Date())
                .collect {
                    handleRequestOutput(it)
                }
        }
    }

    /**
     * Works the same way as requestReports, except that isFilter is true and the caller's dates
     * are passed through.
     */
    private fun requestReportsForRange(forceRequest: Boolean, startDate: Date, endDate: Date) {
        if(coroutineBoundary)
            return

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchCashierModeOrganizationReports(forceRequest, isFilter = true, startDate = startDate, endDate = endDate)
                .collect {
                    handleRequestOutput(it)
                }
        }
    }

    /**
     * Repeats init's choice between ranged and unfiltered loading, but does not touch filterInfo
     * and sends no BI event.
     */
    public  fun onRefresh(forceRequest: Boolean = true) {
        val startDate = flowData?.startDate
        val endDate = flowData?.endDate
        if(startDate != null && endDate != null) {
            requestReportsForRange(startDate = startDate, endDate = endDate, forceRequest = true)
        } else {
            requestReports(forceRequest)
        }
    }

    private fun setQuickActions() {
        // Posted on every success, including a success without reports; the two actions carry ids
        // 1 for new sale and 2 for search sale.
        _quickActionsList.postValue(
            listOf(
                QuickActionSection(
                    QuickAction(
                        id = 1,
                        title = R.string.cashierMode_quickActions_newSale,
                        icon = getAttributeId(R.attr.cashierModeQuickActionNewSaleIcon),
                        color = getAttributeId(R.attr.cashierModeQuickActionNewSaleColor)
                    )
                ),
                QuickActionSection(
                    QuickAction(
                        id = 2,
                        title = R.string.cashierMode_quickActions_searchSale,
                        icon = getAttributeId(R.attr.cashierModeQuickActionSearchSaleIcon),
                        color = getAttributeId(R.attr.cashierModeQuickActionSearchSaleColor)
                    )
                )
            )
        )
    }

    private fun buildDateRangeText(startDate: Date, endDate: Date): TextResource {
        // Example: a start and end on the same day give one formatted date, while a start on one
        // day and an end two days later give the interval placeholder filled with the start date
        // first and the end date second.
        return if(!DateUtils.isSameDay(startDate, endDate)) {
            TextResource(
                R.string.cashierMode_filter_dateInterval_placeholder,
                TextResource(DateUtils.DATE_SHORTER_FORMATTER.getInstance().format(startDate)),
                TextResource(DateUtils.DATE_SHORTER_FORMATTER.getInstance().format(endDate))
            )
        } else {
            TextResource(DateUtils.DATE_SHORTER_FORMATTER.getInstance().format(startDate))
        }
    }
}
