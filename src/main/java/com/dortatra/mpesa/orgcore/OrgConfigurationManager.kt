/*
 * Extends the endpoint path list inherited from GenericConfigurationManager with
 * organization-specific and shared paths. Each path is built from a string produced at class setup
 * by decode. decode reads a slice of a character table held by the companion object and runs each
 * character through two static methods, which are looked up by reflection and cached in
 * ReflectionCache. advance, another reflective call, steps a per-call DecoderState. The
 * companion's init loads the table and seed before anything else uses them, then fills two static
 * string fields the same way.
 */
package com.dortatra.mpesa.orgcore

import com.dortatra.mpesa.commons.preferences.PreferenceFileManager
import com.dortatra.mpesa.commons.settings.GenericConfigurationManager
import com.dortatra.mpesa.commons.settings.Path
import com.dortatra.mpesa.orgapi.OrgPath
import com.dortatra.mpesa.sharedapi.SharedPath

import java.lang.reflect.Method
import java.nio.ByteBuffer

import decoder.DecoderState
import decoder.ReflectionCache

/**
 * Abstract, so only subclasses are created. Each one gets the extended environmentPath below,
 * built once per instance during construction.
 */
public abstract class OrgConfigurationManager(
    preferenceFileManager: PreferenceFileManager
) : GenericConfigurationManager(preferenceFileManager) {

    /**
     * Takes a new mutable copy of the base class list through toMutableList, so the base list
     * itself is not changed. It appends the entries below and exposes the result as a read-only
     * List<Path>. The base entries keep their positions first.
     */
    override val environmentPath: List<Path> = super.environmentPath.toMutableList().apply {
        // Entries read the table back to back: each offset is the previous offset plus the
        // previous length, for example 72+26=98 and 98+28=126. The run starts at 72, where the
        // companion's two strings (0..36 and 37..71) end. It finishes at 4073+28=4101, the table
        // size, so changing any length shifts every later offset. addAll keeps duplicates and does
        // not check them against the base entries.
        addAll(
            listOf(
                OrgPath.ActivateOperator(
                    decode(26, Char(0), 72).intern()
                ),
                OrgPath.ActivePayments(
                    decode(28, Char(0), 98).intern()
                ),
                OrgPath.AddTransactionAssignment(
                    decode(21, Char(34896), 126).intern()
                ),
                OrgPath.AutomaticSettlementStatus(
                    decode(41, Char(0), 147).intern()
                ),
                OrgPath.BankAccountsList(
                    decode(30, Char(4168), 188).intern()
                ),
                OrgPath.BiasharaInformation(
                    decode(16, Char(58878), 218).intern()
                ),
                OrgPath.BiasharaOptIn(
                    decode(21, Char(22129), 234).intern()
                ),
                OrgPath.BiasharaOptOut(
                    decode(23, Char(8403), 255).intern()
                ),
                OrgPath.BiasharaTermsAndConditionsRequest(
                    decode(23, Char(0), 278).intern()
                ),
                OrgPath.BiasharaTransactions(
                    decode(26, Char(0), 301).intern()
                ),
                OrgPath.BusinessBuyGoodsConfirmation(
                    decode(30, Char(34253), 327).intern()
                ),
                OrgPath.BusinessBuyGoodsPreValidation(
                    decode(17, Char(64477), 357).intern()
                ),
                OrgPath.BusinessCustomerBatchKyc(
                    decode(30, Char(0), 374).intern()
                ),
                OrgPath.BusinessCustomerKyc(
                    decode(24, Char(0), 404).intern()
                ),
                OrgPath.BusinessDepositConfirmation(
                    decode(32, Char(0), 428).intern()
                ),
                OrgPath.BusinessDepositVerification(
                    decode(19, Char(0), 460).intern()
                ),
                OrgPath.BusinessPaymentReceipt(
                    decode(33, Char(0), 479).intern()
                ),
                OrgPath.BusinessReverseTransaction(
                    decode(34, Char(40090), 512).intern()
                ),
                OrgPath.BusinessWithdrawAtAgentConfirmation(
                    decode(39, Char(0), 546).intern()
                ),
                OrgPath.BusinessWithdrawAtAgentVerification(
                    decode(26, Char(0), 585).intern()
                ),
                OrgPath.CancelPayment(
                    decode(18, Char(18378), 611).intern()
                ),
                OrgPath.CashierOperatorReport(
                    decode(19, Char(0), 629).intern()
                ),
                OrgPath.CashierOperatorTransactions(
                    decode(19, Char(0), 648).intern()
                ),
                OrgPath.CashierSalesDetailsUpdates(
                    decode(28, Char(0), 667).intern()
                ),
                OrgPath.CashierSalesReports(
                    decode(23, Char(50294), 695).intern()
                ),
                OrgPath.CashUpReportConfirmation(
                    decode(39, Char(45742), 718).intern()
                ),
                OrgPath.ChangeOperatorPin(
                    decode(15, Char(0), 757).intern()
                ),
                OrgPath.ChangeOperatorStatusRequest(
                    decode(27, Char(13884), 772).intern()
                ),
                OrgPath.ChildStoreChangeOperatorStatusRequest(
                    decode(39, Char(7867), 799).intern()
                ),
                OrgPath.ChildStoreCreateOperatorRequest(
                    decode(56, Char(14156), 838).intern()
                ),
                OrgPath.ChildStoreExportStatements(
                    decode(41, Char(0), 894).intern()
                ),
                OrgPath.ChildStoreFetchAggregatedStatementsRequest(
                    decode(47, Char(43689), 935).intern()
                ),
                OrgPath.ChildStoreFetchStatementsRequest(
                    decode(47, Char(0), 982).intern()
                ),
                OrgPath.ChildStoreInfo(
                    decode(52, Char(45880), 1029).intern()
                ),
                OrgPath.ChildStoreOperatorsList(
                    decode(70, Char(0), 1081).intern()
                ),
                OrgPath.ChildStoreRemoveOperator(
                    decode(32, Char(32344), 1151).intern()
                ),
                OrgPath.ChildStoreResetOperatorPin(
                    decode(36, Char(0), 1183).intern()
                ),
                OrgPath.ChildStoresList(
                    decode(28, Char(36191), 1219).intern()
                ),
                OrgPath.ChildStoreTransactionDetailsRequest(
                    decode(55, Char(0), 1247).intern()
                ),
                OrgPath.CreateOperatorRequest(
                    decode(44, Char(0), 1302).intern()
                ),
                OrgPath.CreatePayment(
                    decode(18, Char(0), 1346).intern()
                ),
                OrgPath.DepositToCustomerConfirmation(
                    decode(41, Char(0), 1364).intern()
                ),
                OrgPath.DepositToCustomerVerification(
                    decode(28, Char(28301), 1405).intern()
                ),
                OrgPath.ExportStatements(
                    decode(20, Char(53496), 1433).intern()
                ),
                OrgPath.FetchAggregatedStatements(
                    decode(47, Char(0), 1453).intern()
                ),
                OrgPath.FetchBankList(
                    decode(28, Char(0), 1500).intern()
                ),
                OrgPath.FloatAdministrationConfirmation(
                    decode(45, Char(0), 1528).intern()
                ),
                OrgPath.GiveCashToUnregisteredUsersConfirmation(
                    decode(34, Char(14534), 1573).intern()
                ),
                OrgPath.InactivePayments(
                    decode(30, Char(0), 1607).intern()
                ),
                OrgPath.LenderInfo(
                    decode(14, Char(9874), 1637).intern()
                ),
                OrgPath.LenderTransactions(
                    decode(24, Char(0), 1651).intern()
                ),
                OrgPath.ListLenders(
                    decode(14, Char(16286), 1675).intern()
                ),
                OrgPath.MoveMoneyBetweenAccountsConfirmation(
                    decode(35, Char(63943), 1689).intern()
                ),
                OrgPath.MyLoansRequest(
                    decode(12, Char(0), 1724).intern()
                ),
                OrgPath.OperatorActivation(
                    decode(48, Char(6615), 1736).intern()
                ),
                OrgPath.OperatorActivationConfirmation(
                    decode(61, Char(0), 1784).intern()
                ),
                OrgPath.OperatorNotificationsSettings(
                    decode(34, Char(0), 1845).intern()
                ),
                OrgPath.OperatorStatus(
                    decode(18, Char(17724), 1879).intern()
                ),
                OrgPath.OperatorUpdateNotificationsSettings(
                    decode(41, Char(29980), 1897).intern()
                ),
                OrgPath.OrganizationBalance(
                    decode(19, Char(0), 1938).intern()
                ),
                OrgPath.OrgOperatorDetailsRequest(
                    decode(28, Char(0), 1957).intern()
                ),
                OrgPath.OrgOperatorsRequest(
                    decode(60, Char(0), 1985).intern()
                ),
                OrgPath.PayBillConfirmationBusiness(
                    decode(33, Char(28279), 2045).intern()
                ),
                OrgPath.PayBillVerificationBusiness(
                    decode(20, Char(0), 2078).intern()
                ),
                OrgPath.PayCustomerConfirmation(
                    decode(37, Char(0), 2098).intern()
                ),
                OrgPath.PayCustomerVerification(
                    decode(24, Char(0), 2135).intern()
                ),
                OrgPath.PayTermLoan(
                    decode(11, Char(1088), 2159).intern()
                ),
                OrgPath.PayToManyConfirmation(
                    decode(33, Char(31065), 2170).intern()
                ),
                OrgPath.PayToManyVerification(
                    decode(20, Char(51379), 2203).intern()
                ),
                OrgPath.RegisterCustomer(
                    decode(30, Char(0), 2223).intern()
                ),
                OrgPath.RemoveOperator(
                    decode(20, Char(19251), 2253).intern()
                ),
                OrgPath.RemoveTransactionAssignment(
                    decode(21, Char(12105), 2273).intern()
                ),
                OrgPath.RequestOTPCode(
                    decode(13, Char(0), 2294).intern()
                ),
                OrgPath.RequestStatementsByEmail(
                    decode(28, Char(23446), 2307).intern()
                ),
                OrgPath.RequestTermLoan(
                    decode(15, Char(17294), 2335).intern()
                ),
                OrgPath.RequestTermLoanPreValidation(
                    decode(21, Char(21843), 2350).intern()
                ),
                OrgPath.ResetOperatorPin(
                    decode(24, Char(0), 2371).intern()
                ),
                OrgPath.RollUpAllStores(
                    decode(30, Char(0), 2395).intern()
                ),
                OrgPath.RollUpOfficeConfirmation(
                    decode(39, Char(34968), 2425).intern()
                ),
                OrgPath.RollUpOfficeVerification(
                    decode(26, Char(0), 2464).intern()
                ),
                OrgPath.RollUpOneStore(
                    decode(33, Char(0), 2490).intern()
                ),
                OrgPath.SellAirtimeConfirmation(
                    decode(46, Char(0), 2523).intern()
                ),
                OrgPath.SellAirtimeVerification(
                    decode(33, Char(0), 2569).intern()
                ),
                OrgPath.SellFuelConfirmation(
                    decode(34, Char(55305), 2602).intern()
                ),
                OrgPath.SellFuelPreValidation(
                    decode(21, Char(0), 2636).intern()
                ),
                OrgPath.SellFuelWithCodeConfirmation(
                    decode(39, Char(0), 2657).intern()
                ),
                OrgPath.SellFuelWithCodePreValidation(
                    decode(26, Char(57828), 2696).intern()
                ),
                OrgPath.SimReplacementConfirmation(
                    decode(40, Char(23665), 2722).intern()
                ),
                OrgPath.SimReplacementValidation(
                    decode(38, Char(24556), 2762).intern()
                ),
                OrgPath.SwapDeviceToken(
                    decode(30, Char(51546), 2800).intern()
                ),
                OrgPath.TermLoansOptIn(
                    decode(19, Char(0), 2830).intern()
                ),
                OrgPath.TermLoansOptOut(
                    decode(21, Char(32459), 2849).intern()
                ),
                OrgPath.TermLoansTermsAndConditions(
                    decode(21, Char(18970), 2870).intern()
                ),
                OrgPath.TillNumberList(
                    decode(17, Char(60893), 2891).intern()
                ),
                OrgPath.TransactionDetails(
                    decode(34, Char(26656), 2908).intern()
                ),
                OrgPath.UnlockOperator(
                    decode(18, Char(33096), 2942).intern()
                ),
                OrgPath.UpdateAnnouncement(
                    decode(23, Char(6394), 2960).intern()
                ),
                OrgPath.UpdateAutomaticSettlement(
                    decode(32, Char(0), 2983).intern()
                ),
                OrgPath.ValidateBusinessId(
                    decode(36, Char(52650), 3015).intern()
                ),
                OrgPath.ValidateOTPCode(
                    decode(13, Char(53796), 3051).intern()
                ),
                OrgPath.WithdrawToBankConfirmation(
                    decode(38, Char(17826), 3064).intern()
                ),
                OrgPath.WithdrawToBankVerification(
                    decode(25, Char(13437), 3102).intern()
                ),
                OrgPath.WithdrawToOtherBankConfirmation(
                    decode(44, Char(0), 3127).intern()
                ),
                OrgPath.WithdrawToOtherBankVerification(
                    decode(31, Char(49120), 3171).intern()
                ),
                OrgPath.WithdrawToOwnerConfirmation(
                    decode(39, Char(51559), 3202).intern()
                ),
                OrgPath.WithdrawToOwnerVerification(
                    decode(26, Char(26459), 3241).intern()
                ),
                OrgPath.WithdrawToBankFromAllStoresVerification(
                    decode(36, Char(0), 3267).intern()
                ),
                Path.RegisterBusiness(
                    decode(20, Char(0), 3303).intern()
                ),
                SharedPath.Activation(
                    decode(21, Char(18732), 3323).intern()
                ),
                SharedPath.BIReporting(
                    decode(12, Char(19276), 3344).intern()
                ),
                SharedPath.CategorizedTransactionsRequest(
                    decode(35, Char(0), 3356).intern()
                ),
                SharedPath.ChatCatalogAddProduct(
                    decode(24, Char(56886), 3391).intern()
                ),
                SharedPath.ChatCatalogDeleteAllProducts(
                    decode(19, Char(15027), 3415).intern()
                ),
                SharedPath.ChatCatalogDeleteProduct(
                    decode(27, Char(0), 3434).intern()
                ),
                SharedPath.ChatCatalogEditProduct(
                    decode(25, Char(30912), 3461).intern()
                ),
                SharedPath.ChatCatalogInfo(
                    decode(17, Char(0), 3486).intern()
                ),
                SharedPath.ChatCatalogListProducts(
                    decode(25, Char(42938), 3503).intern()
                ),
                SharedPath.ChatCatalogReorderProduct(
                    decode(28, Char(0), 3528).intern()
                ),
                SharedPath.ChatGetBusiness(
                    decode(23, Char(0), 3556).intern()
                ),
                SharedPath.ChatSearchBusiness(
                    decode(20, Char(59057), 3579).intern()
                ),
                SharedPath.GetAppProperties(
                    decode(26, Char(42888), 3599).intern()
                ),
                SharedPath.ListAnnouncements(
                    decode(16, Char(0), 3625).intern()
                ),
                SharedPath.Login(
                    decode(38, Char(0), 3641).intern()
                ),
                SharedPath.Logout(
                    decode(24, Char(0), 3679).intern()
                ),
                SharedPath.MiniAppsConfirmScopes(
                    decode(34, Char(0), 3703).intern()
                ),
                SharedPath.MiniAppsGetScopes(
                    decode(32, Char(21383), 3737).intern()
                ),
                SharedPath.MiniAppsList(
                    decode(65, Char(0), 3769).intern()
                ),
                SharedPath.MiniAppsSecureCall(
                    decode(46, Char(51893), 3834).intern()
                ),
                SharedPath.NotificationList(
                    decode(20, Char(0), 3880).intern()
                ),
                SharedPath.NotificationsBulkUpdate(
                    decode(27, Char(0), 3900).intern()
                ),
                SharedPath.NotificationSummary(
                    decode(23, Char(434), 3927).intern()
                ),
                SharedPath.TransactionRequest(
                    decode(23, Char(0), 3950).intern()
                ),
                SharedPath.UpdateCategory(
                    decode(39, Char(0), 3973).intern()
                ),
                SharedPath.FetchVehicleConfigurations(
                    decode(39, Char(0), 4012).intern()
                ),
                SharedPath.ListVehicles(
                    decode(22, Char(19700), 4051).intern()
                ),
                OrgPath.CreateMerchantInitiatedPayment(
                    decode(28, Char(0), 4073).intern()
                )
            )
        )
    }

    /**
     * Shared by every instance. Its init runs during class initialization, which happens before
     * any instance builds its environmentPath.
     */
    public companion object {
        /**
         * Holds 4101 chars once loadEncodedTable runs. Reading it earlier throws
         * UninitializedPropertyAccessException, so decode cannot run first.
         */
        private lateinit var encodedTable: CharArray
        /**
         * Stays 0 until loadEncodedTable assigns it. decode passes it unchanged to the second
         * per-character step for every string.
         */
        private var seed: Long = 0L

        @JvmField
        public val LIST_ORGANIZATION_OPERATOR_VERSION: String
        /**
         * Assigned in init from the table slice 37..71, right after the slice used for the field
         * above.
         */
        @JvmField
        public val CHILD_STORE_OPERATORS_LIST_API_VERSION: String

        init {
            // The encoded table has to be loaded before any string is decoded.
            loadEncodedTable()
            // Reads table positions 0..36 with key 0.
            LIST_ORGANIZATION_OPERATOR_VERSION = decode(37, Char(0), 0).intern()
            // Reads positions 37..71. The next free position, 72, is where environmentPath's first
            // entry starts.
            CHILD_STORE_OPERATORS_LIST_API_VERSION = decode(35, Char(0), 37).intern()
        }

        // Decodes `length` characters of the encoded table starting at `offset` with the given key.
        // The per-character steps are resolved reflectively and cached by id.
        private fun decode(length: Int, key: Char, offset: Int): String {
            // A fresh DecoderState for each call, so separate decodes never share a position.
            val state = DecoderState()
            // Keeps the full Long result of each character until all are computed. The second loop
            // narrows them to chars.
            val decoded = LongArray(length)
            // Set to 0 explicitly, so the start does not depend on DecoderState's own default.
            state.index = 0
            // The loop ends only when advance has moved state.index up to length. decode relies on
            // advance changing the index, because nothing else here does.
            while (state.index < length) {
                // Captured before the reflective calls, so the result is stored in the slot that
                // matches the character that was read.
                val position = state.index
                // Reads table position offset plus index. offset+length must not exceed 4101, or
                // the array access throws. For example, decode(26, Char(0), 72) reads positions
                // 72..97.
                val encoded = encodedTable[offset + state.index]
                // First step: a static method turns the table character's code into a Long.
                val mixed = try {
                    // Looks up a previously resolved Method by its fixed id. Null means this step
                    // has not been resolved yet in this process.
                    var method: Any? = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        // Resolves the class through ReflectionCache.loadClass, then finds a
                        // method that takes one int. Because invoke gets a null receiver, the
                        // method must be static.
                        method = (ReflectionCache.loadClass(Char(0), 55, 61221) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        // Cached so that later characters and later decode calls skip the class
                        // and method lookup.
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown inside the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the original
                    // exception. Errors that have no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // Second step: combines the first step's Long, the character index, seed and the
                // key's code into the final Long for this position. With key Char(0), the last
                // argument is 0.
                val value = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        // The parameter types (long, long, long, int) must match the order of the
                        // arguments passed at the invoke call, or getMethod fails.
                        method = (ReflectionCache.loadClass(Char(7715), 53, 77927) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        // Cached under its own id, separate from the first step's id.
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, mixed, state.index.toLong(), seed, key.code) as Long
                } catch (e: Throwable) {
                    // Same unwrapping as the first step, so callers see the target method's own
                    // exception.
                    throw e.cause ?: e
                }
                // Stores the raw Long at the captured position. Nothing is narrowed until every
                // character is done.
                decoded[position] = value
                // Must run on every pass. Otherwise state.index stays the same and the loop never
                // ends.
                advance(state)
            }
            // Second pass: turns each stored Long into one UTF-16 char.
            val chars = CharArray(length)
            // Reset because the first loop left state.index at length. Without it, this loop would
            // not run at all.
            state.index = 0
            while (state.index < length) {
                // toInt then toChar keeps only the low 16 bits. For example, 65L becomes 'A', and
                // so does 65601L (65536+65).
                chars[state.index] = decoded[state.index].toInt().toChar()
                advance(state)
            }
            // Builds a new String from the array. Callers intern it.
            return String(chars)
        }

        // Moves the decoder state on to the next character.
        private fun advance(state: DecoderState) {
            // Wraps a single reflective call so that both loops in decode step the state the same
            // way.
            try {
                // Uses a third fixed id, so this method is cached apart from the two decode steps.
                var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                if (method == null) {
                    // Looks up a static method taking two Object parameters. The same DecoderState
                    // is passed as both arguments.
                    method = (ReflectionCache.loadClass(Char(33201), 71, 61958) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    // Cached after the first use. Every later advance call reuses it.
                    ReflectionCache.methodCache.put(-1013946521, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException the same way as in decode, so the target's own
                // exception propagates.
                throw e.cause ?: e
            }
        }

        /**
         * Must run before any decode call, since it sets both encodedTable and seed. The companion
         * init calls it first.
         */
        private fun loadEncodedTable() {
            // 4101 is the total of all slices read: 72 for the companion fields plus the
            // environmentPath entries, which end at 4101.
            val table = CharArray(4101)
            // ISO-8859-1 maps each character of the literal to one byte. The CharBuffer view
            // builds each char from two consecutive bytes, big-endian by default, so 4101 chars
            // use 8202 bytes. get copies exactly 4101 chars into table, starting at index 0.
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 4101)
            // Assigned only after the array is fully filled, so decode never sees a partly loaded
            // table.
            encodedTable = table
            // A fixed value fed into every second-step call. Changing it changes the output of
            // every decode.
            seed = -4463038406509566100L
        }
    }
}
