/*
 * Builds the validate-transaction view model for a transaction, choosing the concrete class from
 * the transaction type carried in the ValidateTransactionData the caller passes in. The caller
 * supplies that data as a Koin parameter, along with the SavedStateHandle that the branches read
 * from the parameters. All other dependencies are resolved from the Koin graph each time a view
 * model is created. Types not matched in the module's when go on to
 * createOtherTransactionViewModel, which handles four more and throws for anything else. Each
 * branch passes the data through typed(), a cast that is only sound because every transaction type
 * is paired with the view model that expects its data.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.orgapp.sellpackage.errorhandler.SellPackageErrorHandler
import com.pelravik.mpesa.orgapp.sellpackage.repository.SellPackageRepository
import com.pelravik.mpesa.orgapp.sellpackage.viewmodel.SellPackageValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionType
import com.pelravik.mpesa.orgapp.transactions.fuel.FuelRepository
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelErrorHandler
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelByCodeValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelByUssdPushValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankValidateTransactionViewModel
import com.dortatra.mpesa.commons.model.ITransactionType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.payments.PaymentsRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.termloans.AbstractTermLoansRepository
import com.obsarix.termloans.PayTermLoanValidateTransactionViewModel
import com.obsarix.termloans.RequestTermLoanValidateTransactionViewModel
import com.obsarix.termloans.errorhandler.TermLoanErrorHandler
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsTippingBottomSheetHelper
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsErrorHandler
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsValidateTransactionViewModel
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillErrorHandler
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillValidateTransactionViewModel
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.errorhandler.UpsertVehicleErrorHandler
import com.obsarix.transactions.payfuel.model.AddVehicleValidateTransactionViewModel
import com.obsarix.transactions.payfuel.model.EditVehicleValidateTransactionViewModel
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.obsarix.transactions.payfuel.repository.IPayFuelTransactionRepository
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.payments.paymentlink.viewmodel.CreatePaymentsLinkValidateTransactionViewModel
import com.obsarix.transactions.payments.paymentrequest.viewmodel.CreatePaymentRequestValidateTransactionViewModel
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentErrorHandler
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentValidateTransactionViewModel
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.UtilityPaymentsValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.organization.operators.newoperator.EtCreateOperatorValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.simreplacement.EtSimReplacementValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.buygoods.EtOrgBuyGoodsValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.EtOrgPayFuelValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.paybill.EtOrgPayBillValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.registercustomer.EtRegisterCustomerValidateTransactionViewModel
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresErrorHandler
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresRepository
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.viewmodels.WithdrawToBankFromAllStoresValidateTransactionViewModel
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.organization.newoperator.CreateOperatorErrorHandler
import com.dortatra.mpesa.orgcore.organization.operatordetails.changestatus.ChangeOperatorStatusErrorHandler
import com.dortatra.mpesa.orgcore.organization.operatordetails.changestatus.ChangeOperatorStatusValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.organization.operatordetails.resetpin.ResetOperatorPinErrorHandler
import com.dortatra.mpesa.orgcore.organization.operatordetails.resetpin.ResetOperatorPinViewModel
import com.dortatra.mpesa.orgcore.organization.removeoperator.RemoveOperatorErrorHandler
import com.dortatra.mpesa.orgcore.organization.removeoperator.RemoveOperatorViewModel
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementErrorHandler
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementRepository
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeErrorHandler
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositErrorHandler
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalErrorHandler
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationErrorHandler
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersErrorHandler
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersTransactionFailureReasonMapper
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerRepository
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreErrorHandler
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankErrorHandler
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerErrorHandler
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import com.dortatra.mpesa.orgcore.validatetransaction.WithdrawToOwnerValidateTransactionViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Module for view model instantiation.
 */
object ValidateTransactionKoinManager {

