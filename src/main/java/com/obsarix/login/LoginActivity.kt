/*
 * Hosts the login flow in one fragment container and hands the signed-in user to the home screen.
 * Launch options travel as intent extras written by newInstance and read back once through lazy
 * properties, so keys on both sides must match. onCreate builds LoginViewModel from a Koin factory
 * fed with intent data, then observes two streams: screenTransition drives changeScreen, and
 * homeData drives handleFinishSuccess. Some extra keys are computed at runtime by decodeChars and
 * decodeString, which fetch helper methods through ReflectionRegistry and cache them by integer
 * id. The activity forwards back presses, new intents, saved state and network changes to the view
 * model, which owns navigation.
 */
package com.obsarix.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.griver.biz.R
import com.obsarix.commons.TextResource
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.model.HomeData
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.login.shared.LoginViewModel
import com.obsarix.notifications.NotificationData
import com.obsarix.notifications.NotificationsPayloadParser
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.offlinemode.listeners.IOfflineModeListener
import com.obsarix.session.LoginStartMessage
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.model.user.UserType
import decoding.CharDecoderState
import decoding.ReflectionRegistry
import decoding.StringDecoderState
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode
import kotlin.math.sign
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

internal class LoginActivity : HeaderEnrichmentActivity(), IOfflineModeListener {

    /**
     * Assigned in onCreate; onNewIntent, onSaveInstanceState and onBackPressed all dereference it,
     * so they rely on onCreate having run first.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Evaluated on first access only, and showSwitchAccount strips the extra, so this keeps the
     * first value even after onNewIntent swaps the intent.
     */
    private val showSwitchAccountLazy by lazy { showSwitchAccount() }

    /**
     * These lazies read the intent once per activity instance; a later setIntent in onNewIntent
     * does not refresh them.
     */
    private val desiredAccountLazy by lazy { desiredAccount() }

    private val startMessageLazy by lazy { startMessage() }

    private val doHeaderEnrichmentLazy by lazy { doHeaderEnrichment() }

    private val homeTabLazy by lazy { initialTab() }

    private val resendImeiLazy by lazy { resendImei() }

    private val activityProvider: ActivityProvider by inject()
    private val userTypeLazy by lazy { userType() }
    private val notificationsParser by inject<NotificationsPayloadParser>()
    /**
     * No lock is taken on first access; setContentView in onCreate creates it on the UI thread
     * before anything else uses it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    companion object {
        private const val TAG = "LogInActivity"

        /**
         * Fixed keys for the decode routines; XOR_MASK is also applied to LENGTH_KEY and INDEX_KEY
         * before they are used as offsets or added to lengths.
         */
        private const val XOR_MASK = 0x49ce085ffa4b28f3L
        private const val LENGTH_KEY = -95737610
        private const val INDEX_KEY = 1046526754
        private const val STEP_KEY = 868321345
        private const val CHAR_KEY = 4279709159710021347L

        /**
         * decodeString chooses between these two tables by which one is non-null.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null

        /**
         * Each default here equals the fallback its reader uses (false, null, UserType.REGULAR,
         * HomeTab.Home()), so omitting an argument and omitting the extra behave alike.
         */
        fun newInstance(
            context: Context,
            showSwitchAccount: Boolean = false,
            switchDesiredAccount: ChooseDesiredAccount? = null,
            externalNavigationData: ExternalNavigationData? = null,
            notificationData: NotificationData? = null,
            startMessage: LoginStartMessage? = null,
            doHeaderEnrichment: Boolean = false,
            userType: UserType = UserType.REGULAR,
            initialTab: HomeTab = HomeTab.Home(),
            resendImei: Boolean = false
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra("showSwitchAccountBundle", showSwitchAccount)
                putExtra("desiredAccount", switchDesiredAccount)
                putExtra("DeepLinkExtra", externalNavigationData)
                // The key is computed when the intent is built; a reader finds this extra only if
                // its own key yields the same text.
                putExtra(
                    decodeChars(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern(),
                    notificationData
                )
                putExtra("startMessage", startMessage)
                putExtra("doHeaderEnrichment", doHeaderEnrichment)
                // The cast picks the Parcelable overload of putExtra; userType() reads it back
                // with the identical decodeChars call, so both sides derive the same key.
                putExtra(decodeChars(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern(), userType as Parcelable)
                putExtra("initialTab", initialTab)
                putExtra("resendImei", resendImei)
            }
        }

        // Looks up a decoding routine once and keeps it in the shared method cache.
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // The id is the only cache key: decodeString uses -2112946726 for two different
            // lookups, so whichever lambda runs first supplies the Method for both.
            var method = ReflectionRegistry.methodCache[id]
            if (method == null) {
                method = lookup()
                ReflectionRegistry.methodCache[id] = method
            }
            return method as Method
        }

