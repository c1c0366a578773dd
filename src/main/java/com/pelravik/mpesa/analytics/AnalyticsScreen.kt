/*
 * Names each screen the app reports to analytics by a feature name and a screen name, which
 * toString joins with " - ", so BuyGoods.EnterAmount prints "Buy Goods - Enter Amount". Fixed
 * screens are @Parcelize objects, which unparcel to the same singleton. Screens that carry text,
 * such as a profile, a provider or a mini app, are classes whose constructor values feed into the
 * two names. Plain container objects only group screens and are not screens themselves. Most
 * nested screens repeat their feature name as a string literal, so renaming a group in code
 * changes no logged text.
 */
package com.pelravik.mpesa.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A screen as reported to analytics: the feature it belongs to and its own name. Screen views are
 * logged as "featureName - screenName" (see [com.pelravik.mpesa.analytics.common.AnalyticsManager]).
 *
 * Screens are passed between activities and fragments as arguments, so every one is Parcelable.
 * They are grouped by feature: `AnalyticsScreen.BuyGoods.EnterAmount` is the amount step of buy goods.
 */
abstract class AnalyticsScreen(
    open val featureName: String,
    open val screenName: String
) : Parcelable {

    /**
     * Reads the open properties, so a subclass that overrides featureName or screenName prints its
     * own value: Account("Shop 2") prints "Account - Shop 2", and Account() prints "Account -
     * Account".
     */
    override fun toString(): String = "$featureName - $screenName"

    /** The account tab; [screenName] names the profile when there are several. */
    @Parcelize
    data class Account(override val screenName: String = "Account") : AnalyticsScreen("Account", screenName)

    /** The steps of the operator activation. */
    abstract class ActivationAccount(screenName: String) : AnalyticsScreen("Activation Account", screenName) {
        /**
         * Steps pass only a screen name and the parent fixes the feature, so Activation prints
         * "Activation Account - Activation".
         */
        @Parcelize
        object Activation : ActivationAccount("Activation")
        /**
         * A class rather than an object: each Client() is a new instance, and with neither a
         * data-class nor a custom equals, two of them compare unequal although they print the same
         * text.
         */
        @Parcelize
        class Client : ActivationAccount("Client")
        @Parcelize
        object CompletedNewPinFlow : ActivationAccount("Completed New Pin Flow")
        /**
         * These validation steps log under "Activation Account"; ForgotPin.ValidateYOB and the
         * top-level ValidateYOB use the same screen name under other features, so the three are
         * counted apart.
         */
        @Parcelize
        object ValidateDOB : ActivationAccount("Validate DOB")
        @Parcelize
        object ValidateID : ActivationAccount("Validate ID")
        @Parcelize
        object ValidateYOB : ActivationAccount("Validate YOB")
    }

    /**
     * A container, not a screen: AddPaymentGroup itself extends nothing and cannot be passed where
     * an AnalyticsScreen is expected; only its nested objects can.
     */
    object AddPaymentGroup {
        @Parcelize
        object ContactPicker : AnalyticsScreen("Add Payment Group", "Contact Picker")
        @Parcelize
        object EnterGroupName : AnalyticsScreen("Add Payment Group", "Enter Group Name")
        @Parcelize
        object EnterManually : AnalyticsScreen("Add Payment Group", "Enter Manually")
    }

    /**
     * A group may hold a single screen. Details prints "Announcements - Details" and is kept apart
     * from the other Details screens by its feature name.
     */
    object Announcements {
        @Parcelize
        object Details : AnalyticsScreen("Announcements", "Details")
    }

    /** The automatic settlement screens; [featureName] is the kind of settlement (roll up or withdraw). */
    object AutomaticSettlement {
        /**
         * The constructor property overrides featureName and is also passed to the parent, so
         * Details("Roll Up") prints "Roll Up - Details" while the screen name stays fixed.
         */
        @Parcelize
        data class Details(override val featureName: String) : AnalyticsScreen(featureName, "Details")
        /**
         * As data classes, two SchedulePicker values with the same featureName are equal, and each
         * parcels only that one string.
         */
        @Parcelize
        data class SchedulePicker(override val featureName: String) : AnalyticsScreen(featureName, "Schedule Picker")
        @Parcelize
        data class UpdateSchedulePicker(override val featureName: String) : AnalyticsScreen(featureName, "Update Schedule Picker")
    }

    /**
     * Every step repeats "Buy Goods" as a literal; MiniApps.BuyGoods logs under "Mini Apps"
     * instead, with these words moved into the screen name.
     */
    object BuyGoods {
        @Parcelize
        object Confirmation : AnalyticsScreen("Buy Goods", "Confirmation")
        @Parcelize
        object ContactPicker : AnalyticsScreen("Buy Goods", "Contact Picker")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Buy Goods", "Enter Amount")
        @Parcelize
        object EnterPin : AnalyticsScreen("Buy Goods", "Enter Pin")
        @Parcelize
        object EnterTillNumber : AnalyticsScreen("Buy Goods", "Enter Till Number")
        /**
         * GenericError, InsufficientFunds and Success are outcome screens; PayBill and
         * WithdrawToOtherBank declare the same names, each under its own feature.
         */
        @Parcelize
        object GenericError : AnalyticsScreen("Buy Goods", "Generic Error")
        @Parcelize
        object InsufficientFunds : AnalyticsScreen("Buy Goods", "Insufficient Funds")
        @Parcelize
        object Success : AnalyticsScreen("Buy Goods", "Success")
    }

    /**
     * Single-screen group: ManageCarList prints "Car Management - Manage Car List".
     */
    object CarManagement {
        @Parcelize
        object ManageCarList : AnalyticsScreen("Car Management", "Manage Car List")
    }

    object CashierMode {
        @Parcelize
        object TransactionDetails : AnalyticsScreen("Cashier Mode", "Transaction Details")
    }

    /**
     * Features with one screen use the same text twice, so ChangePin prints "Change Pin - Change
     * Pin".
     */
    @Parcelize
    object ChangePin : AnalyticsScreen("Change Pin", "Change Pin")

    @Parcelize
    object Chat : AnalyticsScreen("Chat", "Chat")

    /**
     * Two steps, logged as "Create Operator - Confirmation" and "Create Operator - Enter Pin".
     */
    object CreateOperator {
        @Parcelize
        object Confirmation : AnalyticsScreen("Create Operator", "Confirmation")
        @Parcelize
        object EnterPin : AnalyticsScreen("Create Operator", "Enter Pin")
    }

    /**
     * Separate from CreateOperator, with its own feature name "Create Owner Operator".
     */
    @Parcelize
    object CreateOwnerOperator : AnalyticsScreen("Create Owner Operator", "Create Owner Operator")

    /**
     * Steps of creating a link, e.g. "Create Payment Link - Enter Description"; the list of links
     * is PaymentLinks.List under "Payment Links".
     */
    object CreatePaymentLink {
        @Parcelize
        object Confirmation : AnalyticsScreen("Create Payment Link", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Create Payment Link", "Enter Amount")
        @Parcelize
        object EnterDescription : AnalyticsScreen("Create Payment Link", "Enter Description")
        @Parcelize
        object EnterPin : AnalyticsScreen("Create Payment Link", "Enter Pin")
    }

    /**
     * Holds only the PIN step, "Create Payment Request - Enter Pin".
     */
    object CreatePaymentRequest {
        @Parcelize
        object EnterPin : AnalyticsScreen("Create Payment Request", "Enter Pin")
    }

    /**
     * EnterCustomerId, EnterId and EnterMsisdn are three separate screen names, so each way of
     * entering the customer is counted on its own.
     */
    object DepositToCustomer {
        @Parcelize
        object Confirmation : AnalyticsScreen("Deposit To Customer", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Deposit To Customer", "Enter Amount")
        @Parcelize
        object EnterCustomerId : AnalyticsScreen("Deposit To Customer", "Enter Customer Id")
        @Parcelize
        object EnterId : AnalyticsScreen("Deposit To Customer", "Enter Id")
        @Parcelize
        object EnterMsisdn : AnalyticsScreen("Deposit To Customer", "Enter Msisdn")
        @Parcelize
        object EnterPin : AnalyticsScreen("Deposit To Customer", "Enter Pin")
    }

    /**
     * RemovePaymentGroup lives under "Edit Payment Group", not under ManagePaymentGroups.
     */
    object EditPaymentGroup {
        @Parcelize
        object RemovePaymentGroup : AnalyticsScreen("Edit Payment Group", "Remove Payment Group")
    }

    /**
     * Every error logs under "Error Screen", so only the screen name tells them apart, e.g. "Error
     * Screen - Wrong Sim Card".
     */
    object ErrorScreen {
        @Parcelize
        object AccountNotRegistered : AnalyticsScreen("Error Screen", "Account Not Registered")
        @Parcelize
        object DualSimCardWarning : AnalyticsScreen("Error Screen", "Dual Sim Card Warning")
        @Parcelize
        object FrozenAccount : AnalyticsScreen("Error Screen", "Frozen Account")
        @Parcelize
        object GeneralError : AnalyticsScreen("Error Screen", "General Error")
        @Parcelize
        object IdentityValidation : AnalyticsScreen("Error Screen", "Identity Validation")
        @Parcelize
        object InactiveAccount : AnalyticsScreen("Error Screen", "Inactive Account")
        @Parcelize
        object InvalidMsisdn : AnalyticsScreen("Error Screen", "Invalid Msisdn")
        @Parcelize
        object InvalidUserMsisdn : AnalyticsScreen("Error Screen", "Invalid User Msisdn")
        @Parcelize
        object MissingOwnerOperator : AnalyticsScreen("Error Screen", "Missing Owner Operator")
        @Parcelize
        object MsisdnLimitationError : AnalyticsScreen("Error Screen", "Msisdn Limitation Error")
        @Parcelize
        object NotWhitelistedError : AnalyticsScreen("Error Screen", "Not Whitelisted Error")
        @Parcelize
        object OfflineModeDisabled : AnalyticsScreen("Error Screen", "Offline Mode Disabled")
        @Parcelize
        object OutdatedAppVersion : AnalyticsScreen("Error Screen", "Outdated App Version")
        @Parcelize
        object SmsGenericError : AnalyticsScreen("Error Screen", "Sms Generic Error")
        @Parcelize
        object SuspendedAccount : AnalyticsScreen("Error Screen", "Suspended Account")
        @Parcelize
        object TurnMobileNetworkOverWifi : AnalyticsScreen("Error Screen", "Turn Mobile Network Over Wifi")
        @Parcelize
        object UnableToGetPhoneNumber : AnalyticsScreen("Error Screen", "Unable To Get Phone Number")
        @Parcelize
        object UnexpectedError : AnalyticsScreen("Error Screen", "Unexpected Error")
        @Parcelize
        object WrongSimCard : AnalyticsScreen("Error Screen", "Wrong Sim Card")
    }

    @Parcelize
    object Faq : AnalyticsScreen("Faq", "Faq")

    /**
     * SenderStore here and Transaction.SenderStore share a screen name but log under "Float
     * Administration" and "Transaction" respectively.
     */
    object FloatAdministration {
        @Parcelize
        object Confirmation : AnalyticsScreen("Float Administration", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Float Administration", "Enter Amount")
        @Parcelize
        object EnterPin : AnalyticsScreen("Float Administration", "Enter Pin")
        @Parcelize
        object ReceiverStore : AnalyticsScreen("Float Administration", "Receiver Store")
        @Parcelize
        object SenderStore : AnalyticsScreen("Float Administration", "Sender Store")
    }

    /**
     * Forgot-PIN steps, e.g. "Forgot Pin - Validate YOB", which is a different screen from the
     * activation and top-level year-of-birth screens.
     */
    object ForgotPin {
        @Parcelize
        object NewPin : AnalyticsScreen("Forgot Pin", "New Pin")
        @Parcelize
        object ValidateSecurityQuestion : AnalyticsScreen("Forgot Pin", "Validate Security Question")
        @Parcelize
        object ValidateYOB : AnalyticsScreen("Forgot Pin", "Validate YOB")
    }

    /** The steps of giving cash to unregistered users; [featureName] is the flow they belong to. */
    object GiveCashToUnregisteredUsers {
        /**
         * The caller supplies the feature name, so the same four steps can be logged for more than
         * one flow; Confirmation("Cash Out") prints "Cash Out - Confirmation".
         */
        @Parcelize
        data class Confirmation(override val featureName: String) : AnalyticsScreen(featureName, "Confirmation")
        @Parcelize
        data class EnterMsisdn(override val featureName: String) : AnalyticsScreen(featureName, "Enter Msisdn")
        @Parcelize
        data class EnterPin(override val featureName: String) : AnalyticsScreen(featureName, "Enter Pin")
        @Parcelize
        data class EnterVoucherCode(override val featureName: String) : AnalyticsScreen(featureName, "Enter Voucher Code")
    }

    /** The home tab; [screenName] names the profile when there are several. */
    @Parcelize
    data class Home(override val screenName: String = "Home") : AnalyticsScreen("Home", screenName)

    /**
     * SeeAllTransactions prints "Home Statements - See All Transactions", separate from the Home
     * tab.
     */
    object HomeStatements {
        @Parcelize
        object SeeAllTransactions : AnalyticsScreen("Home Statements", "See All Transactions")
    }

    /**
     * INVALID and Undefined are two distinct objects, printing "Invalid - Invalid" and "Undefined
     * - Undefined".
     */
    @Parcelize
    object INVALID : AnalyticsScreen("Invalid", "Invalid")

    @Parcelize
    object ManageFavorite : AnalyticsScreen("Manage Favorite", "Manage Favorite")

    /**
     * Inside this group an unqualified List resolves to the nested screen, not
     * kotlin.collections.List; PaymentLinks, StoreTransaction and Stores have the same nested
     * name.
     */
    object ManageOperators {
        @Parcelize
        object ChangeStatus : AnalyticsScreen("Manage Operators", "Change Status")
        @Parcelize
        object Delete : AnalyticsScreen("Manage Operators", "Delete")
        @Parcelize
        object Details : AnalyticsScreen("Manage Operators", "Details")
        @Parcelize
        object List : AnalyticsScreen("Manage Operators", "List")
        @Parcelize
        object ResetPin : AnalyticsScreen("Manage Operators", "Reset Pin")
    }

    @Parcelize
    object ManagePaymentGroups : AnalyticsScreen("Manage Payment Groups", "Manage Payment Groups")

    /**
     * All mini-app screens log under "Mini Apps", and the nested groups only prefix the screen
     * name. So Listing("Food") prints "Mini Apps - Listing Food", and BuyGoods.Confirmation here
     * prints "Mini Apps - Buy Goods Confirmation".
     */
    object MiniApps {
        object BuyGoods {
            @Parcelize
            object Confirmation : AnalyticsScreen("Mini Apps", "Buy Goods Confirmation")
            @Parcelize
            object EnterPin : AnalyticsScreen("Mini Apps", "Buy Goods Enter Pin")
        }
        /**
         * Inside MiniApps, Home means this group; the home tab is AnalyticsScreen.Home.
         * OpenMiniApp("42", "Shop") puts the name before the id and prints "Mini Apps - Open Mini
         * App - Shop (42)".
         */
        object Home {
            /** A mini app opened from home. */
            @Parcelize
            data class OpenMiniApp(val miniAppId: String, val miniAppName: String) :
                AnalyticsScreen("Mini Apps", "Open Mini App - $miniAppName ($miniAppId)")

            @Parcelize
            object ServicesSeeAll : AnalyticsScreen("Mini Apps", "Home Services See All")
        }
        /** The listing of the mini apps of one [category]. */
        @Parcelize
        data class Listing(val category: String) : AnalyticsScreen("Mini Apps", "Listing $category")
        /**
         * Unrelated to the top-level PayBill group; prints "Mini Apps - Pay Bill Enter Pin".
         */
        object PayBill {
            @Parcelize
            object EnterPin : AnalyticsScreen("Mini Apps", "Pay Bill Enter Pin")
        }
    }

    /**
     * Four steps logged under "Move Money Between Accounts".
     */
    object MoveMoneyBetweenAccounts {
        @Parcelize
        object Confirmation : AnalyticsScreen("Move Money Between Accounts", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Move Money Between Accounts", "Enter Amount")
        @Parcelize
        object EnterPin : AnalyticsScreen("Move Money Between Accounts", "Enter Pin")
        @Parcelize
        object SelectAccount : AnalyticsScreen("Move Money Between Accounts", "Select Account")
    }

    /**
     * MySpend.Home is a fixed object printing "My Spend - Home", unlike the home tab, which takes
     * a profile name.
     */
    object MySpend {
        @Parcelize
        object CategoryTransactions : AnalyticsScreen("My Spend", "Category Transactions")
        @Parcelize
        object Home : AnalyticsScreen("My Spend", "Home")
        @Parcelize
        object MySpendPage : AnalyticsScreen("My Spend", "My Spend Page")
    }

    /**
     * Groups run in character-code order, so OTPValidation precedes OffNetActivation and SETTINGS
     * precedes SearchTransaction.
     */
    object OTPValidation {
        @Parcelize
        object BlockedOTP : AnalyticsScreen("OTP Validation", "Blocked OTP")
        @Parcelize
        object InsertPhoneNumber : AnalyticsScreen("OTP Validation", "Insert Phone Number")
        @Parcelize
        object InvalidOTP : AnalyticsScreen("OTP Validation", "Invalid OTP")
    }

    /**
     * InsertPhoneNumber also exists under OTPValidation; the feature names keep the two apart.
     */
    object OffNetActivation {
        @Parcelize
        object Blocked : AnalyticsScreen("Off Net Activation", "Blocked")
        @Parcelize
        object InsertPhoneNumber : AnalyticsScreen("Off Net Activation", "Insert Phone Number")
        @Parcelize
        object Onboarding : AnalyticsScreen("Off Net Activation", "Onboarding")
        @Parcelize
        object SimSwap : AnalyticsScreen("Off Net Activation", "Sim Swap")
        @Parcelize
        object ValidatePhoneNumber : AnalyticsScreen("Off Net Activation", "Validate Phone Number")
    }

    @Parcelize
    object OfflineModeDashboard : AnalyticsScreen("Offline Mode Dashboard", "Offline Mode Dashboard")

    /** The organisation tab; [screenName] names the profile when there are several. */
    @Parcelize
    data class Organization(override val screenName: String = "Organization") :
        AnalyticsScreen("Organization", screenName)

    /**
     * Screen names repeat the feature word, e.g. "Overdraw - Overdraw Opt In Info".
     */
    object Overdraw {
        @Parcelize
        object IncorrectOverdrawState : AnalyticsScreen("Overdraw", "Incorrect Overdraw State")
        @Parcelize
        object OverdrawConfirmation : AnalyticsScreen("Overdraw", "Overdraw Confirmation")
        @Parcelize
        object OverdrawDashboard : AnalyticsScreen("Overdraw", "Overdraw Dashboard")
        @Parcelize
        object OverdrawOptInAlert : AnalyticsScreen("Overdraw", "Overdraw Opt In Alert")
        @Parcelize
        object OverdrawOptInGenericError : AnalyticsScreen("Overdraw", "Overdraw Opt In Generic Error")
        @Parcelize
        object OverdrawOptInInfo : AnalyticsScreen("Overdraw", "Overdraw Opt In Info")
        @Parcelize
        object OverdrawOptOutGenericError : AnalyticsScreen("Overdraw", "Overdraw Opt Out Generic Error")
    }

    /**
     * Outcome screens only; a "Pay Bill Enter Pin" screen name exists under MiniApps instead.
     */
    object PayBill {
        @Parcelize
        object GenericError : AnalyticsScreen("Pay Bill", "Generic Error")
        @Parcelize
        object InsufficientFunds : AnalyticsScreen("Pay Bill", "Insufficient Funds")
        @Parcelize
        object Success : AnalyticsScreen("Pay Bill", "Success")
    }

    /**
     * Fuel payment steps, including TimerExpired, which prints "Pay Fuel - Timer Expired".
     */
    object PayFuel {
        @Parcelize
        object ChooseCar : AnalyticsScreen("Pay Fuel", "Choose Car")
        @Parcelize
        object Confirmation : AnalyticsScreen("Pay Fuel", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Pay Fuel", "Enter Amount")
        @Parcelize
        object EnterCarDetails : AnalyticsScreen("Pay Fuel", "Enter Car Details")
        @Parcelize
        object EnterPin : AnalyticsScreen("Pay Fuel", "Enter Pin")
        @Parcelize
        object GenerateFuelCode : AnalyticsScreen("Pay Fuel", "Generate Fuel Code")
        @Parcelize
        object SaveVehicleDetails : AnalyticsScreen("Pay Fuel", "Save Vehicle Details")
        @Parcelize
        object TimerExpired : AnalyticsScreen("Pay Fuel", "Timer Expired")
    }

    /**
     * Steps that pick the business to pay, such as BusinessPicker and EnterBusinessNumber.
     */
    object PayWithMpesa {
        @Parcelize
        object BusinessPicker : AnalyticsScreen("Pay With Mpesa", "Business Picker")
        @Parcelize
        object EnterBusinessNumber : AnalyticsScreen("Pay With Mpesa", "Enter Business Number")
        @Parcelize
        object PopularBusinessGroup : AnalyticsScreen("Pay With Mpesa", "Popular Business Group")
        @Parcelize
        object SearchPopularBillNumber : AnalyticsScreen("Pay With Mpesa", "Search Popular Bill Number")
    }

    /**
     * One screen, "Payment Links - List".
     */
    object PaymentLinks {
        @Parcelize
        object List : AnalyticsScreen("Payment Links", "List")
    }

    @Parcelize
    object ProfilePicture : AnalyticsScreen("Profile Picture", "Profile Picture")

    object QrCode {
        @Parcelize
        object ShareQrCode : AnalyticsScreen("Qr Code", "Share Qr Code")
    }

    /**
     * Registration steps, e.g. "Register Business - Choose Business Category"; TermsAndConditions
     * here differs from the top-level TermsAndConditions group.
     */
    object RegisterBusiness {
        @Parcelize
        object ChooseBusinessCategory : AnalyticsScreen("Register Business", "Choose Business Category")
        @Parcelize
        object SelectBusinessType : AnalyticsScreen("Register Business", "Select Business Type")
        @Parcelize
        object TermsAndConditions : AnalyticsScreen("Register Business", "Terms And Conditions")
        @Parcelize
        object Validate : AnalyticsScreen("Register Business", "Validate")
    }

    /**
     * Uses NumberInput where other groups use EnterMsisdn, so the screen name differs.
     */
    object RegisterCustomer {
        @Parcelize
        object Confirmation : AnalyticsScreen("Register Customer", "Confirmation")
        @Parcelize
        object EnterPin : AnalyticsScreen("Register Customer", "Enter Pin")
        @Parcelize
        object NumberInput : AnalyticsScreen("Register Customer", "Number Input")
    }

    @Parcelize
    object RemoveUser : AnalyticsScreen("Remove User", "Remove User")

    /**
     * Revert screens log under "Revert Reason", separate from TransactionReversal.
     */
    object RevertReason {
        @Parcelize
        object RevertConfirmation : AnalyticsScreen("Revert Reason", "Revert Confirmation")
        @Parcelize
        object RevertReasons : AnalyticsScreen("Revert Reason", "Revert Reasons")
    }

    /**
     * RollUpAllStores and RollUpOneStore are separate features; only the single-store one has an
     * amount step.
     */
    object RollUpAllStores {
        @Parcelize
        object EnterPin : AnalyticsScreen("Roll Up All Stores", "Enter Pin")
    }

    object RollUpOneStore {
        @Parcelize
        object EnterAmount : AnalyticsScreen("Roll Up One Store", "Enter Amount")
        @Parcelize
        object EnterPin : AnalyticsScreen("Roll Up One Store", "Enter Pin")
    }

    /**
     * Upper-case like INVALID; prints "Settings - Settings".
     */
    @Parcelize
    object SETTINGS : AnalyticsScreen("Settings", "Settings")

    @Parcelize
    object SearchTransaction : AnalyticsScreen("Search Transaction", "Search Transaction")

    /**
     * Security-question steps, e.g. "Security Questions - Pick Security Questions".
     */
    object SecurityQuestions {
        @Parcelize
        object AnswerSecurityQuestions : AnalyticsScreen("Security Questions", "Answer Security Questions")
        @Parcelize
        object DiscardSecurityQuestions : AnalyticsScreen("Security Questions", "Discard Security Questions")
        @Parcelize
        object EnterPin : AnalyticsScreen("Security Questions", "Enter Pin")
        @Parcelize
        object PickSecurityQuestions : AnalyticsScreen("Security Questions", "Pick Security Questions")
        @Parcelize
        object SecurityQuestionsDefinitionDetails : AnalyticsScreen("Security Questions", "Security Questions Definition Details")
    }

    /**
     * Four steps under "Sell Airtime", from amount and number entry to PIN and confirmation.
     */
    object SellAirtime {
        @Parcelize
        object Confirmation : AnalyticsScreen("Sell Airtime", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Sell Airtime", "Enter Amount")
        @Parcelize
        object EnterMsisdn : AnalyticsScreen("Sell Airtime", "Enter Msisdn")
        @Parcelize
        object EnterPin : AnalyticsScreen("Sell Airtime", "Enter Pin")
    }

    /** The sign-in screen, with the steps of the first sign-in nested in it. */
    @Parcelize
    class SignIn : AnalyticsScreen("Sign In", "Sign In") {
        /**
         * SignIn itself is a class, so each SignIn() is a fresh instance printing "Sign In - Sign
         * In". These nested objects are not SignIn instances: they extend AnalyticsScreen
         * directly, need no SignIn object to exist, and log under "Sign In".
         */
        @Parcelize
        object SignInBusinessId : AnalyticsScreen("Sign In", "Sign In Business Id")
        @Parcelize
        object TermsConditions : AnalyticsScreen("Sign In", "Terms Conditions")
    }

    /**
     * The same screen names as in ManageOperators, logged under "Store Operators".
     */
    object StoreOperators {
        @Parcelize
        object ChangeStatus : AnalyticsScreen("Store Operators", "Change Status")
        @Parcelize
        object Details : AnalyticsScreen("Store Operators", "Details")
        @Parcelize
        object ResetPin : AnalyticsScreen("Store Operators", "Reset Pin")
    }

    object StoreTransaction {
        @Parcelize
        object List : AnalyticsScreen("Store Transaction", "List")
    }

    /**
     * Log as "Stores - Details" and "Stores - List".
     */
    object Stores {
        @Parcelize
        object Details : AnalyticsScreen("Stores", "Details")
        @Parcelize
        object List : AnalyticsScreen("Stores", "List")
    }

    /**
     * Term loan screens, e.g. "Term Loans - Request Term Loan Enter Pin".
     */
    object TermLoans {
        @Parcelize
        object Dashboard : AnalyticsScreen("Term Loans", "Dashboard")
        @Parcelize
        object LendersList : AnalyticsScreen("Term Loans", "Lenders List")
        @Parcelize
        object OptIn : AnalyticsScreen("Term Loans", "Opt In")
        @Parcelize
        object PayLoanConfirmation : AnalyticsScreen("Term Loans", "Pay Loan Confirmation")
        @Parcelize
        object PayLoanDetails : AnalyticsScreen("Term Loans", "Pay Loan Details")
        @Parcelize
        object PayLoanEnterAmount : AnalyticsScreen("Term Loans", "Pay Loan Enter Amount")
        @Parcelize
        object RequestTermLoanConfirmation : AnalyticsScreen("Term Loans", "Request Term Loan Confirmation")
        @Parcelize
        object RequestTermLoanEnterAmount : AnalyticsScreen("Term Loans", "Request Term Loan Enter Amount")
        @Parcelize
        object RequestTermLoanEnterPin : AnalyticsScreen("Term Loans", "Request Term Loan Enter Pin")
        @Parcelize
        object Welcome : AnalyticsScreen("Term Loans", "Welcome")
    }

    /**
     * Each screen names a document, e.g. "Terms And Conditions - Privacy Policy Read".
     */
    object TermsAndConditions {
        @Parcelize
        object BiasharaRead : AnalyticsScreen("Terms And Conditions", "Biashara Read")
        @Parcelize
        object PrivacyPolicyRead : AnalyticsScreen("Terms And Conditions", "Privacy Policy Read")
        @Parcelize
        object TermLoansTermsAndConditionsRead : AnalyticsScreen("Terms And Conditions", "Term Loans Terms And Conditions Read")
        @Parcelize
        object TermsAndConditionsRead : AnalyticsScreen("Terms And Conditions", "Terms And Conditions Read")
    }

    /**
     * Transact.Home defaults to "Transact" and prints "Transact - Transact", whereas
     * AnalyticsScreen.Home() prints "Home - Home"; both take a profile name.
     */
    object Transact {
        /** The transact tab; [screenName] names the profile when there are several. */
        @Parcelize
        data class Home(override val screenName: String = "Transact") : AnalyticsScreen("Transact", screenName)
    }

    /**
     * One screen, "Transaction - Sender Store".
     */
    object Transaction {
        @Parcelize
        object SenderStore : AnalyticsScreen("Transaction", "Sender Store")
    }

    /**
     * CashierMode.TransactionDetails shares the TransactionDetails screen name under another
     * feature.
     */
    object TransactionReversal {
        @Parcelize
        object ReversalConfirmation : AnalyticsScreen("Transaction Reversal", "Reversal Confirmation")
        @Parcelize
        object TransactionDetails : AnalyticsScreen("Transaction Reversal", "Transaction Details")
    }

    /**
     * One screen, "Traveler Onboarding - OTP".
     */
    object TravelerOnboarding {
        @Parcelize
        object OTP : AnalyticsScreen("Traveler Onboarding", "OTP")
    }

    /**
     * Inside this class the name means this object, not the UnavailableScreen enum of
     * com.obsarix.unavailable; code in that package must write AnalyticsScreen.UnavailableScreen
     * to reach it.
     */
    object UnavailableScreen {
        @Parcelize
        object Biashara : AnalyticsScreen("Unavailable Screen", "Biashara")
    }

    @Parcelize
    object Undefined : AnalyticsScreen("Undefined", "Undefined")

    /**
     * Given by UnlockPinActivity to its year-of-birth step; prints "Unlock Pin - Unlock Pin".
     */
    @Parcelize
    object UnlockPin : AnalyticsScreen("Unlock Pin", "Unlock Pin")

    /**
     * All utility screens log under "Utility Payment". Utilities without their own objects are
     * told apart by text appended to the screen name, so EnterNumber("Water") prints "Utility
     * Payment - Enter Number Water".
     */
    object UtilityPayment {
        /**
         * A container, not a screen: use the fixed object or Generic(provider); for example,
         * Generic("Water") prints "Utility Payment - Confirmation Water".
         */
        object Confirmation {
            @Parcelize
            object DSTV : AnalyticsScreen("Utility Payment", "Confirmation DSTV")
            /** The confirmation of the other utilities; [provider] is the description of the utility. */
            @Parcelize
            data class Generic(val provider: String) : AnalyticsScreen("Utility Payment", "Confirmation $provider")
        }
        @Parcelize
        object DstvEnterSmartCardNumber : AnalyticsScreen("Utility Payment", "Dstv Enter Smart Card Number")
        @Parcelize
        object DstvPackageDashboard : AnalyticsScreen("Utility Payment", "Dstv Package Dashboard")
        @Parcelize
        object DstvPackageOffersDashboard : AnalyticsScreen("Utility Payment", "Dstv Package Offers Dashboard")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Utility Payment", "Enter Amount")
        /**
         * Same pattern as Confirmation: Generic("Water") prints "Utility Payment - Enter Pin
         * Water".
         */
        object EnterPin {
            @Parcelize
            object DSTV : AnalyticsScreen("Utility Payment", "Enter Pin DSTV")
            /** The PIN of the other utilities; [provider] is the description of the utility. */
            @Parcelize
            data class Generic(val provider: String) : AnalyticsScreen("Utility Payment", "Enter Pin $provider")
        }
        /** The number of the account at the utility (PNR, contract account, decoder). */
        @Parcelize
        data class EnterNumber(val provider: String) : AnalyticsScreen("Utility Payment", "Enter Number $provider")
        /** The packages of a utility (Canal+). */
        @Parcelize
        data class Packages(val provider: String) : AnalyticsScreen("Utility Payment", "Packages $provider")
        /** The error screens of the utility payments. */
        object UtilityPaymentError {
            /**
             * Fixed objects name specific provider failures, while GenericError and
             * InsufficientBalance take the provider text, so InsufficientBalance("Water") prints
             * "Utility Payment - Insufficient Balance Water".
             */
            @Parcelize
            object CanalPlusFailPackageOffers : AnalyticsScreen("Utility Payment", "Canal Plus Fail Package Offers")
            @Parcelize
            object CanalPlusInvalidDecoderNumber : AnalyticsScreen("Utility Payment", "Canal Plus Invalid Decoder Number")
            @Parcelize
            object DstvFailFetchInformation : AnalyticsScreen("Utility Payment", "Dstv Fail Fetch Information")
            @Parcelize
            object DstvInvalidSmartCard : AnalyticsScreen("Utility Payment", "Dstv Invalid Smart Card")
            @Parcelize
            object DstvNoOpenInvoice : AnalyticsScreen("Utility Payment", "Dstv No Open Invoice")
            @Parcelize
            object ElectricityInvalidContractAccountNumber : AnalyticsScreen("Utility Payment", "Electricity Invalid Contract Account Number")
            @Parcelize
            object ElectricityNoOpenInvoice : AnalyticsScreen("Utility Payment", "Electricity No Open Invoice")
            @Parcelize
            object EthiopianAirlinesAlreadyPaid : AnalyticsScreen("Utility Payment", "Ethiopian Airlines Already Paid")
            @Parcelize
            object EthiopianAirlinesExpiredPnr : AnalyticsScreen("Utility Payment", "Ethiopian Airlines Expired Pnr")
            @Parcelize
            object EthiopianAirlinesInvalidPnr : AnalyticsScreen("Utility Payment", "Ethiopian Airlines Invalid Pnr")
            /** [provider] is the description of the utility. */
            @Parcelize
            data class GenericError(val provider: String) : AnalyticsScreen("Utility Payment", "Generic Error $provider")
            /** [provider] is the description of the utility. */
            @Parcelize
            data class InsufficientBalance(val provider: String) : AnalyticsScreen("Utility Payment", "Insufficient Balance $provider")
        }
    }

    /**
     * Top-level ValidateId prints "Validate Id - Validate Id" and is kept apart from
     * ActivationAccount.ValidateID.
     */
    @Parcelize
    object ValidateId : AnalyticsScreen("Validate Id", "Validate Id")

    /**
     * Top-level ValidateYOB prints "Validate YOB - Validate YOB".
     */
    @Parcelize
    object ValidateYOB : AnalyticsScreen("Validate YOB", "Validate YOB")

    /**
     * WithdrawBank, WithdrawBankFromAllStores, WithdrawOwner and WithdrawToOtherBank are four
     * features with overlapping step names.
     */
    object WithdrawBank {
        @Parcelize
        object Confirmation : AnalyticsScreen("Withdraw Bank", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Withdraw Bank", "Enter Amount")
        @Parcelize
        object EnterPin : AnalyticsScreen("Withdraw Bank", "Enter Pin")
    }

    object WithdrawBankFromAllStores {
        @Parcelize
        object Confirmation : AnalyticsScreen("Withdraw Bank From All Stores", "Confirmation")
        @Parcelize
        object EnterPin : AnalyticsScreen("Withdraw Bank From All Stores", "Enter Pin")
    }

    object WithdrawOwner {
        @Parcelize
        object Confirmation : AnalyticsScreen("Withdraw Owner", "Confirmation")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Withdraw Owner", "Enter Amount")
        @Parcelize
        object EnterPin : AnalyticsScreen("Withdraw Owner", "Enter Pin")
    }

    /**
     * The learn-more screens repeat a long feature name as the screen name.
     */
    @Parcelize
    object WithdrawToBankFromAllStoresLearnMore : AnalyticsScreen("Withdraw To Bank From All Stores Learn More", "Withdraw To Bank From All Stores Learn More")

    @Parcelize
    object WithdrawToBankLearnMore : AnalyticsScreen("Withdraw To Bank Learn More", "Withdraw To Bank Learn More")

    /**
     * Holds picker, entry, PIN and outcome screens; the outcome names match those of BuyGoods and
     * PayBill.
     */
    object WithdrawToOtherBank {
        @Parcelize
        object BankPicker : AnalyticsScreen("Withdraw To Other Bank", "Bank Picker")
        @Parcelize
        object Confirmation : AnalyticsScreen("Withdraw To Other Bank", "Confirmation")
        @Parcelize
        object EnterAccountNumber : AnalyticsScreen("Withdraw To Other Bank", "Enter Account Number")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Withdraw To Other Bank", "Enter Amount")
        @Parcelize
        object EnterBankNumber : AnalyticsScreen("Withdraw To Other Bank", "Enter Bank Number")
        @Parcelize
        object EnterPin : AnalyticsScreen("Withdraw To Other Bank", "Enter Pin")
        @Parcelize
        object GenericError : AnalyticsScreen("Withdraw To Other Bank", "Generic Error")
        @Parcelize
        object InsufficientFunds : AnalyticsScreen("Withdraw To Other Bank", "Insufficient Funds")
        @Parcelize
        object Success : AnalyticsScreen("Withdraw To Other Bank", "Success")
    }
}
