/*
 * Turns an incoming URI into a typed DeepLinkParseResult and then decides whether the user may
 * open the feature behind it. parseDeepLink reads a lowercase action and dispatches to
 * parseAction, which reads the query parameters through two helpers. numberParameter accepts only
 * digit strings. amountParameter keeps an amount only when it lies within the configured limits
 * for its transaction type. A malformed parameter usually becomes null rather than making the link
 * invalid. checkFeatureAvailability maps the result to a FeatureType through getFeatureType, then
 * asks the configuration repository about the current user profile and the other profiles. Results
 * and roll-up targets are Parcelable sealed hierarchies, so the parsed link can be passed between
 * screens.
 */
package com.dortatra.mpesa.orgcore.deeplink

import android.net.Uri
import android.os.Parcelable
import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.shared.FeatureAvailability
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.parcelize.Parcelize
import org.koin.core.component.inject

/**
 * The organisation app's [IDeepLinkHelper]: reads the action of a deep link (its host, or the first segment of its
 * path when the link came without a scheme, as [IDeepLinkHelper.getUriFromAdjustLink] gives it) and its query
 * parameters, and turns them into a [DeepLinkParseResult] that the deep link handler opens.
 * Markets add their own actions by overriding [parseAction] (and [handleWithdrawToOtherBankAction]).
 */
abstract class DeepLinkHelper : IDeepLinkHelper {

    /**
     * Resolved lazily by Koin on first use. It supplies the amount limits for every transaction
     * type and the feature flags for each profile.
     */
    protected val configurationRepository: OrgConfigurationRepository<*> by inject()

    /**
     * Read by parseAction for the withdraw-at-agent action. A subclass may override it to allow
     * more parameters.
     */
    override val withdrawAtAgentQueryParamsSize: Int = WITHDRAW_AT_AGENT_QUERY_PARAMS_SIZE

    override val invalidDeepLinkError: IDeepLinkHelper.IDeepLinkParseResult
        get() = DeepLinkParseResult.InvalidDeepLink

    override fun parseDeepLink(deepLink: Uri): IDeepLinkHelper.IDeepLinkParseResult {
        // Uses the host first. For a link with no scheme, such as "buygoods?till_number=1", the
        // host is null and the first path segment is used instead. Lowercasing makes "BuyGoods"
        // match "buygoods".
        val action = (deepLink.host ?: deepLink.pathSegments.firstOrNull())?.lowercase()
        L.v("parseDeepLink() action=$action")
        // Both a link with no action and an unknown action (parseAction returns null) end as
        // InvalidDeepLink.
        return action?.let { parseAction(it, deepLink) } ?: DeepLinkParseResult.InvalidDeepLink
    }

