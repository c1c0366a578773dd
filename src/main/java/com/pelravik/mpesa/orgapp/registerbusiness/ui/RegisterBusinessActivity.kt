/*
 * Drives a multi-screen business registration flow. A RegisterBusinessViewModel built from a
 * Koin-supplied factory emits screen transitions, error states and terms-acceptance states. The
 * activity turns each one into a fragment swap, an error screen, a permission prompt or a dual-SIM
 * warning, and feeds the results back into the view model. Before the activity is created,
 * attachBaseContext loads two check tables through reflection, reusing a stored table while its
 * clock stamp is recent and rebuilding and restamping it otherwise, then passes each table to a
 * reflectively resolved check method. Companion helpers build class, method and field names from
 * seeded tables and char arrays, and cache looked-up reflective members by integer key.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat.makeCustomAnimation
import androidx.lifecycle.ViewModelProvider
import com.obsarix.dualsim.DualSimWarningActivity
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.termsAndConditions.TermsAndConditionsPrimaryFragment
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.registerbusiness.ui.businesstype.SelectBusinessTypeFragment
import com.pelravik.mpesa.orgapp.registerbusiness.ui.choosecategory.SelectBusinessCategoryFragment
import com.pelravik.mpesa.orgapp.registerbusiness.ui.validate.ValidateRegisterBusinessFragment
import com.pelravik.mpesa.orgapp.registerbusiness.ui.viewmodel.RegisterBusinessViewModel
import com.pelravik.mpesa.orgapp.registerbusiness.ui.viewmodel.RegisterBusinessViewModel.AcceptTermsClickState
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.`WithdrawToOtherBankActivity$special$$inlined$safeLazy$1`
import guard.CharCipherState
import guard.ReflectionRegistry
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Implements TermsAndConditionsContainer so the terms fragment can report its outcome through
 * termsAndConditionsFinished and proceedWithFlow.
 */
