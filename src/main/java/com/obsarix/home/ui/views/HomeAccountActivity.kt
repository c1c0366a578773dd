/*
 * HomeAccountActivity hosts the home account fragment in one container layout, wires session,
 * shake-to-report and network-connection delegates in onCreate, and passes offline-mode changes
 * from the network delegate into a ViewModel whose key it also hands to the fragment. Back presses
 * go first to the fragment registered under the "HomeAccountFragment" tag, and each finish() in
 * the class ends with a slide-down exit animation. Toast callbacks show messages on the layout's
 * actionToast view. Before any of that, attachBaseContext runs two check stages. Each stage reuses
 * a stored check state while its stored stamp is recent, or builds and stores a new state and
 * stamp, then compares two ints in that state, reports a mismatch through a reflectively resolved
 * method, and hands the state to a reflective verifier. Companion helpers decode the class, method
 * and field names these stages need from byte tables and a pair-based character cipher.
 */
package com.obsarix.home.ui.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelProvider
import com.obsarix.biometrics.biometricauthentication.`BiometricAuthenticationActivity$special$$inlined$viewModel$default$1`
import com.obsarix.commons.TextResource
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.viewmodel.HomeAccountAppOnOfflineModeViewModel
import com.obsarix.miniapps.model.objects.DiscoveryCategory
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.unavailable.UnavailableScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.TypeQualifier
import protection.ClosedState
import protection.ReflectionHelper

/**
 * Activity to hold the home account screen
 */
class HomeAccountActivity : BaseActivity(), IOnHomeActionClicked, IHomeToastEvents {

    /**
     * Koin resolves this lazily on first access, which happens in onCreate when the home account
     * fragment is built.
     */
    private val fragmentProvider by inject<FragmentProvider>()

    /**
     * Assigned in onCreate before NetworkConnectionDelegate is created, because that delegate's
     * callback, onOfflineModeChange, writes to this field and would throw
     * UninitializedPropertyAccessException if it ran first.
     */
    private lateinit var model: HomeAccountAppOnOfflineModeViewModel

    /**
     * NONE skips locking, so every access must come from one thread. The first read of
     * binding.value, in onCreate, inflates the layout with the activity's layoutInflater. Later
     * reads return that same instance.
     */
    private val binding = lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Like the next three overrides, this only forwards to the inherited default implementation
     * and adds no behaviour of its own.
     */
    override fun onMiniAppCategoryClicked(category: DiscoveryCategory) {
        super.onMiniAppCategoryClicked(category)
    }

    override fun onProfileChanged() {
        super.onProfileChanged()
    }

    override fun onSeeAllServicesClicked() {
        super.onSeeAllServicesClicked()
    }

    override fun onUnavailableBackButtonClicked() {
        super.onUnavailableBackButtonClicked()
    }

    /**
     * Order matters here: the layout is set before the delegates get actionToast, and the
     * ViewModel is assigned before the network callback can reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.value here triggers the inflation. The actionToast view used by the
        // toast callbacks lives in this layout.
        setContentView(binding.value.root)
        AndroidUtils.setWhiteStatusBar(this)


        // Neither delegate is kept in a field. Whatever they do comes from their constructors,
        // which receive this activity and, for ShakeToReportDelegate, its lifecycle.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)


        // setup the ViewModel
        model = ViewModelProvider(this).get(
            TypeQualifier(HomeAccountAppOnOfflineModeViewModel::class).value,
            HomeAccountAppOnOfflineModeViewModel::class.java
        )

        // Receives the toast view, the activity in two parameter positions and a function
        // reference to onOfflineModeChange, through which connectivity changes reach the
        // ViewModel.
        NetworkConnectionDelegate(
            binding.value.actionToast,
            this,
            this,
            ::onOfflineModeChange
        )

        // The tag passed to showFragment must match the one onBackPressed looks up. If they
        // differ, back presses skip the fragment and finish the activity.
        val fragmentManager = supportFragmentManager

        // setup the home account fragment screen
        fragmentManager.showFragment(
            null,
            ScreenDirection.MODAL,
            fragmentProvider.getHomeAccountFragment(
                true,
                TypeQualifier(HomeAccountAppOnOfflineModeViewModel::class).value,
                true
            ),
            "HomeAccountFragment"
        )
    }

    /**
     * Forwards the flag unchanged. The ViewModel was obtained with the same TypeQualifier value
     * that onCreate passes to getHomeAccountFragment.
     */
    private fun onOfflineModeChange(isOffline: Boolean) {
        model.setAppOnOfflineMode(isOffline)
    }