    /**
     * The result of the deep link [deepLink] whose action is [action], or null when the action is unknown.
     */
    protected open fun parseAction(action: String, deepLink: Uri): DeepLinkParseResult? = when (action) {
        OPEN_APP -> DeepLinkParseResult.OpenApp
        // A missing or non-numeric till number and an out-of-range amount both become null, and
        // the link still opens buy goods.
        BUY_GOODS -> DeepLinkParseResult.BuyGoods(
            tillNumber = deepLink.numberParameter(TILL_NUMBER),
            amount = deepLink.amountParameter(TransactionType.BUY_GOODS)
        )
        PAY_BILL -> DeepLinkParseResult.PayBill(
            billNumber = deepLink.numberParameter(BILL_NUMBER),
            accountNumber = deepLink.getQueryParameter(ACCOUNT_NUMBER)?.takeIf { it.isNotEmpty() },
            amount = deepLink.amountParameter(TransactionType.PAY_BILL)
        )
        // Counts distinct parameter names of any kind. For example, four names, even unrelated
        // ones, make the link invalid, while three or fewer pass.
        WITHDRAW_AT_AGENT -> if (deepLink.queryParameterNames.size > withdrawAtAgentQueryParamsSize) {
            DeepLinkParseResult.InvalidDeepLink
        } else {
            DeepLinkParseResult.WithdrawAtAgent(
                agentNumber = deepLink.numberParameter(AGENT_NUMBER),
                storeNumber = deepLink.numberParameter(STORE_NUMBER),
                amount = deepLink.amountParameter(TransactionType.WITHDRAW_AT_AGENT)
            )
        }
        WITHDRAW_TO_OWNER -> DeepLinkParseResult.WithdrawToOwner(deepLink.amountParameter(TransactionType.WITHDRAW_TO_OWNER))
        SELL_AIRTIME -> DeepLinkParseResult.SellAirtime(
            msisdn = deepLink.numberParameter(MSISDN),
            amount = deepLink.amountParameter(TransactionType.SELL_AIRTIME)
        )
        // Limits come from the PAY_TO_MOBILE transaction type, not from a pay-to-customer type.
        PAY_TO_CUSTOMER -> DeepLinkParseResult.PayToCustomer(
            msisdn = deepLink.numberParameter(MSISDN),
            amount = deepLink.amountParameter(TransactionType.PAY_TO_MOBILE)
        )
        WITHDRAW_TO_BANK -> DeepLinkParseResult.WithdrawToBank(deepLink.amountParameter(TransactionType.WITHDRAW_TO_BANK))
        // Delegated to an open method so that a market can change only this action's rules.
        WITHDRAW_TO_OTHER_BANK -> handleWithdrawToOtherBankAction(deepLink)
        // The one action whose missing or empty parameter makes the whole link invalid, because
        // MiniApps needs a non-null id.
        MINI_APPS -> deepLink.getQueryParameter(MINI_APP_ID)?.takeIf { it.isNotEmpty() }
            ?.let { DeepLinkParseResult.MiniApps(it) }
            ?: DeepLinkParseResult.InvalidDeepLink
        ROLL_UP -> DeepLinkParseResult.RollUp(parseRollUpStore(deepLink))
        DISCOVER -> DeepLinkParseResult.Discover
        SIM_REPLACEMENT -> DeepLinkParseResult.SimReplacement
        BIASHARA -> DeepLinkParseResult.Biashara
        MANAGE_PAYMENT_GROUPS -> DeepLinkParseResult.ManagePaymentGroups
        TRANSFER_FROM_BANK -> DeepLinkParseResult.TransferFromBank
        MY_SPEND -> DeepLinkParseResult.MySpend
        PAY_TO_MANY -> DeepLinkParseResult.PayToMany
        AUTOMATIC_SETTLEMENTS -> DeepLinkParseResult.AutomaticSettlements
        BUSINESS_WITHDRAWAL -> DeepLinkParseResult.BusinessWithdrawal
        REGISTER_CUSTOMER -> DeepLinkParseResult.RegisterCustomer
        PAYMENT_LINKS -> DeepLinkParseResult.PaymentLinksDashboard
        CUSTOMER_DEPOSIT -> DeepLinkParseResult.CustomerDeposit
        BUSINESS_DEPOSIT -> DeepLinkParseResult.BusinessDeposit
        FLOAT_ADMINISTRATION -> DeepLinkParseResult.FloatAdministration
        CASH_UP_REPORT -> DeepLinkParseResult.CashUpReport
        MOVE_MONEY -> DeepLinkParseResult.MoveMoneyBetweenAccounts
        GIVE_CASH -> DeepLinkParseResult.GiveCashToUnregisteredUsers
        WITHDRAW_TO_BANK_FROM_ALL_STORES -> DeepLinkParseResult.WithdrawToBankFromAllStores
        SELL_FUEL_BY_USSD -> DeepLinkParseResult.SellFuel.SellFuelByUssdPush
        SELL_FUEL_BY_CODE -> DeepLinkParseResult.SellFuel.SellFuelByCode
        PAY_FUEL -> DeepLinkParseResult.PayFuel
        MANAGE_CARS -> DeepLinkParseResult.ManageCars
        // All three utility actions later map to the same PAY_WITH_MPESA feature in
        // getFeatureType.
        ETHIOPIAN_AIRLINES -> DeepLinkParseResult.UtilityPayment.EthiopianAirlines
        CANAL_PLUS -> DeepLinkParseResult.UtilityPayment.CanalPlus
        DSTV -> DeepLinkParseResult.UtilityPayment.Dstv
        SELL_PACKAGE -> DeepLinkParseResult.SellPackage
        PAY_WITH_MPESA -> DeepLinkParseResult.PayWithMpesa
        else -> null
    }

    /**
     * Withdraw to another bank: an optional bank id with an optional account number and amount; an amount
     * without an account number makes the link invalid.
     */
    open fun handleWithdrawToOtherBankAction(deeplink: Uri): DeepLinkParseResult {
        val bankId = deeplink.numberParameter(BANK_ID)
        val accountNumber = deeplink.getQueryParameter(ACCOUNT_NUMBER)?.takeIf { it.isNotEmpty() }
        val amount = deeplink.amountParameter(TransactionType.WITHDRAW_TO_OTHER_BANK)
        // Checks the raw amount text, not the validated amount. With no account number,
        // "amount=abc" or "amount=" still makes the link invalid. With an account number, an
        // out-of-range amount is dropped and the link stays valid.
        return if (accountNumber == null && deeplink.getQueryParameter(AMOUNT) != null) {
            DeepLinkParseResult.InvalidDeepLink
        } else {
            DeepLinkParseResult.WithdrawToOtherBank(bankId, accountNumber, amount)
        }
    }

