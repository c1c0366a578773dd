/*
 * Loads one operator's daily cash sales for a chosen date range and exposes them, with a summary
 * and a header, as LiveData for a filter screen. Construction first publishes the date interval
 * and own-report flag, then starts a fetch. Each fetch runs on the IO dispatcher, resets the error
 * and content flags, and collects the repository flow. It folds every resource into sales,
 * summary, header and state values. The isFirstLoad field, shared by the first fetch and any
 * refresh, decides whether the fullscreen loader appears.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.multipleday

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySale
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySales
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.FilterInfo
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashierModeFilterMultipleDayViewModel(
    val repository: CashierModeRepository,
    val configurationRepository: OrgConfigurationRepository<*>,
    val sessionRepository: OrgSessionRepository,
    private val flowData: CashierFilterFlowData,
) : ViewModel() {
    /**
     * A missing date defaults to the moment of construction, so a flow with neither date asks for
     * a range that starts and ends at that moment.
     */
    private val startDate = flowData.startDate ?: Date()
    private val endDate = flowData.endDate ?: Date()

    // Without an operator report the filter shows the current operator's own report.
    private val isOwnReport = flowData.operatorReport == null || checkOwnReport()
    /**
     * The id falls back in order: the report's operator, then the logged-in operator, then an
     * empty string.
     */
    private val operatorId = flowData.operatorReport?.operatorId ?: sessionRepository.currentOperator?.operatorId ?: ""

    /**
     * Set once, synchronously with value from the constructor, while every other LiveData here is
     * posted from the IO coroutine.
     */
    private val filterInfoLive = MutableLiveData<FilterInfo>()
    val filterInfo: LiveData<FilterInfo> get() = filterInfoLive

    private val _operatorInfo = MutableLiveData<HeaderData>()
    val operatorInfo: LiveData<HeaderData> get() = _operatorInfo

    private val _operatorSalesInfo = MutableLiveData<OperatorSalesInfo>()
    val operatorSalesInfo: LiveData<OperatorSalesInfo> get() = _operatorSalesInfo

    private val _operatorDailySales = MutableLiveData<DailySalesData>()
    val operatorDailySales: LiveData<DailySalesData> get() = _operatorDailySales

    private val _showFullscreenLoading = MutableLiveData<Boolean>()
    val showFullscreenLoading: LiveData<Boolean> get() = _showFullscreenLoading

    private val showPartialLoadingLive = MutableLiveData<Boolean>()
    val showPartialLoading: LiveData<Boolean> get() = showPartialLoadingLive

    private val _showError = MutableLiveData<Boolean>()
    val showError: LiveData<Boolean> get() = _showError

    private val _showContent = MutableLiveData<Boolean>()
    val showContent: LiveData<Boolean> get() = _showContent

    /**
     * Cleared only after a successful, non-null result. If the first fetch fails, a refresh shows
     * the fullscreen loader again.
     */
    private var isFirstLoad = true

    init {
        L.v("created isOwnReport=$isOwnReport,operatorId=$operatorId")
        publishFilterInfo()
        fetchCashierDailySales()
    }

    private fun publishFilterInfo() {
        filterInfoLive.value = FilterInfo(
            dateIntervalText(),
            isOwnReport,
        )
    }

    private fun fetchCashierDailySales() {

        // Running on IO forces postValue throughout. Resetting error and content first hides the
        // previous outcome while a refresh runs.
        viewModelScope.launch(Dispatchers.IO) {
            if (isFirstLoad) {
                _showFullscreenLoading.postValue(true)
            }
            _showError.postValue(false)
            _showContent.postValue(false)

            // Every emitted resource goes through fold, so a later emission overwrites the values
            // an earlier one posted.
            repository.fetchCashierModeDailySales(
                operatorId,
                startDate,
                endDate
            ).collect { resource ->
                resource.fold(onSuccess = { result ->
                    // Success carries nothing when the session check failed with nothing cached.
                    val response: OperatorDailySales = result ?: return@fold _showError.postValue(true)
                    _operatorDailySales.postValue(DailySalesData(response.dailySales, isOwnReport))
                    _operatorSalesInfo.postValue(response.salesInfo)
                    _operatorInfo.postValue(getHeaderInfo())
                    isFirstLoad = false

                    when {
                        // An empty sales list shows the error state even though the summary and
                        // header were already posted.
                        response.dailySales.isEmpty() -> _showError.postValue(true)
                        else -> _showContent.postValue(true)
                    }
                }, onError = { error ->
                    _showError.postValue(true)
                })
            }
            // This runs only after the flow completes, so the fullscreen loader stays up across
            // all emissions. It also runs on refreshes that never showed the loader.
            _showFullscreenLoading.postValue(false)
        }
    }

    /**
     * Starts another fetch with the same operator and dates as construction.
     */
    fun onRefresh() {
        fetchCashierDailySales()
    }

    /**
     * Builds a placeholder resource with two arguments: the start and end dates, each formatted
     * with the short date formatter.
     */
    private fun dateIntervalText(): TextResource {
        return TextResource(
            R.string.cashierMode_filter_dateInterval_placeholder,
            TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(startDate)),
            TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(endDate)),
        )
    }

    /**
     * Reached only when a report exists. It returns false when no operator is logged in, otherwise
     * whether the logged-in id equals the report's id.
     */
    private fun checkOwnReport(): Boolean {
        val loggedOperator = sessionRepository.currentOperator ?: return false
        val loggedOperatorId = loggedOperator.operatorId
        val currentOperatorId = flowData.operatorReport?.operatorId
        return loggedOperatorId == currentOperatorId
    }

    /**
     * Returns null without a report, so the own-report case posts a null header. An inactive
     * operator gets no picture and no placeholder. The deleted-operator title replaces the name,
     * while the id line still appears whenever the id is non-blank.
     */
    private fun getHeaderInfo(): HeaderData? {
        val report = flowData.operatorReport ?: return null
        return HeaderData(
            headerState = HeaderState.STATE_READY,
            resourcePicture = getAttributeId(R.attr.emptyAvatarIcon),
            pictureLocation = report.icon?.takeIf { it.isNotNullOrEmpty() && report.active },
            placeholder = PlaceHolderInfo(
                placeholderText = report.name,
                placeholderColors = PlaceholderUtils.getPlaceholderColor(report.name),
            ).takeIf { report.active },
            titlesList = buildList {
                if (report.name.isNotBlank() && report.active) {
                    add(HeaderBarTitle.PrimaryTitle(TextResource(report.name)))
                }
                if (!report.active) {
                    add(HeaderBarTitle.PrimaryTitle(TextResource(R.string.cashierMode_assistant_operatorDeleted)))
                }
                if (report.operatorId.isNotBlank()) {
                    add(
                        HeaderBarTitle.SecondaryTitleBlack(
                            title = TextResource(R.string.operator_operatorId),
                            description = TextResource(report.operatorId)
                        )
                    )
                }
            }
        )
    }

    /**
     * isAssistant is filled with isOwnReport when posted.
     */
    data class DailySalesData(
        val sales: List<OperatorDailySale>,
        val isAssistant: Boolean,
    )
}
