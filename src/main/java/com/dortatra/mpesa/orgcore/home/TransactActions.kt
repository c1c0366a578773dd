/*
 * Turns a home-screen quick action into the Intent for the screen it opens, and logs a
 * button-click analytics event on the way. getTransactActionIntent first checks the action's
 * state: DISABLED_BY_CONFIG gives null, and any other state passes the action's id to
 * getIntentFromActionId. That method matches the id against resource ids and builds the Intent
 * through each target screen's factory method. The three repositories are only read in a few
 * branches: overdraw opt-in, the withdraw-at-agent minimum amount, and the roll-up-all-stores
 * helper. A null result means there is nothing to open, and nothing here starts an activity
 * itself.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.Context
import android.content.Intent
import com.obsarix.exportstatements.file.ExportStatementsByFileActivity
import com.obsarix.overdraw.optin.ui.OverdrawOptInActivity
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.qrCode.ui.QrCodeActivity.QrCodeTab
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.termloans.ui.activities.TermLoansActivity
import com.obsarix.transactions.buygoods.BuyGoodsActivity
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.GiveCashToUnregisteredUsersFlow
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.paybill.PayBillActivity
import com.obsarix.transactions.transferfrombank.TransferFromBankActivity
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentActivity
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.AutomaticSettlementActivity
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.AutomaticSettlementFlow
import com.dortatra.mpesa.orgcore.exportstatements.email.ExportStatementsByEmailActivity
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.PaymentsDashboardActivity
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.airtime.SellAirtimeActivity
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositActivity
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalActivity
import com.dortatra.mpesa.orgcore.transactions.cashupreport.CashUpReportActivity
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.floatadministration.FloatAdministrationActivity
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow
import com.dortatra.mpesa.orgcore.transactions.givecash.GiveCashToUnregisteredUsersActivity
import com.dortatra.mpesa.orgcore.transactions.movemoney.MoveMoneyBetweenAccountsActivity
import com.dortatra.mpesa.orgcore.transactions.paycustomer.PayCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.paytomany.PayToManyActivity
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerActivity
import com.dortatra.mpesa.orgcore.transactions.rollupallstores.RollUpAllStoresHelper
import com.dortatra.mpesa.orgcore.transactions.rollupfunds.RollUpFundsActivity
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtobank.WithdrawToBankActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity
import com.dortatra.mpesa.orgcore.transactions.withdrawtoowner.WithdrawToOwnerActivity

/**
 * Holds no state, so one instance can serve any number of calls; everything each call needs comes
 * in as arguments. The class and getIntentFromActionId are open, so a subclass can change the
 * id-to-screen mapping. getTransactActionIntent is not open, so the disabled-state check cannot be
 * overridden and is applied before any override is reached.
 */
open class TransactActions {
    /**
     * Returns null without logging anything when the action is disabled by configuration;
     * otherwise the result is whatever getIntentFromActionId returns for the action's id, which
     * may also be null. For example, a Pay Bill action in a state other than DISABLED_BY_CONFIG
     * gives the PayBillActivity intent.
     */
    fun getTransactActionIntent(
        quickAction: QuickAction,
        applicationContext: Context,
        screenName: String,
        overdrawRepository: OverdrawRepository,
        orgSessionRepository: OrgSessionRepository,
        orgConfigurationRepository: OrgConfigurationRepository<*>
    ): Intent? {
        // Starts as null, so the disabled branch can leave it unassigned and the method still
        // returns null.
        var intent: Intent? = null
        // Only DISABLED_BY_CONFIG is singled out. Every other QuickActionState value, whatever it
        // means elsewhere, goes on to the id lookup.
        when (quickAction.state) {
            QuickActionState.DISABLED_BY_CONFIG -> {
                // actions disabled by configuration open nothing
            }
            else -> {
                // This call is virtual, so a subclass override of getIntentFromActionId is the one
                // that runs here.
                intent = getIntentFromActionId(
                    quickAction.id, applicationContext, screenName,
                    overdrawRepository, orgSessionRepository, orgConfigurationRepository
                )
            }
        }
        return intent
    }