    /**
     * Roll up of every store when the link names no store, else of the store [STORE_ID] at head office level,
     * or of the own store (child level) when [LEVEL] says so.
     */
    protected open fun parseRollUpStore(deepLink: Uri): RollUpStore {
        val storeId = deepLink.numberParameter(STORE_ID)
        // Lowercased so "HO" and "Child" match the constants.
        val level = deepLink.getQueryParameter(LEVEL)?.lowercase()
        val amount = deepLink.amountParameter(TransactionType.ROLL_UP_FUNDS)
        return when {
            // Child level wins over a store id. For example, level=child&store_id=5 gives
            // ChildLevel(amount) and drops the 5.
            level == CHILD_LEVEL -> RollUpStore.ChildStore(RollUpStore.RollUpLevel.ChildLevel(amount))
            // store_id=5 gives HoLevel("5", amount). level=ho alone gives HoLevel(null, amount).
            // No store and any other level gives AllStores, which keeps no amount.
            storeId != null || level == HO_LEVEL ->
                RollUpStore.ChildStore(RollUpStore.RollUpLevel.HoLevel(storeId, amount))
            else -> RollUpStore.AllStores
        }
    }

    override fun checkFeatureAvailability(parseResult: IDeepLinkHelper.IDeepLinkParseResult): FeatureAvailability {
        // A result that is not this class, or that opens no feature (OpenApp, MiniApps,
        // InvalidDeepLink), is reported as SUPPORTED without asking the configuration.
        val feature = (parseResult as? DeepLinkParseResult)?.let { getFeatureType(it) }
            ?: return FeatureAvailability.SUPPORTED
        return if (configurationRepository.hasMultipleProfiles()) {
            val currentUserProfile = configurationRepository.getCurrentUserProfile()
            val userProfiles = configurationRepository.getUserProfiles()
            val featureStatusForProfiles = configurationRepository.getFeatureStatusForProfiles(feature)
            when {
                // A profile absent from the status map counts as not enabled, because only an
                // explicit true passes.
                featureStatusForProfiles[currentUserProfile] == true -> FeatureAvailability.SUPPORTED
                // For example, with profiles A (current) and B and statuses {A: false, B: true},
                // the result is SUPPORTED_PROFILE_CHANGE, so the user can switch to B.
                userProfiles.filter { it != currentUserProfile }.any { featureStatusForProfiles[it] == true } ->
                    FeatureAvailability.SUPPORTED_PROFILE_CHANGE
                // An explicit false in any profile means the product exists but the role lacks it.
                // With {A: false}, the result is ROLE_NOT_SUPPORTED. An empty map gives
                // PRODUCT_NOT_SUPPORTED.
                userProfiles.any { featureStatusForProfiles[it] == false } -> FeatureAvailability.ROLE_NOT_SUPPORTED
                else -> FeatureAvailability.PRODUCT_NOT_SUPPORTED
            }
        } else {
            when {
                // A feature that is supported but not enabled means the role lacks it. A feature
                // that is neither supported nor enabled means the product lacks it.
                configurationRepository.isFeatureEnabled(feature) -> FeatureAvailability.SUPPORTED
                configurationRepository.isFeatureSupported(feature) -> FeatureAvailability.ROLE_NOT_SUPPORTED
                else -> FeatureAvailability.PRODUCT_NOT_SUPPORTED
            }
        }
    }

