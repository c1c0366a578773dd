package com.obsarix

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.announcements.model.AnnouncementFilterDelegate
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.viewmodel.HomeAccountAppOnOfflineModeViewModel
import com.obsarix.knowyourcustomer.HeaderEnrichmentViewModel
import com.obsarix.miniapps.IMiniAppHeaderDelegate
import com.obsarix.miniapps.IMiniAppsSearchDelegate
import com.obsarix.miniapps.MiniAppHeaderDelegate
import com.obsarix.miniapps.MiniAppsSearchDelegate
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.InactivityHandlerDelegate
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ISimStateValidator
import com.obsarix.termloans.AbstractTermLoansRepository
import com.obsarix.termloans.LenderDashboardViewModel
import com.obsarix.termloans.MyLoansViewModel
import com.obsarix.termloans.PayTermLoanViewModel
import com.obsarix.termloans.RequestTermLoanViewModel
import com.obsarix.termloans.errorhandler.TermLoanErrorHandler
import com.obsarix.termloans.model.PayTermLoanInfo
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.statistics.viewModels.MySpendViewModel
import com.obsarix.transactions.statistics.viewModels.StatisticsHomeViewModel
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentRulesDelegate
import com.obsarix.utils.MpesaAvailabilityDelegate
import com.obsarix.utils.SupportNumberDelegate
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.commons.model.login.TransactionTypeToFeatureTypeMapper
import com.dortatra.mpesa.commons.model.login.TransactionTypeTransactionTypeArray
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every builder takes (Scope, ParametersHolder) to match Koin's definition signature, even when it
 * reads neither argument.
 */
object KoinSharedUIDependencies {

    private fun viewModelFactoryLenderDashboard(scope: Scope, parametersHolder: ParametersHolder): ViewModelProvider.Factory {
        // Destructuring reads parameters by position with a cast, so the caller must pass a
        // LenderInfo first; a missing or mistyped value throws when the factory is built.
        val (info: LenderInfo) = parametersHolder
        // The parameters are captured now, but the scope lookups inside the lambda run only when
        // the lambda is invoked.
        return BaseViewModelFactory {
            createLenderDashboardViewModel(
                scope,
                info
            )
        }
    }

    /**
     * Only the LenderInfo comes from the caller. The repository and configuration are taken from
     * the scope.
     */
    private fun createLenderDashboardViewModel(scope: Scope, info: LenderInfo) =
        LenderDashboardViewModel(
            scope.get<AbstractTermLoansRepository>(),
            info,
            scope.get<ConfigurationRepository>()
        )

    private fun createMyLoansViewModel(scope: Scope, parametersHolder: ParametersHolder) =
        MyLoansViewModel(scope.get<AbstractTermLoansRepository>())

    private fun viewModelFactoryRequestTermLoan(scope: Scope, parametersHolder: ParametersHolder): ViewModelProvider.Factory {
        // The order is fixed: RequestTermLoanInfo, then a Bundle that may be null. Swapping them
        // fails the cast.
        val (info: RequestTermLoanInfo, bundle: Bundle?) = parametersHolder
        return BaseViewModelFactory {
            createRequestTermLoanViewModel(
                info,
                scope,
                bundle
            )
        }
    }

    /**
     * The Bundle is passed through as given, including null.
     */
    private fun createRequestTermLoanViewModel(
        info: RequestTermLoanInfo,
        scope: Scope,
        bundle: Bundle?
    ) =
        RequestTermLoanViewModel(
            info,
            scope.get<ConfigurationRepository>(),
            bundle,
            scope.get<TransactionConfiguration>(),
            scope.get<AbstractTermLoansRepository>(),
            scope.get<TermLoanErrorHandler>(),
            scope.get<AbstractSessionRepository>(),
            scope.get<BIReporting>()
        )

    private fun viewModelFactoryPayTermLoan(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
        // The order is fixed: info, amount, bundle. The amount must arrive as a Double, because an
        // Int fails the positional cast.
        val (info: PayTermLoanInfo, amount: Double, bundle: Bundle?) = holder
        return BaseViewModelFactory {
            createPayTermLoanViewModel(
                info,
                scope,
                amount,
                bundle
            )
        }
    }

    private fun createPayTermLoanViewModel(
        info: PayTermLoanInfo,
        scope: Scope,
        amount: Double,
        bundle: Bundle?
    ) =
        PayTermLoanViewModel(
            info,
            scope.get<ConfigurationRepository>(),
            amount,
            bundle,
            scope.get<TransactionConfiguration>()
        )

    private fun createHomeAccountAppOnOfflineModeViewModel(
        scope: Scope,
        it: ParametersHolder
    ) = HomeAccountAppOnOfflineModeViewModel()

    private fun createMySpendViewModel(
        scope: Scope,
        it: ParametersHolder
    ) =
        MySpendViewModel(
            scope.get<AbstractOfflineModeRepository>(),
            scope.get<NetworkInformationProvider>(),
        )

    /**
     * SavedStateHandle and HomeFlow.MySpendFlow are looked up by type among the caller's
     * parameters, not in the scope. If either is not passed, creation throws.
     */
    private fun createStatisticsHomeViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = StatisticsHomeViewModel(
        parametersHolder.get<SavedStateHandle>(),
        scope.get<BIReporting>(),
        parametersHolder.get<HomeFlow.MySpendFlow>()
    )

    private fun singleMiniAppsSearchDelegate(
        scope: Scope,
        it: ParametersHolder
    ): IMiniAppsSearchDelegate = MiniAppsSearchDelegate(
        scope.get<ConfigurationRepository>()
    )

    private fun singleMiniAppHeaderDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): IMiniAppHeaderDelegate = MiniAppHeaderDelegate()

    private fun singleInactivityHandlerDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): InactivityHandlerDelegate = InactivityHandlerDelegate(
        scope.get<AbstractSessionRepository>()
    )

    private fun singleAnnouncementFilterDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AnnouncementFilterDelegate = AnnouncementFilterDelegate()

    private fun singleSupportNumberDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SupportNumberDelegate = SupportNumberDelegate(
        scope.get<ConfigurationRepository>()
    )
    private fun singleMpesaAvailabilityDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MpesaAvailabilityDelegate = MpesaAvailabilityDelegate()

    private fun singleWithdrawAtAgentRulesDelegate(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): WithdrawAtAgentRulesDelegate = WithdrawAtAgentRulesDelegate()

    /**
     * Adds ISimStateValidator to the definition's existing secondary types instead of replacing
     * them, so the same instance can also be resolved under that interface.
     */
    private fun BeanDefinition<*>.addSimStateValidatorType() {
        secondaryTypes = secondaryTypes + ISimStateValidator::class
    }

    private fun singleNotificationsPayloadParser(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NotificationsPayloadParser = NotificationsPayloadParser(
        scope.get<TransactionTypeMapping>()
    )

    private fun singleTransactionTypeToHakikishaOperationIdMapper(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeToHakikishaOperationIdMapper =
        TransactionTypeToHakikishaOperationIdMapper()

    private fun singleTransactionTypeTypeArray(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeTransactionTypeArray = TransactionTypeTransactionTypeArray()

    private fun singleTransactionTypeToFeatureTypeMapper(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeToFeatureTypeMapper = TransactionTypeToFeatureTypeMapper()

    private fun singleTransactionTypeReversalTypeValidator(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): TransactionTypeReversalTypeValidator = TransactionTypeReversalTypeValidator()

    private fun viewModelKycHeader(scope: Scope, parametersHolder: ParametersHolder) =
        HeaderEnrichmentViewModel(
            scope.get<OnboardingErrorHandler>()
        )
}