    /**
     * The fragment gets the first chance to consume the event. The activity finishes when the
     * fragment is absent or declines the event, and super.onBackPressed is never called.
     */
    override fun onBackPressed() {

        // Returns null when no fragment with this tag is added. The nullable cast then yields
        // null, and the elvis branch finishes. A fragment that does not implement
        // IFragmentBackPressHandler makes the cast throw ClassCastException.
        val homeFragment = supportFragmentManager.findFragmentByTag("HomeAccountFragment")
        (homeFragment as IFragmentBackPressHandler?)?.let {
            // true means the fragment consumed the back press, so the activity stays open and only
            // a verbose log line is written.
            if (it.onFragmentBackPressed()) {
                // If the fragment handles the back pressed, just return
                L.v("Back pressed but handled by the fragment")
            } else {
                // Back is not handled by the fragment, finish this activity.
                finish()
            }
        } ?: finish()
    }

    /**
     * The transition is set after super.finish(), so this exit animation applies to every finish()
     * in this class, including back presses, onBackClicked and the toast action.
     */
    override fun finish() {
        super.finish()
        // no_anim is for the screen being revealed and slide_down is for this activity leaving.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * These three lifecycle overrides only call super and add nothing.
     */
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
     * Goes through the overridden finish(), so the slide-down transition is applied.
     */
    override fun onBackClicked() {
        finish()
    }

    /**
     * Shows an information toast whose action text comes from a string resource. The action opens
     * the offline mode dashboard on its about-information page.
     */
    override fun onOfflineModeToast(message: TextResource) {
        binding.value.actionToast.show(
            ToastView.Type.Information(
                message,
                TextResource(R.string.offlineMode_toast_actionText),
                {
                    // Runs only when the toast action is tapped.
                    startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            this,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        )
                    )
                    // Sets the slide-up entry for the dashboard. The following finish() sets
                    // no_anim and slide_down inside the override, and the next line sets the same
                    // pair again.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    finish()
                    overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
            ),
            2000L
        )
    }

    /**
     * Shows the caller-built toast type as-is, with the same 2000L argument as the other toasts.
     */
    override fun onOfflineModePermissionToast(toast: ToastView.Type) {
        binding.value.actionToast.show(
            toast,
            2000L
        )
    }

    /**
     * Error toast used when no email app is available to handle the request, with the message
     * taken from a string resource.
     */
    override fun showEmailAppError() {
        binding.value.actionToast.show(
            ToastView.Type.Error(
                message = TextResource(R.string.error_email_app_not_found)
            ),
            2000L
        )
    }

    /**
     * This and the following four callbacks are empty, so their events have no effect on this
     * activity.
     */
    override fun onNotificationBellClicked() {

    }