    /**
     * The feature a deep link opens, or null for links that open no feature (the app, an invalid link).
     */
    protected open fun getFeatureType(parseResult: DeepLinkParseResult): FeatureType? = when (parseResult) {
        // The when covers every case of the sealed class with no else branch. Adding a new result
        // type therefore fails to compile until it is mapped here.
        DeepLinkParseResult.InvalidDeepLink, DeepLinkParseResult.OpenApp -> null
        is DeepLinkParseResult.BuyGoods -> FeatureType.BUY_GOODS
        is DeepLinkParseResult.PayBill -> FeatureType.PAY_BILL
        is DeepLinkParseResult.WithdrawAtAgent -> FeatureType.WITHDRAW_AT_AGENT
        is DeepLinkParseResult.WithdrawToOwner -> FeatureType.WITHDRAW_TO_OWNER
        is DeepLinkParseResult.SellAirtime -> FeatureType.SELL_AIRTIME
        is DeepLinkParseResult.PayToCustomer -> FeatureType.PAY_CUSTOMER
        is DeepLinkParseResult.WithdrawToBank -> FeatureType.WITHDRAW_TO_BANK
        is DeepLinkParseResult.WithdrawToOtherBank -> FeatureType.WITHDRAW_TO_OTHER_BANK
        is DeepLinkParseResult.MiniApps -> null
        is DeepLinkParseResult.RollUp -> when (val store = parseResult.rollUpStore) {
            // Each of the three roll-up targets has its own feature, so a user may be allowed one
            // roll-up target and denied another.
            RollUpStore.AllStores -> FeatureType.ROLL_UP_HO_LEVEL_ALL
            is RollUpStore.ChildStore -> when (store.level) {
                is RollUpStore.RollUpLevel.HoLevel -> FeatureType.ROLL_UP_HO_LEVEL_MANUAL
                is RollUpStore.RollUpLevel.ChildLevel -> FeatureType.ROLL_UP_STORE_LEVEL
            }
        }
        DeepLinkParseResult.Discover -> FeatureType.DISCOVER_TAB
        DeepLinkParseResult.SimReplacement -> FeatureType.SIM_REPLACEMENT
        DeepLinkParseResult.Biashara -> FeatureType.BIASHARA_DASHBOARD
        DeepLinkParseResult.ManagePaymentGroups -> FeatureType.PAYMENT_GROUPS
        DeepLinkParseResult.TransferFromBank -> FeatureType.TRANSFER_FROM_BANK
        DeepLinkParseResult.MySpend -> FeatureType.MY_SPEND
        DeepLinkParseResult.PayToMany -> FeatureType.PAY_TO_MANY
        DeepLinkParseResult.AutomaticSettlements -> FeatureType.SCHEDULED_TRANSACTIONS
        DeepLinkParseResult.BusinessWithdrawal -> FeatureType.BUSINESS_WITHDRAWAL
        DeepLinkParseResult.RegisterCustomer -> FeatureType.REGISTER_CUSTOMER
        DeepLinkParseResult.PaymentLinksDashboard -> FeatureType.PAYMENTS_AREA
        DeepLinkParseResult.CustomerDeposit -> FeatureType.CUSTOMER_DEPOSIT
        DeepLinkParseResult.BusinessDeposit -> FeatureType.BUSINESS_DEPOSIT
        DeepLinkParseResult.FloatAdministration -> FeatureType.FLOAT_ADMINISTRATION
        DeepLinkParseResult.CashUpReport -> FeatureType.CASH_UP_REPORT
        DeepLinkParseResult.MoveMoneyBetweenAccounts -> FeatureType.MOVE_MONEY
        DeepLinkParseResult.GiveCashToUnregisteredUsers -> FeatureType.GIVE_CASH
        DeepLinkParseResult.WithdrawToBankFromAllStores -> FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL
        DeepLinkParseResult.SellFuel.SellFuelByUssdPush -> FeatureType.SELL_FUEL_BY_USSD
        DeepLinkParseResult.SellFuel.SellFuelByCode -> FeatureType.SELL_FUEL_BY_CODE
        DeepLinkParseResult.PayFuel -> FeatureType.PAY_FUEL
        DeepLinkParseResult.ManageCars -> FeatureType.MANAGE_CARS
        is DeepLinkParseResult.UtilityPayment -> FeatureType.PAY_WITH_MPESA
        DeepLinkParseResult.SellPackage -> FeatureType.SELL_PACKAGE
        DeepLinkParseResult.PayWithMpesa -> FeatureType.PAY_WITH_MPESA
    }

    /**
     * [amount] if it lies within [min]..[max] (or is zero and [zeroIsValid]), otherwise null.
     * Its JVM name differs from the interface's Double.getValidAmountOrNull, which has the same
     * JVM signature.
     */
    @JvmName("getValidAmountOfOrNull")
    protected fun getValidAmountOrNull(amount: Double, min: Double, max: Double, zeroIsValid: Boolean = false): Double? =
        amount.getValidAmountOrNull(min, max, zeroIsValid)

