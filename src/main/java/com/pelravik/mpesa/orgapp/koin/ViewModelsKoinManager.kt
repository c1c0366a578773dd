/*
 * Registers with Koin the organisation app's view models and the factories that build them, plus
 * the helper functions those definitions call. A screen gets a view model in one of two ways. It
 * can resolve the view model directly through a viewModel definition, which is often bound to an
 * abstract shared type so a shared screen receives this app's subclass. Or it can resolve a
 * ViewModelProvider.Factory registered under TypeQualifier of the view model class and hand that
 * factory to Android's ViewModelProvider. The Scope extension functions pull each constructor
 * dependency from the Koin scope and take per-screen values from the ParametersHolder the screen
 * passed. savedStateViewModelFactory is the shared path for most qualified factories: it swaps a
 * screen that passed itself for a SavedStateHandle before the view model's definition runs. Every
 * plain get() here needs a definition in the modules loaded with viewModelsModules, or resolution
 * fails when the view model is built.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.miniapps.viewmodels.MiniAppsViewModel
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.announcements.stories.viewmodels.StoriesViewModel
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositViewModel
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalViewModel
import com.obsarix.deeplink.AbstractDeepLinkHandlerViewModel
import com.obsarix.onboarding.viewmodel.AbstractOnboardingViewModel
import com.obsarix.login.shared.LoginViewModel
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgActivationViewModel
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.shared.pin.PinAuthenticationViewModel
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.home.model.TransactionInfoErrorHandler
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.ui.activities.OverdrawDashboardActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.login.ChooseDesiredAccount
import com.obsarix.login.LoginFlow
import com.obsarix.login.shared.AbstractLoginPinPadViewModel
import com.pelravik.mpesa.orgapp.login.signin.SFCPinPadViewModel
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.AutomaticSettlementFlow
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels.AutomaticRollUpViewModel
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels.AutomaticSettlementViewModel
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels.AutomaticWithdrawViewModel
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.flows.RollUpFundsFlow
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.orgapp.home.EtOrgHomeStatementsViewModel
import com.pelravik.mpesa.orgapp.home.LatestStatementsProvider
import com.pelravik.mpesa.orgapp.transactions.customerdeposit.viewmodel.EtDepositToCustomerViewModel
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.organization.OrganizationMainViewModel
import com.dortatra.mpesa.orgcore.overdraw.OrgOverdrawDashboardViewModel
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository
import com.dortatra.mpesa.orgcore.simreplacement.viewmodel.SimReplacementViewModel
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationErrorHandler
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationFlow
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationViewModel
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerViewModel
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerErrorHandler
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels.PayToManyViewModel
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow
import com.obsarix.error.ErrorTransactionHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import kotlin.reflect.KClass
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.activation.validateid.ValidateIdInputViewModel
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerViewModel
import com.dortatra.mpesa.orgcore.cashiermode.filter.datepicker.CashierModeDatePickerViewModel
import com.dortatra.mpesa.orgcore.cashiermode.filter.multipleday.CashierModeFilterMultipleDayViewModel
import com.dortatra.mpesa.orgcore.cashiermode.filter.CashierModeFilterReportsViewModel
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeAssignmentViewModel
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorReportsViewModel
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorSalesViewModel
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorsListViewModel
import com.dortatra.mpesa.orgcore.disclaimer.viewmodel.InfoViewModel
import com.dortatra.mpesa.orgcore.exportstatements.OrgExportStatementsByFileViewModel
import com.dortatra.mpesa.orgcore.exportstatements.email.ExportStatementsByEmailViewModel
import com.obsarix.exportstatements.file.ExportStatementsByFileViewModel
import com.obsarix.home.model.HomeViewModel
import com.pelravik.mpesa.orgapp.home.EtOrgBaseHomeViewModel
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.HomeTransactViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeAccountViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgTransactionsInfoViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.identityvalidation.OrgIdentityValidationViewModel
import com.dortatra.mpesa.orgcore.login.owneroperator.CreateOwnerOperatorViewModel
import com.dortatra.mpesa.orgcore.login.viewmodel.OrgLoginViewModel
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsViewModel
import com.dortatra.mpesa.orgcore.organization.OperatorsViewModel
import com.dortatra.mpesa.orgcore.organization.OrganizationViewModel
import com.dortatra.mpesa.orgcore.organization.newoperator.NewOperatorViewModel
import com.dortatra.mpesa.orgcore.organization.operatordetails.OperatorDetailsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.StoresViewModel
import com.dortatra.mpesa.orgcore.organization.stores.operatordetails.StoreOperatorsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.statements.StoreStatementsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.statements.viewmodel.ChildStoreStatementsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.StoreChartViewModel
import com.dortatra.mpesa.orgcore.overdraw.OrgRequestPinPadViewModel
import com.dortatra.mpesa.orgcore.overdraw.OverdrawOptInViewModel
import com.dortatra.mpesa.orgcore.overdraw.optout.OrgOverdrawOptOutViewModel
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.paginated.PaymentsListPaginatedViewModel
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.simple.PaymentsListSimpleViewModel
import com.dortatra.mpesa.orgcore.payments.dashboard.viewmodel.PaymentsDashboardViewModel
import com.dortatra.mpesa.orgcore.payments.info.viewmodel.PaymentsDashboardInfoViewModel
import com.dortatra.mpesa.orgcore.statements.BusinessStatementsViewModel
import com.dortatra.mpesa.orgcore.termsconditions.OrgInformationViewModel
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionViewModel
import com.dortatra.mpesa.orgcore.transactions.details.TransactionDetailsViewModel
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersViewModel
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsViewModel
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerViewModel
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerFlow
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionViewModel
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreViewModel
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgMultipleValidateTransactionViewModel
import com.obsarix.bundle.viewmodel.BundleCategoriesViewModel
import com.obsarix.bundle.viewmodel.BundlesListViewModel
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.changepin.viewmodel.ChangePinViewModel
import com.obsarix.faqs.viewModel.FaqsViewModel
import com.obsarix.forgotpin.model.ForgotPinViewModel
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerViewModel
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsViewModel
import com.obsarix.home.viewmodel.HomeAccountAppOnOfflineModeViewModel
import com.obsarix.home.viewmodel.HomeAccountViewModel
import com.obsarix.identityvalidation.IdentityValidationViewModel
import com.obsarix.miniapps.viewmodels.CheckMiniAppViewModel
import com.obsarix.miniapps.viewmodels.CustomSplashScreenViewModel
import com.obsarix.notifications.NotificationsViewModel
import com.obsarix.overdraw.OverdrawDashboardViewModel
import com.obsarix.overdraw.OverdrawOptOutViewModel
import com.obsarix.overdraw.optin.viewmodel.AbstractOverdrawOptInViewModel
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupViewModel
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsViewModel
import com.obsarix.paymentgroups.ui.managegroups.manage.ManageGroupsViewModel
import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import com.obsarix.shareapp.ShareAppViewModel
import com.obsarix.shared.account.AccountsViewModel
import com.obsarix.shared.bottomsheet.viewmodels.DownloadFileViewModel
import com.obsarix.shared.bottomsheet.reporting.ExportStatementsBiReporting
import com.obsarix.shared.bottomsheet.reporting.OrgExportStatementsBiReporting
import com.obsarix.notifications.AbstractNotificationResultViewModel
import com.dortatra.mpesa.orgcore.notifications.NotificationResultViewModel
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeViewModel
import com.dortatra.mpesa.orgcore.transactions.cashupreport.CashUpReportViewModel
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerViewModel
import com.dortatra.mpesa.orgcore.transactions.withdrawatagent.OrgWithdrawAtAgentViewModel
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsViewModel
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentViewModel
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.obsarix.shared.codeinput.CodeInputViewModel
import com.obsarix.splash.viewmodel.SplashViewModel
import com.obsarix.termsAndConditions.InformationViewModel
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillViewModel
import com.obsarix.transactions.payments.paymentlink.viewmodel.CreatePaymentLinkViewModel
import com.obsarix.transactions.payments.paymentrequest.viewmodel.CreatePaymentRequestViewModel
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.reversal.withreason.RevertReasonViewModel
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import com.obsarix.transactions.statistics.viewModels.StatisticsDetailsViewModel
import com.obsarix.transactions.transferfrombank.TransferFromBankViewModel
import com.obsarix.transactions.ui.amount.AmountViewModel
import com.obsarix.transactions.ui.confirm.MultipleConfirmTransactionViewModel
import com.obsarix.paymentgroups.ui.managegroups.details.PaymentGroupDetailsViewModel
import com.obsarix.payments.details.viewmodel.PaymentDetailsViewModel
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.error.msisdnlimitation.MsisdnLimitationViewModel
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OperatorIdFormViewModel
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.BusinessIdFormViewModel
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgSignInViewModel
import com.obsarix.transactions.ui.amount.MultipleAmountViewModel
import com.obsarix.transactions.ui.picker.ContactPickerViewModel
import com.obsarix.transactions.ui.picker.MultipleContactPickerViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import com.obsarix.transactions.ui.validatetransaction.MultipleValidateTransactionViewModel
import com.obsarix.twofactorAuthentication.TwoFactorAuthenticationViewModel
import com.pelravik.mpesa.orgapp.activation.EtOrgActivationFlowViewModel
import com.dortatra.mpesa.orgcore.unavailable.OrgUnavailableViewModel
import com.obsarix.unavailable.UnavailableViewModel
import com.obsarix.activation.AbstractActivationViewModel
import com.obsarix.activation.ActivationFragment
import com.obsarix.fuel.PayFuelListViewModel
import com.obsarix.shared.pinpad.ui.PinPadView
import com.dortatra.mpesa.commons.session.SessionArguments
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.OrgPayFuelListViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.OrgPayFuelViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model.OneTimePaymentResources
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model.VehicleFormResources
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankViewModel
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankViewModel
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankErrorHandler
import com.obsarix.transactions.sendtobank.SendToBankErrorHandler
import com.dortatra.mpesa.orgcore.banks.BanksRepository
import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankPopularDataDelegate
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.qrCode.ui.AbstractScanQrCodeViewModel
import com.pelravik.mpesa.orgapp.qrcode.EtOrgScanQrCodeViewModel
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import com.pelravik.mpesa.orgapp.activation.flow.EtOrgActivationViewModel
import com.pelravik.mpesa.orgapp.announcements.EtOrgStoriesViewModel
import com.pelravik.mpesa.orgapp.deeplinks.EtDeepLinkHandlerViewModel
import com.pelravik.mpesa.orgapp.faqs.EtOrgFaqsViewModel
import com.pelravik.mpesa.orgapp.favorites.viewmodel.OrgFavoritesViewModel
import com.pelravik.mpesa.orgapp.home.EtOrgHomeAccountViewModel
import com.pelravik.mpesa.orgapp.home.EtOrgHomeTransactViewModel
import com.pelravik.mpesa.orgapp.home.EtOrgHomeViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.login.owneroperator.EtCreateOwnerOperatorViewModel
import com.pelravik.mpesa.orgapp.miniapps.EtOrgMiniAppsViewModel
import com.pelravik.mpesa.orgapp.onboarding.EtOnboardingViewModel
import com.pelravik.mpesa.orgapp.organization.EtOrganizationViewModel
import com.pelravik.mpesa.orgapp.organization.operators.EtOperatorsViewModel
import com.pelravik.mpesa.orgapp.organization.operators.newoperator.EtNewOperatorViewModel
import com.pelravik.mpesa.orgapp.organization.operators.operatordetails.EtOperatorDetailsViewModel
import com.pelravik.mpesa.orgapp.organization.stores.EtStoresViewModel
import com.pelravik.mpesa.orgapp.qrcode.SFCOrgQrCodeViewModel
import com.pelravik.mpesa.orgapp.registerbusiness.ui.viewmodel.RegisterBusinessViewModel
import com.pelravik.mpesa.orgapp.sellpackage.viewmodel.OrgSellPackageListViewModel
import com.pelravik.mpesa.orgapp.sellpackage.viewmodel.SellPackageViewModel
import com.pelravik.mpesa.orgapp.transactions.businessdeposit.EtBusinessDepositViewModel
import com.pelravik.mpesa.orgapp.transactions.businesswithdrawal.EtBusinessWithdrawalViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelByCodeViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelByUssdPushViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelViewModel
import com.pelravik.mpesa.orgapp.transactions.movemoney.EtMoveMoneyBetweenAccountsViewModel
import com.pelravik.mpesa.orgapp.transactions.reversal.EtOrgTransactionReversalViewModel
import com.pelravik.mpesa.orgapp.transactions.statistics.OrgStatisticsDashboardViewModel
import com.pelravik.mpesa.orgapp.transactions.statistics.OrgStatisticsDetailsViewModel
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.viewmodels.WithdrawToBankFromAllStoresViewModel
import com.pelravik.mpesa.orgapp.unlockpin.EtOrgUnlockPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the module and its helpers together. Because the create functions are member extensions on
 * Scope, they can be called inside the module's definitions, whose receiver is the scope, or
 * elsewhere only with this object in scope.
 */
