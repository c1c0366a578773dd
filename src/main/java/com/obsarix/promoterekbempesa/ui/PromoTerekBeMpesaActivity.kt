/*
 * Hosts a transaction flow in one fragment container. Before onCreate, attachBaseContext runs two
 * reflective state passes. Each pass reads, rebuilds or re-stamps static fields on runtime-loaded
 * classes, and when two stored ints differ it makes an extra reflected call with a mixed value;
 * any failure in a pass propagates. onCreate then builds the view model from a Koin factory fed
 * with the flow from the launching intent. From then on, the view model's screen and loading
 * streams drive fragment changes, the fullscreen dialog and finishing, while the companion builds
 * the launching intent and decodes the names the state passes look up.
 */
package com.obsarix.promoterekbempesa.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.obsarix.promoterekbempesa.model.PromoTerekBeMpesaFlow
import com.obsarix.promoterekbempesa.model.PromoTerekBeMpesaTransactionScreen
import com.obsarix.promoterekbempesa.viewmodel.PromoTerekBeMpesaViewModel
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate
import guard.CipherCursor
import guard.ClassLoaderBridge
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Every screen change comes from the view model's showScreen stream, so the activity keeps no
 * navigation state of its own beyond the fragment back stack.
 */
class PromoTerekBeMpesaActivity : BaseActivity() {

