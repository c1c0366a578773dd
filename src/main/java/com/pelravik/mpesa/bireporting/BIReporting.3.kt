/*
 * Turns a reporting event into an ordered list of BIType entries, one per labelled value.
 * toBITypes first adds a header common to transaction events (initiation, optional user
 * authentication, currency), then a block of entries chosen by the event's concrete subtype. Along
 * the way it passes the growing list to addAmounts, dispatch and addTransferTypes where a subtype
 * needs them. Transaction labels come from fixed strings, from a custom feature type, or from an
 * enum method whose name is decoded at runtime and called by reflection. A pair of counters in the
 * companion object is shared by all instances and advanced on several null-fallback paths, where
 * the parity of the new value can abort the conversion with an exception.
 */
package com.pelravik.mpesa.bireporting

import android.widget.ExpandableListView
import com.pelravik.mpesa.bireporting.nontransactional.BIType
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.nontransactional.types.RecipientType
import com.pelravik.mpesa.bireporting.providers.IBIReporting

/**
 * Holds an optional provider and payment feature type per instance. toBITypes reads neither of
 * them and depends only on its argument and the shared companion counters.
 */
class BIReporting {

    /**
     * Nullable provider handle that starts as null; toBITypes does not consult it.
     */
    private var provider: IBIReporting? = null
    /**
     * Declared nullable but starts as an empty string rather than null, so a null check alone sees
     * a value here before anything is assigned.
     */
    private var paymentFeatureType: String? = ""

    /**
     * Because the two counters live in the companion, they form one pair for the whole process,
     * shared by every BIReporting instance. Each update stores a sum modulo 128, and both start
     * non-negative and only grow by positive constants, so each stays within 0..127.
     */
    companion object {
        // Step counters shared across the class; their parity selects the guarded paths
        private var controlCounter = 0
        private var controlState = 1
    }