    // To add a feature module type, add it in the when expression here
    val transactionViewModels: Module = module {
        // This is a factory, so Koin runs the lambda on every resolution and returns a new view
        // model each time rather than caching one. params.get finds a parameter by its type, not
        // by its position in the holder. If the caller passed no ValidateTransactionData, the
        // lookup fails before any branch runs.
        factory<ValidateTransactionViewModel<*>> { params ->
            val data = params.get<ValidateTransactionData<*>>()
            // The subject is the data's transaction type. Because it is typed as an interface and
            // not a closed enum, the when cannot be exhaustive: any type not listed here reaches
            // the else branch and is forwarded unchanged to createOtherTransactionViewModel.
            when (val transactionType = data.transactionType) {
                // This is the only branch that names its constructor arguments, so their order
                // here is free. It also uses the generic AbstractValidateTransactionRepository (as
                // do buy goods, pay bill and the two mini-app types) instead of the
                // OrgValidateTransactionRepository used by most organisation transactions.
                TransactionType.WITHDRAW_AT_AGENT -> {
                    // A SavedStateHandle belongs to one view-model owner, so it is taken from the
                    // caller's parameters instead of the graph. A caller that omits it makes this
                    // lookup fail.
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    // Every dependency fetched with get must be registered, or creating the view
                    // model fails. The revenue tracker is fetched with getOrNull, so it is null
                    // when no IRevenueTracker is registered, and the constructor has to accept
                    // that. The forgot-PIN option is fixed to VISIBLE for this type.
                    WithdrawAtAgentValidateTransactionViewModel(
                        savedStateHandle = savedStateHandle,
                        configuration = configurationRepository,
                        repository = get<AbstractValidateTransactionRepository>(),
                        paymentReceiptRepository = get<PaymentReceiptRepository>(),
                        errorHandler = get<WithdrawAtAgentErrorHandler>(),
                        sessionRepository = get<AbstractSessionRepository>(),
                        validateTransactionData = data.typed(),
                        forgotPinState = ForgotPinState.VISIBLE,
                        offlineModeConfiguration = get<AbstractOfflineModeConfiguration>(),
                        offlineModeRepository = get<AbstractOfflineModeRepository>(),
                        reportManager = get<BIReporting>(),
                        transactionConfiguration = get<TransactionConfiguration>(),
                        revenueTracker = getOrNull<IRevenueTracker>(),
                        biometricsHelper = get<AbstractBiometricsHelper>(),
                        actionTooltipTracker = get<QuickActionTooltipTracker>(),
                        categoryTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>(),
                        remoteLogger = get<RemoteLogger>(),
                        transactionListener = get<TransactionListener>(),
                        shareDetailsFormatter = get<IShareDetailsFormatter>(),
                    )
                }

                // Pay-to-mobile builds PayCustomerValidateTransactionViewModel. Unlike the other
                // org-repository branches, it also takes the favourites and frequents repositories
                // and an IShareDetailsFormatter.
                TransactionType.PAY_TO_MOBILE -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configRepository = get<ConfigurationRepository>()
                    // From here on, arguments are positional, so they must match this
                    // constructor's parameter list exactly. Here TransactionListener comes before
                    // RemoteLogger, and ForgotPinState comes after both. A swap only fails to
                    // compile when the two swapped arguments have different types.
                    PayCustomerValidateTransactionViewModel(
                        savedStateHandle,
                        configRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<PayCustomerErrorHandler>(),
                        get<FavoritesRepository>(),
                        get<ITransactionFrequentsRepository>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                        get<IShareDetailsFormatter>(),
                    )
                }

                // Withdraw-to-owner follows the common org shape:
                // OrgValidateTransactionRepository, a type-specific error handler, and no
                // favourites, frequents or share formatter. ROLL_UP_FUNDS, WITHDRAW_TO_BANK and
                // SELL_AIRTIME take the same argument list in the same order.
                TransactionType.WITHDRAW_TO_OWNER -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configRepository = get<ConfigurationRepository>()
                    // In this shape the data follows PaymentReceiptRepository.
                    // ForgotPinState.VISIBLE sits between RemoteLogger and TransactionListener,
                    // and the nullable revenue tracker comes just before the biometrics helper.
                    WithdrawToOwnerValidateTransactionViewModel(
                        savedStateHandle,
                        configRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<WithdrawToOwnerErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Roll-up-funds differs from WITHDRAW_TO_OWNER only in the view model class and
                // RollUpFundsErrorHandler. The argument order is the same.
                TransactionType.ROLL_UP_FUNDS -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configRepository = get<ConfigurationRepository>()
                    RollUpFundsValidateTransactionViewModel(
                        savedStateHandle,
                        configRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<RollUpFundsErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Roll-up-all-stores uses a different order from the common org shape: the typed
                // data and AbstractOfflineModeConfiguration come before PaymentReceiptRepository,
                // and PaymentReceiptRepository comes before AbstractOfflineModeRepository.
                TransactionType.ROLL_UP_ALL_STORES -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configRepository = get<ConfigurationRepository>()
                    // The constructor's order, not the neighbouring branches, decides where each
                    // argument goes. Copying the argument list from WITHDRAW_TO_OWNER would put
                    // PaymentReceiptRepository where the data is expected, and the compiler would
                    // reject it.
                    RollUpAllStoresValidateTransactionViewModel(
                        savedStateHandle,
                        configRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<RollUpAllStoresErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<PaymentReceiptRepository>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Roll-up-one-store shares the exact argument order of ROLL_UP_ALL_STORES and
                // differs only in the view model and RollUpOneStoreErrorHandler.
                TransactionType.ROLL_UP_ONE_STORE -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configRepository = get<ConfigurationRepository>()
                    RollUpOneStoreValidateTransactionViewModel(
                        savedStateHandle,
                        configRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<RollUpOneStoreErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<PaymentReceiptRepository>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Buy-goods builds the Et org variant on the generic
                // AbstractValidateTransactionRepository. It passes favourites, frequents and
                // share-details support, plus BuyGoodsTippingBottomSheetHelper, which among the
                // branches here only this one and MINI_APP_BUY_GOODS receive.
                TransactionType.BUY_GOODS -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    // In this constructor, PaymentReceiptRepository precedes the error handler,
                    // and ForgotPinState.VISIBLE comes straight after the data. The nullable
                    // revenue tracker sits between TransactionConfiguration and the tooltip
                    // trackers.
                    EtOrgBuyGoodsValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<AbstractValidateTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<BuyGoodsErrorHandler>(),
                        get<FavoritesRepository>(),
                        get<ITransactionFrequentsRepository>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        getOrNull<IRevenueTracker>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        get<BuyGoodsTippingBottomSheetHelper>(),
                        get<AbstractBiometricsHelper>(),
                        get<IShareDetailsFormatter>(),
                    )
                }
                // Withdraw-to-bank uses OrgValidateTransactionRepository with
                // WithdrawToBankErrorHandler, in the common org argument order shared with
                // WITHDRAW_TO_OWNER.
                TransactionType.WITHDRAW_TO_BANK -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    WithdrawToBankValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<WithdrawToBankErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // This type uses its own WithdrawToBankFromAllStoresRepository and error handler
                // in place of OrgValidateTransactionRepository. Apart from those, its argument
                // order matches WITHDRAW_TO_BANK.
                TransactionType.WITHDRAW_TO_BANK_FROM_ALL_STORES -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    WithdrawToBankFromAllStoresValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<WithdrawToBankFromAllStoresRepository>(),
                        get<WithdrawToBankFromAllStoresErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Pay-bill is the branch in this when that asks for AbstractDueBillsRepository. It
                // uses getOrNull, so the view model receives null when that repository is not
                // registered, while every other dependency here is required.
                TransactionType.PAY_BILL -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    // In the argument list, the optional due-bills repository sits between
                    // AbstractOfflineModeConfiguration and AbstractOfflineModeRepository.
                    // RemoteLogger precedes TransactionListener, which is the reverse of the order
                    // BUY_GOODS uses.
                    EtOrgPayBillValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<AbstractValidateTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<PayBillErrorHandler>(),
                        get<FavoritesRepository>(),
                        get<ITransactionFrequentsRepository>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        getOrNull<AbstractDueBillsRepository>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        getOrNull<IRevenueTracker>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        get<AbstractBiometricsHelper>(),
                        get<IShareDetailsFormatter>(),
                    )
                }

                // The mini-app pay-bill type sets ForgotPinState.HIDDEN instead of VISIBLE.
                // Compared with PAY_BILL, it takes no due-bills repository and no
                // IShareDetailsFormatter.
                TransactionType.MINI_APP_PAY_BILL -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    MiniAppPayBillValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<AbstractValidateTransactionRepository>(),
                        get<MiniAppPayBillErrorHandler>(),
                        get<FavoritesRepository>(),
                        get<ITransactionFrequentsRepository>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.HIDDEN,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        getOrNull<IRevenueTracker>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // The mini-app buy-goods type also hides the forgot-PIN option. Here
                // ForgotPinState is placed after RemoteLogger, and the tipping helper comes before
                // the biometrics helper.
                TransactionType.MINI_APP_BUY_GOODS -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    MiniAppBuyGoodsValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<AbstractValidateTransactionRepository>(),
                        get<MiniAppBuyGoodsErrorHandler>(),
                        get<FavoritesRepository>(),
                        get<ITransactionFrequentsRepository>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        getOrNull<IRevenueTracker>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.HIDDEN,
                        get<TransactionListener>(),
                        get<BuyGoodsTippingBottomSheetHelper>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Sell-airtime is another branch in the common org shape
                // (OrgValidateTransactionRepository plus its own error handler), with the
                // forgot-PIN option visible.
                TransactionType.SELL_AIRTIME -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    SellAirtimeValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<SellAirtimeErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Creating an operator uses OrganizationRepository instead of a
                // validate-transaction repository. REMOVE_OPERATOR, CHANGE_OPERATOR_STATUS and
                // RESET_OPERATOR_PIN use the same repository and the same argument order, each
                // with its own error handler.
                TransactionType.CREATE_OPERATOR -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    // The argument order after the repository and error handler matches the common
                    // org shape: session, receipts, data, offline configuration and repository,
                    // then TransactionConfiguration before BIReporting.
                    EtCreateOperatorValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrganizationRepository>(),
                        get<CreateOperatorErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Removing an operator differs from CREATE_OPERATOR only in the view model class
                // and RemoveOperatorErrorHandler.
                TransactionType.REMOVE_OPERATOR -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    RemoveOperatorViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrganizationRepository>(),
                        get<RemoveOperatorErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Changing an operator's status differs from CREATE_OPERATOR only in the view
                // model class and ChangeOperatorStatusErrorHandler.
                TransactionType.CHANGE_OPERATOR_STATUS -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    ChangeOperatorStatusValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrganizationRepository>(),
                        get<ChangeOperatorStatusErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }
                // Resetting an operator's PIN builds ResetOperatorPinViewModel with
                // ResetOperatorPinErrorHandler, in the same argument order as the other operator
                // branches.
                TransactionType.RESET_OPERATOR_PIN -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    ResetOperatorPinViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrganizationRepository>(),
                        get<ResetOperatorPinErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Requesting a term loan shares AbstractTermLoansRepository and
                // TermLoanErrorHandler with PAY_TERM_LOAN. Both pass ForgotPinState right after
                // the data, and both put BIReporting before TransactionConfiguration.
                TransactionType.REQUEST_TERM_LOAN -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    RequestTermLoanValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<AbstractTermLoansRepository>(),
                        get<TermLoanErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Paying a term loan differs from REQUEST_TERM_LOAN only in the view model class.
                // The dependencies and their order are the same.
                TransactionType.PAY_TERM_LOAN -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    PayTermLoanValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<AbstractTermLoansRepository>(),
                        get<TermLoanErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Creating a payment link is the only branch that needs the Android Application,
                // which it passes as the first constructor argument.
                TransactionType.CREATE_PAYMENT_LINK -> {
                    // androidApplication reads the Application registered with Koin's
                    // androidContext at start-up. If none was registered, this call fails and no
                    // view model is built for this type.
                    val application = androidApplication()
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    // Here PaymentsRepository comes before ConfigurationRepository. That is the
                    // opposite of most branches, where configuration directly follows the
                    // SavedStateHandle.
                    CreatePaymentsLinkValidateTransactionViewModel(
                        application,
                        savedStateHandle,
                        get<PaymentsRepository>(),
                        configurationRepository,
                        get<PaymentsErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                        get<IShareDetailsFormatter>(),
                    )
                }

                // Creating a payment request shares PaymentsRepository and PaymentsErrorHandler
                // with CREATE_PAYMENT_LINK. It needs no Application and passes no
                // IShareDetailsFormatter.
                TransactionType.CREATE_PAYMENT_REQUEST -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    CreatePaymentRequestValidateTransactionViewModel(
                        savedStateHandle,
                        get<PaymentsRepository>(),
                        configurationRepository,
                        get<PaymentsErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // SIM replacement puts its SimReplacementRepository before
                // ConfigurationRepository, the same pattern as the payments branches, with
                // ForgotPinState following the data.
                TransactionType.SIM_REPLACEMENT -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    EtSimReplacementValidateTransactionViewModel(
                        savedStateHandle,
                        get<SimReplacementRepository>(),
                        configurationRepository,
                        get<SimReplacementErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Customer deposit uses OrgValidateTransactionRepository, with
                // PaymentReceiptRepository placed before the error handler and ForgotPinState
                // right after the data. BUSINESS_WITHDRAWAL, BUSINESS_DEPOSIT and
                // FLOAT_ADMINISTRATION use the same order.
                TransactionType.CUSTOMER_DEPOSIT -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    DepositToCustomerValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<DepositToCustomerErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Moving money between accounts puts TransactionConfiguration before BIReporting,
                // while CUSTOMER_DEPOSIT and the business branches put BIReporting first. Both are
                // distinct types, so a swap would not compile.
                TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    MoveMoneyBetweenAccountsValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<MoveMoneyBetweenAccountsErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Business withdrawal has the same argument list and order as CUSTOMER_DEPOSIT,
                // with its own view model and BusinessWithdrawalErrorHandler.
                TransactionType.BUSINESS_WITHDRAWAL -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    BusinessWithdrawalValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<BusinessWithdrawalErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Business deposit has the same argument list and order as CUSTOMER_DEPOSIT, with
                // its own view model and BusinessDepositErrorHandler.
                TransactionType.BUSINESS_DEPOSIT -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    BusinessDepositValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<BusinessDepositErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Give-cash is the only branch that resolves
                // GiveCashToUnregisteredUsersTransactionFailureReasonMapper, passed just before
                // the biometrics helper. That mapper must be registered, or this type cannot be
                // built.
                TransactionType.GIVE_CASH -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    GiveCashToUnregisteredUsersValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<GiveCashToUnregisteredUsersErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<GiveCashToUnregisteredUsersTransactionFailureReasonMapper>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Float administration follows the CUSTOMER_DEPOSIT argument order, with its own
                // view model and FloatAdministrationErrorHandler.
                TransactionType.FLOAT_ADMINISTRATION -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    FloatAdministrationValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<OrgValidateTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<FloatAdministrationErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.VISIBLE,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Registering a customer uses RegisterCustomerRepository in the repository slot.
                // After that, it follows the common org order, with ForgotPinState between
                // RemoteLogger and TransactionListener.
                TransactionType.REGISTER_CUSTOMER -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    EtRegisterCustomerValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<RegisterCustomerRepository>(),
                        get<RegisterCustomerErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        get<PaymentReceiptRepository>(),
                        data.typed(),
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<TransactionConfiguration>(),
                        get<BIReporting>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<RemoteLogger>(),
                        ForgotPinState.VISIBLE,
                        get<TransactionListener>(),
                        getOrNull<IRevenueTracker>(),
                        get<AbstractBiometricsHelper>(),
                    )
                }

                // Pay-fuel hides the forgot-PIN option and passes no revenue tracker. It also adds
                // VehicleHelper and VehicleConfigurationRepository, which must both be registered.
                TransactionType.PAY_FUEL -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    // Its transaction repository is IPayFuelTransactionRepository. Among the
                    // optional-style extras, it takes the frequents repository but not favourites.
                    EtOrgPayFuelValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<IPayFuelTransactionRepository>(),
                        get<PaymentReceiptRepository>(),
                        get<PayFuelErrorHandler>(),
                        get<ITransactionFrequentsRepository>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.HIDDEN,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        get<AbstractBiometricsHelper>(),
                        get<VehicleHelper>(),
                        get<VehicleConfigurationRepository>(),
                    )
                }

                // Adding a vehicle passes no transaction repository in the usual third slot. The
                // vehicle store, IManageVehicleRepository, comes last, and no revenue tracker is
                // passed.
                TransactionType.ADD_CAR -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    AddVehicleValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<PaymentReceiptRepository>(),
                        get<UpsertVehicleErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.HIDDEN,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        get<AbstractBiometricsHelper>(),
                        get<IManageVehicleRepository>(),
                    )
                }

                // Editing a vehicle takes the same leading arguments as ADD_CAR, then adds the
                // frequents repository and VehicleHelper after IManageVehicleRepository.
                TransactionType.EDIT_CAR -> {
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    EditVehicleValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        get<PaymentReceiptRepository>(),
                        get<UpsertVehicleErrorHandler>(),
                        get<AbstractSessionRepository>(),
                        data.typed(),
                        ForgotPinState.HIDDEN,
                        get<AbstractOfflineModeConfiguration>(),
                        get<AbstractOfflineModeRepository>(),
                        get<BIReporting>(),
                        get<TransactionConfiguration>(),
                        get<QuickActionTooltipTracker>(),
                        get<CategoryTransactionSuccessTooltipTracker>(),
                        get<TransactionListener>(),
                        get<RemoteLogger>(),
                        get<AbstractBiometricsHelper>(),
                        get<IManageVehicleRepository>(),
                        get<ITransactionFrequentsRepository>(),
                        get<VehicleHelper>(),
                    )
                }

                // These four utility types share one branch and therefore one view model class and
                // one dependency set. Adding another utility type that should behave the same only
                // needs another label in this list.
                TransactionType.DSTV,
                TransactionType.CANAL_PLUS,
                TransactionType.ETHIOPIAN_AIRLINES,
                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                -> {
                    // All dependencies are first resolved into locals and then passed in order.
                    // Any registration missing for one of them fails creation for all four utility
                    // types alike.
                    val savedStateHandle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val utilityPaymentsRepository = get<UtilityPaymentsRepository>()
                    val paymentReceiptRepository = get<PaymentReceiptRepository>()
                    val favoritesRepository = get<FavoritesRepository>()
                    val utilityPaymentsErrorHandler = get<UtilityPaymentsErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val offlineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val reportingHelper = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker =
                        get<CategoryTransactionSuccessTooltipTracker>()
                    val transactionListener = get<TransactionListener>()
                    val abstractBiometricsHelper = get<AbstractBiometricsHelper>()
                    val remoteLogger = get<RemoteLogger>()
                    val shareDetailsFormatter = get<IShareDetailsFormatter>()
                    val transactionFrequentsRepository = get<ITransactionFrequentsRepository>()
                    // The forgot-PIN option is hidden and no revenue tracker is passed. The
                    // frequents repository is the last argument, after the share-details
                    // formatter.
                    UtilityPaymentsValidateTransactionViewModel(
                        savedStateHandle,
                        configurationRepository,
                        utilityPaymentsRepository,
                        paymentReceiptRepository,
                        utilityPaymentsErrorHandler,
                        favoritesRepository,
                        sessionRepository,
                        data.typed(),
                        ForgotPinState.HIDDEN,
                        offlineModeConfiguration,
                        offlineModeRepository,
                        reportingHelper,
                        transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        transactionListener,
                        remoteLogger,
                        abstractBiometricsHelper,
                        shareDetailsFormatter,
                        transactionFrequentsRepository,
                    )
                }

                else -> {
                    // Types not listed above get a second chance here. If that function does not
                    // recognise the type either, it throws, so the factory yields no view model.
                    createOtherTransactionViewModel(transactionType, params, data)
                }
            }
        }
    }


    // Builds the transaction view model for each transaction type, taking its dependencies
    // from the Koin scope.
    private fun Scope.createOtherTransactionViewModel(
        transactionType: ITransactionType,
        params: ParametersHolder,
        validateTransactionData: ValidateTransactionData<*>,
    ): ValidateTransactionViewModel<*> {
        // The when's result is stored and then returned. Like the module's when, it switches on an
        // ITransactionType, so it can mix entries from TransactionType and EtOrgTransactionType
        // and needs a throwing else.
        val validateTransactionViewModel =
            when (transactionType) {
                // SELL_FUEL builds the USSD-push sell-fuel view model. SELL_FUEL_BY_CODE below
                // resolves exactly the same dependencies and differs only in the class it
                // constructs.
                TransactionType.SELL_FUEL -> {
                    // The SavedStateHandle again comes from the caller's parameters, fetched by
                    // type.
                    val handle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val fuelRepository = get<FuelRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    val errorHandler = get<SellFuelErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val remoteLogger = get<RemoteLogger>()
                    // The forgot-PIN option is fixed to VISIBLE for both sell-fuel types.
                    val forgotPinState: ForgotPinState = ForgotPinState.VISIBLE
                    val transactionListener = get<TransactionListener>()
                    // getOrNull lets the revenue tracker be absent, in which case the view model
                    // receives null. Every other dependency in this branch uses get and must be
                    // registered.
                    val revenueTracker = getOrNull<IRevenueTracker>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()

                    // The arguments are positional. FuelRepository fills the repository slot, and
                    // the revenue tracker comes right before the biometrics helper.
                    SellFuelByUssdPushValidateTransactionViewModel(
                        handle,
                        configurationRepository,
                        fuelRepository,
                        receiptRepository,
                        errorHandler,
                        sessionRepository,
                        validateTransactionData.typed(),
                        forgotPinState,
                        abstractOfflineModeConfiguration,
                        offlineModeRepository,
                        biReporting,
                        transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        remoteLogger,
                        transactionListener,
                        revenueTracker,
                        biometricsHelper,
                    )
                }
                // SELL_FUEL_BY_CODE builds the code-based sell-fuel view model with the same
                // dependencies and order as SELL_FUEL.
                TransactionType.SELL_FUEL_BY_CODE -> {
                    val handle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val fuelRepository = get<FuelRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    val errorHandler = get<SellFuelErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val remoteLogger = get<RemoteLogger>()
                    val forgotPinState: ForgotPinState = ForgotPinState.VISIBLE
                    val transactionListener = get<TransactionListener>()
                    val revenueTracker = getOrNull<IRevenueTracker>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()

                    // Apart from the class, this call matches the USSD-push call above argument
                    // for argument.
                    SellFuelByCodeValidateTransactionViewModel(
                        handle,
                        configurationRepository,
                        fuelRepository,
                        receiptRepository,
                        errorHandler,
                        sessionRepository,
                        validateTransactionData.typed(),
                        forgotPinState,
                        abstractOfflineModeConfiguration,
                        offlineModeRepository,
                        biReporting,
                        transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        remoteLogger,
                        transactionListener,
                        revenueTracker,
                        biometricsHelper,
                    )
                }
                // Withdrawing to another bank reuses PayBillErrorHandler rather than an error
                // handler of its own. It is the only branch that resolves a
                // CorrelationDataProvider.
                TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                    val handle = params.get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    // The error handler here is the pay-bill one, so failures for this type are
                    // handled the same way as pay-bill failures.
                    val errorHandler = get<PayBillErrorHandler>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    // This local is the same ValidateTransactionData passed into the function. It
                    // is cast with typed() only at the constructor call.
                    val receiptCorrelationId = validateTransactionData
                    // The forgot-PIN option is hidden for this type.
                    val forgotPinState: ForgotPinState = ForgotPinState.HIDDEN
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val transactionListener = get<TransactionListener>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()
                    val remoteLogger = get<RemoteLogger>()
                    val transactionFrequentsRepository = get<ITransactionFrequentsRepository>()
                    // CorrelationDataProvider must be registered, or this type cannot be built. No
                    // other branch in this file needs it.
                    val correlationDataProvider = get<CorrelationDataProvider>()
                    val favoritesRepository = get<FavoritesRepository>()
                    val orgValidateTransactionRepository = get<OrgValidateTransactionRepository>()
                    // The due-bills repository and the revenue tracker are the two optional
                    // dependencies here. Each becomes null when not registered.
                    val dueBillsRepository = getOrNull<AbstractDueBillsRepository>()
                    val revenueTracker = getOrNull<IRevenueTracker>()

                    // The constructor takes OrgValidateTransactionRepository in the repository
                    // slot, puts the nullable due-bills repository between offline configuration
                    // and offline repository, and ends with the correlation provider.
                    EtWithdrawToOtherBankValidateTransactionViewModel(
                        handle, configurationRepository,
                        orgValidateTransactionRepository,
                        receiptRepository, errorHandler, favoritesRepository, transactionFrequentsRepository,
                        sessionRepository, receiptCorrelationId.typed(), forgotPinState,
                        abstractOfflineModeConfiguration, dueBillsRepository,
                        offlineModeRepository, biReporting, transactionConfiguration,
                        quickActionTooltipTracker,
                        categoryTransactionSuccessTooltipTracker,
                        remoteLogger,
                        transactionListener, revenueTracker, biometricsHelper, correlationDataProvider,
                    )
                }
                // SELL_PACKAGES comes from EtOrgTransactionType rather than TransactionType. The
                // match relies on the data's transaction type being equal to that entry.
                EtOrgTransactionType.SELL_PACKAGES -> {
                    val handle = get<SavedStateHandle>()
                    val configurationRepository = get<ConfigurationRepository>()
                    val sellPackageRepository = get<SellPackageRepository>()
                    val receiptRepository = get<PaymentReceiptRepository>()
                    val errorHandler = get<SellPackageErrorHandler>()
                    val favoritesRepository = get<FavoritesRepository>()
                    val sessionRepository = get<AbstractSessionRepository>()
                    val receiptCorrelationId = validateTransactionData
                    val forgotPinState: ForgotPinState = ForgotPinState.HIDDEN
                    val abstractOfflineModeConfiguration = get<AbstractOfflineModeConfiguration>()
                    // Due bills and revenue tracking are optional here too, fetched with
                    // getOrNull, and passed as null when they are not registered.
                    val dueBillsRepository = getOrNull<AbstractDueBillsRepository>()
                    val offlineModeRepository = get<AbstractOfflineModeRepository>()
                    val biReporting = get<BIReporting>()
                    val transactionConfiguration = get<TransactionConfiguration>()
                    val revenueTracker = getOrNull<IRevenueTracker>()
                    val quickActionTooltipTracker = get<QuickActionTooltipTracker>()
                    val categoryTransactionSuccessTooltipTracker = get<CategoryTransactionSuccessTooltipTracker>()
                    val remoteLogger = get<RemoteLogger>()
                    val transactionListener = get<TransactionListener>()
                    val biometricsHelper = get<AbstractBiometricsHelper>()

                    // The argument order places favourites after the error handler and the
                    // due-bills repository after offline configuration. The forgot-PIN option is
                    // hidden.
                    SellPackageValidateTransactionViewModel(
                        handle, configurationRepository,
                        sellPackageRepository,
                        receiptRepository, errorHandler, favoritesRepository, sessionRepository,
                        receiptCorrelationId.typed(), forgotPinState, abstractOfflineModeConfiguration,
                        dueBillsRepository, offlineModeRepository, biReporting, transactionConfiguration,
                        revenueTracker, quickActionTooltipTracker, categoryTransactionSuccessTooltipTracker,
                        remoteLogger, transactionListener, biometricsHelper,
                    )
                }
                else -> {
                    // Any type matched neither here nor in the module's when ends up here. The
                    // exception carries no message and propagates out of the factory to whoever
                    // resolved the view model.
                    throw RuntimeException()
                }
            }
        // The result is the view model from whichever branch matched. The else branch throws
        // instead of reaching this line.
        return validateTransactionViewModel
    }
}

/**
 * The data of the transaction as the view model of its type takes it: the factory picks that view
 * model by the data's transaction type, so the data is of the type the view model expects.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : TransactionData> ValidateTransactionData<*>.typed(): ValidateTransactionData<T> =
    this as ValidateTransactionData<T>