    /**
     * Each matched branch follows the same two steps. First it sends a ButtonClickEvent whose
     * first value is always "Home", then the caller's screenName, then a fixed label. Then it
     * builds the intent for that screen. An id with no branch sends no event and returns null.
     * Adding a new quick action means adding a branch here, or in a subclass override, with both
     * steps.
     */
    open fun getIntentFromActionId(
        quickActionId: Int,
        applicationContext: Context,
        screenName: String,
        overdrawRepository: OverdrawRepository,
        orgSessionRepository: OrgSessionRepository,
        orgConfigurationRepository: OrgConfigurationRepository<*>
    ): Intent? {
        // Stays null when the id matches no branch below, and that null is what the method
        // returns.
        var intent: Intent? = null
        when (quickActionId) {
            R.id.quick_action_pay_bill_id -> {
                // The event is sent before the intent is built, so the click is recorded even
                // though the caller receives only the intent.
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Pay Bill"
                    )
                )
                intent = PayBillActivity.createIntent(applicationContext)
            }
            R.id.quick_action_biashara_dashboard_id -> {
                // This branch picks its screen from the user's overdraw opt-in status, read at the
                // moment of the tap. If the user has opted in, the overdraw dashboard opens; if
                // not, the opt-in screen opens.
                if (overdrawRepository.hasUserOptedIn())
                {
                    // A fresh OrgActivityProvider is made on every tap and not kept. It is used
                    // only to get the dashboard intent.
                    val impl = OrgActivityProvider()
                    applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            "Home",
                            screenName,
                            "Biashara Overdraw"
                        )
                    )
                    intent = impl.getOverdrawDashboardIntent(applicationContext)
                }
                else
                {
                    // This path sends no analytics event, unlike every other matched branch. Only
                    // opted-in users who open the dashboard are logged under "Biashara Overdraw".
                    intent = OverdrawOptInActivity.createIntent(applicationContext, true)
                }
            }
            R.id.quick_action_withdraw_to_owner_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                    "Withdraw to Owner"
                    )
                )
                intent = WithdrawToOwnerActivity.createIntent(applicationContext)
            }
            R.id.quick_action_withdraw_to_bank_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Withdraw to Bank"
                    )
                )
                intent = WithdrawToBankActivity.createIntent(applicationContext)
            }
            R.id.quick_action_withdraw_at_agent_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home", screenName,
                        "Withdraw at Agent"
                    )
                )
                // The configuration repository is asked about the withdraw-at-agent minimum amount
                // on each call. Its answer is passed inside RegularFlow, so a configuration change
                // takes effect on the next tap without any other update.
                intent = WithdrawAtAgentActivity.createIntent(
                    applicationContext,
                    WithdrawAtAgentFlow.RegularFlow(
                        orgConfigurationRepository.hasWithdrawAtAgentMinimumAmount()
                    )
                )
            }
            R.id.quick_action_withdraw_to_other_bank_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Withdraw to Other Bank"
                    )
                )
                intent = WithdrawToOtherBankActivity.createIntent(applicationContext)
            }
            R.id.quick_action_business_withdrawal_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Business Withdrawal"
                    )
                )
                intent = BusinessWithdrawalActivity.createIntent(applicationContext)
            }
            R.id.quick_action_business_deposit_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Business Deposit"
                    )
                )
                intent = BusinessDepositActivity.createIntent(applicationContext)
            }
            R.id.quick_action_pay_customer_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Pay Customer"
                    )
                )
                intent = PayCustomerActivity.createIntent(applicationContext)
            }
            R.id.quick_action_pay_goods_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Buy Goods"
                    )
                )
                // The flow object is created by a constructor call here. The move-money and
                // give-cash branches instead pass RegularFlow by reference, without parentheses.
                intent =
                    BuyGoodsActivity.createIntent(applicationContext, BuyGoodsFlow.RegularFlow())
            }
            R.id.quick_action_roll_up_store_level -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Roll Up Store Level"
                    )
                )
                // The analytics labels are the only strings this class reports. They do not always
                // echo the id names: this store-level roll-up is logged as "Roll Up Store Level",
                // the all-stores one as "Roll Up HO Level All", and the one-store one as "Roll Up
                // Manual".
                intent = RollUpFundsActivity.createIntent(applicationContext)
            }
            R.id.quick_action_roll_up_all_stores -> {
                applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                                "Home",
                                screenName,
                                "Roll Up HO Level All"
                        )
                )
                // This is the only branch that delegates intent building to a helper instead of an
                // activity factory. The session repository is passed through to it, and whatever
                // the helper returns is returned unchanged.
                intent = RollUpAllStoresHelper.createRollUpAllStoresIntent(applicationContext, orgSessionRepository)
            }

            R.id.quick_action_roll_up_one_store -> {
                applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                                "Home",
                                screenName,
                                "Roll Up Manual"
                        )
                )
                intent = RollUpOneStoreActivity.createIntent(applicationContext)
            }
            R.id.quick_action_airtime_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Sell Airtime"
                    )
                )
                intent = SellAirtimeActivity.createIntent(applicationContext)
            }
            R.id.quick_action_move_money_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Move Money"
                    )
                )
                // MoveMoneyBetweenAccountsFlow.RegularFlow is chosen here. Other flow values of
                // this type, if any exist, would open the same screen in a different mode, but
                // this branch never uses them.
                intent =
                    MoveMoneyBetweenAccountsActivity.createIntent(
                        applicationContext,
                        MoveMoneyBetweenAccountsFlow.RegularFlow
                    )
            }
            R.id.quick_action_give_cash_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home", screenName,
                        "Give Cash"
                    )
                )
                intent =
                    GiveCashToUnregisteredUsersActivity.createIntent(
                        applicationContext,
                        GiveCashToUnregisteredUsersFlow.RegularFlow
                    )
            }
            // Two separate ids lead to statement export. This one opens the file-export screen,
            // and quick_action_other_request_statements_id opens the email-export screen.
            R.id.quick_action_other_export_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Export Statements"
                    )
                )
                intent = ExportStatementsByFileActivity.createIntent(applicationContext)
            }
            R.id.quick_action_other_request_statements_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Export Statements by Email"
                    )
                )
                intent = ExportStatementsByEmailActivity.createIntent(applicationContext)
            }
            R.id.quick_action_cash_up_report_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Cash Up Report"
                    )
                )
                intent = CashUpReportActivity.createIntent(applicationContext)
            }
            R.id.quick_action_other_qr_code_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Generate QR Code"
                    )
                )
                // Called without a flow argument, so the QR screen opens in whatever mode its
                // factory picks by default. The scan id below reaches the same activity with
                // QRCodeFlow.Home(QrCodeTab.SCAN), so only the flow argument tells the two actions
                // apart.
                intent = QrCodeActivity.newIntent(applicationContext)
            }
            R.id.quick_action_send_scan_qr_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Scan QR Code"
                    )
                )
                intent =
                    QrCodeActivity.newIntent(
                        applicationContext,
                        QRCodeFlow.Home(QrCodeTab.SCAN)
                    )
            }
            R.id.quick_action_term_loans_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Term Loans"
                    )
                )
                intent =
                    TermLoansActivity.createIntent(applicationContext)
            }
            R.id.quick_action_pay_to_many_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Pay to Many"
                    )
                )
                // Pay to Many is launched with PayToManyFlow.HomeFlow. This is the only flow value
                // of that type that this class ever passes.
                intent =
                    PayToManyActivity.createIntent(
                        applicationContext,
                        PayToManyFlow.HomeFlow
                    )
            }
            // This id uses an action_ prefix rather than quick_action_, but it is matched like the
            // others. Renaming either resource id would silently stop the match, and the method
            // would return null.
            R.id.action_payment_links_dashboard_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Payment Links"
                    )
                )
                intent = PaymentsDashboardActivity.newIntent(applicationContext)
            }
            // The label "Customer Deposit" and the id name deposit_to_customer differ in word
            // order. Analytics sees only the label.
            R.id.quick_action_deposit_to_customer_id -> {
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Customer Deposit"
                    )
                )
                intent = DepositToCustomerActivity.createIntent(applicationContext)
            }

            R.id.quick_action_float_administration_id -> {
                applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                                "Home",
                                screenName,
                                "Float Administration"
                        ))
                // Float administration, customer registration and bank transfer below each take
                // only the context. No repository value affects which intent they produce.
                intent = FloatAdministrationActivity.createIntent(applicationContext)
            }

            R.id.quick_action_register_customer_id -> {
                applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                                "Home",
                                screenName,
                                "Register Customer"
                        ))
                intent = RegisterCustomerActivity.createIntent(applicationContext)
            }

            R.id.quick_action_transfer_from_bank -> {
                // Reported as "Bank to Agent", although the id and activity are named for transfer
                // from bank.
                applicationContext.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        "Home",
                        screenName,
                        "Bank to Agent"
                    ))
                intent = TransferFromBankActivity.createIntent(applicationContext)
            }

            R.id.quick_action_automatic_roll_up_id -> {
                applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                                "Home",
                                screenName,
                                "Automatic Roll Up"
                        )
                )
                // The automatic roll-up and automatic withdraw ids open the same
                // AutomaticSettlementActivity. The AutomaticSettlementFlow value passed in is the
                // only difference between the two intents.
                intent = AutomaticSettlementActivity.newIntent(applicationContext, AutomaticSettlementFlow.AutomaticRollUp)
            }

            R.id.quick_action_automatic_withdraw_id -> {
                applicationContext.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                                "Home",
                                screenName,
                                "Automatic Withdraw"
                        )
                )
                intent = AutomaticSettlementActivity.newIntent(applicationContext, AutomaticSettlementFlow.AutomaticWithdraw)
            }
        }
        // This is null for an unmatched id, or the intent built by the matching branch. The
        // Biashara branch is the one exception to logging: it returns an intent on both of its
        // paths but logs an event only on the opted-in path.
        return intent
    }
}