    override fun onProfileClicked() {

    }

    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
    }

    override fun onShowToast(type: ToastView.Type, delay: Long?) {
    }

    override fun hideToast() {
    }

    /**
     * super is called first so that the base context is attached before the checks below, which
     * pass this activity to a reflectively resolved method.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // The stored check state is reused while its timestamp is recent enough; otherwise it is rebuilt and stored
        val table = nameTable
        // Stays false when the stored stamp is -1, which forces the state to be rebuilt.
        var reuseFirstState = false
        try {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // The holder class comes from ReflectionHelper.loadClass with three arguments computed
            // from platform queries. The result is cast to Class<*>.
            val stampHolder = ReflectionHelper.loadClass(
                ((KeyEvent.getMaxKeyCode() shr 16) + 22512).toChar(),
                currentThreadTimeMillis.compareTo(-1L) + 19,
                638 - TextUtils.lastIndexOf("", '0', 0)
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            // decodeBytes writes the field name into stampName[0]. The same arguments are used
            // later to write the new stamp, so the read and the write address one field name.
            decodeBytes(table[17].toShort(), table[39].toInt(), 53.toShort(), stampName)
            // getLong(null) reads a static long field. A missing field or a wrong type throws, and
            // the catch below turns that into a RuntimeException.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            // -1 marks that no stamp is stored.
            if (stamp != -1L) {
                val minVolume = AudioTrack.getMinVolume()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    (14 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22,
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 122).toByte(),
                    charArrayOf(),
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 16,
                    clockMethodName
                )
                // Reuse is chosen while stamp plus the fixed window is not below the current value
                // from the reflectively called method. With a stamp of 0, the sum is
                // 4611686018427387887, so any clock value up to that number allows reuse.
                reuseFirstState = stamp + 4611686018427387887L >=
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // The bare RuntimeException carries no cause or message, so the original reflection
            // failure is not kept.
            throw RuntimeException()
        }

        val firstCheckState: Array<*>
        // Reuse path: reads the stored state object and passes it through the cached
        // valueOf(Object[], int, int) method to get the state array.
        if (reuseFirstState) {
            val maxVolume = AudioTrack.getMaxVolume()
            val stateHolder = ReflectionHelper.loadClass(
                (22511 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                Drawable.resolveOpacity(0, 0) + 20,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 638
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeBytes((-table[14]).toByte().toShort(), table[52].toInt(), table[47].toShort(), stateName)
            // get(null) reads a static field. Its name comes from the same decodeBytes arguments
            // used when the rebuild path stores the state.
            val storedState = stateHolder.getField(stateName[0] as String).get(null)
            firstCheckState = try {
                // Cache key 1639551539 holds the resolved valueOf method. Once it is stored, the
                // later verifier lookups in this method reuse it and skip loadClass.
                var verifier = ReflectionHelper.cache.get(1639551539)
                if (verifier == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    verifier = (ReflectionHelper.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        26 - uptimeMillis.compareTo(0L),
                        2027 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    // The method is cached only after a successful lookup, so a failed lookup is
                    // tried again on the next call.
                    ReflectionHelper.cache.put(1639551539, verifier)
                }
                (verifier as Method).invoke(null, storedState, 1420973739, 0) as Array<*>
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the caller sees the invoked method's own
                // exception. Exceptions without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: decodes a class and method name, then calls that static one-argument
            // method with this activity to get an int seed.
            val hashClassName = arrayOfNulls<Any>(1)
            decodeChars(
                (124 - Color.argb(0, 0, 0, 0)).toByte(),
                charArrayOf(),
                (KeyEvent.getMaxKeyCode() shr 16) + 16,
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                (101 - TextUtils.getOffsetAfter("", 0)).toByte(),
                charArrayOf(),
                Color.rgb(0, 0, 0) + 16777232,
                hashMethodName
            )
            // The seed is the int that the reflective method returns for this activity, and it is
            // the first argument to computeChecksums.
            val seed = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            // Builds the checker through a constructor taking one int, cached under key
            // -615151743, and creates it with the fixed argument -1339142952.
            val checker = try {
                var constructor = ReflectionHelper.cache.get(-615151743)
                if (constructor == null) {
                    constructor = (ReflectionHelper.loadClass(
                        View.MeasureSpec.getMode(0).toChar(),
                        View.resolveSize(0, 0) + 20,
                        View.getDefaultSize(0, 0) + 619
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionHelper.cache.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(-1339142952)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The last argument, 1420973739, is the same constant the reuse path passes to
            // valueOf. Both paths therefore give the comparison below a state from the same
            // parameter.
            firstCheckState = `BiometricAuthenticationActivity$special$$inlined$viewModel$default$1`
                .computeChecksums(seed, 0, checker, 1420973739)
            // Stores the new state before reading the clock. If the clock lookup fails, the state
            // is updated but the stamp is not.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val stateHolder = ReflectionHelper.loadClass(
                (22513 - elapsedRealtime.compareTo(0L)).toChar(),
                19 - TextUtils.lastIndexOf("", '0', 0),
                TextUtils.indexOf("", '0', 0) + 640
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            // Same decodeBytes arguments as the reuse path's read, so the next run finds this
            // state under the same field name.
            decodeBytes((-table[14]).toByte().toShort(), table[52].toInt(), table[47].toShort(), stateName)
            stateHolder.getField(stateName[0] as String).set(null, firstCheckState)
            // Reads the current value from a reflectively named static no-argument method
            // returning Long. That value becomes the new stamp.
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    (View.MeasureSpec.getSize(0) + 14).toByte(),
                    charArrayOf(),
                    21 - TextUtils.lastIndexOf("", '0', 0),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    (121 - MotionEvent.axisFromString("")).toByte(),
                    charArrayOf(),
                    15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Clock failures become a bare RuntimeException, as in the stamp check above.
                throw RuntimeException()
            }
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val stampHolder = ReflectionHelper.loadClass(
                (((Process.getThreadPriority(0) + 20) shr 6) + 22512).toChar(),
                20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                640 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeBytes(table[17].toShort(), table[39].toInt(), 53.toShort(), stampName)
            // Writing the stamp last means a later run reuses the state only after both the state
            // and the stamp were stored.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // The state array holds an IntArray at index 1 with the expected value and one at index 0
        // with the actual value. Only the first element of each is compared. Index 2 holds the
        // flags passed to the verifier.
        val firstExpected = (firstCheckState[1] as IntArray)[0]
        val firstActual = (firstCheckState[0] as IntArray)[0]
        // On a match the verifier runs directly. On a mismatch the report comes first and the
        // verifier runs afterwards with the same flags.
        if (firstActual == firstExpected) {
            val flags = (firstCheckState[2] as IntArray)[0]
            try {
                var verifier = ReflectionHelper.cache.get(1639551539)
                if (verifier == null) {
                    verifier = (ReflectionHelper.loadClass(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        25 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        2028 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.cache.put(1639551539, verifier)
                }
                (verifier as Method).invoke(null, firstCheckState, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // A mismatch is passed to a reflective handler before verification continues
            val report = (firstExpected xor firstActual).toLong() xor 0xfd765ea800000000uL.toLong()
            try {
                // The report class and method names come from reportTable. The method is invoked
                // statically with two long arguments: the report value and the fixed -42574166.
                val reportNames = reportTable
                val first = reportNames[9]
                val reportClassName = arrayOfNulls<Any>(1)
                // The size argument is the first table byte ORed with 0x41, which sets at least
                // those bits. decodeReportBytes produces 64 minus size bytes.
                decodeReportBytes(first.toInt(), (first.toInt() or 0x41).toByte(), first, reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeReportBytes(reportNames[0].toInt(), reportNames[83], (REPORT_OFFSET + 5).toByte(), reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, report, -42574166L)
            } catch (e: Throwable) {
                // Any failure in the reporting call propagates after unwrapping, so the verifier
                // call below is skipped.
                throw e.cause ?: e
            }
            // Both the match and the mismatch branches end by passing the same state and flags to
            // valueOf. The mismatch only adds the report.
            val flags = (firstCheckState[2] as IntArray)[0]
            try {
                var verifier = ReflectionHelper.cache.get(1639551539)
                if (verifier == null) {
                    verifier = (ReflectionHelper.loadClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        24 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.cache.put(1639551539, verifier)
                }
                (verifier as Method).invoke(null, firstCheckState, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second stage follows the first: stamp check, then reuse or rebuild, then compare. It
        // uses a shorter window, the getEntries verifier under cache key -561354510, a state
        // builder under key 957622957, flags at index 9 and String entries at indexes 2 to 8.
        var reuseSecondState = false
        try {
            val stampHolder = ReflectionHelper.loadClass(
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                5 - (ViewConfiguration.getScrollBarSize() shr 8),
                (Process.myTid() shr 22) + 560
            ) as Class<*>
            // The stamp field name here uses table[47] and table[21], unlike the first stage's
            // stamp name arguments.
            val first = table[47]
            val stampName = arrayOfNulls<Any>(1)
            decodeBytes(first.toShort(), first.toInt(), table[21].toShort(), stampName)
            // -1 again marks that no stamp is stored.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            if (stamp != -1L) {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    (14 - Color.red(0)).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 22,
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    (123 - zoomControlsTimeout.compareTo(0L)).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 15,
                    clockMethodName
                )
                // With a stamp of 10000, a clock value of 11000 gives 11936 >= 11000, so the state
                // is reused. A clock value of 12000 exceeds 11936, so the state is rebuilt.
                reuseSecondState = stamp + 1936L >=
                        (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // As in the first stage, any reflection failure here loses its original exception.
            throw RuntimeException()
        }

        val secondCheckState: Array<*>
        // Reuse path: reads the stored state and converts it through getEntries(Object[], int,
        // int) with the constant 1207865088.
        if (reuseSecondState) {
            val stateHolder = ReflectionHelper.loadClass(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                Drawable.resolveOpacity(0, 0) + 5,
                Drawable.resolveOpacity(0, 0) + 560
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            // Uses the same decodeBytes arguments as the first stage's state field name. Only the
            // loadClass arguments for the holder differ.
            decodeBytes((-table[14]).toByte().toShort(), table[52].toInt(), table[47].toShort(), stateName)
            val storedState = stateHolder.getField(stateName[0] as String).get(null)
            secondCheckState = try {
                // Key -561354510 is shared by every getEntries lookup in this stage, so the first
                // successful resolution serves the rest.
                var verifier = ReflectionHelper.cache.get(-561354510)
                if (verifier == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    verifier = (ReflectionHelper.loadClass(
                        (View.resolveSizeAndState(0, 0, 0) + 56571).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.cache.put(-561354510, verifier)
                }
                (verifier as Method).invoke(null, storedState, 1207865088, 0) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: computes the seed the same way as the first stage, from a reflectively
            // named static method called with this activity.
            val hashClassName = arrayOfNulls<Any>(1)
            decodeChars(
                (TextUtils.getOffsetAfter("", 0) + 124).toByte(),
                charArrayOf(),
                16 - Color.blue(0),
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                (101 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toByte(),
                charArrayOf(),
                17 - zoomControlsTimeout.compareTo(0L),
                hashMethodName
            )
            val seed = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            secondCheckState = try {
                // The builder is a static method taking three ints. Its name comes from
                // decodeBytes with the same arguments used for the state field names. It is
                // invoked as (seed, 0, 1207865088).
                var builder = ReflectionHelper.cache.get(957622957)
                if (builder == null) {
                    val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val builderClass = ReflectionHelper.loadClass(
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 560
                    ) as Class<*>
                    val builderName = arrayOfNulls<Any>(1)
                    decodeBytes((-table[14]).toByte().toShort(), table[52].toInt(), table[47].toShort(), builderName)
                    builder = builderClass.getMethod(
                        builderName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    // Cached only after the lookup succeeds.
                    ReflectionHelper.cache.put(957622957, builder)
                }
                (builder as Method).invoke(null, seed, 0, 1207865088) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val stateHolder = ReflectionHelper.loadClass(
                (1 - uptimeMillis.compareTo(0L)).toChar(),
                5 - KeyEvent.normalizeMetaState(0),
                (Process.myPid() shr 22) + 560
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeBytes((-table[14]).toByte().toShort(), table[52].toInt(), table[47].toShort(), stateName)
            // Stores the fresh state before the clock read, with the same ordering consequence as
            // in the first stage.
            stateHolder.getField(stateName[0] as String).set(null, secondCheckState)
            // Reads the clock value that becomes this stage's new stamp.
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                val clockTimeout = ViewConfiguration.getZoomControlsTimeout()
                decodeChars(
                    (14 - (Process.myTid() shr 22)).toByte(),
                    charArrayOf(),
                    23 - clockTimeout.compareTo(0L),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val complexToFloat = TypedValue.complexToFloat(0)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 122).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 15,
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionHelper.loadClass(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                53 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 560
            ) as Class<*>
            val first = table[47]
            val stampName = arrayOfNulls<Any>(1)
            decodeBytes(first.toShort(), first.toInt(), table[21].toShort(), stampName)
            // Written with the same name arguments the stamp check reads at the start of this
            // stage.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // Same layout as the first stage for indexes 0 and 1: the first element of each IntArray
        // is compared.
        val secondExpected = (secondCheckState[1] as IntArray)[0]
        val secondActual = (secondCheckState[0] as IntArray)[0]
        if (secondActual == secondExpected) {
            // Flags sit at index 9 in this stage's state, not at index 2.
            val flags = (secondCheckState[9] as IntArray)[0]
            try {
                var verifier = ReflectionHelper.cache.get(-561354510)
                if (verifier == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    verifier = (ReflectionHelper.loadClass(
                        (56572 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.cache.put(-561354510, verifier)
                }
                (verifier as Method).invoke(null, secondCheckState, flags, 0)
                // A match returns right after verification, so the detail collection and report
                // below run only on a mismatch.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Casts elements 2 through 8 to String. A non-String element at any of these indexes
        // throws ClassCastException before the report is sent.
        val details: MutableList<String> = ArrayList()
        details.add(secondCheckState[2] as String)
        details.add(secondCheckState[3] as String)
        details.add(secondCheckState[4] as String)
        details.add(secondCheckState[5] as String)
        details.add(secondCheckState[6] as String)
        details.add(secondCheckState[7] as String)
        details.add(secondCheckState[8] as String)
        // Built like the first-stage report, with a different constant in the upper bits. A zero
        // XOR leaves only the constant.
        val report = (secondExpected xor secondActual).toLong() xor 0xced0fd8e00000000uL.toLong()
        try {
            val reportNames = reportTable
            val first = reportNames[9]
            val reportClassName = arrayOfNulls<Any>(1)
            // The arguments differ from the first stage: the table byte is the offset, and the
            // size is the byte ORed with 0x1b.
            decodeReportBytes(first.toInt(), first, (first.toInt() or 0x1b).toByte(), reportClassName)
            val reportClass = Class.forName(reportClassName[0] as String)
            val reportMethodName = arrayOfNulls<Any>(1)
            decodeReportBytes(reportNames[0].toInt(), reportNames[83], (REPORT_OFFSET + 5).toByte(), reportMethodName)
            reportClass.getMethod(
                reportMethodName[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, report, -825164401L)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After reporting, the state still goes to getEntries with its index 9 flags, as on the
        // match path.
        val flags = (secondCheckState[9] as IntArray)[0]
        try {
            var verifier = ReflectionHelper.cache.get(-561354510)
            if (verifier == null) {
                verifier = (ReflectionHelper.loadClass(
                    (56571 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    19 - TextUtils.getOffsetAfter("", 0),
                    Drawable.resolveOpacity(0, 0) + 1966
                ) as Class<*>).getMethod(
                    "getEntries",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionHelper.cache.put(-561354510, verifier)
            }
            (verifier as Method).invoke(null, secondCheckState, flags, 0)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Holds the decoding tables and cipher state, shared by every instance. The init block runs on
     * first use of the companion, so the cipher fields are set before any decodeChars call.
     */
    companion object {
        private val reportTable = byteArrayOf()
        /**
         * Used only as REPORT_OFFSET + 5, the size argument for decoding the report method name.
         */
        private const val REPORT_OFFSET = 56
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 140
        /**
         * When null, decodeChars skips the alphabet mapping. initCipher sets it to a non-null
         * array during companion initialization.
         */
        private var cipherAlphabet: CharArray? = null
        private var cipherKey = '\u0000'

        init {
            initCipher()
        }

        /**
         * Explicit intent for this activity with no extras. Callers add any flags themselves.
         */
        fun createIntent(context: Context): Intent = Intent(context, HomeAccountActivity::class.java)

        /**
         * Runs once from the companion's init block and sets both cipher fields.
         */
        private fun initCipher() {
            cipherAlphabet = charArrayOf()
            cipherKey = '\u67d9'
        }

        // Decodes a digraph-enciphered string using the reflectively transformed alphabet and key
        private fun decodeChars(key: Byte, text: CharArray, length: Int, out: Array<Any?>) {
            // ClosedState carries the pair index and characters into the reflective locate and
            // shift calls. Its row and column fields are read after locate without being set here,
            // so they come from that call.
            val state = ClosedState()
            // Maps each alphabet character through the reflective int-to-char transform into a new
            // array. The shared cipherAlphabet itself is never modified.
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val current = alphabet[position]
                    val mappedChar = try {
                        var transform = ReflectionHelper.cache.get(-1045268735)
                        if (transform == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            transform = (ReflectionHelper.loadClass(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 96,
                                91473 - uptimeMillis.compareTo(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            // Key -1045268735 caches the transform, so later characters and the
                            // width lookup below reuse the resolved method.
                            ReflectionHelper.cache.put(-1045268735, transform)
                        }
                        (transform as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                alphabet = mapped
            }
            // The width is the cipher key passed through the same transform. Its code is the grid
            // width in every row * width + column index.
            val width = try {
                var transform = ReflectionHelper.cache.get(-1045268735)
                if (transform == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    transform = (ReflectionHelper.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        96 - (ViewConfiguration.getTapTimeout() shr 16),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 91471
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionHelper.cache.put(-1045268735, transform)
                }
                (transform as Method).invoke(null, cipherKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Odd lengths decode the last character alone by subtracting the key. With length 5,
            // pairLength is 4, result[4] is text[4] minus key, and indexes 0 to 3 are handled as
            // pairs.
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (text[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            // Pairs are read two characters at a time up to pairLength, so no pair reads past the
            // last even index.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.firstChar = text[state.index]
                    state.secondChar = text[state.index + 1]
                    // Equal characters bypass the grid: both are shifted down by the key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // locate receives the state and width, and returns a column compared with
                        // state.secondColumn to pick the case.
                        val locatedColumn = try {
                            var locate = ReflectionHelper.cache.get(-1449363889)
                            if (locate == null) {
                                locate = (ReflectionHelper.loadClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    103 - View.getDefaultSize(0, 0),
                                    TextUtils.lastIndexOf("", '0') + 90302
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionHelper.cache.put(-1449363889, locate)
                            }
                            (locate as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the located column equals the second column, the first character's
                        // index comes from the shift method. The second uses its own row and
                        // column unchanged.
                        if (locatedColumn == state.secondColumn) {
                            // Same column
                            val shiftedIndex = try {
                                var shift = ReflectionHelper.cache.get(-2055468986)
                                if (shift == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    shift = (ReflectionHelper.loadClass(
                                        (54146 - TextUtils.indexOf("", '0', 0)).toChar(),
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 102,
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 125898
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionHelper.cache.put(-2055468986, shift)
                                }
                                (shift as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: row 2 and column 3 in a grid of width 5 give 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![shiftedIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: shift both columns back by one
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // Adding width before subtracting one keeps the result non-negative.
                            // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, wrapping to the
                            // last column, and column 3 becomes 2.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle: swap the columns
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            // Each character keeps its own row but takes the other character's
                            // column. In width 5, rows 0 and 2 with columns 1 and 4 give indexes 4
                            // and 11.
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves on to the next pair. The loop ends exactly at pairLength because
                    // pairLength is even.
                    state.index += 2
                }
            }
            // XORs every decoded character with 0x359a, including the odd last character and
            // equal-pair characters. Applying the same XOR twice restores a value.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(result)
        }

        // Decodes a name from running differences in nameTable
        private fun decodeBytes(lengthKey: Short, offsetKey: Int, seed: Short, out: Array<Any?>) {
            val table: ByteArray? = nameTable
            // The first byte is seed + 65, the table start is 29 - 2 * offsetKey, and the length
            // is 25 - 2 * lengthKey. A lengthKey of 3 gives 19 bytes. A lengthKey of 13 or more
            // gives a length of zero or less, and the first write or the allocation throws.
            var value = seed + 65
            var index = 29 - offsetKey * 2
            val length = 25 - lengthKey * 2
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = value - index + 1
            }
            // Writes the current value, then advances the index before reading the next step. The
            // first step is therefore read at 30 - 2 * offsetKey. Each following byte is the
            // previous value minus step plus one, so a value of 100 with step 3 gives 98.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte is masked to 0..255 and widened to a char, so negative bytes
                    // become characters 128 to 255 rather than negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = table!![index]
                position = next
                value = value - step + 1
            }
        }

        // Decodes a name from running differences in reportTable
        private fun decodeReportBytes(seed: Int, offset: Byte, size: Byte, out: Array<Any?>) {
            // The first value is 99 - 63 * seed, the table start is 69 - offset, and 64 - size
            // bytes are produced, with last as the final index. A size of 64 gives an empty array,
            // and the first write throws.
            var value = 99 - seed * 63
            var index = 69 - offset
            val table: ByteArray? = reportTable
            val bytes = ByteArray(64 - size)
            val last = 63 - size
            run decode@{
                var step: Int
                var position: Int
                if (table == null) {
                    step = value
                    value = last
                    position = 0
                } else {
                    val current = 0
                    bytes[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        return@decode
                    }
                    step = table[index].toInt()
                }
                while (true) {
                    // Each byte is the previous value plus step minus 11, so a value of 100 with
                    // step 15 gives 104. The value is truncated to a byte when stored.
                    value = value + step - 11
                    index++
                    val current = position
                    bytes[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = table!![index].toInt()
                }
            }
            // Same 0..255 widening as decodeBytes, so each stored byte maps to one character.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