object ViewModelsKoinManager {

    /**
     * Builds the buy goods view model from the caller's flow, saved state, integer and correlation
     * data. Every other dependency is resolved from this scope on each call, so each call returns
     * a new instance.
     */
    fun Scope.createBuyGoodsViewModel(
        buyGoodsFlow: BuyGoodsFlow,
        savedStateBundle: Bundle?,
        displayDataLayoutType: Int,
        correlationData: CorrelationData?
    ): BuyGoodsViewModel {
        // These lookups run every time the function runs, so a dependency whose definition is a
        // factory rather than a single is a fresh object for each view model.
        val validateTransactionRepository: AbstractValidateTransactionRepository = this.get()
        val commonCoreConfigurationRepository: ConfigurationRepository = this.get()
        val errorsHandler: BuyGoodsErrorHandler = this.get()
        val buyGoodsType: TransactionConfiguration = this.get()
        val biReporting: BIReporting = this.get()
        val sessionRepository: AbstractSessionRepository = this.get()
        val frequentRepository: ITransactionFrequentsRepository = this.get()
        val favoriteRepository: FavoritesRepository = this.get()
        val overdrawRepository: AbstractOverdrawRepository = this.get()
        val offlineModeDelegate: OfflineModeDelegate = this.get()
        val transactionTypeMapping: TransactionTypeMapping = this.get()
        // The provider's definition receives correlationData, which may be null, as its parameter.
        // The journey data the caller passed reaches the view model only through this provider.
        val correlationDataProvider: CorrelationDataProvider = this.get {
            parametersOf(correlationData)
        }

        // displayDataLayoutType is handed over as favouritesMaxLength, so the caller's integer
        // sets that limit. The bundle becomes savedInstanceState.
        return BuyGoodsViewModel(
            validateTransactionRepository = validateTransactionRepository,
            configurationRepository = commonCoreConfigurationRepository,
            buyGoodsFlow = buyGoodsFlow,
            buyGoodsErrorHandler = errorsHandler,
            transactionConfiguration = buyGoodsType,
            biReporting = biReporting,
            sessionRepository = sessionRepository,
            transactionFrequentsRepository = frequentRepository,
            favoritesRepository = favoriteRepository,
            overdrawRepository = overdrawRepository,
            offlineModeDelegate = offlineModeDelegate,
            savedInstanceState = savedStateBundle,
            favouritesMaxLength = displayDataLayoutType,
            transactionTypeMapping = transactionTypeMapping,
            correlationDataProvider = correlationDataProvider
        )
    }