class RegisterBusinessActivity : HeaderEnrichmentActivity(), TermsAndConditionsPrimaryFragment.TermsAndConditionsContainer {


companion object {

    /**
     * The intent carries no extras, so starting the flow needs only a context.
     */
    fun createIntent(context: Context) = Intent(context, RegisterBusinessActivity::class.java)

    private val FIELD_NAME_TABLE: ByteArray = byteArrayOf()

    private val CLASS_NAME_TABLE: ByteArray = byteArrayOf()

    private const val CHAR_KEY = 4861687008949099713L

    /**
     * Builds a string of 2*lengthSeed+7 bytes. The first byte is startSeed+65, and each later byte
     * adds FIELD_NAME_TABLE[index]+1 to the previous value, with index starting at
     * 30-2*offsetSeed. For example, offsetSeed 3 and lengthSeed 1 read table slots 24 to 31 and
     * produce 9 bytes.
     */
    private fun decodeFieldName(offsetSeed: Byte, lengthSeed: Int, startSeed: Short): String {
        var index = 30 - offsetSeed * 2
        val last = lengthSeed * 2 + 6
        val result = ByteArray(last + 1)
        var value = startSeed + 65
        var position = 0
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                // last+1.
                return String(result, Charsets.ISO_8859_1)
            }
            position++
            value += FIELD_NAME_TABLE[index] + 1
            index++
        }
    }

    /**
     * Builds a string of 75-2*lengthSeed bytes. The first byte is 3*startSeed+36, and each later
     * byte subtracts FIELD_NAME_TABLE's sibling CLASS_NAME_TABLE[index]+3 from the previous value,
     * with index starting at 80-2*offsetSeed. For example, lengthSeed 36, as passed for the method
     * names in attachBaseContext, gives last 2 and therefore three bytes.
     */
    private fun decodeClassName(lengthSeed: Int, offsetSeed: Short, startSeed: Short): String {
        var value = startSeed * 3 + 36
        var index = 80 - offsetSeed * 2
        val last = 74 - lengthSeed * 2
        val result = ByteArray(last + 1)
        var position = 0
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                break
            }
            position++
            value = value - CLASS_NAME_TABLE[index] - 3
            index++
        }
        return String(result, Charsets.ISO_8859_1)
    }

    // The first four characters are the cipher header; the rest is deciphered in place.
    private fun decodeString(offset: Int, chars: CharArray): String {
        val state = CharCipherState()
        // The returned buffer is rewritten in place, and its first four chars are the ones mixed
        // into every later slot.
        val buffer = CharCipherState.prepare(CHAR_KEY xor 0x42a7a0386bde6cc9L, chars, offset)
        state.position = 4
        // The loop never increments state.position itself, so it ends only because the second
        // reflective call below advances it.
        while (state.position < buffer.size) {
            state.offset = state.position - 4
            val slot = state.position
            // Each char is XORed with a header char chosen by slot % 4; slot 9, for instance,
            // mixes with header char 1.
            val mixed = (buffer[slot].code xor buffer[slot % 4].code).toLong()
            val decoded = try {
                (cachedMember(-1774699156) {
                    // The static method is resolved once under its cache key. It receives the
                    // mixed value, the offset past the header and CHAR_KEY, and returns the
                    // replacement char.
                    resolveGuardClass(0.toChar(), 87, 87190).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                    )
                } as Method).invoke(null, mixed, state.offset.toLong(), CHAR_KEY) as Char
            } catch (e: Throwable) {
                throw unwrap(e)
            }
            buffer[slot] = decoded
            try {
                (cachedMember(-1064354119) {
                    // Receives the state object twice and is what moves state.position forward
                    // between iterations.
                    resolveGuardClass(29263.toChar(), 84, 121179).getMethod("", Any::class.java, Any::class.java)
                } as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw unwrap(e)
            }
        }
        // The returned string skips the four header chars.
        return String(buffer, 4, buffer.size - 4)
    }

    /**
     * Method.invoke and Constructor.newInstance wrap exceptions thrown by the target in
     * InvocationTargetException. Rethrowing the cause surfaces the original error, and an error
     * without a cause is rethrown as is.
     */
    private fun unwrap(error: Throwable): Throwable = error.cause ?: error

    /**
     * When memberCache already holds a non-null entry for key, lookup is skipped. A lookup that
     * throws stores nothing, so the next call for that key retries it.
     */
    private fun cachedMember(key: Int, lookup: () -> Any): Any {
        val cached: Any? = ReflectionRegistry.memberCache.get(key)
        if (cached != null) {
            return cached
        }
        val member = lookup()
        ReflectionRegistry.memberCache.put(key, member)
        return member
    }

    /**
     * The cast throws ClassCastException if the registry returns anything other than a Class.
     */
    private fun resolveGuardClass(key: Char, group: Int, index: Int): Class<*> =
            ReflectionRegistry.resolveClass(key, group, index) as Class<*>

    /**
     * The stamp name is used for the primary stamp field. tableFieldName names the table field on
     * both holder classes and also the secondary builder method. secondStampFieldName names the
     * secondary stamp field.
     */
    private fun stampFieldName(): String =
            decodeFieldName(FIELD_NAME_TABLE[29], FIELD_NAME_TABLE[47].toInt(), (FIELD_NAME_TABLE[47].toInt() or 0x35).toByte().toShort())

    private fun tableFieldName(): String =
            decodeFieldName(FIELD_NAME_TABLE[5], FIELD_NAME_TABLE[23].toInt(), FIELD_NAME_TABLE[47].toShort())

    private fun secondStampFieldName(): String =
            decodeFieldName(FIELD_NAME_TABLE[47], (-FIELD_NAME_TABLE[17]).toByte().toInt(), (-FIELD_NAME_TABLE[21]).toByte().toShort())

    /**
     * Called statically with a table and two ints, both to revalidate a stored table in
     * loadPrimaryTable and to run the final check in attachBaseContext.
     */
    private fun primaryCheckMethod(): Method = cachedMember(1639551539) {
        resolveGuardClass(0.toChar(), 25, 2028).getMethod(
                "valueOf",
                Array<Any>::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
        )
    } as Method

    /**
     * Fills the same two roles for the secondary table, resolved on a different class under its
     * own cache key.
     */
    private fun secondaryCheckMethod(): Method = cachedMember(-561354510) {
        resolveGuardClass(56571.toChar(), 19, 1966).getMethod(
                "getEntries",
                Array<Any>::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
        )
    } as Method

    /**
     * Loads a class by its decoded name and calls a no-argument static method on it. The Long it
     * returns is used as "now" when comparing and writing stamps, and any other return type fails
     * the cast.
     */
    private fun readClock(classChars: CharArray, methodChars: CharArray): Long {
        val clock = Class.forName(decodeString(0, classChars))
        return clock.getDeclaredMethod(decodeString(0, methodChars)).invoke(null) as Long
    }
}
    /**
     * Inflated on first access; onCreate touches it first through setContentView, on the main
     * thread only, which is why no locking is requested.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, so all
     * three are created as field initializers.
     */
    private val errorLauncher = registerForActivityResult(StartActivityForResult()) {
        handleRegisterBusinessErrorResult(it)
    }

    private val dualSimLauncher = registerForActivityResult(StartActivityForResult()) {
        onDualSimWarningResult(it)
    }

    private val permissionLauncher = registerForActivityResult(RequestPermission()) {
        onPermissionResult(it)
    }

    /**
     * Resolved lazily on first use in onCreate, with this activity and onRegisterBusinessError
     * passed as injection parameters.
     */
    private val commonErrorObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::onRegisterBusinessError)
    }

    /**
     * Assigned in onCreate; every callback and override below reads it, so none may run before
     * onCreate.
     */
    private lateinit var viewModel: RegisterBusinessViewModel

    private fun handleRegisterBusinessErrorResult(activityResult: ActivityResult) {
        // The result code comes from the error screen, which is set up with closeResultCode and
        // retryResultCode in createErrorIntent. A code of -3 or RESULT_OK closes the whole flow
        // with a slide-down; any other code, such as RESULT_CANCELED (0), only closes the modal in
        // the view model.
        when (activityResult.resultCode) {
            -3, Activity.RESULT_OK -> {
                this.finish()
                this.overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
            else -> {
                viewModel.finishModal()
            }
        }
    }

    private fun onDualSimWarningResult(activityResult: ActivityResult) {
        // Any result other than RESULT_OK, including a back press on the warning, is ignored.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.onDualSimWarningResult()
        }
    }

    private fun onPermissionResult(accepted: Boolean) {
        L.v("Permission accepted = $accepted")
        // A granted permission leads to the same checkDualSim call as the already-granted path in
        // onAcceptTermsAdnConditions.
        if (accepted) {
            viewModel.checkDualSim()
        } else {
            viewModel.onPermissionRefusal()
        }
    }

    // Verifies two reflective check tables, reloading each when its stamp has expired.
    public override fun attachBaseContext(context: Context) {
        // The base context is attached first, so the reflective work below runs with a usable
        // context.
        super.attachBaseContext(context)
        val savedStamp = try {
            resolveGuardClass(22512.toChar(), 20, 639).getField(stampFieldName()).getLong(null)
        } catch (e: Exception) {
            // Any lookup or read failure is replaced by a bare RuntimeException, which drops the
            // original cause.
            throw RuntimeException()
        }
        val table = loadPrimaryTable(savedStamp)
        // Slot 1 holds the expected value and slot 0 the actual one, each as the first element of
        // an IntArray.
        val expected = (table[1] as IntArray)[0]
        val actual = (table[0] as IntArray)[0]
        if (actual != expected) {
            // The XOR of the two ints is non-zero whenever they differ; for example, expected 5
            // and actual 3 give 6. toLong sign-extends the result, and a fixed mask is applied to
            // its upper 32 bits.
            val mismatch = (expected xor actual).toLong() xor 0x9883bc8800000000UL.toLong()
            try {
                val className = decodeClassName(
                        CLASS_NAME_TABLE[50].toInt(),
                        (CLASS_NAME_TABLE[50].toInt() or 0x26).toByte().toShort(),
                        (CLASS_NAME_TABLE[68] + 1).toByte().toShort()
                )
                // The static method named from CLASS_NAME_TABLE takes two Longs and receives the
                // mismatch together with a fixed number.
                Class.forName(className)
                        .getMethod(
                                decodeClassName(36, CLASS_NAME_TABLE[43].toShort(), CLASS_NAME_TABLE[50].toShort()),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                        )
                        .invoke(null, mismatch, -1736196982L)
            } catch (e: Throwable) {
                throw unwrap(e)
            }
        }
        // Slot 2 supplies the int passed to the primary check, along with the whole table and 0.
        val primaryValue = (table[2] as IntArray)[0]
        try {
            primaryCheckMethod().invoke(null, table, primaryValue, 0)
        } catch (e: Throwable) {
            throw unwrap(e)
        }

        val secondTable = loadSecondaryTable()
        val secondExpected = (secondTable[1] as IntArray)[0]
        val secondActual = (secondTable[0] as IntArray)[0]
        if (secondActual != secondExpected) {
            // Slots 2 to 8 of the table hold strings.
            val details = ArrayList<String>()
            for (slot in 2..8) {
                // The cast throws if any of these seven slots holds something other than a String.
                details.add(secondTable[slot] as String)
            }
            val mismatch = (secondExpected xor secondActual).toLong() xor 0x368ac6b900000000L
            try {
                val className = decodeClassName(
                        (-CLASS_NAME_TABLE[24]).toByte().toInt(),
                        CLASS_NAME_TABLE[50].toShort(),
                        (CLASS_NAME_TABLE[50].toInt() or 0x15).toByte().toShort()
                )
                Class.forName(className)
                        .getMethod(
                                decodeClassName(36, CLASS_NAME_TABLE[43].toShort(), CLASS_NAME_TABLE[50].toShort()),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                        )
                        .invoke(null, mismatch, 915064504L)
            } catch (e: Throwable) {
                throw unwrap(e)
            }
        }
        // For the secondary table, slot 9 plays the role that slot 2 plays for the primary table.
        val secondaryValue = (secondTable[9] as IntArray)[0]
        try {
            secondaryCheckMethod().invoke(null, secondTable, secondaryValue, 0)
        } catch (e: Throwable) {
            throw unwrap(e)
        }
    }

    private fun loadPrimaryTable(savedStamp: Long): Array<Any?> {
        // A stamp of -1 means no table has been stored yet, so the table is always rebuilt.
        if (savedStamp != -1L) {
            // Long addition wraps, so a savedStamp above Long.MAX_VALUE minus this offset produces
            // a negative expiry, and that stamp leads to a rebuild.
            val expiry = savedStamp + 4611686018427387803L
            val now = try {
                readClock(charArrayOf(), charArrayOf())
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // While the stamp is still in range, the stored table is passed through
            // primaryCheckMethod with the fixed key -1891270180, and its result is returned as the
            // table.
            if (expiry >= now) {
                val cached = resolveGuardClass(22512.toChar(), 20, 639).getField(tableFieldName()).get(null)
                try {
                    return primaryCheckMethod().invoke(null, cached, -1891270180, 0) as Array<Any?>
                } catch (e: Throwable) {
                    throw unwrap(e)
                }
            }
        }
        val seed = readSeed(charArrayOf(), charArrayOf())
        val generator = try {
            (cachedMember(-615151743) {
                // The constructor is resolved once under its cache key and called with a fixed int
                // to create the generator that buildCheckTable consumes.
                resolveGuardClass(0.toChar(), 20, 619).getDeclaredConstructor(Int::class.javaPrimitiveType)
            } as Constructor<*>).newInstance(1971859262)
        } catch (e: Throwable) {
            throw unwrap(e)
        }
        // The same key, -1891270180, is used here as on the cached path, so both paths work with
        // one key.
        val table: Array<Any?> = `WithdrawToOtherBankActivity$special$$inlined$safeLazy$1`.buildCheckTable(seed, generator, -1891270180)
        // The table is stored before the stamp, so a reader that sees the fresh stamp also finds
        // the new table.
        resolveGuardClass(22512.toChar(), 20, 639).getField(tableFieldName()).set(null, table)
        val now = try {
            readClock(charArrayOf(), charArrayOf())
        } catch (e: Exception) {
            throw RuntimeException()
        }
        resolveGuardClass(22512.toChar(), 20, 639).getField(stampFieldName()).set(null, now)
        return table
    }

    private fun loadSecondaryTable(): Array<Any?> {
        val stale = try {
            val stamp = resolveGuardClass(0.toChar(), 5, 560).getField(secondStampFieldName()).getLong(null)
            // The table counts as stale when it was never stamped or the stamp is more than 1902
            // clock units old. With a stamp of 1000, for example, a clock of 3000 is stale, but a
            // clock of 2902 is not, because the comparison is strict.
            stamp == -1L || stamp + 1902L < readClock(charArrayOf(), charArrayOf())
        } catch (e: Exception) {
            // Errors from the field read or the clock are collapsed into a bare RuntimeException.
            throw RuntimeException()
        }
        if (!stale) {
            val cached = resolveGuardClass(0.toChar(), 5, 560).getField(tableFieldName()).get(null)
            try {
                return secondaryCheckMethod().invoke(null, cached, 1536557265, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw unwrap(e)
            }
        }
        val seed = readSeed(charArrayOf(), charArrayOf())
        val table = try {
            val build = cachedMember(957622957) {
                resolveGuardClass(0.toChar(), 5, 560).getMethod(
                        tableFieldName(),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                )
            } as Method
            // The builder is a static method named by tableFieldName on the secondary holder
            // class. It is cached under its own key and called with the seed, 0 and the fixed key
            // also used on the cached path.
            build.invoke(null, seed, 0, 1536557265) as Array<Any?>
        } catch (e: Throwable) {
            throw unwrap(e)
        }
        resolveGuardClass(0.toChar(), 5, 560).getField(tableFieldName()).set(null, table)
        val now = try {
            readClock(charArrayOf(), charArrayOf())
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // As in loadPrimaryTable, the stamp is written only after the new table is stored.
        resolveGuardClass(0.toChar(), 5, 560).getField(secondStampFieldName()).set(null, now)
        return table
    }

    private fun readSeed(classChars: CharArray, methodChars: CharArray): Int {
        val source = Class.forName(decodeString(0, classChars))
        // Passes this activity as the only argument to a static method found by decoded names; the
        // result must be an Int or the cast throws.
        return source.getMethod(decodeString(0, methodChars), Any::class.java).invoke(null, this) as Int
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up in the activity's Koin scope by the view model's type qualifier
        // and receives the activity as its parameter.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(RegisterBusinessViewModel::class)) {
            parametersOf(this)
        }
        // Storing the instance under a fixed key lets it survive configuration changes; any later
        // lookup with the same key and class in this store returns the same instance.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", RegisterBusinessViewModel::class.java)
        viewModel.run {
            nonNullObserve(screenTransition) {
                changeScreen(it)
            }

            // Onboarding errors go to the base class's common observer, while registration errors
            // go to the injected observer that was handed onRegisterBusinessError.
            observe(onboardingErrorState, getCommonError())
            observe(registerBusinessErrorState, commonErrorObserver)
            nonNullObserve(onAcceptTermsAndConditions) {
                onAcceptTermsAdnConditions(it)
            }
        }
        // Both delegates are only constructed, and no reference to either is kept here.
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    override fun handleError(error: ErrorType) {
        // Errors reported by the base class are forwarded into the view model's onboarding error
        // handling.
        viewModel.handleOnboardingError(error)
    }

    override fun onBackPressed() {
        // Back presses are passed to the view model's previousScreen instead of using the default
        // back behaviour.
        viewModel.previousScreen()
    }

    override fun termsAndConditionsFinished(accepted: Boolean) {
        viewModel.onTermsAndConditionsResult(accepted)
    }

    override fun proceedWithFlow(msisdn: String?) {
        // The msisdn argument is not used; only the success itself is forwarded.
        viewModel.onSuccessfulKYC()
    }

    override  fun isAuthenticatedActivity(): Boolean {
        return false
    }

    private fun onRegisterBusinessError(it: ErrorState?) {
        // Only RegisterBusiness errors are acted on, and null or other states are ignored.
        // MPesaErrorSide and ServerErrorSide open the error screen for a result, which
        // handleRegisterBusinessErrorResult then reads. Every other subtype opens the error screen
        // and finishes this activity at once, so no result comes back.
        if (it is ErrorState.ErrorData.RegisterBusiness) {
            if (it is ErrorState.ErrorData.RegisterBusiness.MPesaErrorSide ||
                    it is ErrorState.ErrorData.RegisterBusiness.ServerErrorSide) {
                errorLauncher.launch(
                        createErrorIntent(it),
                        makeCustomAnimation(
                                this,
                                R.anim.slide_up,
                                R.anim.no_anim
                        )
                )
            } else {
                startActivity(createErrorIntent(it))
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                finish()
            }
        }
    }

    private fun createErrorIntent(it: ErrorState.ErrorData.RegisterBusiness) =
        GeneralErrorActivity.newInstance(
                this,
                description = it.description,
                image = it.icon,
                title = it.title,
                secondaryButtonText = it.closeButtonText,
                primaryButtonText = it.retryButtonText,
                showCloseButton = it.showCloseButton,
                showInviteFriends = true,
                showCustomerCareButton = it.showCustomerCareButton,
                showPrimaryButton = it.showRetryButton,
                showRegisterButton = it.showRegisterButton,
                registrationTopSpace = R.dimen.dimen_24,
                secondaryButtonResultCode = it.closeResultCode,
                primaryButtonResultCode = it.retryResultCode
        )

    private fun changeScreen(screenInformation: ScreenInformation<RegisterBusinessScreen>) {
        L.d("changeScreen moving to ${screenInformation.screen} in direction ${screenInformation.direction}")

        // Each branch yields the fragment for its screen. ExternalSignUpLink and Close instead
        // finish the activity and return early, so no fragment is shown for them.
        return when (val screen = screenInformation.screen as RegisterBusinessScreen) {
            is RegisterBusinessScreen.ChooseBusinessType -> SelectBusinessTypeFragment.newInstance(screen.screenName)
            is RegisterBusinessScreen.ExternalSignUpLink -> {
                IntentUtils.startWebsite(this, screen.signUpWebsite)
                finish()
                return
            }
            is RegisterBusinessScreen.TermsAndConditions -> TermsAndConditionsPrimaryFragment.newInstance(
                    true,
                    showAcceptButton = true,
                    analyticsScreen = screen.screenName
            )
            is RegisterBusinessScreen.ChooseBusinessCategory -> SelectBusinessCategoryFragment.newInstance(screen.screenName)
            is RegisterBusinessScreen.RegisterBusiness -> ValidateRegisterBusinessFragment.newInstance(screen.screenName)
            is RegisterBusinessScreen.Close -> {
                finish()
                return
            }
        }.apply {
            // The fragment is shown using the screen's tag and the transition direction carried by
            // screenInformation.
            supportFragmentManager.showFragment(screenInformation.direction, (screenInformation.screen as RegisterBusinessScreen).tag, this, false)
        }.run {
            // Turns the fragment expression into Unit, so every branch of the when ends with the
            // function's Unit return.
            Unit
        }
    }

    private fun onAcceptTermsAdnConditions(it: AcceptTermsClickState) {
        when (it) {
            AcceptTermsClickState.CheckDualSIMWarning -> {
                // When READ_PHONE_STATE is missing, the check continues through
                // onPermissionResult; otherwise the dual-SIM check runs directly.
                if (ActivityCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_PHONE_STATE
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                } else {
                    viewModel.checkDualSim()
                }
            }
            is AcceptTermsClickState.ShowDualSIMWarning -> {
                // The warning screen is opened for a result, and only RESULT_OK moves the flow on,
                // through onDualSimWarningResult.
                dualSimLauncher.launch(
                        DualSimWarningActivity.newInstance(
                                this,
                                it.analyticsScreen
                        ),
                        makeCustomAnimation(
                                this,
                                R.anim.slide_up,
                                R.anim.no_anim
                        )
                )
            }
            AcceptTermsClickState.ContinueAccept -> {
                // Passes true to the know-your-customer view model that the base activity
                // provides.
                getKnowYourCustomerViewModel().checkCustomerDetails(true)
            }
        }
    }
}
