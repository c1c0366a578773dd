/*
 * Loads cashier-mode sales for one operator and exposes them, with loading, error and header
 * state, as LiveData for a screen. The operator is the one in the filter flow's operator report,
 * or else the signed-in session operator, and an optional single date from the flow narrows the
 * query. init must run first: it sets the date label when there is one and starts
 * fetchTransactions, which collects the repository's flow on the IO dispatcher. Each success posts
 * the parsed sales, the quick actions, the header and the totals, and each error posts either a
 * full error view or a toast.
 */
package com.dortatra.mpesa.orgcore.cashiermode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.cashiermode.OperatorSalesInfo
import com.dortatra.mpesa.commons.model.cashiermode.OperatorTransactions
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.CashierTransactionParser
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.CashierFilterFlowData
import com.dortatra.mpesa.orgcore.cashiermode.filter.model.FilterInfo
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/**
 * flowData may be null, and then the report is the session operator's own, for today, with no date
 * filter.
 */
class CashierModeOperatorSalesViewModel(
    val repository: CashierModeRepository,
    val configurationRepository: OrgConfigurationRepository<*>,
    val sessionRepository: OrgSessionRepository,
    private val flowData: CashierFilterFlowData?
) : ViewModel() {

    /**
     * The report counts as the viewer's own when no operator report was passed in, or when the
     * passed operator has the same id as the session operator.
     */
    private val isOwnReport = flowData?.operatorReport == null || isSameOperator()

    // True when the report is limited to a single date chosen in the filter
    private val filterMode = flowData?.singleDate != null

    /**
     * Falls back to the session operator's id, then to an empty string when there is no session
     * operator.
     */
    private val operatorId = flowData?.operatorReport?.operatorId ?: sessionRepository.getCurrentOperator()?.operatorId.orEmpty()

    /**
     * The fallback here is the session operator's username, not a display name.
     */
    private val operatorName = flowData?.operatorReport?.name ?: sessionRepository.getCurrentOperator()?.username.orEmpty()

    private val _filterInfo = MutableLiveData<FilterInfo>()
    private val _operatorInfo = MutableLiveData<HeaderData>()
    private val _operatorSalesInfo = MutableLiveData<OperatorSalesInfo>()
    /**
     * Stays null until the first successful load, so the error branch can tell whether any sales
     * are already on screen.
     */
    private val _operatorSales = MutableLiveData<OperatorSalesData>()

    private val _quickActions = MutableLiveData<List<QuickActionSection>>()

    private val _showFullscreenLoading = MutableLiveData<Boolean>()
    private val _showPartialLoading = MutableLiveData<Boolean>()
    private val _showErrorView = MutableLiveData<Boolean>()
    /**
     * Posted as a single event, so the toast is delivered once rather than replayed to a new
     * observer.
     */
    private val _showErrorToast = SingleLiveEvent<Boolean>()
    private val _showContent = MutableLiveData<Boolean>()

    val filterInfo: LiveData<FilterInfo> get() = _filterInfo
    val operatorInfo: LiveData<HeaderData> get() = _operatorInfo
    val operatorSalesInfo: LiveData<OperatorSalesInfo> get() = _operatorSalesInfo
    val operatorSales: LiveData<OperatorSalesData> get() = _operatorSales

    val quickActionsList: LiveData<List<QuickActionSection>> get() = _quickActions

    val showFullscreenLoading: LiveData<Boolean> get() = _showFullscreenLoading
    val showPartialLoading: LiveData<Boolean> get() = _showPartialLoading
    val showErrorView: LiveData<Boolean> get() = _showErrorView
    val showErrorToast: LiveData<Boolean> get() = _showErrorToast
    val showContent: LiveData<Boolean> get() = _showContent

    /**
     * Picks the full-screen spinner for the first load and the partial spinner for later ones.
     */
    private var isFirstLoad = true
    /**
     * Set inside the coroutine and cleared when the repository flow completes.
     */
    private var isLoading = false

    /**
     * Expected once after construction; the date label is posted before the fetch so the filter
     * shows at once.
     */
    fun init() {
        L.v("created isOwnReport=$isOwnReport,operatorId=$operatorId")
        flowData?.singleDate?.let {
            setFilterDate(it)
        }
        fetchTransactions()
    }

    /**
     * The label carries isOwnReport, so the filter view knows whose report it describes.
     */
    private fun setFilterDate(date: Date) {
        val formattedDate = DateUtils.DATE_SHORTER_FORMATTER.getInstance().format(date)
        val dateFilterInfo = TextResource(formattedDate)
        _filterInfo.value = FilterInfo(dateFilterInfo, isOwnReport)
    }

    /**
     * A forced request shows no spinner. A first non-forced call posts fullscreen=true and
     * partial=false, and later non-forced calls post fullscreen=false and partial=true.
     */
    fun fetchTransactions(forceRequest: Boolean = false) {
        // A call made while an earlier collection is still marked as running returns without
        // starting a new one.
        if (isLoading) return
        viewModelScope.launch(Dispatchers.IO) {
            _showFullscreenLoading.postValue(isFirstLoad && !forceRequest)
            _showPartialLoading.postValue(!isFirstLoad && !forceRequest)
            isLoading = true
            _showErrorView.postValue(false)
            _showContent.postValue(true)
            // Without a chosen date the query is for the current day.
            val date = flowData?.singleDate ?: Date()
            repository.fetchCashierModeTransactions(
                forceRequest = forceRequest,
                isFilter = filterMode,
                queryOperatorId = operatorId,
                operatorName = operatorName,
                selectedDay = date
            ).collect { resource ->
                resource.fold(
                    onError = {
                        if (_operatorSales.value ==null){
                            // Nothing has loaded yet, so the whole content area is replaced by the
                            // error view.
                            _showErrorView.postValue(true)
                        }else{
                            // Earlier sales stay visible and only a one-off toast is raised.
                            _showErrorToast.postValue(true)
                        }
                    },
                    onSuccess = { result ->
                        // Success carries nothing when the session check failed with nothing cached.
                        val salesInfo: OperatorTransactions = result ?: return@fold
                        val sales = salesInfo.transactions.map { CashierTransactionParser.fromOperatorTransaction(it) }
                        _operatorSales.postValue(OperatorSalesData(sales, !filterMode))
                        updateQuickActions()
                        _operatorInfo.postValue(getHeaderInfo())
                        // An empty list shows the adapter's empty row (the assistant one outside
                        // the filter).
                        _operatorSalesInfo.postValue(salesInfo.salesInfo)
                    }
                )
            }
            // collect suspends until the repository flow completes, so these resets run only after
            // its last emission.
            isFirstLoad = false
            isLoading = false
            _showFullscreenLoading.postValue(false)
            _showPartialLoading.postValue(false)
        }
    }

    /**
     * Reads the session on every call and keeps no copy of the operator.
     */
    fun getCurrentOperator(): Operator? {
        return sessionRepository.getCurrentOperator()
    }

    /**
     * Builds two fixed sections, new sale with id 1 and search sale with id 2, and posts them
     * again after each successful load.
     */
    private fun updateQuickActions() {
        val newSales =
            QuickActionSection(
                QuickAction(
                    1,
                    R.string.cashierMode_quickActions_newSale,
                    R.attr.cashierModeQuickActionNewSaleIcon.getAttributeId(),
                    R.attr.cashierModeQuickActionNewSaleColor.getAttributeId()
                )
            )

        val searchSales =
            QuickActionSection(
                QuickAction(
                    2,
                    R.string.cashierMode_quickActions_searchSale,
                    R.attr.cashierModeQuickActionSearchSaleIcon.getAttributeId(),
                    R.attr.cashierModeQuickActionSearchSaleColor.getAttributeId()
                )
            )
        _quickActions.postValue(listOf(newSales, searchSales))
    }

    /**
     * With no operator report in the flow, an empty HeaderData is returned and the screen gets no
     * operator header.
     */
    private fun getHeaderInfo(): HeaderData {
        val currentOperator = flowData?.operatorReport ?: return HeaderData()
        val secondaryTitles: MutableList<HeaderBarTitle> = mutableListOf()
        val headerState = HeaderState.STATE_READY
        val defaultImage = R.attr.emptyAvatarIcon.getAttributeId()
        // A picture location is kept only for an active operator with a non-empty icon, and
        // otherwise stays null.
        val operatorImage =
            currentOperator.icon.takeIf {
                it.isNotNullOrEmpty() && currentOperator.active
            }

        // Inactive operators get no placeholder, so the header falls back to defaultImage.
        val placeHolderInfo = PlaceHolderInfo(
            placeholderText = currentOperator.name,
            placeholderColors = PlaceholderUtils.getPlaceholderColor(currentOperator.name)
        ).takeIf {
            currentOperator.active
        }

        // Example: an inactive operator with id "A1" gets the deleted label and then the id row,
        // with no name title.
        if (currentOperator.name.isNotBlank() && currentOperator.active) {
            secondaryTitles.add(
                HeaderBarTitle.PrimaryTitle(TextResource(text = currentOperator.name))
            )
        }

        if (!currentOperator.active) {
            secondaryTitles.add(
                HeaderBarTitle.PrimaryTitle(TextResource(R.string.cashierMode_assistant_operatorDeleted))
            )
        }
        // The id row is added for active and inactive operators alike, whenever the id is not
        // blank.
        if (currentOperator.operatorId.isNotBlank()) {
            secondaryTitles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    title = TextResource(R.string.operator_operatorId),
                    description = TextResource(currentOperator.operatorId)
                )
            )
        }

        // The titles are copied into a new ArrayList, so the returned header does not share the
        // local list.
        return HeaderData(
            headerState = headerState,
            resourcePicture = defaultImage,
            placeholder = placeHolderInfo,
            titlesList = ArrayList(secondaryTitles),
            pictureLocation = operatorImage
        )
    }

    /**
     * Returns false when there is no session operator, even if the flow has no operator report.
     */
    private fun isSameOperator(): Boolean{
        val currentOperator = sessionRepository.getCurrentOperator()
        return currentOperator != null && currentOperator.operatorId == flowData?.operatorReport?.operatorId
    }

    /**
     * isAssistant is posted as true outside the single-date filter and false inside it.
     */
    data class OperatorSalesData(
        val sales: List<TransactionInfo>,
        val isAssistant: Boolean)
    ;
}
