/*
 * Gives each reported operation a fixed text in value, grouped by feature in nested sealed classes
 * whose members are singleton objects. BIType.Operation reads value to build its parameter, and
 * toString returns the same text, so a string template prints what gets reported. Because the
 * hierarchy is sealed, a when over one group can be checked for exhaustiveness. Text is unique
 * only within a group: Favorite.Add and ManageOperators.Add both report "ADD" yet are different
 * objects, so comparing the objects tells them apart while comparing their value does not.
 */
package com.pelravik.mpesa.bireporting.nontransactional.types

/**
 * What the user did in a non-transaction BI event: [value] is the text reported under
 * PARAMETER_OPERATION_TYPE. Operations are grouped by the event they belong to, e.g.
 * `OperationType.Favorite.Add` for a favourite that was added.
 */
sealed class OperationType(val value: String) {

    /**
     * Open, so every group inherits it; only the data class below has to restate it.
     */
    override fun toString(): String = value

    sealed class Announcements(value: String) : OperationType(value) {
        object Open : Announcements("OPEN")
    }

    sealed class AppRating(value: String) : OperationType(value) {
        object Like : AppRating("LIKE")
        object Help : AppRating("HELP")
        object Email : AppRating("EMAIL")
        object Cancel : AppRating("CANCEL")
    }

    sealed class Balance(value: String) : OperationType(value) {
        object Show : Balance("SHOW")
        object Hide : Balance("HIDE")
    }

    sealed class Biometrics(value: String) : OperationType(value) {
        object Enable : Biometrics("ENABLE")
        object Disable : Biometrics("DISABLE")
    }

    sealed class CashierMode(value: String) : OperationType(value) {
        object Dashboard : CashierMode("DASHBOARD")
    }

    /** A utility payment operation, named by the provider's own operation. */
    data class DstvPayUtility(val operation: String) : OperationType(operation) {
        /**
         * Without this override the data class would generate its own toString that lists the
         * operation field; the override keeps the reported text instead. As a data class, two
         * instances with the same operation are equal, unlike the singleton members of the groups.
         */
        override fun toString(): String = value
    }

    sealed class Favorite(value: String) : OperationType(value) {
        object Add : Favorite("ADD")
        object Edit : Favorite("EDIT")
        object Remove : Favorite("REMOVE")
        object RemoveAll : Favorite("REMOVE_ALL")
    }

    sealed class ManageOperators(value: String) : OperationType(value) {
        object Add : ManageOperators("ADD")
        object Remove : ManageOperators("REMOVE")
        object ResetPin : ManageOperators("RESET_PIN")
        object Activate : ManageOperators("ACTIVATE")
        object Suspend : ManageOperators("SUSPEND")
    }

    sealed class Notification(value: String) : OperationType(value) {
        object Received : Notification("RECEIVED")
        object Dismiss : Notification("DISMISS")
    }

    sealed class Operators(value: String) : OperationType(value) {
        object List : Operators("LIST")
        object Details : Operators("DETAILS")
    }

    sealed class PaymentLinks(value: String) : OperationType(value) {
        object Create : PaymentLinks("CREATE")
        object Share : PaymentLinks("SHARE")
        object Copy : PaymentLinks("COPY")
    }

    sealed class PaymentRequest(value: String) : OperationType(value) {
        object Create : PaymentRequest("CREATE")
        object Copy : PaymentRequest("COPY")
    }

    sealed class ProfilePicture(value: String) : OperationType(value) {
        object Set : ProfilePicture("SET")
    }

    sealed class PromoTerekBeMpesa(value: String) : OperationType(value) {
        object Dashboard : PromoTerekBeMpesa("DASHBOARD")
    }

    sealed class QROperation(value: String) : OperationType(value) {
        object Generate : QROperation("GENERATE")
        object Save : QROperation("SAVE")
    }

    sealed class ShareApp(value: String) : OperationType(value) {
        object Share : ShareApp("SHARE")
        object Copy : ShareApp("COPY")
        object CopyShortcut : ShareApp("COPY_SHORTCUT")
    }

    sealed class Stores(value: String) : OperationType(value) {
        object List : Stores("LIST")
        object Details : Stores("DETAILS")
        object Statements : Stores("STATEMENTS")
    }

    sealed class TermLoans(value: String) : OperationType(value) {
        object Welcome : TermLoans("WELCOME")
        object List : TermLoans("LIST")
        object Dashboard : TermLoans("DASHBOARD")
        object MyLoans : TermLoans("MY_LOANS")
    }
}
