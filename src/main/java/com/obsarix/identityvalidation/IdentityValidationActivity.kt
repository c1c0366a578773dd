/*
 * Shows an identity-validation prompt and sends the user to login, onboarding or back, depending
 * on what IdentityValidationViewModel emits through the streams observed in onCreate. Clicks and
 * header-enrichment results go back into the view model. Before that, attachBaseContext goes
 * through the companion's dispatch. It calls the superclass attach, then runs two reflective
 * record checks. Each check reads a stored stamp, reuses or rebuilds a records array, compares two
 * integers from it and, when they differ, calls a reporting method with a value derived by XOR.
 * Reflected methods are cached in ReflectionCache.methodCache by integer key, and member names are
 * built at runtime from the companion's tables.
 */
package com.obsarix.identityvalidation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.util.IdentityHashMap
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.ErrorActivity
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.login.LoginActivity
import com.obsarix.onboarding.OnboardingActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.onLanguageChanged
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.viewbinding.viewBinding
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityIdentityValidationBinding
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import protection.DecoderState
import protection.ReflectionCache

class IdentityValidationActivity : HeaderEnrichmentActivity() {

    companion object {
        /**
         * Assigned by initCharTable during companion initialisation and passed as the third
         * argument of the per-character mixing call in decodeChars.
         */
        private var coroutineDebuggingKey: Long = 0L
        /**
         * Read by decodeChars at offset + index; initCharTable reassigns it before any decoding
         * can run.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Read by decodeName, and indexed directly in decodeAttach to build the three codes passed
         * to decodeName.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val memberNameTable: ByteArray = byteArrayOf()
        /**
         * decodeAttach subtracts 4 from this value to form the selector byte; with 4 the selector
         * is 0, so decodeEffect gets seedCode 0, lengthCode 0 and startCode 0 or 0x2c = 44.
         */
        private const val MEMBER_NAME_BASE = 4

        /**
         * Runs once, when the companion is first loaded, so the table and key are set before any
         * decodeChars call.
         */
        init {
            initCharTable()
        }

        fun newInstance(context: Context): Intent {
            return Intent(context, IdentityValidationActivity::class.java)
        }

        /**
         * Forwards only params to decodeAttach and returns its result; every normal return in
         * decodeAttach yields null, and failures surface as exceptions.
         */
        @JvmStatic
        fun dispatch(
            params: Array<Any?>,
            tag: Int,
            negatedTag: Int,
            identityHash: Int
        ): Any? {
            return decodeAttach(params)
        }

        @JvmStatic
        private fun initCharTable() {
            charTable = charArrayOf()
            coroutineDebuggingKey = -36066863989763402L
        }

        // Attaches the base context, then validates and refreshes the records kept by the protection runtime.
        @JvmStatic
        private fun decodeAttach(
            params: Array<Any?>
        ): Any? {
            // params must hold the activity at index 0 and the base Context at index 1, matching
            // the array attachBaseContext builds; other types throw ClassCastException.
            val activity = params[0] as IdentityValidationActivity
            val context = params[1] as Context
            // The superclass attach runs before any check, so the activity has its base context
            // even if a later step throws.
            activity.superAttachBaseContext(context)

            val table = nameTable
            // Any exception while resolving the holder or reading its static long field is
            // replaced by a bare RuntimeException, so the original cause is not kept.
            val stamp = try {
                val holder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(table[47], table[39].toInt(), table[47].toInt(), nameOut)
                holder.getField(nameOut[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Stored records are reused while still fresh, otherwise rebuilt and stored again
            val records: Array<*> = if (stamp != -1L && stamp + 4611686018427387935L >= readStamp()) {
                // The stored records are read from a static field of the holder and passed through
                // the cached valueOf method with 1467646205 and 0; the result must be an array.
                val holder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(table[15], table[52].toInt(), table[0].toInt(), nameOut)
                val stored = holder.getField(nameOut[0] as String).get(null)
                invokeCached(1639551539, arrayOf<Any?>(stored, 1467646205, 0)) { resolveValueOf() } as Array<*>
            } else {
                // The stored stamp is -1 or too old, so records are rebuilt from a checksum of the
                // activity and a seed object, then written back so the next call within the window
                // can reuse them.
                val checksum = computeChecksum(activity)
                val seed = try {
                    // The int constructor is looked up once and cached under -615151743, the same
                    // cache invokeCached uses.
                    var constructor = ReflectionCache.methodCache[-615151743]
                    if (constructor == null) {
                        constructor = (ReflectionCache.resolveClass(0.toChar(), 20, 619) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-615151743] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(1913857159)
                } catch (e: Throwable) {
                    // Reflection wraps constructor failures; rethrowing the cause surfaces the
                    // constructor's own exception.
                    throw e.cause ?: e
                }
                val rebuilt: Array<*> = IdentityHashMap.`getEntries$70b5cf0a`(checksum, seed, 1467646205)
                val holder = ReflectionCache.resolveClass(22512.toChar(), 20, 639) as Class<*>
                val recordsOut = arrayOfNulls<Any>(1)
                // Uses the same decodeName arguments as the read in the fresh branch, so the field
                // written here is the field read there.
                decodeName(table[15], table[52].toInt(), table[0].toInt(), recordsOut)
                holder.getField(recordsOut[0] as String).set(null, rebuilt)
                val newStamp = readStamp()
                val stampOut = arrayOfNulls<Any>(1)
                decodeName(table[47], table[39].toInt(), table[47].toInt(), stampOut)
                // The stamp is written only after the records, so a failed records write never
                // leaves a fresh stamp pointing at old records.
                holder.getField(stampOut[0] as String).set(null, newStamp)
                rebuilt
            }

            // records[0] and records[1] must be IntArrays; only their first elements are compared.
            val expected = (records[1] as IntArray)[0]
            val actual = (records[0] as IntArray)[0]
            if (actual != expected) {
                // The XOR of the two ints is widened to Long and XORed with a constant whose low
                // 32 bits are zero; for example, expected 5 and actual 3 give 6, so report is
                // 0x43295d5800000006.
                val report = (expected xor actual).toLong() xor 0x43295d5800000000L
                try {
                    val source = memberNameTable
                    val classCode = source[30]
                    val negated = (-classCode).toByte()
                    val classOut = arrayOfNulls<Any>(1)
                    // The class-name code is the byte at memberNameTable[30], passed with its
                    // negation as seed and length codes.
                    decodeEffect(negated.toInt(), negated.toShort(), classCode, classOut)
                    val reporter = Class.forName(classOut[0] as String)
                    val selector = (MEMBER_NAME_BASE - 4).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeEffect(selector.toInt(), selector.toShort(), (selector.toInt() or 0x2c).toByte(), methodOut)
                    // The reporter method must be public and static, take two longs and be invoked
                    // with a null receiver; the second argument is a fixed value.
                    reporter.getMethod(methodOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, report, 1126784346L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Whether or not a report was made, the records go back through valueOf with
            // records[2][0] as the second argument.
            invokeCached(1639551539, arrayOf<Any?>(records, (records[2] as IntArray)[0], 0)) { resolveValueOf() }

            // Second check: same pattern against a different holder class, with its own stamp
            // field and a freshness window of 1942 in whatever units readStamp returns.
            val secondStamp = try {
                val holder = ReflectionCache.resolveClass(0.toChar(), 5, 560) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                // OR-ing 0x21 into table[47] and truncating to a byte gives the start code for
                // this holder's stamp field name.
                decodeName(table[17], table[47].toInt(), (table[47].toInt() or 0x21).toByte().toInt(), nameOut)
                holder.getField(nameOut[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val entries: Array<*> = if (secondStamp != -1L && secondStamp + 1942L >= readStamp()) {
                val holder = ReflectionCache.resolveClass(0.toChar(), 5, 560) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(table[15], table[52].toInt(), table[0].toInt(), nameOut)
                val stored = holder.getField(nameOut[0] as String).get(null)
                // Fresh entries are passed through getEntries, cached under -561354510, with
                // 1083997820 and 0.
                invokeCached(-561354510, arrayOf<Any?>(stored, 1083997820, 0)) { resolveGetEntries() } as Array<*>
            } else {
                val checksum = computeChecksum(activity)
                // Rebuilding uses a public static method on the holder that takes three ints,
                // cached under 957622957 and called with the checksum, 0 and 1083997820.
                val rebuilt = invokeCached(957622957, arrayOf<Any?>(checksum, 0, 1083997820)) {
                    val holder = ReflectionCache.resolveClass(0.toChar(), 5, 560) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(table[15], table[52].toInt(), table[0].toInt(), nameOut)
                    holder.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Array<*>
                val holder = ReflectionCache.resolveClass(0.toChar(), 5, 560) as Class<*>
                val entriesOut = arrayOfNulls<Any>(1)
                decodeName(table[15], table[52].toInt(), table[0].toInt(), entriesOut)
                holder.getField(entriesOut[0] as String).set(null, rebuilt)
                val newStamp = readStamp()
                val stampOut = arrayOfNulls<Any>(1)
                decodeName(table[17], table[47].toInt(), (table[47].toInt() or 0x21).toByte().toInt(), stampOut)
                // As in the first check, the stamp is stored after the rebuilt entries.
                holder.getField(stampOut[0] as String).set(null, newStamp)
                rebuilt
            }

            // entries[0] and entries[1] must be IntArrays; a match skips reporting and returns
            // after the final getEntries call.
            val expectedEntry = (entries[1] as IntArray)[0]
            val actualEntry = (entries[0] as IntArray)[0]
            if (actualEntry == expectedEntry) {
                invokeCached(-561354510, arrayOf<Any?>(entries, (entries[9] as IntArray)[0], 0)) { resolveGetEntries() }
                return null
            }
            // entries[2] through entries[8] must each be a String or null, or the cast throws.
            val details = arrayListOf(
                entries[2] as String?,
                entries[3] as String?,
                entries[4] as String?,
                entries[5] as String?,
                entries[6] as String?,
                entries[7] as String?,
                entries[8] as String?
            )
            // The constant converted from unsigned is a negative Long; for example, expected 5 and
            // actual 3 give a report with bit pattern 0x9fe6581100000006.
            val report = (expectedEntry xor actualEntry).toLong() xor 0x9fe6581100000000UL.toLong()
            try {
                // The reporter class comes from ReflectionCache rather than Class.forName, but the
                // method name is decoded with the same arguments as in the first check.
                val reporter = ReflectionCache.resolveClass(4944.toChar(), 68, 5682) as Class<*>
                val selector = (MEMBER_NAME_BASE - 4).toByte()
                val methodOut = arrayOfNulls<Any>(1)
                decodeEffect(selector.toInt(), selector.toShort(), (selector.toInt() or 0x2c).toByte(), methodOut)
                reporter.getMethod(methodOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, report, -1612294128L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mismatch path ends with the same getEntries call as the match path, using
            // entries[9][0].
            invokeCached(-561354510, arrayOf<Any?>(entries, (entries[9] as IntArray)[0], 0)) { resolveGetEntries() }
            return null
        }

        /**
         * Decodes a class name (16 chars from offset 37) and a method name (16 chars from offset
         * 53), then calls that public static method with the activity; the result must be a boxed
         * Int.
         */
        private fun computeChecksum(activity: HeaderEnrichmentActivity): Int {
            val classOut = arrayOfNulls<Any>(1)
            decodeChars(0.toChar(), 16, 37, classOut)
            val checksumClass = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(3044.toChar(), 16, 53, methodOut)
            return checksumClass.getMethod(methodOut[0] as String, Any::class.java).invoke(null, activity) as Int
        }

        /**
         * Decodes a class name (22 chars from offset 0) and a no-argument method name (15 chars
         * from offset 22), then invokes the method statically; any failure becomes a bare
         * RuntimeException.
         */
        private fun readStamp(): Long {
            try {
                val classOut = arrayOfNulls<Any>(1)
                decodeChars(0.toChar(), 22, 0, classOut)
                val stampClass = Class.forName(classOut[0] as String)
                val methodOut = arrayOfNulls<Any>(1)
                decodeChars(0.toChar(), 15, 22, methodOut)
                return stampClass.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
        }

        /**
         * getMethod only finds public methods, and invoke with a null receiver in invokeCached
         * requires the method to be static.
         */
        private fun resolveValueOf(): Method =
            (ReflectionCache.resolveClass(0.toChar(), 25, 2028) as Class<*>).getMethod(
                "valueOf",
                Array<Any>::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        private fun resolveGetEntries(): Method =
            (ReflectionCache.resolveClass(56571.toChar(), 19, 1966) as Class<*>).getMethod(
                "getEntries",
                Array<Any>::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

        // Looks the method up once per key and rethrows the cause of a failed invocation
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The cache is shared by every call site and keyed only by integer, so call sites that
            // reuse a key, such as -561354510, must supply lookups for the same method.
            try {
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Invocation failures arrive as InvocationTargetException, and their cause is
                // rethrown; a throwable with no cause, including one from lookup, is rethrown as
                // is.
                throw e.cause ?: e
            }
        }

        /**
         * Works in two passes: the first mixes each char of charTable[offset + i] through two
         * cached reflective calls into a Long, and the second narrows each Long to a Char and
         * joins them into the output string.
         */
        private fun decodeChars(
            key: Char,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            val mixed = LongArray(length)
            state.index = 0
            // The loop moves forward only through advance, so it ends only if that reflective call
            // raises state.index.
            while (state.index < length) {
                val position = state.index
                val source = charTable[offset + state.index]
                val scrambled = invokeCached(-557190452, arrayOf<Any?>(source.code)) {
                    (ReflectionCache.resolveClass(0.toChar(), 55, 61221) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                } as Long
                // Each position is mixed with its source value, its index, coroutineDebuggingKey
                // and the key's code.
                mixed[position] = invokeCached(
                    -1442191299,
                    arrayOf<Any?>(scrambled, state.index.toLong(), coroutineDebuggingKey, key.code)
                ) {
                    (ReflectionCache.resolveClass(7715.toChar(), 53, 77927) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                advance(state)
            }
            val chars = CharArray(length)
            // The first pass leaves the index at length, so it is reset before the second pass.
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[state.index] = mixed[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        /**
         * Passes the same DecoderState as both arguments to a cached method under -1013946521,
         * whose effect is what moves the decoding loops forward.
         */
        private fun advance(state: DecoderState) {
            invokeCached(-1013946521, arrayOf<Any?>(state, state)) {
                (ReflectionCache.resolveClass(33201.toChar(), 71, 61958) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Builds lengthCode * 2 + 7 bytes. The first byte is 118 - seedCode, and each next byte
         * subtracts nameTable[index] and adds 1. The index starts at 29 - 2 * startCode and is
         * incremented before each read, so startCode 3 first reads index 24.
         */
        private fun decodeName(
            lengthCode: Byte,
            startCode: Int,
            seedCode: Int,
            out: Array<Any?>
        ) {
            var value = 118 - seedCode
            var index = 29 - startCode * 2
            val source = nameTable
            val length = lengthCode * 2 + 7
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value - source[index] + 1
                position = next
            }
        }

        /**
         * Builds lengthCode * 43 + 3 bytes. The first byte is seedCode * 63 + 36, and each next
         * byte adds memberNameTable[index] plus 3. The index starts at startCode + 4 and is
         * incremented before each read, so the first read is at startCode + 5.
         */
        private fun decodeEffect(
            seedCode: Int,
            lengthCode: Short,
            startCode: Byte,
            out: Array<Any?>
        ) {
            val size = lengthCode * 43
            var index = startCode + 4
            val source = memberNameTable
            var value = seedCode * 63 + 36
            val bytes = ByteArray(size + 3)
            val last = size + 2
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + source[index] + 3
            }
        }
    }

    private val viewModel: IdentityValidationViewModel by viewModel()
    /**
     * The language view model is created with the LOCAL update method through Koin parameters.
     */
    private val languageViewModel by viewModel<LanguageSelectViewModel> { parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL) }
    private val binding by viewBinding(ActivityIdentityValidationBinding::inflate)
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Rebinds every field on each event and replaces both click listeners; the language toggle
     * appears only if the data asks for it and displayInSignin agrees.
     */
    internal fun onIdentityValidationDataEvent(data: IdentityValidationData) {
        with(binding) {
            errorCloseButton.isVisible = data.showCloseButton
            identityValidationTitle.setText(data.title)
            identityValidationImage.setImageDrawable(ContextCompat.getDrawable(this@IdentityValidationActivity, data.image))
            identityValidationInfo.setText(data.subtitle)
            validateButton.setText(data.buttonText)
            languageViewModel.onSetupLanguageToggle(data.showLanguageSelector && languageViewModel.displayInSignin())

            validateButton.setSingleClickListener {
                viewModel.onValidateClick()
            }

            errorCloseButton.setSingleClickListener {
                viewModel.onCloseButton()
            }
        }
    }

    /**
     * The close button's current visibility is passed so the selector can lay itself out around
     * it.
     */
    private fun onLanguageToggle(it: LanguageSelectViewModel.LanguageToggleInfo) {
        supportFragmentManager.setupLanguageSelector(
            languageToggle = binding.languageToggle,
            hasCloseButton = binding.errorCloseButton.isVisible,
            languageItems = it.languageItems,
            selectedLocale = it.selectedLocale,
            showFlags = it.showFlags,
            showIcon = it.showIcon,
            selectLanguage = { language ->
                languageViewModel.selectLanguage(language, this)
            }
        )
    }

    /**
     * The dialog is created on first show and reused afterwards; it is not shown while the
     * activity is finishing.
     */
    internal fun onShowLoading(show: Boolean) {
        if (show) {
            loadingDialog = loadingDialog ?: FullscreenLoadingDialog(this)
            if (!isFinishing) {
                loadingDialog?.show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }


    /**
     * Login opens with a slide transition and onboarding with false; sign-in only finishes,
     * returning to whatever started this screen.
     */
    internal fun sendToScreen(screen: IdentityValidationViewModel.FinishScreen) {
        when (screen) {
            IdentityValidationViewModel.FinishScreen.LOGIN_FLOW -> {
                startActivity(LoginActivity.newInstance(this))
                overridePendingTransition(
                    R.anim.anim_in_left,
                    R.anim.anim_out_right
                )
                finish()
            }

            IdentityValidationViewModel.FinishScreen.SIGN_IN_FLOW -> {
                finish()
            }

            IdentityValidationViewModel.FinishScreen.ONBOARDING_FLOW -> {
                startActivity(OnboardingActivity.newIntent(this, false))
                finish()
            }
        }
    }

    /**
     * The error screen's result comes back through onErrorActivityResult.
     */
    internal fun showErrorMsisdn(isShow: Boolean) {
        if (isShow) {
            activityResultLauncher.launch(
                ErrorActivity.newInstance(
                    this,
                    ErrorActivity.ErrorActivityData(errorType = ErrorType.WrongSimCard)
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )
        }
    }

    internal fun showErrorToast(show: Boolean) {
        if (show) {
            // A translation Z of 11 lifts the toast above sibling views for its 2000 ms display.
            ViewCompat.setTranslationZ(binding.identityValidationToast, 11f)
            binding.identityValidationToast.show(
                ToastView.Type.Error(message = TextResource(R.string.common_error_generic)),
                2_000L
            )
        }
    }

    /**
     * Header-enrichment loading is turned off before the content is set, and viewModel.onCreate
     * runs before the observers are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnableHELoading(false)
        setContentView(binding.root)

        viewModel.onCreate()
        applyScreenAnalytics(AnalyticsScreen.ErrorScreen.IdentityValidation)

        AndroidUtils.setWhiteStatusBar(this)

        ShakeToReportDelegate(this, lifecycle)
        observe(viewModel.errorState, commonError)
        nonNullObserve(viewModel.showPrimaryToast, ::showErrorToast)

        nonNullObserve(viewModel.showFullLoading, ::onShowLoading)
        nonNullObserve(viewModel.sendToScreen, ::sendToScreen)
        nonNullObserve(viewModel.showErrorMsisdn, ::showErrorMsisdn)
        // A header-enrichment result comes back through proceedWithFlow.
        nonNullObserve(viewModel.doHeaderEnrichment) { doHeaderEnrichment(true) }
        nonNullObserve(viewModel.identityValidationDataEvent, ::onIdentityValidationDataEvent)

        // Language observers are registered only when several languages are supported and the
        // selector may appear on sign-in.
        with(languageViewModel) {
            if (hasMultiLanguageSupport() && displayInSignin()) {
                observe(selectedLanguage) {
                    languageViewModel.onSetupLanguageToggle(languageViewModel.displayInSignin())
                }
                observe(languageToggle, ::onLanguageToggle)
            }
        }
    }

    override fun proceedWithFlow(msisdn: String?) {
        // Runs in lifecycleScope, so the call is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            viewModel.onHeaderEnrichmentSucceeded(msisdn)
        }
    }

    override fun onErrorActivityResult(result: ActivityResult) {
        viewModel.onErrorActivityResult(result.resultCode)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onLocaleChanged() {
        this.onLanguageChanged()
    }

    /**
     * Gives the companion's code access to the superclass attachBaseContext, which can only be
     * called from inside this class.
     */
    private fun superAttachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * super.attachBaseContext is not called here directly; decodeAttach calls it through
     * superAttachBaseContext before running its checks.
     */
    override fun attachBaseContext(base: Context) {
        dispatch(
            arrayOf<Any?>(
                this,
                base
            ),
            19802804,
            -19802804,
            System.identityHashCode(this)
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * The screen can open without an authenticated session.
     */
    override fun isAuthenticatedActivity() = false
}
