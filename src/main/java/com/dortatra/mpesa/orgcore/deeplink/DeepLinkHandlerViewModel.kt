/*
 * Builds the Intent that opens an organisation screen for a parsed deep link, and reports ready
 * intents and a config-based flag to observers. It overrides the hooks of
 * AbstractDeepLinkHandlerViewModel. getIntentFromParseResult maps each
 * DeepLinkHelper.DeepLinkParseResult to an activity intent carrying an AppLink-style flow, then
 * attaches the parse result itself as the "parse_result" extra. onLoggedUser posts a finished
 * intent as the launch-screen target, and handleAdjustDeeplink derives a flag from two
 * configuration switches. Both repositories come in through the constructor, and the session
 * repository is shared with the base class, the user property and the roll-up-all-stores intent.
 */
package com.dortatra.mpesa.orgcore.deeplink

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.obsarix.deeplink.AbstractDeepLinkHandlerViewModel
import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.model.HomeData
import com.obsarix.home.ui.HomeActivity
import com.obsarix.miniapps.model.MiniAppFrom
import com.obsarix.miniapps.ui.CheckMiniAppActivity
import com.obsarix.overdraw.ui.activities.OverdrawDashboardActivity
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsActivity
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsFlow
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.buygoods.BuyGoodsActivity
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.CashUpReportFlow
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.flows.GiveCashToUnregisteredUsersFlow
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.flows.RollUpFundsFlow
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.obsarix.transactions.paybill.PayBillActivity
import com.obsarix.transactions.statistics.ui.MySpendActivity
import com.obsarix.transactions.transferfrombank.TransferFromBankActivity
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentActivity
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.PaymentsDashboardActivity
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementFlow
import com.dortatra.mpesa.orgcore.simreplacement.ui.SimReplacementActivity
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeActivity
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositActivity
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalActivity
import com.dortatra.mpesa.orgcore.transactions.cashupreport.CashUpReportActivity
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationActivity
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationFlow
import com.dortatra.mpesa.orgcore.transactions.flows.BusinessDepositFlow
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersActivity
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsActivity
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.paytomany.PayToManyActivity
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerFlow
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresFlow
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresHelper
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsActivity
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class is open, so a subclass can override these hooks. sessionRepository is kept here as a
 * property and also passed to the base constructor, so this class and the base read the same
 * session.
 */