    /** The whole number the parameter [name] holds, or null when it is absent or no number. */
    private fun Uri.numberParameter(name: String): String? =
        getQueryParameter(name)?.trim()?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }

    /** The amount of the link, kept only when it is valid for [transactionType]. */
    private fun Uri.amountParameter(transactionType: TransactionType): Double? =
        getQueryParameter(AMOUNT)?.toDoubleOrNull()?.let {
            getValidAmountOrNull(
                it,
                configurationRepository.getMinAmountForTransaction(transactionType),
                configurationRepository.getMaxAmountForTransaction(transactionType)
            )
        }

    /** Where a roll up goes: every store, or one store at head office or child level. */
    sealed class RollUpStore : Parcelable {
        @Parcelize
        object AllStores : RollUpStore()

        @Parcelize
        data class ChildStore(val level: RollUpLevel) : RollUpStore()

        /**
         * The level says who starts the roll up. It decides the feature checked:
         * ROLL_UP_HO_LEVEL_MANUAL or ROLL_UP_STORE_LEVEL.
         */
        sealed class RollUpLevel : Parcelable {
            @Parcelize
            data class HoLevel(val id: String? = null, val amount: Double? = null) : RollUpLevel()

            @Parcelize
            data class ChildLevel(val amount: Double? = null) : RollUpLevel()
        }
    }

    /** The parsed deep links of the organisation app. */
    sealed class DeepLinkParseResult : IDeepLinkHelper.IDeepLinkParseResult {
        @Parcelize
        object InvalidDeepLink : DeepLinkParseResult()

        @Parcelize
        object OpenApp : DeepLinkParseResult()

        @Parcelize
        data class BuyGoods(val tillNumber: String? = null, val amount: Double? = null) : DeepLinkParseResult()

        @Parcelize
        data class PayBill(
            val billNumber: String? = null,
            val accountNumber: String? = null,
            val amount: Double? = null
        ) : DeepLinkParseResult()

        @Parcelize
        data class WithdrawAtAgent(
            val agentNumber: String? = null,
            val storeNumber: String? = null,
            val amount: Double? = null
        ) : DeepLinkParseResult()

        @Parcelize
        data class WithdrawToOwner(val amount: Double? = null) : DeepLinkParseResult()

        @Parcelize
        data class SellAirtime(val msisdn: String? = null, val amount: Double? = null) : DeepLinkParseResult()

        @Parcelize
        data class PayToCustomer(val msisdn: String? = null, val amount: Double? = null) : DeepLinkParseResult()

        @Parcelize
        data class WithdrawToBank(val amount: Double? = null) : DeepLinkParseResult()

        @Parcelize
        data class WithdrawToOtherBank(
            val bankId: String? = null,
            val accountNumber: String? = null,
            val amount: Double? = null
        ) : DeepLinkParseResult()

        /**
         * Never empty when built by parseAction, which turns an empty id into InvalidDeepLink.
         */
        @Parcelize
        data class MiniApps(val miniAppId: String) : DeepLinkParseResult()

        @Parcelize
        data class RollUp(val rollUpStore: RollUpStore) : DeepLinkParseResult()

        @Parcelize
        object Discover : DeepLinkParseResult()

        @Parcelize
        object SimReplacement : DeepLinkParseResult()

        @Parcelize
        object Biashara : DeepLinkParseResult()

        @Parcelize
        object ManagePaymentGroups : DeepLinkParseResult()

        @Parcelize
        object TransferFromBank : DeepLinkParseResult()

        @Parcelize
        object MySpend : DeepLinkParseResult()

        @Parcelize
        object PayToMany : DeepLinkParseResult()

        @Parcelize
        object AutomaticSettlements : DeepLinkParseResult()

        @Parcelize
        object BusinessWithdrawal : DeepLinkParseResult()

        @Parcelize
        object RegisterCustomer : DeepLinkParseResult()

        @Parcelize
        object PaymentLinksDashboard : DeepLinkParseResult()

        @Parcelize
        object CustomerDeposit : DeepLinkParseResult()

        @Parcelize
        object BusinessDeposit : DeepLinkParseResult()

        @Parcelize
        object FloatAdministration : DeepLinkParseResult()

        @Parcelize
        object CashUpReport : DeepLinkParseResult()

        @Parcelize
        object MoveMoneyBetweenAccounts : DeepLinkParseResult()

        @Parcelize
        object GiveCashToUnregisteredUsers : DeepLinkParseResult()

        @Parcelize
        object WithdrawToBankFromAllStores : DeepLinkParseResult()

        /**
         * Groups the two ways of selling fuel. Each one still maps to its own feature.
         */
        sealed class SellFuel : DeepLinkParseResult() {
            @Parcelize
            object SellFuelByUssdPush : SellFuel()

            @Parcelize
            object SellFuelByCode : SellFuel()
        }

        @Parcelize
        object PayFuel : DeepLinkParseResult()

        @Parcelize
        object ManageCars : DeepLinkParseResult()

        /**
         * Groups the utility billers. getFeatureType maps every one of them to PAY_WITH_MPESA.
         */
        sealed class UtilityPayment : DeepLinkParseResult() {
            @Parcelize
            object EthiopianAirlines : UtilityPayment()

            @Parcelize
            object CanalPlus : UtilityPayment()

            @Parcelize
            object Dstv : UtilityPayment()
        }

        @Parcelize
        object SellPackage : DeepLinkParseResult()

        @Parcelize
        object PayWithMpesa : DeepLinkParseResult()
    }

    companion object {
        /** Agent number, store number and amount. */
        const val WITHDRAW_AT_AGENT_QUERY_PARAMS_SIZE = 3

        // query parameters
        const val AMOUNT = "amount"
        /**
         * Parameter names are matched exactly, with no lowercasing, while the action and the level
         * value are lowercased before comparison.
         */
        const val TILL_NUMBER = "till_number"
        const val BILL_NUMBER = "bill_number"
        const val ACCOUNT_NUMBER = "account_number"
        const val AGENT_NUMBER = "agent_number"
        const val STORE_NUMBER = "store_number"
        const val MSISDN = "msisdn"
        const val BANK_ID = "bank_id"
        const val MINI_APP_ID = "mini_app_id"
        const val STORE_ID = "store_id"
        const val LEVEL = "level"
        /**
         * Compared with the lowercased level parameter, so these values must stay lowercase.
         */
        const val HO_LEVEL = "ho"
        const val CHILD_LEVEL = "child"

        // actions (host or first path segment), named after the screens they open
        const val OPEN_APP = "open"
        /**
         * The action is lowercased before it is matched, so every action constant must be
         * lowercase, or it can never match.
         */
        const val BUY_GOODS = "buygoods"
        const val PAY_BILL = "paybill"
        const val WITHDRAW_AT_AGENT = "withdrawatagent"
        const val WITHDRAW_TO_OWNER = "withdrawtoowner"
        const val SELL_AIRTIME = "sellairtime"
        const val PAY_TO_CUSTOMER = "paytocustomer"
        const val WITHDRAW_TO_BANK = "withdrawtobank"
        const val WITHDRAW_TO_OTHER_BANK = "withdrawtootherbank"
        const val MINI_APPS = "miniapps"
        const val ROLL_UP = "rollup"
        const val DISCOVER = "discover"
        const val SIM_REPLACEMENT = "simreplacement"
        const val BIASHARA = "biashara"
        const val MANAGE_PAYMENT_GROUPS = "managepaymentgroups"
        const val TRANSFER_FROM_BANK = "transferfrombank"
        const val MY_SPEND = "myspend"
        const val PAY_TO_MANY = "paytomany"
        const val AUTOMATIC_SETTLEMENTS = "automaticsettlements"
        const val BUSINESS_WITHDRAWAL = "businesswithdrawal"
        const val REGISTER_CUSTOMER = "registercustomer"
        const val PAYMENT_LINKS = "paymentlinks"
        const val CUSTOMER_DEPOSIT = "customerdeposit"
        const val BUSINESS_DEPOSIT = "businessdeposit"
        const val FLOAT_ADMINISTRATION = "floatadministration"
        const val CASH_UP_REPORT = "cashupreport"
        const val MOVE_MONEY = "movemoney"
        const val GIVE_CASH = "givecash"
        const val WITHDRAW_TO_BANK_FROM_ALL_STORES = "withdrawtobankfromallstores"
        const val SELL_FUEL_BY_USSD = "sellfuelbyussd"
        const val SELL_FUEL_BY_CODE = "sellfuelbycode"
        const val PAY_FUEL = "payfuel"
        const val MANAGE_CARS = "managecars"
        /**
         * Matched by parseAction to UtilityPayment.EthiopianAirlines.
         */
        const val ETHIOPIAN_AIRLINES = "ethiopianairlines"
        const val CANAL_PLUS = "canalplus"
        const val DSTV = "dstv"
        const val SELL_PACKAGE = "sellpackage"
        const val PAY_WITH_MPESA = "paywithmpesa"
    }
}