    /**
     * All six constructor arguments come from the scope and are passed positionally; nothing is
     * read from the parameters.
     */
    fun Scope.createEtOrgHomeStatementsViewModel(
        parametersHolder: ParametersHolder,
    ): EtOrgHomeStatementsViewModel {
        val homeTransactionsRepository: OrgTransactionsInfoRepository = this.get()
        val transactionConfiguration: TransactionConfiguration = this.get()
        val commonErrorHandler: TransactionInfoErrorHandler = get()
        val orgSessionRepository: OrgSessionRepository = this.get()
        val latestStatementsProvider: LatestStatementsProvider = this.get()
        val configurationRepository: ConfigurationRepository = this.get()

        return EtOrgHomeStatementsViewModel(
            homeTransactionsRepository,
            transactionConfiguration,
            commonErrorHandler,
            orgSessionRepository,
            latestStatementsProvider,
            configurationRepository,
        )
    }



    /**
     * Reads the three positional parameters as soon as the factory itself is resolved. The screen
     * must pass the flow first, the layout type second and the cache flag third, or the componentN
     * lookup fails at that point rather than later.
     */
    fun Scope.createRollUpFundsViewModelFactory(
        parametersHolder: ParametersHolder
    ): ViewModelProvider.Factory {
        val rollUpFundsFlow = parametersHolder.component1<RollUpFundsFlow>()
        val displayLayoutType = parametersHolder.component2<Int>()
        val cacheData = parametersHolder.component3<Boolean>()
        // The dependencies are looked up inside the lambda given to BaseViewModelFactory, so they
        // are resolved when that lambda runs, not when this function returns. Each run yields a
        // new RollUpFundsViewModel with the same captured flow, layout type and cache flag.
        return BaseViewModelFactory {
            val validateTransactionRepository: OrgValidateTransactionRepository = this.get()
            val configurationRepository: ConfigurationRepository = this.get()
            val commonCoreSessionRepository: OrgSessionRepository = this.get()
            val errorsHandler: RollUpFundsErrorHandler = this.get()
            val transactionType: TransactionConfiguration = this.get()
            val biReporting: BIReporting = this.get()

            RollUpFundsViewModel(
                validateTransactionRepository,
                configurationRepository,
                commonCoreSessionRepository,
                rollUpFundsFlow,
                errorsHandler,
                transactionType,
                biReporting,
                displayLayoutType,
                cacheData
            )
        }
    }

    /**
     * PINs refused as a new PIN because they are too easy to guess: one digit repeated and runs of
     * consecutive digits, up or down.
     */
    private val blacklistedPins: Array<String> by lazy {
        // For each digit, builds a string of that digit repeated PinPadView.PIN_LENGTH times. With
        // a length of 4 this gives "0000" up to "9999", ten entries.
        val repeated = ('0'..'9').map { digit -> digit.toString().repeat(PinPadView.PIN_LENGTH) }
        // Start digits run from 0 to 10 minus the PIN length so that a run never goes past 9. With
        // a length of 4 the starts are 0 to 6, giving seven runs from "0123" to "6789". Adding
        // their reversals ("3210" to "9876") and the ten repeats makes 24 entries; runs do not
        // wrap, so "7890" is not in the list. The lazy delegate builds the array once, on first
        // use, and the same array goes to every activation view model.
        val runs = (0..10 - PinPadView.PIN_LENGTH).map { start ->
            (start until start + PinPadView.PIN_LENGTH).joinToString("")
        }
        (repeated + runs + runs.map { it.reversed() }).toTypedArray()
    }

    /**
     * The organisation and operator the PIN is set for: passed by the screen, else the ones the
     * screen (an [ActivationFragment]) was opened with, else the operator of the current session.
     */
    private fun Scope.activationSessionArguments(parameters: ParametersHolder): SessionArguments.Org =
        parameters.getOrNull<SessionArguments.Org>()
            ?: parameters.getOrNull<ActivationFragment>()?.pinPadArguments as? SessionArguments.Org
            ?: SessionArguments.Org(operator = get<OrgSessionRepository>().getCurrentOperator(), organisation = null)

    /**
     * The screen passes the refresh data first. AbstractOverdrawRepository is resolved twice and
     * fills both orgRepository and overdrawRepository; the two are the same object only when that
     * type's definition is a single.
     */
    fun Scope.createOrgOverdrawDashboardViewModel(
        parametersHolder: ParametersHolder
    ): OrgOverdrawDashboardViewModel {
        val refreshData = parametersHolder.component1<OverdrawDashboardActivity.RefreshData>()
        val overdrawRepository: AbstractOverdrawRepository = this.get()
        val commonErrorsHandler: CommonErrorsHandler = this.get()
        val commonCoreConfigurationRepository: ConfigurationRepository = this.get()
        val commonCoreSessionRepository: AbstractSessionRepository = this.get()
        val balanceRepository: AbstractBalanceRepository = this.get()
        val commonCoreOverdrawRepository: AbstractOverdrawRepository = this.get()

        return OrgOverdrawDashboardViewModel(
            orgRepository = overdrawRepository,
            errorHandler = commonErrorsHandler,
            refreshData = refreshData,
            configurationRepository = commonCoreConfigurationRepository,
            sessionRepository = commonCoreSessionRepository,
            balanceRepository = balanceRepository,
            overdrawRepository = commonCoreOverdrawRepository,
        )
    }

    /**
     * The caller must include a SavedStateHandle among the parameters. It is looked up by type,
     * and resolution fails if none is present.
     */
    fun Scope.createOrganizationMainViewModel(
        parametersHolder: ParametersHolder
    ): OrganizationMainViewModel {
        return OrganizationMainViewModel(
            parametersHolder.get<SavedStateHandle>(),
            get<BIReporting>(),
        )
    }

    /**
     * The bundle may be null. The other five arguments are resolved from the scope on each call.
     */
    fun Scope.createSimReplacementViewModel(
        savedStateHandle: Bundle?,
    ): SimReplacementViewModel {
        return SimReplacementViewModel(
            savedStateHandle,
            get<TransactionConfiguration>(),
            get<SimReplacementErrorHandler>(),
            get<OrgSessionRepository>(),
            get<SimReplacementRepository>(),
            get<OrgConfigurationRepository<*>>(),
        )
    }