    /**
     * Inflated on first access, which in this class happens in onCreate; NONE skips locking, so
     * the binding must only be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before the observers and back callback that read it are registered;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PromoTerekBeMpesaViewModel
    /**
     * Created on the first SHOW state and reused for later ones; null before that and again after
     * onDestroy.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Runs before onCreate and makes two passes of the same shape. Each pass decides whether
     * stored state is usable, rebuilds and re-stamps it if not, then compares the first ints of
     * elements 0 and 1. When they differ it reports a combined value, and in every case it hands
     * the state and an entry index to a reflected static method. Every failure propagates, so an
     * error here stops the activity from being created.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Reads the state tables kept on runtime-loaded classes, rebuilds them when they are
        // missing or expired, and releases them once their two markers have been compared.
        val rebuildState = try {
            // The holder class is fetched again with the same arguments before each later field or
            // method access in this pass instead of being kept in a local.
            val holder = ClassLoaderBridge.loadClass(0.toChar(), 5, 560) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodePrimaryName((-PRIMARY_TABLE[45]).toByte(), PRIMARY_TABLE[21].toInt(), PRIMARY_TABLE[39].toShort(), stampName)
            val stamp = holder.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 forces a rebuild; otherwise the state is rebuilt only when stamp plus
            // 1969 is below the value returned by the no-argument static method that decryptName
            // resolves. Example: stamp 1000 and a returned 3000 give 2969 < 3000, so rebuild.
            if (stamp == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName(22, 0, 3905.toChar(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(15, 22, 0.toChar(), clockMethodName)
                stamp + 1969L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any exception from reading the stamp or calling the resolved method is replaced by a
            // RuntimeException carrying no message or cause.
            throw RuntimeException()
        }

        val state: Array<Any?>
        if (!rebuildState) {
            val holder = ClassLoaderBridge.loadClass(0.toChar(), 5, 560) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodePrimaryName(PRIMARY_TABLE[19], (-PRIMARY_TABLE[6]).toByte().toInt(), PRIMARY_TABLE[21].toShort(), stateName)
            val stored = holder.getField(stateName[0] as String).get(null)
            state = try {
                // Reflected methods are cached in ClassLoaderBridge.methodCache under a fixed int
                // key, so getMethod runs only when that key is absent; the same key and lookup
                // recur below for the same getEntries method.
                var entriesMethod = ClassLoaderBridge.methodCache.get(-561354510)
                if (entriesMethod == null) {
                    entriesMethod = (ClassLoaderBridge.loadClass(56571.toChar(), 19, 1966) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLoaderBridge.methodCache.put(-561354510, entriesMethod)
                }
                (entriesMethod as Method).invoke(null, stored, 781840436, 0) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing the cause lets the original exception escape, and the wrapper itself
                // is thrown when there is no cause.
                throw e.cause ?: e
            }
        } else {
            // Rebuild path: an int obtained by passing this activity to a reflected static method
            // seeds a fresh state array, which is stored on the holder before the stamp is
            // refreshed.
            val contextClassName = arrayOfNulls<Any>(1)
            decryptName(16, 37, 0.toChar(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptName(16, 53, 37831.toChar(), contextMethodName)
            val contextKey = contextClass.getMethod(contextMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                var createMethod = ClassLoaderBridge.methodCache.get(957622957)
                if (createMethod == null) {
                    val holder = ClassLoaderBridge.loadClass(0.toChar(), 5, 560) as Class<*>
                    val createName = arrayOfNulls<Any>(1)
                    // Same decode arguments as the state field name, so the factory method and the
                    // field share one name on the holder class; the resolved Method is cached
                    // under its own key.
                    decodePrimaryName(PRIMARY_TABLE[19], (-PRIMARY_TABLE[6]).toByte().toInt(), PRIMARY_TABLE[21].toShort(), createName)
                    createMethod = holder.getMethod(
                        createName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassLoaderBridge.methodCache.put(957622957, createMethod)
                }
                (createMethod as Method).invoke(null, contextKey, 0, 781840436) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ClassLoaderBridge.loadClass(0.toChar(), 5, 560) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodePrimaryName(PRIMARY_TABLE[19], (-PRIMARY_TABLE[6]).toByte().toInt(), PRIMARY_TABLE[21].toShort(), stateName)
            // The state is written before the stamp, so if the following reflected call fails the
            // stamp keeps its old value and the next check still rebuilds.
            stateHolder.getField(stateName[0] as String).set(null, state)
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName(22, 0, 3905.toChar(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(15, 22, 0.toChar(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassLoaderBridge.loadClass(0.toChar(), 5, 560) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodePrimaryName((-PRIMARY_TABLE[45]).toByte(), PRIMARY_TABLE[21].toInt(), PRIMARY_TABLE[39].toShort(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // The array must hold IntArrays at elements 0, 1 and 9, with Strings at 2 through 8 for
        // the mismatch branch; any other layout ends in ClassCastException.
        val stateSecond = (state[1] as IntArray)[0]
        val stateFirst = (state[0] as IntArray)[0]
        // When the two ints agree, the state goes straight to getEntries with the int from element
        // 9 as index, and the returned value is discarded.
        if (stateFirst == stateSecond) {
            val entry = (state[9] as IntArray)[0]
            try {
                var entriesMethod = ClassLoaderBridge.methodCache.get(-561354510)
                if (entriesMethod == null) {
                    entriesMethod = (ClassLoaderBridge.loadClass(56571.toChar(), 19, 1966) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLoaderBridge.methodCache.put(-561354510, entriesMethod)
                }
                (entriesMethod as Method).invoke(null, state, entry, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(state[2] as String)
            list.add(state[3] as String)
            list.add(state[4] as String)
            list.add(state[5] as String)
            list.add(state[6] as String)
            list.add(state[7] as String)
            list.add(state[8] as String)
            // Puts the difference in the low 32 bits under a fixed high word: first 5 and second 3
            // give 5 xor 3 = 6, so the result is 0x36db3c5700000006. A negative xor sign-extends
            // and flips the high word instead.
            val mismatch = (stateSecond xor stateFirst).toLong() xor 0x36db3c5700000000L
            try {
                val reportClassName = arrayOfNulls<Any>(1)
                // Class and method names for the report call come from SECONDARY_TABLE; the method
                // is looked up by name every time and invoked statically with the mixed value and
                // a fixed second long.
                decodeSecondaryName(SECONDARY_TABLE[104], SECONDARY_TABLE[47].toInt(), (-SECONDARY_TABLE[93]).toByte().toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeSecondaryName(SECONDARY_TABLE[47], SECONDARY_TABLE[93].toInt(), SECONDARY_TABLE[35].toInt(), reportMethodName)
                reportClass.getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, mismatch, 920337494L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mismatch path ends with the same getEntries call as the matching path, so both
            // outcomes finish the same way.
            val entry = (state[9] as IntArray)[0]
            try {
                var entriesMethod = ClassLoaderBridge.methodCache.get(-561354510)
                if (entriesMethod == null) {
                    entriesMethod = (ClassLoaderBridge.loadClass(56571.toChar(), 19, 1966) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLoaderBridge.methodCache.put(-561354510, entriesMethod)
                }
                (entriesMethod as Method).invoke(null, state, entry, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second pass: the same steps run against a different holder class, with valueOf in place
        // of getEntries, index 2 in place of 9, and its own stamp field name.
        val rebuildSecondState = try {
            val holder = ClassLoaderBridge.loadClass(22512.toChar(), 20, 639) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodePrimaryName(PRIMARY_TABLE[21], PRIMARY_TABLE[14].toInt(), (PRIMARY_TABLE[1] - 1).toByte().toShort(), stampName)
            val stamp = holder.getField(stampName[0] as String).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName(22, 0, 3905.toChar(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(15, 22, 0.toChar(), clockMethodName)
                // Long addition wraps, so a stamp above Long.MAX_VALUE minus 4611686018427387827
                // yields a negative sum, which is below any non-negative returned value and forces
                // a rebuild just as -1 does.
                stamp + 4611686018427387827L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val secondState: Array<Any?>
        if (!rebuildSecondState) {
            val holder = ClassLoaderBridge.loadClass(22512.toChar(), 20, 639) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            // Reuses the first pass's field-name arguments, so the stored state lives under the
            // same field name on the second holder class.
            decodePrimaryName(PRIMARY_TABLE[19], (-PRIMARY_TABLE[6]).toByte().toInt(), PRIMARY_TABLE[21].toShort(), stateName)
            val stored = holder.getField(stateName[0] as String).get(null)
            secondState = try {
                var valueMethod = ClassLoaderBridge.methodCache.get(1639551539)
                if (valueMethod == null) {
                    valueMethod = (ClassLoaderBridge.loadClass(0.toChar(), 25, 2028) as Class<*>)
                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLoaderBridge.methodCache.put(1639551539, valueMethod)
                }
                (valueMethod as Method).invoke(null, stored, -2025084557, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decryptName(16, 37, 0.toChar(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decryptName(16, 53, 37831.toChar(), contextMethodName)
            // As in the first pass, this activity is passed to the reflected method to obtain the
            // int key for the new state.
            val contextKey = contextClass.getMethod(contextMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val stateKey = try {
                var keyConstructor = ClassLoaderBridge.methodCache.get(-615151743)
                if (keyConstructor == null) {
                    // Constructors share methodCache with Methods, so the cached entry is cast
                    // back to Constructor before use.
                    keyConstructor = (ClassLoaderBridge.loadClass(0.toChar(), 20, 619) as Class<*>)
                        .getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassLoaderBridge.methodCache.put(-615151743, keyConstructor)
                }
                (keyConstructor as Constructor<*>).newInstance(252955916)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result is stored on the second holder before its stamp is refreshed, the same
            // order the first pass uses.
            secondState = OrgHomeActivityHelperDelegate.createStateArray(contextKey, stateKey, -2025084557)
            val stateHolder = ClassLoaderBridge.loadClass(22512.toChar(), 20, 639) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodePrimaryName(PRIMARY_TABLE[19], (-PRIMARY_TABLE[6]).toByte().toInt(), PRIMARY_TABLE[21].toShort(), stateName)
            stateHolder.getField(stateName[0] as String).set(null, secondState)
            val now: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName(22, 0, 3905.toChar(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(15, 22, 0.toChar(), clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassLoaderBridge.loadClass(22512.toChar(), 20, 639) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodePrimaryName(PRIMARY_TABLE[21], PRIMARY_TABLE[14].toInt(), (PRIMARY_TABLE[1] - 1).toByte().toShort(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // The second pass reads its entry index from element 2, so its array needs IntArrays at
        // elements 0, 1 and 2.
        val secondStateSecond = (secondState[1] as IntArray)[0]
        val secondStateFirst = (secondState[0] as IntArray)[0]
        if (secondStateFirst == secondStateSecond) {
            val entry = (secondState[2] as IntArray)[0]
            try {
                var valueMethod = ClassLoaderBridge.methodCache.get(1639551539)
                if (valueMethod == null) {
                    valueMethod = (ClassLoaderBridge.loadClass(0.toChar(), 25, 2028) as Class<*>)
                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLoaderBridge.methodCache.put(1639551539, valueMethod)
                }
                (valueMethod as Method).invoke(null, secondState, entry, 0)
                // Returning here means the report call and the trailing valueOf call below run
                // only when the two ints differ.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Same mixing as the first pass under a different high word: 5 and 3 still leave 6 in the
        // low bits.
        val mismatch = (secondStateSecond xor secondStateFirst).toLong() xor -0x4e35995300000000L
        try {
            val reportClassName = arrayOfNulls<Any>(1)
            // The length argument is built inline: SECONDARY_SEED 53 is binary 110101, and or-ing
            // in 8 gives 111101, so 61 is passed.
            decodeSecondaryName(
                (SECONDARY_SEED or 8).toByte(),
                SECONDARY_TABLE[47].toInt(),
                (SECONDARY_TABLE[47].toInt() or 0x25).toByte().toInt(),
                reportClassName
            )
            val reportClass = Class.forName(reportClassName[0] as String)
            val reportMethodName = arrayOfNulls<Any>(1)
            decodeSecondaryName(SECONDARY_TABLE[47], SECONDARY_TABLE[93].toInt(), SECONDARY_TABLE[35].toInt(), reportMethodName)
            reportClass.getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                .invoke(null, mismatch, -1312135505L)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The mismatch path ends with the same valueOf call the matching path made, again using
        // element 2 as index.
        val entry = (secondState[2] as IntArray)[0]
        try {
            var valueMethod = ClassLoaderBridge.methodCache.get(1639551539)
            if (valueMethod == null) {
                valueMethod = (ClassLoaderBridge.loadClass(0.toChar(), 25, 2028) as Class<*>)
                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassLoaderBridge.methodCache.put(1639551539, valueMethod)
            }
            (valueMethod as Method).invoke(null, secondState, entry, 0)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * The view model has to exist before the observers and back callback that read it are
     * registered, and the layout is set first so NetworkConnectionDelegate gets an attached
     * binding.actionToast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // Koin resolves a ViewModelProvider.Factory qualified by the view model type; the lambda
        // supplies this activity and the flow from the launching intent as its parameters.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            ViewModelProvider.Factory::class,
            TypeQualifier(PromoTerekBeMpesaViewModel::class)
        ) {
            // API 33 added the class-checked getParcelableExtra and deprecated the untyped one.
            // Either call returns null when the extra is missing, and that null is passed on to
            // the factory.
            val flow: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("EXTRA_PROMO_TEREK_BE_MPESA_FLOW", Parcelable::class.java)
            } else {
                intent.getParcelableExtra("EXTRA_PROMO_TEREK_BE_MPESA_FLOW")
            }
            parametersOf(this, flow)
        }
        // The fixed key makes ViewModelProvider return the same retained instance for this
        // activity across configuration changes, instead of keying it by class name.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", PromoTerekBeMpesaViewModel::class.java)
        // Screen and loading changes go to the handlers below, and errors go to the shared error
        // observer built on this activity.
        nonNullObserve(viewModel.showScreen, ::onTransactionScreen)
        nonNullObserve(viewModel.loadingState, ::onLoadingState)
        observe(viewModel.errorState, CommonErrorHandlingObserver(this))
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
        // A fragment on the back stack takes priority; only when popBackStackImmediate finds
        // nothing to pop does the view model move to its previous screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!supportFragmentManager.popBackStackImmediate())
                    viewModel.previousScreen()
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Drops the cached dialog so a later SHOW would build a fresh one instead of reusing one bound
     * to this destroyed activity.
     */
    override fun onDestroy() {
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * Every state other than SHOW dismisses; before the first SHOW the dialog is null and the call
     * does nothing.
     */
    private fun onLoadingState(state: FullscreenLoadingDialog.LoadingScreenState) {
        if (state == FullscreenLoadingDialog.LoadingScreenState.SHOW) {
            loadingDialog = loadingDialog ?: FullscreenLoadingDialog(this)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Each branch of the when handles one screen type; the direction from ScreenInformation is
     * passed through to showFragment in the Dashboard case.
     */
    private fun onTransactionScreen(information: ScreenInformation<PromoTerekBeMpesaTransactionScreen>) {
        L.d("onTransactionScreen moving to ${information.screen} going forward ${information.direction}")
        when (information.screen) {
            is PromoTerekBeMpesaTransactionScreen.Close -> {
                finish()
                // Called right after finish so the transition uses no_anim for the screen
                // underneath and anim_out_left for this one.
                overridePendingTransition(R.anim.no_anim, R.anim.anim_out_left)
            }
            is PromoTerekBeMpesaTransactionScreen.Dashboard -> {
                // currentFocus may be null when nothing has focus; the value is passed to
                // AndroidUtils as it is.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // A new dashboard fragment is created for every Dashboard event and shown under
                // the screen's own tag.
                supportFragmentManager.showFragment(
                    information.screen as PromoTerekBeMpesaTransactionScreen.Dashboard,
                    information.direction,
                    PromoTerekBeMpesaDashboardFragment.newInstance(),
                    information.screen.tag
                )
            }
        }
    }

    companion object {
        /**
         * Difference tables walked by the two decode helpers; each call starts at an index
         * computed from its own arguments.
         */
        private val PRIMARY_TABLE = byteArrayOf()
        private val SECONDARY_TABLE = byteArrayOf()
        /**
         * Combined with 8 by bitwise or to form one decode length argument in the second pass.
         */
        private const val SECONDARY_SEED = 53
        /**
         * Filled by initCipher from the companion's init block; decryptName reads index offset
         * plus position, so offset plus length must stay within the array's size.
         */
        private lateinit var cipherChars: CharArray
        /**
         * Passed unchanged to the reflected decode step for every character.
         */
        private var cipherKey = 0L

        /**
         * Runs when the companion is first initialised, before any of its helpers can run, so
         * cipherChars is set before decryptName reads it.
         */
        init {
            initCipher()
        }

        private fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = -84328999095129534L
        }

        /**
         * The flow is stored under the same extra key that onCreate reads; the cast throws
         * ClassCastException if the flow's type does not implement Parcelable.
         */
        fun createIntent(context: Context, flow: PromoTerekBeMpesaFlow) =
            Intent(context, PromoTerekBeMpesaActivity::class.java)
                .putExtra("EXTRA_PROMO_TEREK_BE_MPESA_FLOW", flow as Parcelable)

        // Rebuilds a name from the running differences stored in PRIMARY_TABLE.
        private fun decodePrimaryName(base: Byte, lengthFactor: Int, seed: Short, out: Array<Any?>) {
            // Output length is 25 minus twice lengthFactor, always odd: 10 gives 5 bytes, 12 gives
            // one byte with no table read, and 13 or more makes ByteArray throw. Reading starts at
            // 48 minus four times base, and the first byte is seed plus 65. Each later byte is the
            // previous one minus the table step plus 1, so a step of 3 after 65 yields 63.
            val table = PRIMARY_TABLE
            val length = 25 - lengthFactor * 2
            var position = 48 - base * 4
            var value = seed + 65
            val decoded = ByteArray(length)
            var index: Int
            if (table == null) {
                val start = position
                position++
                value = start + -length + 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so bytes
                    // above 127 become single chars rather than invalid sequences.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = table[position]
                position++
                value = value + -step + 1
                index = next
            }
        }

        // Rebuilds a name from the running differences stored in SECONDARY_TABLE.
        private fun decodeSecondaryName(lengthBase: Byte, valueFactor: Int, start: Int, out: Array<Any?>) {
            // Length is lengthBase plus 3, so lengthBase -3 leaves an empty array that fails on
            // the first store. The first byte is 99 minus 63 times valueFactor, for example 36 for
            // valueFactor 1. position is bumped before each store, so the first table read is at
            // start plus 5, and each step subtracts that table value and a further 11.
            var position = start + 4
            val table = SECONDARY_TABLE
            var value = 99 - valueFactor * 63
            val length = lengthBase + 3
            val decoded = ByteArray(length)
            var index: Int
            if (table == null) {
                value = value + -length - 11
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                position++
                decoded[index] = value.toByte()
                if (next == length) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[position] - 11
                index = next
            }
        }

        // Decrypts a name from cipherChars through the runtime-loaded cipher steps.
        private fun decryptName(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Makes two passes over length characters. The first turns each char of cipherChars
            // into a long through two reflected static calls: one takes the char code, the other
            // takes that result with the position, cipherKey and key. The second pass narrows each
            // long to a char, and because neither loop changes cursor.position itself, both rely
            // on the reflected advance call to move it forward.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val slot = cursor.position
                val encoded = cipherChars[offset + cursor.position]
                val mixed: Long = try {
                    var mixMethod = ClassLoaderBridge.methodCache.get(-557190452)
                    if (mixMethod == null) {
                        mixMethod = (ClassLoaderBridge.loadClass(0.toChar(), 55, 61221) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ClassLoaderBridge.methodCache.put(-557190452, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = cursor.position.toLong()
                val decoded: Long = try {
                    var decodeMethod = ClassLoaderBridge.methodCache.get(-1442191299)
                    if (decodeMethod == null) {
                        decodeMethod = (ClassLoaderBridge.loadClass(7715.toChar(), 53, 77927) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassLoaderBridge.methodCache.put(-1442191299, decodeMethod)
                    }
                    (decodeMethod as Method).invoke(null, mixed, position, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[slot] = decoded
                try {
                    var advanceMethod = ClassLoaderBridge.methodCache.get(-1013946521)
                    if (advanceMethod == null) {
                        advanceMethod = (ClassLoaderBridge.loadClass(33201.toChar(), 71, 61958) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderBridge.methodCache.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Reset because the first loop left the cursor at length.
            cursor.position = 0
            while (cursor.position < length) {
                // toInt then toChar keeps only the low 16 bits, so a decoded 0x10041 becomes
                // 0x0041.
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    var advanceMethod = ClassLoaderBridge.methodCache.get(-1013946521)
                    if (advanceMethod == null) {
                        advanceMethod = (ClassLoaderBridge.loadClass(33201.toChar(), 71, 61958) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderBridge.methodCache.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
