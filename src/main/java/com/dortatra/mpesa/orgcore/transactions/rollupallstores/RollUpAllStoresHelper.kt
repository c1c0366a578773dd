/*
 * Builds the Intent that opens the shared validate-transaction screen, set up for rolling up all
 * stores. The chosen flow is mapped to an initiation type, which is stored both on the screen data
 * and in the report data. The header shows the roll-up icon, a title and the current
 * organisation's business name. The amount is hidden, the confirmation-screen skip flag is set,
 * and the analytics screen is the PIN entry one.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupallstores

import android.content.Context
import android.content.Intent
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object RollUpAllStoresHelper : KoinComponent {

    /**
     * Koin resolves this lazily on first access, so Koin must be started before the first call. It
     * only supplies the currency for the report data.
     */
    private val configuration: ConfigurationRepository by inject()

    fun createRollUpAllStoresIntent(
        context: Context,
        sessionRepository: OrgSessionRepository,
        rollUpAllStoresFlow: RollUpAllStoresFlow = RollUpAllStoresFlow.RegularFlow,
    ): Intent {
        // This is a when expression, so it must cover every flow type, and a new flow type needs a
        // branch here. The same value goes into both initiationType and TransactionReportData, so
        // the two never disagree.
        val initiationType = when (rollUpAllStoresFlow) {
            is RollUpAllStoresFlow.RegularFlow -> InitiationType.MANUAL
            is RollUpAllStoresFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
            is RollUpAllStoresFlow.AppLinkFlow -> InitiationType.APP_LINK
        }
        // When there is no current organisation or it has no business name, the second title's
        // description falls back to TextResource.empty instead of failing. The success description
        // text set here becomes the view model's initialState.
        return ValidateTransactionActivity.createIntent(
            context,
            ValidateTransactionData(
                transactionHeaderData = HeaderData(
                    placeholder = PlaceHolderInfo(
                        placeholderIcon = R.drawable.quick_action_roll_up_icon,
                        placeholderBackgroundColor = R.color.quick_action_roll_up_color
                    ),
                    titlesList = arrayListOf(
                        HeaderBarTitle.SecondaryTitleBlack(
                            title = TextResource(R.string.confirmTransaction_rollUpAllStores),
                        ),
                        HeaderBarTitle.SecondaryTitleBlack(
                            title = TextResource(R.string.rollUp_to),
                            description = sessionRepository.currentOrganisation?.businessName?.let { TextResource(it) } ?: TextResource.empty,
                        )
                    )
                ),
                transactionType = TransactionType.ROLL_UP_ALL_STORES,
                initiationType = initiationType,
                screen = AnalyticsScreen.RollUpAllStores.EnterPin,
                transactionData = TransactionData.RollUpAllStores(
                    reportData = TransactionReportData(
                        initiationType,
                        currency = configuration.currency
                    )
                ),
                showAmount = false,
                skipConfirmationScreen = true,
                validateTransactionSuccessDescriptionText = TextResource(R.string.validateTransaction_transactionSuccessful_hoLevel_all_description)
            )
        )
    }
}