    /**
     * The bundle must be the first parameter and the flow the second; both are read when the
     * factory is resolved. The factory builds this app's EtDepositToCustomerViewModel, even though
     * it is registered under the DepositToCustomerViewModel qualifier.
     */
    fun Scope.createDepositToCustomerViewModelFactory(
        parametersHolder: ParametersHolder,
    ): ViewModelProvider.Factory {
        val savedStateBundle = parametersHolder.component1<Bundle>()
        val depositToCustomerFlow = parametersHolder.component2<DepositToCustomerFlow>()
        return BaseViewModelFactory {
            EtDepositToCustomerViewModel(
                savedInstanceState = savedStateBundle,
                flow = depositToCustomerFlow,
                validateTransactionRepository = get<OrgValidateTransactionRepository>(),
                configurations = get<OrgConfigurationRepository<*>>(),
                depositToCustomerErrorHandler = get<DepositToCustomerErrorHandler>(),
                transactionConfiguration = get<TransactionConfiguration>(),
                biReporting = get<BIReporting>(),
                sessionRepository = get<AbstractSessionRepository>(),
                correlationDataProvider = get<CorrelationDataProvider> {
                    // Each created view model gets a provider for a new CorrelationData of the
                    // customer deposit journey; the screen cannot supply its own journey here.
                    parametersOf(CorrelationData(UserJourney.CUSTOMER_DEPOSIT))
                },
            )
        }
    }

    /**
     * Called from inside the FloatAdministrationViewModel factory's lambda, so each call resolves
     * the configuration, error handler, session and reporting dependencies again. The bundle may
     * be null.
     */
    fun Scope.createFloatAdministrationViewModel(
        savedStateBundle: Bundle?,
        floatAdministrationFlow: FloatAdministrationFlow,
    ): FloatAdministrationViewModel {
        return FloatAdministrationViewModel(
            savedStateBundle,
            floatAdministrationFlow,
            get<OrgConfigurationRepository<*>>(),
            get<TransactionConfiguration>(),
            get<FloatAdministrationErrorHandler>(),
            get<AbstractSessionRepository>(),
            get<BIReporting>(),
        )
    }