        // Rebuilds an encoded string from the byte or short cipher table.
        private fun decodeString(shift: Short, lengthSeed: Int, stepSeed: Int, mask: Byte, start: Int): String {
            val state = StringDecoderState()
            val builder = StringBuilder()
            var length = try {
                cachedMethod(-2112946726) {
                    (ReflectionRegistry.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0) + 58721).toChar(),
                        77 - Color.green(0),
                        14132 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, lengthSeed, LENGTH_KEY) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything thrown by the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception to callers.
                throw e.cause ?: e
            }
            // A length of -1 from the helper means the real length must instead be read from a
            // table entry located from start.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each byte is mapped through the helper into a new local array; the static
                    // cipherBytes table itself is never written.
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            cachedMethod(-63910087) {
                                (ReflectionRegistry.loadClass(
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 37776).toChar(),
                                    Color.rgb(0, 0, 0) + 16777277,
                                    71765 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }.invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The length is a table entry xored with XOR_MASK plus the masked LENGTH_KEY,
                // narrowed to byte or short so the sum wraps instead of overflowing.
                length = if (bytes != null) {
                    val position = try {
                        cachedMethod(-2112946726) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            (ReflectionRegistry.loadClass(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 58719).toChar(),
                                (android.os.Process.myPid() shr 22) + 77,
                                14132 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, start, INDEX_KEY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((cipherBytes!![position].toLong() xor XOR_MASK).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![start + (INDEX_KEY.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt()
                        .toShort() + (LENGTH_KEY.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // The cursor starts at the last character's slot and the loop below decrements it,
                // so characters are stored in reverse; the byte path sits one slot higher.
                state.index = start + length - 2 + (INDEX_KEY.toLong() xor XOR_MASK).toInt() + if (fromBytes) 1 else 0
                // The helper seeds state.current from stepSeed and STEP_KEY and returns the
                // builder, so the first character is appended before the loop starts.
                val appended = try {
                    cachedMethod(1541101638) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        (ReflectionRegistry.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 58,
                            63389 - Color.red(0)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }.invoke(null, state, stepSeed, STEP_KEY, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                state.position = 1
                // Each character is the previous one plus a masked delta. For example, previous
                // 'a' (97) with a delta of 2 gives 'c' (99). An error in one entry therefore
                // shifts every later character. With length 3 the loop runs for positions 1 and 2,
                // reading two table slots downward.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            return builder.toString()
        }

        // Rebuilds an encoded string from the given character data.
        private fun decodeChars(offset: Int, data: CharArray): String {
            val state = CharDecoderState()
            val chars = CharDecoderState.expand(CHAR_KEY xor 0x42a7a0386bde6cc9L, data, offset)
            state.index = 4
            // The loop body never changes state.index itself, so termination depends on the second
            // helper call advancing it.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                chars[position] = try {
                    cachedMethod(-1774699156) {
                        (ReflectionRegistry.loadClass(
                            (1 - android.os.Process.getElapsedCpuTime().sign).toChar(),
                            Color.argb(0, 0, 0, 0) + 87,
                            87189 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    }.invoke(null, mixed, state.offset.toLong(), CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Called with the same state object as both arguments, which is how the loop
                // cursor moves on.
                try {
                    cachedMethod(-1064354119) {
                        (ReflectionRegistry.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 29264).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 84,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView comes first because binding.actionToast is used by the network delegate
        // and the offline toast.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyScreenAnalytics(AnalyticsScreen.SignIn())
        AndroidUtils.setWhiteStatusBar(this)
        // The factory receives a parcelable extra and the deep-link data as parameters; these only
        // matter the first time the view model is created.
        val factory: ViewModelProvider.Factory =
            getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(LoginViewModel::class)) {
                val maxVolume = AudioTrack.getMaxVolume()
                val pointLength = PointF.length(0.0f, 0.0f)
                parametersOf(
                    intent.getParcelableExtra<Parcelable>(
                        decodeString(
                            (TextUtils.indexOf("", "", 0) - 59).toShort(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10,
                            913661884 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (106 - KeyEvent.normalizeMetaState(0)).toByte(),
                            TextUtils.indexOf("", "") + 1003777071
                        ).intern()
                    ),
                    externalNavigationData()
                )
            }
        // A keyed get returns the existing instance from the ViewModelStore after recreation, so
        // the factory lambda above does not run again.
        loginViewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", LoginViewModel::class.java)

        savedInstanceState?.apply {
            // The bundle needs the app's class loader before restoring, or custom Parcelable
            // classes inside it cannot be unmarshalled.
            classLoader = this@LoginActivity.classLoader
            loginViewModel.restoreInstanceState(this)
        }

        nonNullObserve(loginViewModel.screenTransition) { changeScreen(it) }
        nonNullObserve(loginViewModel.homeData) { handleFinishSuccess(it) }

        // Neither delegate is kept in a field; each onCreate builds fresh ones bound to the new
        // view and lifecycle.
        NetworkConnectionDelegate(
            binding.actionToast,
            this,
            this,
            loginViewModel::onNetworkStateChanged
        )
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replacing the intent lets externalNavigationData() below read the new extras; the lazy
        // launch options keep their old values.
        setIntent(intent)
        // A null intent clears notificationData. Otherwise the four decodeString inputs are
        // computed from application values: the package name, targetSdkVersion and two resource
        // strings. Changing any of these changes the key looked up.
        loginViewModel.notificationData = intent?.let { newIntent ->
            val shift = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.packageName.codePointAt(20) - 176).toShort()
            val lengthSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 23
            val stepSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.griver_open_specific_permission).substring(9, 10).codePointAt(0) + 913661852
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext
            val start = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(R.string.griver_access_your_current_location).substring(6, 7).codePointAt(0) + 1003777039
            newIntent.getParcelableExtra<NotificationData>(
                decodeString(shift, lengthSeed, stepSeed, 106, start).intern()
            )
        }
        loginViewModel.setExternalNavigationData(externalNavigationData())

        val notification = loginViewModel.notificationData?.notification
        // The as? cast yields null when the container holds another fragment, so the header is
        // refreshed only when the pin pad is showing.
        if (notification != null && notificationsParser.notificationSupportsUserUpdate(notification)) {
            (supportFragmentManager.findFragmentById(com.ixvoza.mpesa.sharedui.R.id.container) as? LoginPinPadFragment)?.refreshHeader()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the view model adds its own entries to the same bundle that
        // onCreate later restores.
        loginViewModel.saveInstanceState(outState)
    }

    internal fun changeScreen(information: ScreenInformation<LoginViewModel.LoginScreen>) {

        L.d(TAG, "changeScreen moving to ${information.screen} going forward ${information.direction}")

        // Only ENTER_PIN changes the fragment; the three finish cases end this activity either
        // directly or through the homeData observer.
        when (information.screen) {
            LoginViewModel.LoginScreen.ENTER_PIN -> {
                AndroidUtils.hideKeyboard(this@LoginActivity, window.currentFocus)
                // Built on every ENTER_PIN transition, but discarded when a fragment of the same
                // class is already shown.
                val fragment = createLoginFragment()
                val currentFragment =
                    supportFragmentManager.findFragmentById(com.ixvoza.mpesa.sharedui.R.id.container)

                // Classes are compared, not instances, so a repeated ENTER_PIN keeps the existing
                // pin pad and its entered state instead of resetting it.
                if (currentFragment == null || fragment.javaClass != currentFragment.javaClass) {
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    when (information.direction) {
                        ScreenDirection.MODAL -> fragmentTransaction.setCustomAnimations(
                            com.ixvoza.mpesa.sharedui.R.anim.slide_down,
                            com.ixvoza.mpesa.sharedui.R.anim.slide_up
                        )
                        ScreenDirection.FORWARD -> fragmentTransaction.setCustomAnimations(
                            com.ixvoza.mpesa.sharedui.R.anim.anim_in_left,
                            com.ixvoza.mpesa.sharedui.R.anim.anim_out_right
                        )

                        ScreenDirection.BACK -> fragmentTransaction.setCustomAnimations(
                            com.ixvoza.mpesa.sharedui.R.anim.anim_in_right,
                            com.ixvoza.mpesa.sharedui.R.anim.anim_out_left
                        )

                        else -> L.d(TAG, "do no animation")
                    }
                    // commit() schedules the transaction asynchronously and throws
                    // IllegalStateException if called after the activity state has been saved.
                    fragmentTransaction.replace(com.ixvoza.mpesa.sharedui.R.id.container, fragment).commit()
                }
            }
            // finishAffinity also closes the activities below this one in the same task, so
            // cancelling leaves nothing of the flow behind.
            LoginViewModel.LoginScreen.FINISH_CANCEL -> finishAffinity()
            LoginViewModel.LoginScreen.FINISH_SUCCESS -> onFinishSuccessScreen()
            LoginViewModel.LoginScreen.FINISH_SUCCESS_WITH_INCORRECT_ACCOUNT -> onFinishIncorrectScreen()
        }
    }

    private fun onFinishSuccessScreen() {
        L.d(TAG, "Start home activity depending on the operator role")
        // Navigation data is pushed to the view model before it finishes, so the HomeData it then
        // emits through homeData carries it.
        loginViewModel.updateNavigationData(this)
        loginViewModel.onFinishSuccess()
    }

    private fun onFinishIncorrectScreen() {
        L.d(TAG, "Start home activity after login with incorrect desired account")
        // Same order as onFinishSuccessScreen; only the view model call differs, so the outcome
        // still arrives through handleFinishSuccess.
        loginViewModel.updateNavigationData(this)
        loginViewModel.onFinishSuccessWithIncorrectAccount()
    }

    internal fun handleFinishSuccess(data: HomeData) {
        // The tab from the launch intent overrides whatever initialTab the view model set.
        // finishAffinity then removes the login stack, so Back on home does not return here.
        startActivity(activityProvider.getHomeIntent(this, data.copy(initialTab = homeTabLazy)))
        finishAffinity()
    }

    private fun externalNavigationData(): ExternalNavigationData? {
        // Destructuring uses the first two components only to log them; the parcelable is returned
        // unchanged, or null when the extra is absent.
        return intent.getParcelableExtra<ExternalNavigationData>("DeepLinkExtra")
            ?.also { (pendingDeepLink, pendingContactShortcut) ->
                L.d("External Data [Pending DeepLink Intent]: $pendingDeepLink")
                L.d("External Data [Pending Contact Shortcut Intent]: $pendingContactShortcut")
            }
    }

    override fun showOfflineModeToast(message: TextResource, actionText: TextResource) {
        // Shown for 2000 ms; the action opens the offline dashboard, sliding it up while this
        // screen stays still.
        binding.actionToast.show(
            ToastView.Type.Information(
                message,
                actionText,
                {
                    startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            this,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        )
                    )
                    overridePendingTransition(
                        com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim
                    )
                }
            ),
            2000L
        )
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 1, 10 and 106 reach the fragment in the container; results for any
        // other code are dropped here.
        when (requestCode) {

            1, 10, 106 -> {
                supportFragmentManager.findFragmentById(com.ixvoza.mpesa.sharedui.R.id.container)
                    ?.onActivityResult(requestCode, resultCode, data)
            }

            else -> {}
        }
    }

    override fun onBackPressed() {
        // super is not called, so the system never finishes the activity on Back; the view model
        // decides, and FINISH_CANCEL is how it exits.
        loginViewModel.previousScreen()
    }

    override fun isAuthenticatedActivity() = false

    private fun createLoginFragment(): Fragment {
        val fragmentProvider = getKoinScope().get<FragmentProvider>()
        // The first flag and LoginFlow.ONBOARDED are fixed; the other fields come from the lazies,
        // so the first call fixes them for this activity's lifetime.
        return fragmentProvider.getLoginFragment(
            LoginPinPadFragment.LoginData(
                false,
                showSwitchAccountLazy,
                desiredAccountLazy,
                startMessageLazy,
                doHeaderEnrichmentLazy,
                userTypeLazy,
                LoginFlow.ONBOARDED,
                resendImeiLazy
            )
        )
    }

    private fun desiredAccount() = intent.getParcelableExtra<ChooseDesiredAccount>("desiredAccount")

    /**
     * Falls back to the home tab when the extra is missing, matching the newInstance default.
     */
    private fun initialTab() = intent.getParcelableExtra<HomeTab>("initialTab") ?: HomeTab.Home()

    private fun startMessage() = intent.getParcelableExtra<LoginStartMessage>("startMessage")

    private fun doHeaderEnrichment() = intent.getBooleanExtra("doHeaderEnrichment", false)

    private fun userType() =
        intent.getParcelableExtra<UserType>(decodeChars(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern())
            ?: UserType.REGULAR

    private fun resendImei() = intent.getBooleanExtra("resendImei", false)

    // The flag is read once and then removed from the intent.
    private fun showSwitchAccount(): Boolean {
        val showSwitchAccount = intent.getBooleanExtra("showSwitchAccountBundle", false)
        // The intent survives recreation, so after a rotation the new instance reads false here
        // and the switch-account option is not shown again.
        intent.removeExtra("showSwitchAccountBundle")
        return showSwitchAccount
    }
}