    /**
     * Builds the entry list for one event, and the order of additions is the order of the returned
     * list. Events that are not TransactionEvent reach the outer else and yield an empty list.
     * TransactionEvent subtypes with no branch below get only the header entries. Exceptions from
     * the reflective label lookup, from parsing the decoded charge, or from the counter checks
     * propagate to the caller, and no partial list is returned.
     */
    private fun toBITypes(event: ReportEvent): List<BIType> {
        // Name of the Enum method used for the transaction and payment labels, decoded at runtime
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes its result into the one-slot array instead of returning it. Its
        // first argument is the negated result of a platform helper applied to a packed position
        // of zero. The name is decoded on every call, even for events whose branch never uses it.
        decodeString(
            -ExpandableListView.getPackedPositionChild(0L),
            charArrayOf('\ubb32', '\u84a2', '\ubb5c', '\u2800', '\u432a', '\u61b1', '\u1ac1', '\u679d'),
            decoded
        )
        // The cast expects decodeString to have stored a String in slot 0. A null or any other
        // type makes this line throw before any entry is built.
        val methodName = decoded[0] as String
        // Each BIType built below gets a block that appends that entry here, so this list gathers
        // entries in call order and is returned as is.
        val list = mutableListOf<BIType>()

        // Calls the decoded no-argument method on the enum constant, unwrapping the reflective cause
        fun invokeEnumMethod(value: Enum<*>?): String = try {
            // Looks up a public no-argument method on java.lang.Enum by the decoded name and calls
            // it on the given constant. A null constant makes Method.invoke throw
            // NullPointerException, and a result that is not a String fails the cast inside the
            // try.
            Enum::class.java.getMethod(methodName).invoke(value) as String
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the target method in
            // InvocationTargetException, so rethrowing its cause surfaces the original exception.
            // Exceptions with no cause, such as a missing method or a null receiver, are rethrown
            // unchanged.
            throw e.cause ?: e
        }

        // Only TransactionEvent instances produce entries. The final else stops any other kind of
        // event from failing the when and leaves the list empty.
        when (event) {
            is ReportEvent.TransactionEvent -> {
                // The header opens each transaction list, with the initiation type first, before
                // anything specific to the subtype.
                BIType.Initiation(event.initiationType) {
                    list.add(this)
                }

                // The authentication entry is added only when the event carries a type, so two
                // lists for the same subtype can differ in length by one.
                event.userAuthenticationType?.let {
                    BIType.UserAuthentication(it) {
                        list.add(this)
                    }
                }

                // Currency ends the header. BuyBundle and SellPackage add another Currency entry
                // later, so their lists hold two.
                BIType.Currency(event.currency) {
                    list.add(this)
                }

                // Subtypes that have no branch here fall to the inner else and keep only the three
                // header entries.
                when (event) {
                    is ReportEvent.TransactionEvent.SendTip -> {
                        // Uses a fixed label instead of the reflective lookup, so this branch does
                        // not depend on the decoded method name.
                        BIType.Transaction("SEND_TIP") {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        BIType.Enriched(event.enriched) {
                            list.add(this)
                        }

                        // addAmounts receives the list itself, so anything it appends lands after
                        // Enriched and before the dispatch call and Receiver.
                        addAmounts(list, event.amount, event.charge)
                        // dispatch receives the list and the QR version packed into one array,
                        // plus two constants of equal magnitude and opposite sign and the current
                        // time narrowed to Int. toInt keeps only the low 32 bits of the
                        // milliseconds, so that value wraps and can be negative. The same call
                        // with the same constants follows addAmounts in each branch whose event
                        // carries qrVersion.
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        // Receiver comes last for this subtype, after the dispatch call.
                        BIType.Receiver(event.receiver) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.SendMoney -> {
                        // The label here is the reflective enum method's result for the event's
                        // transaction type, so SendMoney events with different types report
                        // different labels, unlike SendTip's fixed one.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        BIType.Enriched(event.enriched) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        // As in SendTip, Receiver follows dispatch. Here the optional user type
                        // and overdraw data come after it.
                        BIType.Receiver(event.receiver) {
                            list.add(this)
                        }

                        // UserType is added only when the event has one.
                        event.userType?.let {
                            BIType.UserType(it) {
                                list.add(this)
                            }
                        }

                        // The four overdraw entries are added together only when report data
                        // exists. In this branch each missing field becomes an empty string, so
                        // the four appear as a group.
                        event.overdrawReportData?.let { overdrawReportData ->
                            BIType.ProductId(overdrawReportData.productId ?: run {
                                // A missing productId sets controlState from controlCounter before
                                // the empty string is used. From the starting pair (0, 1) that
                                // gives (0 + 37) % 128 = 37. This path cannot throw.
                                controlState = (controlCounter + 37) % 128
                                ""
                            }) {
                                list.add(this)
                            }
                            BIType.UnpaidLoan(overdrawReportData.unpaidAmount ?: "") {
                                list.add(this)
                            }
                            BIType.DueDate(overdrawReportData.dueDate ?: "") {
                                list.add(this)
                            }
                            BIType.AvailableLimit(overdrawReportData.availableLimit ?: "") {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.SendToMany -> {
                        // SendToMany reports batch totals and counts instead of calling
                        // addAmounts, and has no Overdraw entry or dispatch step.
                        BIType.Transaction("SEND_TO_MANY") {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        // Totals and counts are stored as their toString text, so their format
                        // follows Kotlin's default conversion for whatever numeric type the event
                        // uses.
                        BIType.TotalAmount(event.totalAmount.toString()) {
                            list.add(this)
                        }

                        BIType.SuccessfulAmount(event.successfulAmount.toString()) {
                            list.add(this)
                        }

                        BIType.FailedAmount(event.failedAmount.toString()) {
                            list.add(this)
                        }

                        BIType.RecipientsCount(event.recipientsCount.toString()) {
                            list.add(this)
                        }

                        BIType.SuccessfulCount(event.successfulCount.toString()) {
                            list.add(this)
                        }

                        BIType.FailedCount(event.failedCount.toString()) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.SendToBank -> {
                        BIType.Transaction("SEND_TO_BANK") {
                            list.add(this)
                        }

                        // The amounts come before PaymentMethod here, and this subtype has no
                        // dispatch call.
                        addAmounts(list, event.amount, event.charge)

                        // Here the payment method is passed straight to the reflective lookup.
                        // PayBill and BuyGoods add this entry only when the type is present.
                        BIType.PaymentMethod(invokeEnumMethod(event.paymentMethodType)) {
                            list.add(this)
                        }

                        event.userType?.let {
                            BIType.UserType(it) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.PayBill -> {
                        // Same reflective label as SendMoney, followed by the Overdraw and
                        // NameResolution pair.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        // The mini-app entries are independent: an id without a name adds only Id,
                        // and a name without an id adds only Name.
                        event.miniAppDetails?.let { miniAppDetails ->
                            miniAppDetails.id?.let { miniAppId ->
                                BIType.MiniApp.Id(miniAppId) {
                                    list.add(this)
                                }
                            }
                            miniAppDetails.name?.let { miniAppName ->
                                BIType.MiniApp.Name(miniAppName) {
                                    list.add(this)
                                }
                            }
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        // For PayBill the payment method is optional and follows the amounts and
                        // dispatch.
                        event.paymentMethodType?.let {
                            BIType.PaymentMethod(invokeEnumMethod(it)) {
                                list.add(this)
                            }
                        }

                        event.userType?.let {
                            BIType.UserType(it) {
                                list.add(this)
                            }
                        }

                        // Receiver is optional for PayBill, while SendTip, SendMoney and BuyGoods
                        // add it unconditionally.
                        event.receiver?.let {
                            BIType.Receiver(it) {
                                list.add(this)
                            }
                        }

                        event.overdrawReportData?.let { overdrawReportData ->
                            BIType.ProductId(overdrawReportData.productId ?: run {
                                // A missing productId here updates controlCounter from
                                // controlState, mirroring the SendMoney path. From (0, 1) it
                                // becomes (1 + 25) % 128 = 26.
                                controlCounter = (controlState + 25) % 128
                                ""
                            }) {
                                list.add(this)
                            }
                            BIType.UnpaidLoan(overdrawReportData.unpaidAmount ?: "") {
                                list.add(this)
                            }
                            // A missing dueDate adds 3 to controlState and stores the sum modulo
                            // 128 in controlCounter. It throws NullPointerException when that sum
                            // is odd, which ends the whole conversion. From the starting state 1
                            // the sum is 4, which is even, so the empty string is used and
                            // controlCounter becomes 4.
                            BIType.DueDate(overdrawReportData.dueDate ?: run {
                                val step = controlState + 3
                                controlCounter = step % 128
                                if (step % 2 != 0) {
                                    throw NullPointerException()
                                }
                                ""
                            }) {
                                list.add(this)
                            }
                            BIType.AvailableLimit(overdrawReportData.availableLimit ?: "") {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.BuyGoods -> {
                        // BuyGoods matches PayBill, except that Receiver is required and the
                        // overdraw fallbacks are plain empty strings that leave the counters
                        // alone.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        event.miniAppDetails?.let { miniAppDetails ->
                            miniAppDetails.id?.let { miniAppId ->
                                BIType.MiniApp.Id(miniAppId) {
                                    list.add(this)
                                }
                            }
                            miniAppDetails.name?.let { miniAppName ->
                                BIType.MiniApp.Name(miniAppName) {
                                    list.add(this)
                                }
                            }
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        event.paymentMethodType?.let {
                            BIType.PaymentMethod(invokeEnumMethod(it)) {
                                list.add(this)
                            }
                        }

                        event.userType?.let {
                            BIType.UserType(it) {
                                list.add(this)
                            }
                        }

                        BIType.Receiver(event.receiver) {
                            list.add(this)
                        }

                        // These fallbacks never throw and do not touch the shared counters.
                        event.overdrawReportData?.let { overdrawReportData ->
                            BIType.ProductId(overdrawReportData.productId ?: "") {
                                list.add(this)
                            }
                            BIType.UnpaidLoan(overdrawReportData.unpaidAmount ?: "") {
                                list.add(this)
                            }
                            BIType.DueDate(overdrawReportData.dueDate ?: "") {
                                list.add(this)
                            }
                            BIType.AvailableLimit(overdrawReportData.availableLimit ?: "") {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.PochiLaBiashara -> {
                        // Fixed label. This branch has no optional fields, so its list length
                        // depends only on whether the header has an authentication entry.
                        BIType.Transaction("POCHI_LA_BIASHARA") {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        BIType.Receiver(event.receiver) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.WithdrawAtAgent -> {
                        // Reflective label as in SendMoney. The vicinity check result is recorded
                        // before the amounts.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        BIType.Vicinity(event.vicinityCheck) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        // The agent number is reported under the general Receiver entry, after
                        // dispatch.
                        BIType.Receiver(event.agentNumber) {
                            list.add(this)
                        }

                        event.storeNumber?.let {
                            BIType.StoreNumber(it) {
                                list.add(this)
                            }
                        }

                        event.overdrawReportData?.let { overdrawReportData ->
                            BIType.ProductId(overdrawReportData.productId ?: "") {
                                list.add(this)
                            }
                            BIType.UnpaidLoan(overdrawReportData.unpaidAmount ?: "") {
                                list.add(this)
                            }
                            // A missing dueDate computes step = controlCounter + 105 and stores
                            // step % 128 in controlState. It throws NullPointerException when step
                            // is even, the opposite parity from PayBill's check. From
                            // controlCounter 0 the step is 105, which is odd, so the empty string
                            // is used and controlState becomes 105.
                            BIType.DueDate(overdrawReportData.dueDate ?: run {
                                val step = controlCounter + 105
                                controlState = step % 128
                                if (step % 2 == 0) {
                                    throw NullPointerException()
                                }
                                ""
                            }) {
                                list.add(this)
                            }
                            BIType.AvailableLimit(overdrawReportData.availableLimit ?: "") {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.BusinessWithdrawal -> {
                        // A missing customFeatureType computes step = controlState + 117 and
                        // stores step % 128 in controlCounter. It throws ArithmeticException when
                        // step is odd; otherwise the fixed label is used. From controlState 1 the
                        // step is 118, which is even, so the fixed label is used and
                        // controlCounter becomes 118. A present feature type leaves both counters
                        // unchanged.
                        BIType.Transaction(event.customFeatureType ?: run {
                            val step = controlState + 117
                            controlCounter = step % 128
                            if (step % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            "BUSINESS_WITHDRAWAL"
                        }) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        // Here the agent number is reported as TillNumber, not as Receiver as in
                        // WithdrawAtAgent.
                        BIType.TillNumber(event.agentNumber) {
                            list.add(this)
                        }

                        // For business withdrawals StoreNumber comes before the amounts, whereas
                        // BusinessDeposit adds it after dispatch.
                        event.storeNumber?.let {
                            BIType.StoreNumber(it) {
                                list.add(this)
                            }
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())
                    }

                    is ReportEvent.TransactionEvent.BusinessDeposit -> {
                        // This check runs for every BusinessDeposit, whether or not
                        // customFeatureType is set, and before any subtype entry is added. It
                        // computes step = controlCounter + 27, stores step % 128 in controlState,
                        // and an even step throws ArithmeticException. From controlCounter 0 the
                        // step is 27, which is odd, so processing continues and controlState
                        // becomes 27.
                        val step = controlCounter + 27
                        controlState = step % 128
                        // The feature type is read before the check. A present value replaces the
                        // fixed label below.
                        val customFeatureType = event.customFeatureType
                        if (step % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }

                        BIType.Transaction(customFeatureType ?: "BUSINESS_DEPOSIT") {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        BIType.TillNumber(event.agentNumber) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())

                        // StoreNumber is optional and comes last in this branch.
                        event.storeNumber?.let {
                            BIType.StoreNumber(it) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.PayToMobileNumber -> {
                        // Fixed label with overdraw and name resolution. There is no Receiver
                        // entry, so dispatch is the last step.
                        BIType.Transaction("PAY_TO_MOBILE") {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                        dispatch(arrayOf<Any?>(list, event.qrVersion), -693000148, 693000148, System.currentTimeMillis().toInt())
                    }

                    is ReportEvent.TransactionEvent.PayToMany -> {
                        // PayToMany produces the same entries in the same order as SendToMany;
                        // only the label differs.
                        BIType.Transaction("PAY_TO_MANY") {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        BIType.TotalAmount(event.totalAmount.toString()) {
                            list.add(this)
                        }

                        BIType.SuccessfulAmount(event.successfulAmount.toString()) {
                            list.add(this)
                        }

                        BIType.FailedAmount(event.failedAmount.toString()) {
                            list.add(this)
                        }

                        BIType.RecipientsCount(event.recipientsCount.toString()) {
                            list.add(this)
                        }

                        BIType.SuccessfulCount(event.successfulCount.toString()) {
                            list.add(this)
                        }

                        BIType.FailedCount(event.failedCount.toString()) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.WithdrawToOwner -> {
                        // Owner withdrawals carry only the label, Overdraw and amounts, with no
                        // name resolution or dispatch.
                        BIType.Transaction("WITHDRAW_TO_OWNER") {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                    }

                    is ReportEvent.TransactionEvent.RollUpAllStores -> {
                        // Rolling up all stores records only the label.
                        BIType.Transaction("ROLL_UP_ALL_STORES") {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.RollUpOneStore -> {
                        BIType.Transaction("ROLL_UP_ONE_STORE") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)

                        // The store ID follows the amounts, so it is the last entry.
                        BIType.Store(event.storeID) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.RollUpFunds -> {
                        BIType.Transaction("ROLL_UP_FUNDS") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                    }

                    is ReportEvent.TransactionEvent.SellAirtime -> {
                        BIType.Transaction("SELL_AIRTIME") {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                    }

                    is ReportEvent.TransactionEvent.WithdrawToBank -> {
                        BIType.Transaction("WITHDRAW_TO_BANK") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                        // addTransferTypes gets both the preselected and the final transfer type,
                        // and anything it adds follows the amounts.
                        addTransferTypes(list, event.preSelectedTransferType, event.transferType)
                    }

                    is ReportEvent.TransactionEvent.WithdrawToBankFromAllStores -> {
                        // Records only the label, with no amounts.
                        BIType.Transaction("WITHDRAW_TO_BANK_FROM_ALL_STORES") {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.PayLoan -> {
                        BIType.Transaction("PAY_LOAN") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)

                        // The loan entries follow the amounts, with the lender first and then the
                        // loan.
                        BIType.TermLoans.LenderId(event.lenderId) {
                            list.add(this)
                        }

                        BIType.TermLoans.LoanId(event.loanId) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.RequestLoan -> {
                        BIType.Transaction("REQUEST_LOAN") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)

                        BIType.TermLoans.LenderId(event.lenderId) {
                            list.add(this)
                        }

                        // For loan requests the offer id is stored under the LoanId entry.
                        BIType.TermLoans.LoanId(event.loanOfferId) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.WithdrawToPersonalAccount -> {
                        BIType.Transaction("POCHI_LA_BIASHARA_WITHDRAW_TO_PERSONAL_ACCOUNT") {
                            list.add(this)
                        }

                        // The amount is stored as text in a plain Amount entry, without a charge,
                        // and addAmounts is not called.
                        BIType.Amount(event.amount.toString()) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.WithdrawToBusinessAccount -> {
                        BIType.Transaction("POCHI_LA_BIASHARA_WITHDRAW_TO_BUSINESS_ACCOUNT") {
                            list.add(this)
                        }

                        BIType.Amount(event.amount.toString()) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.MoveMoneyBetweenAccounts -> {
                        BIType.Transaction("MOVE_MONEY_BETWEEN_ACCOUNTS") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount.toDouble(), event.charge)

                        BIType.MoveMoneyBetweenAccounts.SenderAccount(event.senderAccount.toString()) {
                            list.add(this)
                        }

                        BIType.MoveMoneyBetweenAccounts.ReceiverAccount(event.receiverAccount.toString()) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.GiveCashToUnregisteredUsers -> {
                        BIType.Transaction("GIVE_CASH_TO_UNREGISTERED_USERS") {
                            list.add(this)
                        }

                        // The receiver's number goes under the give-cash CustomerNumber entry,
                        // followed by the voucher code.
                        BIType.GiveCash.CustomerNumber(event.receiverMsisdn) {
                            list.add(this)
                        }

                        BIType.GiveCash.VoucherCode(event.voucherCode) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.DepositToCustomer -> {
                        // A present customFeatureType replaces the fixed label. Unlike the
                        // business subtypes, this fallback does not touch the counters.
                        BIType.Transaction(event.customFeatureType ?: "CUSTOMER_DEPOSIT") {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)

                        BIType.CustomerDeposit.CustomerNumber(event.customerNumber) {
                            list.add(this)
                        }

                        // CustomerId is added only when the event has one, after the required
                        // customer number.
                        event.customerId?.let {
                            BIType.CustomerDeposit.CustomerId(it) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.FloatAdministration -> {
                        // Same label rule as DepositToCustomer, followed by amounts and then
                        // sender and receiver, each paired with its type.
                        BIType.Transaction(event.customFeatureType ?: "FLOAT_ADMINISTRATION") {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)

                        BIType.FloatAdministration.Sender(event.sender) {
                            list.add(this)
                        }

                        BIType.FloatAdministration.SenderType(event.senderType) {
                            list.add(this)
                        }

                        BIType.FloatAdministration.Receiver(event.receiver) {
                            list.add(this)
                        }

                        BIType.FloatAdministration.ReceiverType(event.receiverType) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.BuyAirtime -> {
                        BIType.Transaction("BUY_AIRTIME") {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        // isMyNumber picks between two fixed RecipientType values: true gives
                        // PARAMETER_VALUE_MY_NUMBER and false gives PARAMETER_VALUE_OTHER.
                        BIType.Recipient(
                            if (event.isMyNumber) {
                                RecipientType.PARAMETER_VALUE_MY_NUMBER
                            } else {
                                RecipientType.PARAMETER_VALUE_OTHER
                            }
                        ) {
                            list.add(this)
                        }

                        BIType.NameResolution(event.nameResolution) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)

                        event.userType?.let {
                            BIType.UserType(it) {
                                list.add(this)
                            }
                        }

                        BIType.Receiver(event.receiver) {
                            list.add(this)
                        }

                        event.overdrawReportData?.let { overdrawReportData ->
                            BIType.ProductId(overdrawReportData.productId ?: "") {
                                list.add(this)
                            }
                            // A missing unpaidAmount computes step = controlState + 29 and stores
                            // it modulo 128 in controlCounter. It throws NullPointerException when
                            // step is odd. From controlState 1 the step is 30, which is even, so
                            // the empty string is used and controlCounter becomes 30.
                            BIType.UnpaidLoan(overdrawReportData.unpaidAmount ?: run {
                                val step = controlState + 29
                                controlCounter = step % 128
                                if (step % 2 != 0) {
                                    throw NullPointerException()
                                }
                                ""
                            }) {
                                list.add(this)
                            }
                            // A missing dueDate computes step = controlState + 63. The previous
                            // fallback does not change controlState, so from 1 the step is 64,
                            // which is even, and controlCounter becomes 64. When both fields are
                            // missing, this write replaces the one from the unpaidAmount fallback.
                            BIType.DueDate(overdrawReportData.dueDate ?: run {
                                val step = controlState + 63
                                controlCounter = step % 128
                                if (step % 2 != 0) {
                                    throw NullPointerException()
                                }
                                ""
                            }) {
                                list.add(this)
                            }
                            BIType.AvailableLimit(overdrawReportData.availableLimit ?: "") {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.AirtimeTopUpWithVoucher -> {
                        BIType.Transaction("AIRTIME_TOP_UP_WITH_VOUCHER") {
                            list.add(this)
                        }

                        BIType.Recipient(
                            if (event.isMyNumber) {
                                RecipientType.PARAMETER_VALUE_MY_NUMBER
                            } else {
                                RecipientType.PARAMETER_VALUE_OTHER
                            }
                        ) {
                            list.add(this)
                        }

                        // The operation type is recorded as given. Voucher top-ups carry no
                        // amounts.
                        BIType.Operation(event.operationType) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.AirtimeTransfer -> {
                        // Here Enriched comes before Overdraw, the reverse of SendTip, and
                        // UserType is required, not optional.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Enriched(event.enriched) {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.UserType(event.userType) {
                            list.add(this)
                        }

                        val amount = event.amount
                        // The charge is a number decoded at runtime
                        val decodedCharge = arrayOfNulls<Any>(1)
                        // unpackString also writes into a one-slot array. The charge given to
                        // addAmounts is this decoded text, not a field of the event.
                        unpackString(intArrayOf(0, 1, 0, 0), false, byteArrayOf(0), decodedCharge)
                        addAmounts(list, amount, (decodedCharge[0] as String).intern().toDouble())

                        event.receiver?.let {
                            BIType.Receiver(it) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.GetPuk -> {
                        // GetPuk records no amounts. Its optional Receiver comes before Recipient.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        BIType.UserType(event.userType) {
                            list.add(this)
                        }

                        event.receiver?.let {
                            BIType.Receiver(it) {
                                list.add(this)
                            }
                        }

                        BIType.Recipient(
                            if (event.isMyNumber) {
                                RecipientType.PARAMETER_VALUE_MY_NUMBER
                            } else {
                                RecipientType.PARAMETER_VALUE_OTHER
                            }
                        ) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.SellFuel -> {
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        // The amount is stored as text in an Amount entry, followed by the plate
                        // and fuel details.
                        BIType.Amount(event.amount.toString()) {
                            list.add(this)
                        }

                        BIType.PlateCode(event.plateCode) {
                            list.add(this)
                        }

                        BIType.PlateRegion(event.plateRegion) {
                            list.add(this)
                        }

                        BIType.PlateNumber(event.plateNumber) {
                            list.add(this)
                        }

                        BIType.FuelType(event.fuelType) {
                            list.add(this)
                        }

                        BIType.FuelCapacity(event.fuelCapacity) {
                            list.add(this)
                        }

                        // Mileage is the only optional fuel field and is added last.
                        event.mileage?.let {
                            BIType.Mileage(it) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.SellFuelByCode -> {
                        // Same entries as SellFuel without the Amount entry.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.PlateCode(event.plateCode) {
                            list.add(this)
                        }

                        BIType.PlateRegion(event.plateRegion) {
                            list.add(this)
                        }

                        BIType.PlateNumber(event.plateNumber) {
                            list.add(this)
                        }

                        BIType.FuelType(event.fuelType) {
                            list.add(this)
                        }

                        BIType.FuelCapacity(event.fuelCapacity) {
                            list.add(this)
                        }

                        event.mileage?.let {
                            BIType.Mileage(it) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.PayFuel -> {
                        // Fixed label. The optional user type sits between the amount and the
                        // plate details, and there is no capacity or mileage.
                        BIType.Transaction("PAY_FUEL") {
                            list.add(this)
                        }

                        BIType.Amount(event.amount.toString()) {
                            list.add(this)
                        }

                        event.userType?.let {
                            BIType.UserType(it) {
                                list.add(this)
                            }
                        }

                        BIType.PlateCode(event.plateCode) {
                            list.add(this)
                        }

                        BIType.PlateRegion(event.plateRegion) {
                            list.add(this)
                        }

                        BIType.PlateNumber(event.plateNumber) {
                            list.add(this)
                        }

                        BIType.FuelType(event.fuelType) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.PayUtility -> {
                        BIType.Transaction("UTILITY_PAYMENT") {
                            list.add(this)
                        }

                        // The event's own provider value, not the class field, is reported as
                        // Receiver. The fee is passed as the charge.
                        BIType.Receiver(event.provider) {
                            list.add(this)
                        }

                        // OrderId and CardNumber that follow are each optional and independent of
                        // each other.
                        addAmounts(list, event.amount, event.fee)

                        event.orderId?.let {
                            BIType.OrderId(it) {
                                list.add(this)
                            }
                        }

                        event.cardNumber?.let {
                            BIType.CardNumber(it) {
                                list.add(this)
                            }
                        }

                        (event as? ReportEvent.TransactionEvent.DstvPayUtility)?.let { dstvEvent ->
                            BIType.Operation(OperationType.DstvPayUtility(dstvEvent.operation)) {
                                list.add(this)
                            }

                            // For the DSTV subtype, Operation is added first. Each missing package
                            // field then returns from the let block, so the five Selected entries
                            // are added only when all five fields are set; otherwise none of them
                            // is.
                            if (dstvEvent.packageId == null) {
                                return@let
                            }
                            // After packageId passes, controlState becomes (controlCounter + 85) %
                            // 128, which is 85 from counter 0.
                            controlState = (controlCounter + 85) % 128

                            if (dstvEvent.packageDescription == null) {
                                return@let
                            }
                            // step = controlState + 113 is stored modulo 128 in controlCounter,
                            // and an odd step throws ArithmeticException. Continuing from 85 the
                            // step is 198, which is even, so controlCounter becomes 70. This check
                            // runs before the last three null tests, so events that later skip the
                            // package entries can still throw here.
                            val step = controlState + 113
                            controlCounter = step % 128
                            if (step % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }

                            if (dstvEvent.packagePeriod == null ||
                                dstvEvent.packagePeriodUnit == null ||
                                dstvEvent.packageType == null) {
                                return@let
                            }

                            // Reached only once all five package fields have passed their null
                            // checks, so the five entries follow Operation in a fixed order.
                            BIType.SelectedPackageId(dstvEvent.packageId) {
                                list.add(this)
                            }

                            BIType.SelectedPackageDescription(dstvEvent.packageDescription) {
                                list.add(this)
                            }

                            BIType.SelectedPeriod(dstvEvent.packagePeriod) {
                                list.add(this)
                            }

                            BIType.SelectedPeriodUnit(dstvEvent.packagePeriodUnit) {
                                list.add(this)
                            }

                            BIType.SelectedPackageType(dstvEvent.packageType) {
                                list.add(this)
                            }
                        }
                    }

                    is ReportEvent.TransactionEvent.WithdrawToOtherBank -> {
                        // Records the label, Overdraw and amounts, with no name resolution or
                        // dispatch.
                        BIType.Transaction("WITHDRAW_TO_OTHER_BANK") {
                            list.add(this)
                        }

                        BIType.Overdraw(event.overdraw) {
                            list.add(this)
                        }

                        addAmounts(list, event.amount, event.charge)
                    }

                    is ReportEvent.TransactionEvent.BuyBundle -> {
                        // BuyBundle uses the reflective lookup twice, for the label and for the
                        // payment method.
                        BIType.Transaction(invokeEnumMethod(event.transactionType)) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleId(event.bundleId) {
                            list.add(this)
                        }

                        BIType.PaymentMethod(invokeEnumMethod(event.paymentMethodType)) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleType(event.bundleType) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleDescription(event.bundleDescription) {
                            list.add(this)
                        }

                        BIType.Bundle.CategoryName(event.bundleCategoryName) {
                            list.add(this)
                        }

                        BIType.Bundle.CategoryType(event.bundleCategoryType) {
                            list.add(this)
                        }

                        BIType.Bundle.BundlePurchaseType(event.bundlePurchaseType) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleValidity(event.bundleValidity) {
                            list.add(this)
                        }

                        // The bundle amount is passed as is to its own entry, not through
                        // addAmounts.
                        BIType.Bundle.BundleAmount(event.amount) {
                            list.add(this)
                        }

                        // This second Currency entry repeats the header's, so bundle lists hold
                        // two.
                        BIType.Currency(event.currency) {
                            list.add(this)
                        }

                        BIType.Recipient(
                            if (event.isMyNumber) {
                                RecipientType.PARAMETER_VALUE_MY_NUMBER
                            } else {
                                RecipientType.PARAMETER_VALUE_OTHER
                            }
                        ) {
                            list.add(this)
                        }
                    }

                    is ReportEvent.TransactionEvent.SellPackage -> {
                        // The label comes from the transaction type's operationName rather than
                        // the reflective lookup. Package fields are reported under the Bundle
                        // entries.
                        BIType.Transaction(event.transactionType.operationName) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleId(event.packageId) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleType(event.packageType) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleDescription(event.packageDescription) {
                            list.add(this)
                        }

                        BIType.Bundle.CategoryName(event.packageCategoryName) {
                            list.add(this)
                        }

                        BIType.Bundle.CategoryType(event.packageCategoryType) {
                            list.add(this)
                        }

                        BIType.Bundle.BundlePurchaseType(event.packagePurchaseType) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleValidity(event.packageValidity) {
                            list.add(this)
                        }

                        BIType.Bundle.BundleAmount(event.amount) {
                            list.add(this)
                        }

                        BIType.Currency(event.currency) {
                            list.add(this)
                        }
                    }

                    else -> {}
                }
            }

            else -> {}
        }

        // Returns the same mutable list built above, typed as a read-only List.
        return list
    }
}