    /**
     * The view models the screens ask Koin for: with `by viewModel()` (resolved by class, so an
     * abstract type the screen names is bound to the market's implementation) or, for the
     * transaction flows, as a ViewModelProvider.Factory under TypeQualifier(X::class) built from
     * the parameters the screen passes.
     */
    val viewModelsModules = module {
        // The launcher screen; the fast login repository is optional.
        viewModel {
            SplashViewModel(get(), get(), get(), get(), getOrNull())
        }
        // First sign-in of a business: the activity asks for a factory, the steps for view models.
        factory<ViewModelProvider.Factory>(TypeQualifier(OrgSignInViewModel::class)) { params ->
            BaseViewModelFactory {
                // The dependencies are resolved for each creation, while params is the holder
                // captured when the factory was resolved. Every view model this factory makes
                // therefore receives the same value from the screen.
                OrgSignInViewModel(get<OrgSessionRepository>(), get<AbstractOnboardingErrorHandler>(), get<BIReporting>(), params.get())
            }
        }
        // The optional parameter is null when the screen passes nothing that matches.
        viewModel { params -> BusinessIdFormViewModel(get(), get<OrgLoginRepository>(), params.getOrNull()) }
        // getOperatorInitialsMinChars is called each time a view model is built, and its result is
        // passed as the third argument.
        viewModel { params ->
            OperatorIdFormViewModel(
                get(), get<OrgLoginRepository>(), get<OrgConfigurationRepository<*>>().getOperatorInitialsMinChars(),
                get(), params.getOrNull()
            )
        }
        viewModel { MsisdnLimitationViewModel(get()) }
        // Payment links and requests: the details screen passes (payment, initiation).
        viewModel { params -> PaymentDetailsViewModel(params.get(), params.get(), get(), get(), get()) }
        // Payment groups: the group's id.
        viewModel { params -> PaymentGroupDetailsViewModel(params.get(), get()) }
        // Pay to many's confirmation step: the screen passes (description, confirmation data).
        viewModel { params ->
            MultipleConfirmTransactionViewModel(params.get(), get(), params.getOrNull(), params.get())
        }
        // The PIN check of a flow (mini-app scopes, secure calls): the screen passes (flow, whether biometrics can be used).
        viewModel { params ->
            PinAuthenticationViewModel(get(), get(), get(), get(), params.get(), params.get(), get(), get())
        }

        // HomeViewModelDefinition is invoked with this scope and the screen's parameters, and its
        // result is cast. The cast throws a ClassCastException if that definition returns anything
        // other than an EtOrgHomeViewModel. The bind makes screens that ask for OrgHomeViewModel
        // receive this same definition.
        viewModel<EtOrgHomeViewModel> { params -> HomeViewModelDefinition()(this, params) as EtOrgHomeViewModel } bind
            OrgHomeViewModel::class
        // The view model the home tabs share (keyed by HomeViewModel's qualifier); the home may be
        // opened from a notification.
        viewModel { params ->
            EtOrgBaseHomeViewModel(get(), params.getOrNull(), get(), getOrNull(), get(), get(), get(), get())
        } bind HomeViewModel::class
        // Same pattern as the home: the definition object builds the view model from the scope and
        // parameters, and the cast fixes the type under which Koin registers it.
        viewModel<BundleCategoriesViewModel> { params ->
            BundleCategoriesViewModelDefinition()(this, params) as BundleCategoriesViewModel
        }
        // Registered as OrgSellPackageListViewModel and also resolvable as BundlesListViewModel,
        // so a screen that asks for the shared bundle list gets this app's list.
        viewModel<OrgSellPackageListViewModel> { params ->
            SellPackageListViewModelDefinition()(this, params) as OrgSellPackageListViewModel
        } bind BundlesListViewModel::class
        viewModel<ChangePinViewModel> { params -> ChangePinViewModelDefinition()(this, params) as ChangePinViewModel }
        // The lambda's receiver is the definition's scope, which is why the Scope extension
        // helpers above can be called directly. The parameters are passed through unchanged.
        viewModel { params -> createEtOrgHomeStatementsViewModel(params) }
        // The screen must pass the refresh data as its first parameter. The bind makes a screen
        // that asks for OverdrawDashboardViewModel receive this view model.
        viewModel { params -> createOrgOverdrawDashboardViewModel(params) } bind OverdrawDashboardViewModel::class
        viewModel { params -> createOrganizationMainViewModel(params) }

        // Activation, change PIN and forgot PIN. ActivationFragment passes (fragment, flow, session
        // arguments); ForgotPinFragment passes (fragment, flow, header info, correlation data) and keeps
        // the session arguments in the fragment's own arguments.
        viewModel { params ->
            EtOrgActivationFlowViewModel(
                orgSessionArguments = activationSessionArguments(params),
                sessionRepository = get(),
                loginRepository = get(),
                errorHandler = get(),
                flow = params.get(),
                biReporting = get(),
                blacklistedPins = blacklistedPins,
            )
        } bind AbstractActivationViewModel::class
        // Pay fuel list: the screen passes its texts (PayFuelListData) and its flow.
        viewModel { params ->
            OrgPayFuelListViewModel(
                payFuelRepository = get(),
                payFuelListData = params.get(),
                vehicleHelper = get(),
                configurationRepository = get(),
                frequentsRepository = get(),
                payFuelListFlow = params.get(),
            )
        } bind PayFuelListViewModel::class
        // The unavailable-feature screen passes the screen it stands for.
        viewModel<UnavailableViewModel> { params -> OrgUnavailableViewModel(params.get()) }
        // viewModelOf resolves each constructor argument by its type. The bind block adds the
        // abstract type as a second key for the same definition, so shared screens that ask for
        // AbstractCashierModeAssignmentViewModel get CashierModeAssignmentViewModel.
        viewModelOf(::CashierModeAssignmentViewModel) {
            bind<AbstractCashierModeAssignmentViewModel>()
        }
        viewModelOf(::EtDeepLinkHandlerViewModel) {
            bind<AbstractDeepLinkHandlerViewModel>()
        }
        viewModelOf(::EtOnboardingViewModel) {
            bind<AbstractOnboardingViewModel>()
        }
        viewModelOf(::OverdrawOptInViewModel) {
            bind<AbstractOverdrawOptInViewModel>()
        }
        viewModelOf(::SFCOrgQrCodeViewModel) {
            bind<AbstractQrCodeViewModel>()
        }
        viewModelOf(::TransactionDetailsViewModel) {
            bind<AbstractTransactionDetailsViewModel>()
        }
        // The store picker passes the stores to leave out and, when its container holds them, the list.
        viewModel { (excludedStores: List<ChildStore>, storesListFromContainer: List<ChildStore>?) ->
            StoreSelectionViewModel(get(), get(), get(), excludedStores, storesListFromContainer)
        }
        // The screen must pass a StoresAmountViewModelData as the first parameter; destructuring
        // reads it by position.
        viewModel { (data: StoresAmountViewModel.StoresAmountViewModelData) ->
            StoresAmountViewModel(data, get())
        }
        // Without a bind, a view model like this is found only under its own class.
        viewModelOf(::AccountSelectionViewModel)
        viewModelOf(::AnnouncementsViewModel)
        // Bound to two more types, so screens asking for AccountsViewModel or for
        // OrgAccountsViewModel both get EtOrgAccountsViewModel.
        viewModelOf(::EtOrgAccountsViewModel) {
            bind<AccountsViewModel>()
            bind<OrgAccountsViewModel>()
        }
        viewModelOf(::AmountViewModel)
        viewModelOf(::BusinessStatementsViewModel)
        viewModelOf(::CashierModeDatePickerViewModel)
        viewModelOf(::CashierModeFilterMultipleDayViewModel)
        // The cashier-mode tabs pass their filter flow data, null when the tab is not a filter's result.
        viewModel { params -> CashierModeOperatorSalesViewModel(get(), get(), get(), params.getOrNull()) }
        // The operators list takes the same optional filter data, in fourth position, followed by
        // one more scoped dependency.
        viewModel { params -> CashierModeOperatorsListViewModel(get(), get(), get(), params.getOrNull(), get()) }
        viewModelOf(::CheckMiniAppViewModel)
        viewModelOf(::ChildStoreStatementsViewModel)
        viewModelOf(::CodeInputViewModel)
        viewModelOf(::ContactPickerViewModel)
        viewModelOf(::EtCreateOwnerOperatorViewModel) {
            bind<CreateOwnerOperatorViewModel>()
        }
        viewModelOf(::CustomSplashScreenViewModel)
        viewModelOf(::DownloadFileViewModel)
        // Not a view model. A new OrgExportStatementsBiReporting is made on each resolution, and
        // callers request it as ExportStatementsBiReporting.
        factoryOf(::OrgExportStatementsBiReporting) { bind<ExportStatementsBiReporting>() }
        // Bound twice, so both the shared home account type and the org core one resolve to
        // EtOrgHomeAccountViewModel.
        viewModelOf(::EtOrgHomeAccountViewModel) {
            bind<HomeAccountViewModel>()
            bind<OrgHomeAccountViewModel>()
        }
        viewModelOf(::EtOrgHomeTransactViewModel) {
            bind<HomeTransactViewModel>()
        }
        viewModelOf(::EtOrgMiniAppsViewModel) {
            bind<MiniAppsViewModel>()
        }
        viewModelOf(::EtOrganizationViewModel) {
            bind<OrganizationViewModel>()
        }
        viewModelOf(::ExportStatementsByEmailViewModel)
        // Export by file: the screen passes (start offset, end offset, child store or null).
        viewModel { p ->
            OrgExportStatementsByFileViewModel(
                get(), get(), get(), get(), get(), p[0], p[1], androidApplication(), get(), p.getOrNull()
            )
        } bind ExportStatementsByFileViewModel::class
        viewModelOf(::EtOrgFaqsViewModel) {
            bind<FaqsViewModel>()
        }
        viewModelOf(::OrgFavoritesViewModel) {
            bind<FavoritesViewModel>()
        }
        viewModelOf(::OrgIdentityValidationViewModel) {
            bind<IdentityValidationViewModel>()
        }
        viewModelOf(::OrgInformationViewModel) {
            bind<InformationViewModel>()
        }
        viewModelOf(::ManageGroupsViewModel)
        viewModelOf(::MultipleAmountViewModel)
        viewModelOf(::MultipleContactPickerViewModel)
        viewModelOf(::MultipleTransactionDetailsViewModel)
        viewModelOf(::OrgMultipleValidateTransactionViewModel) {
            bind<MultipleValidateTransactionViewModel>()
        }
        viewModelOf(::OrgNotificationsViewModel) {
            bind<NotificationsViewModel>()
        }
        // Screens that ask for AbstractNotificationResultViewModel receive
        // NotificationResultViewModel.
        viewModelOf(::NotificationResultViewModel) {
            bind<AbstractNotificationResultViewModel>()
        }
        viewModelOf(::EtOperatorDetailsViewModel) {
            bind<OperatorDetailsViewModel>()
        }
        viewModelOf(::EtOperatorsViewModel) {
            bind<OperatorsViewModel>()
        }
        viewModelOf(::OrgQuickActionsViewModel)
        viewModelOf(::OrgTransactionsInfoViewModel)
        viewModelOf(::OrgOverdrawOptOutViewModel) {
            bind<OverdrawOptOutViewModel>()
        }
        viewModelOf(::PaymentsDashboardViewModel)
        viewModelOf(::PaymentsListPaginatedViewModel)
        viewModelOf(::PaymentsListSimpleViewModel)
        // A screen that asks for RequestPinPadViewModel receives the org PIN pad view model.
        viewModelOf(::OrgRequestPinPadViewModel) {
            bind<RequestPinPadViewModel>()
        }
        viewModelOf(::ScheduleTimePickerViewModel)
        viewModelOf(::SecurityQuestionsPickerViewModel)
        viewModelOf(::ShareAppViewModel)
        viewModelOf(::OrgStatisticsDashboardViewModel) {
            bind<StatisticsDashboardViewModel>()
        }
        viewModelOf(::OrgStatisticsDetailsViewModel) {
            bind<StatisticsDetailsViewModel>()
        }
        viewModelOf(::StoreChartViewModel)
        viewModelOf(::StoreDetailsViewModel)
        viewModelOf(::StoreOperatorsViewModel)
        viewModelOf(::StoreStatementsViewModel)
        // Screens that ask for StoresViewModel receive EtStoresViewModel.
        viewModelOf(::EtStoresViewModel) {
            bind<StoresViewModel>()
        }
        viewModelOf(::EtOrgStoriesViewModel) {
            bind<StoriesViewModel>()
        }
        viewModelOf(::EtOrgTransactionReversalViewModel) {
            bind<TransactionReversalViewModel>()
        }
        viewModelOf(::TransactionsChartViewModel)
        viewModelOf(::TwoFactorAuthenticationViewModel)
        viewModelOf(::EtOrgUnlockPinViewModel) {
            bind<UnlockPinViewModel>()
        }
        viewModelOf(::ValidateIdInputViewModel)

        // The biometric prompt of the login and PIN-check screens; each screen gets its own.
        factoryOf(::BiometricsDelegator)
        // The login PIN pad passes the login's flow, the account to log in with and the journey's correlation data;
        // no mocked IMEI is set.
        viewModel<AbstractLoginPinPadViewModel> { (loginFlow: LoginFlow, desiredAccount: ChooseDesiredAccount?, correlationData: CorrelationData) ->
            SFCPinPadViewModel(
                get(), get(), get(), get(), null, get(), loginFlow, desiredAccount, get(), get(), get(), get(),
                get<CorrelationDataProvider> { parametersOf(correlationData) },
            )
        }
        // The automatic settlement screen passes itself (its saved state) and its flow.
        factory<AutomaticSettlementViewModel> { (handle: SavedStateHandle, flow: AutomaticSettlementFlow?) ->
            if (flow is AutomaticSettlementFlow.AutomaticWithdraw) {
                // Chosen only when the flow is the automatic withdraw case. Besides the handle,
                // this branch takes five scoped dependencies.
                AutomaticWithdrawViewModel(handle, get(), get(), get(), get(), get())
            } else {
                // Every other case, including a null flow, builds the roll-up view model, which
                // takes one more scoped dependency.
                AutomaticRollUpViewModel(handle, get(), get(), get(), get(), get(), get())
            }
        }
        // Registers the qualified ViewModelProvider.Factory for the definition above. When the
        // screen passes (itself, flow), savedStateViewModelFactory first replaces the screen with
        // a SavedStateHandle. The definition's destructuring therefore receives (handle, flow) in
        // that order.
        viewModelFactory<AutomaticSettlementViewModel>()
        // Each view model from here on is registered twice. The plain factory builds a new
        // instance on every resolution. viewModelFactory adds a qualified
        // ViewModelProvider.Factory that resolves that factory. Keeping a single instance per
        // screen is left to the ViewModelProvider that the factory is handed to.
        factoryOf(::AddPaymentGroupViewModel)
        viewModelFactory<AddPaymentGroupViewModel>()
        // The qualified factory asks for BusinessDepositViewModel, which the bind maps to
        // EtBusinessDepositViewModel; the same holds for the withdrawal pair below.
        factoryOf(::EtBusinessDepositViewModel) { bind<BusinessDepositViewModel>() }
        viewModelFactory<BusinessDepositViewModel>()
        factoryOf(::EtBusinessWithdrawalViewModel) { bind<BusinessWithdrawalViewModel>() }
        viewModelFactory<BusinessWithdrawalViewModel>()
        // The activity passes its saved state, null on a fresh start, and the flow.
        factory { p -> CreatePaymentLinkViewModel(get(), p.getOrNull(), get(), get(), get(), p.get()) }
        viewModelFactory<CreatePaymentLinkViewModel>()
        factoryOf(::CreatePaymentRequestViewModel)
        viewModelFactory<CreatePaymentRequestViewModel>()
        factoryOf(::ForgotPinViewModel)
        viewModelFactory<ForgotPinViewModel>()
        factoryOf(::GiveCashToUnregisteredUsersViewModel)
        viewModelFactory<GiveCashToUnregisteredUsersViewModel>()
        factoryOf(::HomeAccountAppOnOfflineModeViewModel)
        viewModelFactory<HomeAccountAppOnOfflineModeViewModel>()
        factoryOf(::InfoViewModel)
        viewModelFactory<InfoViewModel>()
        // Registered with LoginViewModel as an extra type, so the qualified factory on the next
        // line, which asks for LoginViewModel, builds OrgLoginViewModel.
        factoryOf(::OrgLoginViewModel) { bind<LoginViewModel>() }
        viewModelFactory<LoginViewModel>()
        factoryOf(::ManagePaymentGroupsViewModel)
        viewModelFactory<ManagePaymentGroupsViewModel>()
        // The mini app passes its PayBillArguments; the account product is optional (null unless passed).
        factory { params ->
            MiniAppPayBillViewModel(
                miniAppPayBillErrorHandler = get(),
                repository = get(),
                configurations = get(),
                transactionConfiguration = get(),
                sessionRepository = get(),
                overdrawRepository = get(),
                miniAppPayBillArguments = params.get(),
                correlationDataProvider = get(),
                accountProduct = params.getOrNull(),
                transactionTypeMapping = get(),
            )
        }
        // The qualified factory resolves the definition above with the screen's parameters. The
        // PayBillArguments and the optional account product are looked up by type rather than read
        // at a fixed index.
        viewModelFactory<MiniAppPayBillViewModel>()
        // The mini app passes its BuyGoodsArguments; the account product is optional (null unless passed).
        factory { params ->
            MiniAppBuyGoodsViewModel(
                miniAppBuyGoodsErrorHandler = get(),
                repository = get(),
                configurations = get(),
                transactionConfiguration = get(),
                sessionRepository = get(),
                overdrawRepository = get(),
                miniAppBuyGoodsArguments = params.get(),
                correlationDataProvider = get(),
                accountProduct = params.getOrNull(),
                transactionTypeMapping = get(),
            )
        }
        // Same arrangement as pay bill, with BuyGoodsArguments in place of PayBillArguments.
        viewModelFactory<MiniAppBuyGoodsViewModel>()
        factoryOf(::EtMoveMoneyBetweenAccountsViewModel) { bind<MoveMoneyBetweenAccountsViewModel>() }
        viewModelFactory<MoveMoneyBetweenAccountsViewModel>()
        factoryOf(::EtNewOperatorViewModel) { bind<NewOperatorViewModel>() }
        viewModelFactory<NewOperatorViewModel>()
        // The activation factory builds this app's EtOrgActivationViewModel, found through its
        // bind to OrgActivationViewModel.
        factoryOf(::EtOrgActivationViewModel) { bind<OrgActivationViewModel>() }
        viewModelFactory<OrgActivationViewModel>()
        factoryOf(::PaymentsDashboardInfoViewModel)
        viewModelFactory<PaymentsDashboardInfoViewModel>()
        factoryOf(::RegisterBusinessViewModel)
        viewModelFactory<RegisterBusinessViewModel>()
        // The screen passes its SavedStateHandle and flow; the first screen is the form (the default).
        factory { (savedStateHandle: SavedStateHandle, flow: RegisterCustomerFlow) ->
            RegisterCustomerViewModel(savedStateHandle, get(), flow)
        }
        // The screen passes (itself, flow), and savedStateViewModelFactory turns that into
        // (handle, flow), which is the order the destructuring above expects.
        viewModelFactory<RegisterCustomerViewModel>()
        factoryOf(::RevertReasonViewModel)
        viewModelFactory<RevertReasonViewModel>()
        // The activity passes the flow, then whether it restores a saved instance and whether a failed result goes back.
        factory { p -> RollUpOneStoreViewModel(get(), get(), get(), get(), p.get(), get(), get(), get(), p[1], p[2]) }
        // p.get() finds the flow by type, while p[1] and p[2] are read by position in the holder
        // the definition receives. When no SavedStateRegistryOwner is passed, that holder is the
        // activity's own, so p[1] and p[2] are its second and third values.
        viewModelFactory<RollUpOneStoreViewModel>()
        factoryOf(::SecurityQuestionsViewModel)
        viewModelFactory<SecurityQuestionsViewModel>()
        factoryOf(::SellPackageViewModel)
        viewModelFactory<SellPackageViewModel>()
        factoryOf(::TransferFromBankViewModel)
        viewModelFactory<TransferFromBankViewModel>()
        factoryOf(::WithdrawToBankFromAllStoresViewModel)
        viewModelFactory<WithdrawToBankFromAllStoresViewModel>()
        factoryOf(::WithdrawToBankViewModel)
        viewModelFactory<WithdrawToBankViewModel>()

        // Takes nothing from the screen; all four arguments come from the scope on each creation.
        factory<ViewModelProvider.Factory>(TypeQualifier(CashierModeFilterReportsViewModel::class)) {
            BaseViewModelFactory { CashierModeFilterReportsViewModel(get(), get(), get(), get()) }
        }
        // The screen's value is read from the captured holder when each view model is built.
        factory<ViewModelProvider.Factory>(TypeQualifier(CashierModeOperatorReportsViewModel::class)) { params ->
            BaseViewModelFactory { CashierModeOperatorReportsViewModel(params.get(), get(), get()) }
        }
        // WithdrawToOtherBankActivity passes its flow, whether it is being restored and the favourite-name length.
        factory<ViewModelProvider.Factory>(TypeQualifier(WithdrawToOtherBankViewModel::class)) { params ->
            val flow = params.get<WithdrawToOtherBankFlow>()
            // The flow is taken by type, but the restore flag and the favourite-name length are
            // read by position, as the second and third values the activity passes. All three are
            // read when the factory is resolved, not when the view model is created.
            val isRestoring: Boolean = params[1]
            val favouritesMaxLength: Int = params[2]
            // The dependencies are resolved when the view model is created. The correlation data
            // is a fixed CorrelationData with UserJourney.NONE, not one the screen supplies.
            BaseViewModelFactory {
                EtWithdrawToOtherBankViewModel(
                    get<FavoritesRepository>(), flow, get<WithdrawToOtherBankErrorHandler>(), get<SendToBankErrorHandler>(),
                    get<OrgValidateTransactionRepository>(), get<ConfigurationRepository>(), get<TransactionConfiguration>(),
                    get<BIReporting>(), get<AbstractSessionRepository>(), get<OfflineModeDelegate>(), get<BanksRepository>(),
                    isRestoring, favouritesMaxLength,
                    get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.NONE)) },
                    get<EtWithdrawToOtherBankPopularDataDelegate>()
                )
            }
        }
        // Makes a new delegate on each resolution, wrapping the popular business repository. The
        // withdraw-to-other-bank factory above asks for it each time it creates a view model.
        factory { EtWithdrawToOtherBankPopularDataDelegate(get<PopularBusinessRepository>()) }
        // PopularDataDelegateDefinition builds the value from this scope and the parameters, and
        // the bind makes it available as a PayWithMpesaPopularDataProvider.
        factory { params -> PopularDataDelegateDefinition()(this, params) } bind PayWithMpesaPopularDataProvider::class
        // The QR scanner: ScanQrCodeFragment passes its QR settings.
        viewModel<AbstractScanQrCodeViewModel> { params ->
            EtOrgScanQrCodeViewModel(
                AbstractScanQrCodeViewModel.ErrorMessages(
                    qrCodeInvalidErrorMessage = TextResource(R.string.qrCode_scan_invalid),
                    qrCodeInvalidMsisdnErrorMessage = TextResource(R.string.invalidMsisdnRequest_description),
                    notSupportedErrorMessage = TextResource(R.string.validateBusinessID_error_productsNotSupported),
                    productNotSupportedErrorMessage = TextResource(R.string.appLink_productNotSupportedErrorMessage),
                    roleNotSupportedErrorMessage = TextResource(R.string.appLink_roleNotSupportedErrorMessage)
                ),
                params.get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        // WithdrawToOwnerActivity passes its flow, the default fee and whether it is being restored;
        // PayToManyActivity passes its flow (and itself, which the view model does not take).
        factory<ViewModelProvider.Factory>(TypeQualifier(WithdrawToOwnerViewModel::class)) { params ->
            val flow = params.get<WithdrawToOwnerFlow>()
            // Read by position when the factory is resolved: the default fee must be the second
            // value the activity passes, and the restore flag the third.
            val defaultFee: Int = params[1]
            val isRestoring: Boolean = params[2]
            BaseViewModelFactory {
                // The correlation data is fixed to UserJourney.NONE. The remaining arguments are
                // resolved on each creation.
                WithdrawToOwnerViewModel(
                    get<OrgValidateTransactionRepository>(), get<ConfigurationRepository>(),
                    get<AbstractSessionRepository>(), flow, get<WithdrawToOwnerErrorHandler>(),
                    get<TransactionConfiguration>(), get<AbstractOverdrawRepository>(), get<OfflineModeDelegate>(),
                    get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.NONE)) },
                    defaultFee, isRestoring
                )
            }
        }
        // Only the flow is read, by type; any other value the activity passes is not used.
        factory<ViewModelProvider.Factory>(TypeQualifier(PayToManyViewModel::class)) { params ->
            val flow = params.get<PayToManyFlow>()
            BaseViewModelFactory {
                PayToManyViewModel(
                    get<OrgValidateTransactionRepository>(), get<ConfigurationRepository>(),
                    get<TransactionConfiguration>(), get<ErrorTransactionHandler>(),
                    get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.NONE)) }, flow
                )
            }
        }
        // SellAirtimeActivity passes its flow and whether it is being restored.
        factory<ViewModelProvider.Factory>(TypeQualifier(SellAirtimeViewModel::class)) { params ->
            val flow = params.get<SellAirtimeFlow>()
            // The restore flag is read by position, as the second value; the flow is taken by
            // type. The six scoped dependencies are resolved per creation.
            val isRestoring: Boolean = params[1]
            BaseViewModelFactory { SellAirtimeViewModel(get(), get(), get(), get(), get(), get(), flow, isRestoring) }
        }
        // CashUpReportActivity passes its flow (and itself, which the view model does not take).
        factory<ViewModelProvider.Factory>(TypeQualifier(CashUpReportViewModel::class)) { params ->
            BaseViewModelFactory { CashUpReportViewModel(get(), get(), params.get()) }
        }
        // PayCustomerActivity passes its flow and its saved state (null on a fresh start).
        factory<ViewModelProvider.Factory>(TypeQualifier(PayCustomerViewModel::class)) { params ->
            BaseViewModelFactory {
                // The flow is looked up by type and the bundle with getOrNull. An activity that
                // passes no Bundle therefore gets a view model with a null saved state rather than
                // a failed resolution.
                PayCustomerViewModel(get(), get(), get(), get(), get(), params.get(), params.getOrNull<Bundle>())
            }
        }
        // WithdrawAtAgentActivity passes its flow and its saved state (null on a fresh start).
        factory<ViewModelProvider.Factory>(TypeQualifier(WithdrawAtAgentViewModel::class)) { params ->
            BaseViewModelFactory {
                // OrgWithdrawAtAgentViewModel is built under WithdrawAtAgentViewModel's qualifier.
                // Its correlation data is fixed to the withdraw-at-agent journey; the flow is
                // taken by type and the bundle is optional.
                OrgWithdrawAtAgentViewModel(
                    get(), get(), params.get(), get(), get(), get(), get(), get(), params.getOrNull<Bundle>(), get(), get(),
                    get<CorrelationDataProvider> { parametersOf(CorrelationData(UserJourney.WITHDRAW_AT_AGENT)) }, get()
                )
            }
        }
        // The bundle is optional and is read only when the view model is created, inside the
        // lambda.
        factory<ViewModelProvider.Factory>(TypeQualifier(SimReplacementViewModel::class)) { params ->
            BaseViewModelFactory { createSimReplacementViewModel(params.getOrNull<Bundle>()) }
        }
        // The helper reads the bundle and the flow, by position, as soon as this factory is
        // resolved.
        factory<ViewModelProvider.Factory>(TypeQualifier(DepositToCustomerViewModel::class)) { params ->
            createDepositToCustomerViewModelFactory(params)
        }
        factory<ViewModelProvider.Factory>(TypeQualifier(FloatAdministrationViewModel::class)) { params ->
            BaseViewModelFactory {
                // The bundle may be absent, in which case null is passed; the flow is required and
                // found by type.
                createFloatAdministrationViewModel(params.getOrNull<Bundle>(), params.get<FloatAdministrationFlow>())
            }
        }
        // The helper reads its three positional values (flow, layout type, cache flag) when this
        // factory is resolved.
        factory<ViewModelProvider.Factory>(TypeQualifier(RollUpFundsViewModel::class)) { params ->
            createRollUpFundsViewModelFactory(params)
        }
        // Pay fuel: PayFuelActivity passes its flow, itself (a SavedStateHandle takes its
        // place) and its texts. The vehicle form of a one-time payment shows the add-car texts.
        factory { params ->
            OrgPayFuelViewModel(
                payFuelFlow = params.get(),
                savedStateHandler = params.get(),
                configurations = get(),
                payFuelResources = params.get(),
                vehicleHelper = get(),
                transactionTypeMapping = get(),
                transactionConfiguration = get(),
                vehicleConfigurationRepository = get(),
                oneTimePaymentResources = createOneTimePaymentResources(androidContext()),
            )
        }
        // Registered under PayFuelViewModel's qualifier, but builds OrgPayFuelViewModel through
        // its unqualified factory above. Because the activity passes itself,
        // savedStateViewModelFactory puts a SavedStateHandle in its place, and the definition
        // picks that up as savedStateHandler. The one-time payment texts are built again, with the
        // application context, for every new view model.
        factory<ViewModelProvider.Factory>(TypeQualifier(PayFuelViewModel::class)) { params ->
            savedStateViewModelFactory(this, OrgPayFuelViewModel::class, params)
        }
        // Selling fuel by code and by USSD push share the screen; the flow picks the view model.
        factoryOf(::SellFuelByCodeViewModel)
        // Both sell fuel view models are plain factories; only the qualified factory below picks
        // which one to build.
        factoryOf(::SellFuelByUssdPushViewModel)
        // The choice is made once, when the factory is resolved. If any parameter is a
        // SellFuelFlow.FuelCode, the factory builds SellFuelByCodeViewModel; with any other flow,
        // or none, it builds SellFuelByUssdPushViewModel. For example, parameters (activity,
        // FuelCode flow) select the by-code view model, and the activity is then replaced by a
        // SavedStateHandle.
        factory<ViewModelProvider.Factory>(TypeQualifier(SellFuelViewModel::class)) { params ->
            val byCode = params.values.any { it is SellFuelFlow.FuelCode }
            savedStateViewModelFactory(
                this,
                if (byCode) SellFuelByCodeViewModel::class else SellFuelByUssdPushViewModel::class,
                params,
            )
        }
    }

    /**
     * The texts of the one-time payment's vehicle form: the add-car title, description and button,
     * and the field labels resolved with [context].
     */
    private fun createOneTimePaymentResources(context: Context): OneTimePaymentResources =
        OneTimePaymentResources(
            VehicleFormResources(
                title = R.string.addCar_title,
                descriptionText = TextResource(R.string.addCar_description),
                continueButtonText = R.string.addCar_continue_button,
                vehicleNicknameLabel = context.getString(R.string.addCar_form_carNickname),
                vehiclePlateCodeLabel = context.getString(R.string.addCar_form_plateCode),
                vehiclePlateRegionLabel = context.getString(R.string.addCar_form_plateRegion),
                vehiclePlateNumberLabel = context.getString(R.string.addCar_form_plateNumber),
                vehiclePlateNumberErrorText = context.getString(R.string.addCar_form_invalidPlateNumber),
                vehicleFuelType = context.getString(R.string.addCar_form_fuelType),
                vehicleSubsidyLabel = context.getString(R.string.addCar_form_subsidy),
            )
        )

    /**
     * Registers under TypeQualifier(T::class) a ViewModelProvider.Factory that builds T (through
     * its definition in this module) with the parameters the screen passes.
     */
    private inline fun <reified T : ViewModel> Module.viewModelFactory() {
        // Resolves the definition registered for T, or one bound to T, so T may be an abstract
        // type such as LoginViewModel. Screens must ask for the factory with TypeQualifier of that
        // same class.
        factory<ViewModelProvider.Factory>(TypeQualifier(T::class)) { params ->
            savedStateViewModelFactory(this, T::class, params)
        }
    }

    /**
     * A factory of [viewModelClass] resolved from [scope] with [parameters]. When the screen passes
     * itself (a SavedStateRegistryOwner), the view model gets a SavedStateHandle kept in that
     * screen's saved state, in place of the screen.
     */
    fun savedStateViewModelFactory(
        scope: Scope,
        viewModelClass: KClass<out ViewModel>,
        parameters: ParametersHolder,
    ): ViewModelProvider.Factory {
        // AndroidX activities and fragments implement SavedStateRegistryOwner, so a screen that
        // passes itself is found here. Only the first such value counts.
        val owner = parameters.values.firstOrNull { it is SavedStateRegistryOwner } as SavedStateRegistryOwner?
        if (owner == null) {
            // Without an owner, the screen's holder is reused as is for every creation, and the
            // view model is resolved by class with no qualifier.
            return BaseViewModelFactory { scope.get(viewModelClass, null) { parameters } }
        }
        // Removes only that owner, compared by identity, and keeps the remaining values in their
        // original order.
        val others = parameters.values.filter { it !== owner }
        // AbstractSavedStateViewModelFactory gives each view model a SavedStateHandle stored in
        // the owner's saved state registry, so values the view model puts there survive the screen
        // being recreated. The null argument means the handle starts with no default values.
        return object : AbstractSavedStateViewModelFactory(owner, null) {
            /**
             * The handle goes first, followed by the other values; for example, parameters
             * (activity, flow, true) reach the definition as (handle, flow, true). modelClass.cast
             * throws if the resolved object is not an instance of the class the provider asked
             * for.
             */
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                modelClass.cast(scope.get(viewModelClass, null) { parametersOf(handle, *others.toTypedArray()) })!!
        }
    }
}