open class DeepLinkHandlerViewModel(val sessionRepository: OrgSessionRepository,
                                    val configurationRepository: ConfigurationRepository) : AbstractDeepLinkHandlerViewModel(sessionRepository) {

    /**
     * Reads both switches from configurationRepository on every call rather than caching them, so
     * a configuration change is picked up the next time the base asks.
     */
    override fun handleAdjustDeeplink() {
        // True only when both switches are on. For example, isAdjustEnabled = true with
        // isAdjustDeeplinkEnabled = false gives false, and false with anything gives false.
        _handleAdjustDeeplink.value = configurationRepository.isAdjustEnabled && configurationRepository.isAdjustDeeplinkEnabled
    }

    /**
     * Publishes parseResultIntent unchanged, wrapped as DeepLinkLaunchScreen.Target. No user or
     * session check happens in this method; the intent is expected to be already built, for
     * example by getIntentFromParseResult.
     */
    override fun onLoggedUser(parseResultIntent: Intent) {
        // The coroutine runs on Dispatchers.IO rather than the main thread, which is why the value
        // is posted instead of set directly. Because it is tied to viewModelScope, the post is
        // skipped if the view model is cleared before the coroutine starts.
        viewModelScope.launch(Dispatchers.IO) {
            // Hand the resolved deep link intent over to the launch screen observer
            _deepLinkLaunchScreen.postValue(AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen.Target(parseResultIntent))
        }
    }

    /**
     * Read from the session repository on every access, never stored here, so it reflects the
     * operator current at that moment. It may be null.
     */
    override val user: Operator?
        get() = sessionRepository.currentOperatorWithoutLogout

    /**
     * Picks one branch per parse result type and builds that screen's intent with its flow.
     * Whatever branch is chosen, including the Home fallbacks, the same intent then gets the parse
     * result attached before it is returned.
     */
    override fun getIntentFromParseResult(
            parseResult: IDeepLinkHelper.IDeepLinkParseResult,
            context: Context): Intent {
        // A safe cast: a parse result of any other IDeepLinkHelper type becomes null. It then
        // takes the same Home-with-dialog branch as InvalidDeepLink instead of throwing.
        val result = parseResult as? DeepLinkHelper.DeepLinkParseResult
        // This when is an expression with no else branch, so it compiles only while it is
        // exhaustive. Adding a DeepLinkParseResult subtype needs a new branch here; the market-only results fall back
        // to Home with the dialog. Prefilled
        // branches build their flow only when their key field (till, bill or agent number, msisdn,
        // bank id) is non-null. Otherwise they use the empty AppLinkFlow, dropping any amount or
        // account number that came with the link. An invalid link shows Home with showDialog =
        // true, while OpenApp uses the default Home tab.
        val orgIntent = when (result) {
            is DeepLinkHelper.DeepLinkParseResult.InvalidDeepLink, null -> HomeActivity.newIntent(context, HomeData(flow = HomeFlow.DeepLinkFlow(HomeTab.Home(showDialog = true))))
            is DeepLinkHelper.DeepLinkParseResult.BuyGoods -> BuyGoodsActivity.createIntent(context,
                    result.run { tillNumber?.let { BuyGoodsFlow.AppLinkFlow(it, amount) } }
                            ?: BuyGoodsFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.PayBill -> PayBillActivity.createIntent(context,
                    result.run { billNumber?.let { PayBillFlow.AppLinkFlow(it, accountNumber, amount) } }
                            ?: PayBillFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.WithdrawAtAgent -> WithdrawAtAgentActivity.createIntent(context,
                    result.run { agentNumber?.let { WithdrawAtAgentFlow.AppLinkFlow(it, storeNumber, amount, false, true) } }
                            ?: WithdrawAtAgentFlow.AppLinkFlow(showCategoryLabel = false, hasMinimumAmount = true))
            is DeepLinkHelper.DeepLinkParseResult.WithdrawToOwner -> WithdrawToOwnerActivity.createIntent(context,
                    result.amount?.let { WithdrawToOwnerFlow.AppLinkFlow(it) } ?: WithdrawToOwnerFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.SellAirtime -> SellAirtimeActivity.createIntent(context,
                    result.run { msisdn?.let { SellAirtimeFlow.AppLinkFlow(it, amount) } }
                            ?: SellAirtimeFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.Discover -> HomeActivity.newIntent(context, HomeData(flow = HomeFlow.DeepLinkFlow(HomeTab.Discover)))
            is DeepLinkHelper.DeepLinkParseResult.SimReplacement -> SimReplacementActivity.createIntent(context, SimReplacementFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.Biashara -> OverdrawDashboardActivity.createIntent(context, OverdrawDashboardActivity.RefreshData(false, true, false))
            is DeepLinkHelper.DeepLinkParseResult.MiniApps -> CheckMiniAppActivity.createIntent(context,
                    miniAppID = result.miniAppId,
                    from = MiniAppFrom.APP_LINK)
            is DeepLinkHelper.DeepLinkParseResult.ManagePaymentGroups -> ManagePaymentGroupsActivity.createIntent(context, ManagePaymentGroupsFlow.AppLink(TransactionType.PAY_TO_MANY))
            is DeepLinkHelper.DeepLinkParseResult.TransferFromBank -> TransferFromBankActivity.createIntent(context)
            is DeepLinkHelper.DeepLinkParseResult.PayToCustomer ->  PayCustomerActivity.createIntent(context,
                    result.run { msisdn?.let { PayCustomerFlow.AppLinkFlow(it, amount) } }
                            ?: PayCustomerFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.MySpend -> MySpendActivity.createIntent(context, HomeFlow.MySpendFlow.DeepLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.PayToMany -> PayToManyActivity.createIntent(context, PayToManyFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.AutomaticSettlements -> HomeActivity.newIntent(context, HomeData(flow = HomeFlow.DeepLinkFlow(HomeTab.Transact), focusAction = R.id.quick_action_scheduled_transactions_id))
            is DeepLinkHelper.DeepLinkParseResult.WithdrawToBank ->  WithdrawToBankActivity.createIntent(context, result.amount?.let {
                // Unlike the branches keyed on a number or msisdn, this one and the
                // WithdrawToOwner and ChildLevel roll-up branches are keyed on amount alone. An
                // amount of 500 gives AppLinkFlow(500), and a null amount gives the empty
                // AppLinkFlow().
                WithdrawToBankFlow.AppLinkFlow(it)
            } ?: WithdrawToBankFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.WithdrawToOtherBank ->
                WithdrawToOtherBankActivity.createIntent(context, result.run { bankId?.let { WithdrawToOtherBankFlow.AppLinkFlow(it,accountNumber,amount) } } ?: WithdrawToOtherBankFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.BusinessWithdrawal -> BusinessWithdrawalActivity.createIntent(context, BusinessWithdrawalFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.RegisterCustomer -> RegisterCustomerActivity.createIntent(context, RegisterCustomerFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.OpenApp -> HomeActivity.newIntent(context, HomeData(flow = HomeFlow.DeepLinkFlow(HomeTab.Home())))
            is DeepLinkHelper.DeepLinkParseResult.RollUp -> when (result.rollUpStore) {
                is DeepLinkHelper.RollUpStore.AllStores -> RollUpAllStoresHelper.createRollUpAllStoresIntent(context, sessionRepository, RollUpAllStoresFlow.AppLinkFlow)
                is DeepLinkHelper.RollUpStore.ChildStore ->
                    when (result.rollUpStore.level) {
                        is DeepLinkHelper.RollUpStore.RollUpLevel.HoLevel -> {
                            // result.rollUpStore.level is smart-cast to HoLevel here because
                            // result and its properties are read through vals. The run block lets
                            // id and amount be read from the level directly.
                            val flow = result.rollUpStore.level.run {
                                // The id is the key field; the amount is kept only when an id is
                                // present. For example, id "S1" with amount 200 gives
                                // AppLinkFlow("S1", 200), but a null id with amount 200 gives
                                // AppLinkFlow() and the 200 is dropped.
                                id?.let { RollUpOneStoreFlow.AppLinkFlow(it, amount) }
                                        ?: RollUpOneStoreFlow.AppLinkFlow()
                            }
                            // A HoLevel roll-up opens RollUpOneStoreActivity, while ChildLevel
                            // opens RollUpFundsActivity with at most an amount. AllStores instead
                            // goes through RollUpAllStoresHelper, which also receives
                            // sessionRepository.
                            RollUpOneStoreActivity.createIntent(context, flow)
                        }
                        is DeepLinkHelper.RollUpStore.RollUpLevel.ChildLevel -> RollUpFundsActivity.createIntent(context, result.rollUpStore.level.amount?.let { RollUpFundsFlow.AppLinkFlow(it) } ?: RollUpFundsFlow.AppLinkFlow())
                    }
            }
            is DeepLinkHelper.DeepLinkParseResult.PaymentLinksDashboard -> PaymentsDashboardActivity.newIntent(context)
            is DeepLinkHelper.DeepLinkParseResult.CustomerDeposit -> DepositToCustomerActivity.createIntent(context, DepositToCustomerFlow.AppLinkFlow())
            is DeepLinkHelper.DeepLinkParseResult.BusinessDeposit -> BusinessDepositActivity.createIntent(context, BusinessDepositFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.FloatAdministration -> FloatAdministrationActivity.createIntent(context, FloatAdministrationFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.CashUpReport -> CashUpReportActivity.createIntent(context, CashUpReportFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.MoveMoneyBetweenAccounts -> MoveMoneyBetweenAccountsActivity.createIntent(context, MoveMoneyBetweenAccountsFlow.AppLinkFlow)
            is DeepLinkHelper.DeepLinkParseResult.GiveCashToUnregisteredUsers -> GiveCashToUnregisteredUsersActivity.createIntent(context, GiveCashToUnregisteredUsersFlow.AppLinkFlow)
            // Results only a market's handler opens (fuel, cars, utilities, packages, pay with M-PESA,
            // withdraw from all stores) show Home with the dialog here, like an invalid link.
            is DeepLinkHelper.DeepLinkParseResult.WithdrawToBankFromAllStores,
            is DeepLinkHelper.DeepLinkParseResult.SellFuel,
            is DeepLinkHelper.DeepLinkParseResult.PayFuel,
            is DeepLinkHelper.DeepLinkParseResult.ManageCars,
            is DeepLinkHelper.DeepLinkParseResult.UtilityPayment,
            is DeepLinkHelper.DeepLinkParseResult.SellPackage,
            is DeepLinkHelper.DeepLinkParseResult.PayWithMpesa -> HomeActivity.newIntent(context, HomeData(flow = HomeFlow.DeepLinkFlow(HomeTab.Home(showDialog = true))))
        }

        // The extra is added after the when, so every branch, including the invalid and
        // market-only Home intents, carries the parse result under "parse_result".
        return orgIntent.also {
            // The cast to Parcelable? picks the Parcelable overload of putExtra. When the safe
            // cast above produced null, the extra is stored as null, so a reader of "parse_result"
            // gets null in that case.
            it.putExtra("parse_result", result as Parcelable?)
        }
    }
}
