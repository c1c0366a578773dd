/*
 * Hosts the add-favourite flow: the view model publishes screen transitions, and the activity
 * either swaps a picker or text-entry fragment into the container or finishes with a result. The
 * same view model also drives error toasts and a fullscreen loading dialog. Before any of that,
 * attachBaseContext runs two reflective state passes. Each pass reuses a stored state while a
 * stored stamp is inside its expiry window, or else creates, stores and stamps a new state. It
 * then compares two int entries, reports a mismatch, and hands the state to a restore method. Two
 * companion counters are stepped modulo 128 throughout, and some steps throw on a parity
 * condition.
 */
package com.obsarix.favorites.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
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

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.favorites.viewModel.AddFavoriteViewModel
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlin.LazyThreadSafetyMode

import protection.DecodeState
import protection.ReflectionCache

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier

/**
 * The view model decides which screen comes next and this activity renders that choice. It keeps
 * the loading dialog reference and the view model between lifecycle callbacks, and it applies its
 * own exit animation in finish.
 */
class AddFavoriteActivity : BaseActivity() {

    /**
     * Read on first use from the extra that createIntent writes under the same key. The !! throws
     * NullPointerException if the activity was started without that extra. The first read happens
     * when the Koin parameters lambda in onCreate runs.
     */
    private val addFavouriteData: AddFavouriteData by lazy {
        intent.getParcelableExtra<AddFavouriteData>("PARAM_ADD_FAVORITE_DATA")!!
    }

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the activity is started. The callback ignores the returned result and code: whatever
     * the error screen returns, this activity finishes as RESULT_CANCELED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Each counter step adds a constant to one counter and stores the sum modulo 128 in the
        // other. For example, if flowCounterA is 45, step is 128 and flowCounterB becomes 0.
        val step = flowCounterA + 83
        flowCounterB = step % 128
        setResult(Activity.RESULT_CANCELED)
        finish()
        val next = flowCounterB + 121
        flowCounterA = next % 128
        // The parity check runs after finish() has already been requested, so an odd sum throws
        // from inside the result callback.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * NONE skips synchronisation, so this must only be touched from the main thread. Its first
     * access is setContentView in onCreate, and toasts later reach child views through the same
     * instance.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate, so onSaveInstanceState, onBackPressed and the observers all depend on
     * onCreate having run first.
     */
    private lateinit var viewModel: AddFavoriteViewModel

    /**
     * Null until the first loading request. After that a single instance is reused, and onDestroy
     * dismisses it.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Observer for viewModel.screenTransition. Fragment screens replace the container and use the
     * transition's direction for animation. Close and FinishSuccess end the activity with a
     * result, and ErrorDuplicate opens the error activity through resultLauncher. A null
     * transition, or an unlisted screen, is only logged.
     */
    internal fun changeScreen(information: ScreenInformation<AddFavoriteViewModel.AddFavoriteScreens>?) {
        // Computed only for the debug log line below. The screen is cast again later for the real
        // dispatch.
        val screenForLog: AddFavoriteViewModel.AddFavoriteScreens?
        if (information != null) {
            val step = flowCounterB + 99
            flowCounterA = step % 128
            // On an odd sum the cast is evaluated and a NullPointerException is then thrown,
            // before anything is logged.
            if (step % 2 != 0) {
                information.screen as AddFavoriteViewModel.AddFavoriteScreens
                throw NullPointerException()
            }
            screenForLog = information.screen as AddFavoriteViewModel.AddFavoriteScreens
        } else {
            screenForLog = null
        }
        val direction: ScreenDirection?
        if (information != null) {
            // The direction is read before the parity check, but an odd sum throws
            // ArithmeticException before the value is used.
            val step = flowCounterB + 45
            flowCounterA = step % 128
            direction = information.direction
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        } else {
            direction = null
        }
        L.d("changeScreen moving to $screenForLog going forward $direction")

        // A null information yields a null screen. A null screen matches none of the is/equality
        // branches, so it lands in the else branch and logs "Invalid screen null".
        val screen: AddFavoriteViewModel.AddFavoriteScreens?
        if (information != null) {
            screen = information.screen as AddFavoriteViewModel.AddFavoriteScreens
            val step = flowCounterB + 97
            flowCounterA = step % 128
        } else {
            screen = null
        }

        // Only the four fragment branches yield a value. Every other branch returns from
        // changeScreen, so the transaction code below runs only for fragment screens.
        val fragment: Fragment = when (screen) {
            is AddFavoriteViewModel.AddFavoriteScreens.SelectContact ->
                ContactPickerFragment.newInstance(screen.contactData)

            is AddFavoriteViewModel.AddFavoriteScreens.Number -> {
                val step = flowCounterB + 9
                flowCounterA = step % 128
                // Only the number screen and the terminal screens hide the keyboard here. The
                // select-contact, secondary-number and name screens leave the focus as it is.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }

            is AddFavoriteViewModel.AddFavoriteScreens.SecondaryNumber -> {
                val step = flowCounterB + 61
                flowCounterA = step % 128
                EnterTextFragment.newInstance(screen.secondaryNumberData)
            }

            is AddFavoriteViewModel.AddFavoriteScreens.Name -> {
                val step = flowCounterB + 73
                flowCounterA = step % 128
                val nameFragment = EnterTextFragment.newInstance(screen.enterNameData)
                val next = flowCounterA + 3
                flowCounterB = next % 128
                nameFragment
            }

            // Cancels the whole flow. finish() is the overridden version below, so the slide-down
            // exit animation is applied here too.
            AddFavoriteViewModel.AddFavoriteScreens.Close -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }

            // RESULT_OK is set only on this branch. Every other way out of the activity reports
            // RESULT_CANCELED, or no result at all.
            AddFavoriteViewModel.AddFavoriteScreens.FinishSuccess -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                setResult(Activity.RESULT_OK)
                finish()
                return
            }

            // Shows the duplicate-favourite error as a separate activity. When that activity
            // returns for any reason, the resultLauncher callback cancels and finishes this one.
            AddFavoriteViewModel.AddFavoriteScreens.ErrorDuplicate -> {
                val step = flowCounterB + 125
                flowCounterA = step % 128
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                val title = TextResource(R.string.common_errorFavoriteAlreadyAdded_title)
                val attributeId = getAttributeId(R.attr.duplicatedFavoritesIcon)
                // GeneralErrorActivity.newInstance takes the body text first and the title second,
                // followed by the resolved icon attribute id.
                resultLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.payBill_errorFavoriteAlreadyAdded_body),
                        title,
                        attributeId
                    )
                )
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                return
            }

            else -> {
                // Reached for a null screen, or any screen type not listed above. Nothing changes
                // on screen.
                L.d("Invalid screen $screen")
                return
            }
        }

        // Reached only when screen was non-null, which in turn needs information to be non-null,
        // so the !! below holds.
        val transaction = supportFragmentManager.beginTransaction()
        // The animation is set from the direction before replace, so it applies to this
        // replacement.
        transaction.animate(information!!.direction)
        transaction.replace(R.id.container, fragment)
        // ScreenDirection.NONE commits synchronously with commitNow. The fragment is therefore in
        // place when changeScreen returns.
        if (information.direction == ScreenDirection.NONE) {
            transaction.commitNow()
            return
        }
        // Every other direction uses commit, which schedules the transaction to run later on the
        // main thread.
        transaction.commit()
    }

    /**
     * Registered through nonNullObserve, so message is never null here. The toast stays for 2000
     * ms.
     */
    internal fun onShowErrorToastMessage(message: TextResource) {
        binding.secondaryToast.show(ToastView.Type.Error(message = message), 2000L)
        val step = flowCounterA + 91
        flowCounterB = step % 128
    }

    /**
     * Both null and false dismiss the dialog. Dismissing does nothing when no dialog was ever
     * created, because of the safe call.
     */
    internal fun showLoadingScreen(isLoading: Boolean?) {
        val step = flowCounterA + 37
        flowCounterB = step % 128
        if (isLoading == true) {
            val next = flowCounterA + 81
            flowCounterB = next % 128
            // The dialog is built once, with the activity lifecycle, and reused by later loading
            // requests.
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this, lifecycle)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Order matters here: the content view is set first, then the view model is created and
     * initialised and saved state is restored. Only after that are the observers attached, so the
     * first emissions see a ready view model.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The TypeQualifier picks the ViewModelProvider.Factory that Koin binds for
        // AddFavoriteViewModel.
        val qualifier: Qualifier = TypeQualifier(AddFavoriteViewModel::class)
        // The parameters lambda passes addFavouriteData to the factory, so a missing intent extra
        // fails here. On an odd sum the lambda reads the data and then throws NullPointerException
        // instead.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(ViewModelProvider.Factory::class, qualifier) {
            val step = flowCounterB + 105
            flowCounterA = step % 128
            if (step % 2 != 0) {
                addFavouriteData
                throw NullPointerException()
            }
            parametersOf(addFavouriteData)
        }
        // The fixed key "NAVIGABLE_VIEW_MODEL" means the provider returns the same instance across
        // configuration changes for this activity.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", AddFavoriteViewModel::class.java)
        // init() is called on every creation, including recreation. restoreInstanceState then runs
        // only when the system supplied a saved bundle.
        viewModel.init()
        if (savedInstanceState != null) {
            viewModel.restoreInstanceState(savedInstanceState)
        }

        // changeScreen accepts null, so plain observe is used here. The error toast handler needs
        // a non-null message, so it uses nonNullObserve.
        observe(viewModel.screenTransition, ::changeScreen)
        nonNullObserve(viewModel.errorToastMessage, ::onShowErrorToastMessage)
        observe(viewModel.showFullLoading, ::showLoadingScreen)

        // The three delegates are constructed with the activity or its lifecycle, and no
        // references to them are kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * super runs first, then the view model writes its own keys into the same bundle.
     * restoreInstanceState in onCreate reads them back.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
        val step = flowCounterA + 103
        flowCounterB = step % 128
    }

    /**
     * Back presses are routed to viewModel.previousScreen and super.onBackPressed is never called,
     * so going back is decided by what the view model emits. An odd first sum throws before the
     * view model is told; an even second sum throws afterwards.
     */
    override fun onBackPressed() {
        val step = flowCounterB + 55
        flowCounterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        viewModel.previousScreen()
        val next = flowCounterA + 37
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Every exit path goes through this override: Close, FinishSuccess and the result callback.
     * Each one therefore gets the no_anim/slide_down transition, applied right after
     * super.finish().
     */
    override fun finish() {
        val step = flowCounterA + 113
        flowCounterB = step % 128
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        val next = flowCounterB + 3
        flowCounterA = next % 128
    }

    /**
     * The dialog is dismissed before super.onDestroy. An even final sum then throws
     * ArithmeticException after destruction has run.
     */
    public override fun onDestroy() {
        val dialog = loadingDialog
        if (dialog != null) {
            val step = flowCounterA + 105
            flowCounterB = step % 128
            dialog.dismiss()
        }
        super.onDestroy()
        val next = flowCounterA + 65
        flowCounterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Runs after super.attachBaseContext, before onCreate. The two passes share one shape. A
     * static stamp is read; if it is not -1 and stamp plus a window is at least the value of a
     * reflected no-argument method, the stored state is reused. Otherwise a new state is created
     * and stored, and the current value is stored as the stamp. Elements 0 and 1 of the state are
     * then compared, a mismatch is reported, and the state is handed to a restore method. Only the
     * second pass can return early.
     */
    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // fieldNameData is captured once. Its bytes serve as the length, start and offset
        // arguments for every decodeMemberName call below.
        val bs = fieldNameData

        // First state: reuse the stored one while its timestamp is still valid
        var restoredA = false
        // Any Exception while reading the stamp or calling the comparison method is replaced by a
        // bare RuntimeException. The original cause is dropped.
        try {
            val holderClass = ReflectionCache.lookupClass(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 599,
                (3411 - TextUtils.getOffsetBefore("", 0)).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 67
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(bs[38], bs[4], bs[4].toShort(), stampName)
            // getLong(null) reads a static field; the null receiver only works for static members.
            val stamp = holderClass.getField(stampName[0] as String).getLong(null)
            // -1 marks a stamp that has never been set, and it forces the create path below.
            if (stamp != -1L) {
                // Plain Long addition: a stamp near Long.MAX_VALUE wraps around to a negative
                // expiry, and the restored check below then fails.
                val expiry = stamp + 4611686018427387783L
                val minVolume = AudioTrack.getMinVolume()
                // decodeString writes into slot 0 of this one-element array instead of returning a
                // value. The same out-parameter pattern is used for every decoded name.
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    -100 - Gravity.getAbsoluteGravity(0, 0),
                    -761807879 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                    TextUtils.indexOf("", "", 0).toByte(),
                    985093263 - TextUtils.getOffsetBefore("", 0),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val minVolume1 = AudioTrack.getMinVolume()
                val minVolume2 = AudioTrack.getMinVolume()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    -100 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) - 761807875,
                    (Process.myTid() shr 22).toShort(),
                    (if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1).toByte(),
                    View.MeasureSpec.getMode(0) + 985093285,
                    clockMethodName
                )
                // restoredA is true only when the expiry is at least the Long returned by invoking
                // the decoded static method with no arguments.
                restoredA = expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val stateA: Array<*>
        // Restored path: the static field read below holds the state that the create path stores
        // at the same decoded name.
        if (restoredA) {
            val holderClass = ReflectionCache.lookupClass(
                Color.blue(0) + 599,
                (3411 - KeyEvent.keyCodeFromString("")).toChar(),
                TextUtils.indexOf("", "", 0) + 67
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            // These are the same arguments as the create path's store below (bs[17], bs[62], 68),
            // so both sides resolve the same field name.
            decodeMemberName(bs[17], bs[62], 68, stateName)
            val saved = holderClass.getField(stateName[0] as String).get(null)
            stateA = try {
                // Methods found by reflection are cached under fixed int keys. Key 2039719224 is
                // filled by whichever of its three lookups runs first, and the others then reuse
                // that Method.
                var keyMethod = ReflectionCache.cache.get(2039719224)
                if (keyMethod == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val keyClass = ReflectionCache.lookupClass(
                        599 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (3411 - Drawable.resolveOpacity(0, 0)).toChar(),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 67
                    ) as Class<*>
                    val keyName = arrayOfNulls<Any>(1)
                    // These are the same arguments used to name the stamp field at the top of
                    // attachBaseContext, so this method is looked up by that same name on the
                    // class returned here.
                    decodeMemberName(bs[38], bs[4], bs[4].toShort(), keyName)
                    keyMethod = keyClass.getMethod(
                        keyName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(2039719224, keyMethod)
                }
                // The key is derived from three int arguments. -1993701750 is also the last
                // argument passed to the create method on the other path.
                val key = (keyMethod as Method).invoke(null, -1993701750, 0, 11) as Int
                // The restore method is found by its literal name, taking an Object array and an
                // int. It is cached under -580565322 and shared by all three restore sites in this
                // pass.
                var restoreMethod = ReflectionCache.cache.get(-580565322)
                if (restoreMethod == null) {
                    restoreMethod = (ReflectionCache.lookupClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2773,
                        (10243 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                        42 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-580565322, restoreMethod)
                }
                (restoreMethod as Method).invoke(null, saved, key) as Array<*>
            } catch (e: Throwable) {
                // Reflective calls wrap a target's exception in InvocationTargetException;
                // rethrowing e.cause surfaces the target's own exception. The same unwrap is
                // repeated at every invoke below.
                throw e.cause ?: e
            }
        } else {
            // Create path: a helper method decoded by name is called with this activity to get an
            // int id.
            val helperClassName = arrayOfNulls<Any>(1)
            decodeString(
                -100 - Color.red(0),
                -761807870 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                KeyEvent.getDeadChar(0, 0).toByte(),
                985093299 - ImageFormat.getBitsPerPixel(0),
                helperClassName
            )
            val helperClass = Class.forName(helperClassName[0] as String)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val helperMethodName = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 100,
                zoomControlsTimeout.compareTo(0L) - 761807872,
                (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                ExpandableListView.getPackedPositionGroup(0L).toByte(),
                985093316 - TextUtils.getCapsMode("", 0, 0),
                helperMethodName
            )
            val id = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            stateA = try {
                // The seed object is built through a cached one-int constructor, with a fixed
                // argument.
                var seedConstructor = ReflectionCache.cache.get(-2082833133)
                if (seedConstructor == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    seedConstructor = (ReflectionCache.lookupClass(
                        AndroidCharacter.getMirror('0').code + 484,
                        (7339 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        68 - elapsedRealtimeNanos.compareTo(0L)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-2082833133, seedConstructor)
                }
                val seed = (seedConstructor as Constructor<*>).newInstance(-846307598)
                var createMethod = ReflectionCache.cache.get(-2076036522)
                if (createMethod == null) {
                    val createClass = ReflectionCache.lookupClass(
                        253071 - TextUtils.indexOf("", ""),
                        (47461 - Color.argb(0, 0, 0, 0)).toChar(),
                        85 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    // classNameSeed is narrowed to a byte before it is passed on as the seed for
                    // decodeClassName.
                    val seedByte = classNameSeed.toByte()
                    val createName = arrayOfNulls<Any>(1)
                    decodeClassName(60, seedByte.toShort(), 86, createName)
                    // The create method takes int, int, an instance of a reflectively resolved
                    // class (the seed's type) and int. Its Object array result becomes stateA.
                    createMethod = createClass.getMethod(
                        createName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionCache.lookupClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2429,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            61 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-2076036522, createMethod)
                }
                (createMethod as Method).invoke(null, id, 0, seed, -1993701750) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ReflectionCache.lookupClass(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 599,
                (3411 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                67 - (Process.myPid() shr 22)
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeMemberName(bs[17], bs[62], 68, stateName)
            // The new state is written to the static field that the restored path reads, so the
            // next call can reuse it while the stamp is still valid.
            stateHolder.getField(stateName[0] as String).set(null, stateA)
            // The current value is taken after the state is stored, so the stamp covers the state
            // that is now saved.
            val now = try {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getPressedStateDuration() shr 16) - 100,
                    -761807880 - packedPositionForChild.compareTo(0L),
                    TextUtils.getOffsetBefore("", 0).toShort(),
                    (1 - uptimeMillis.compareTo(0L)).toByte(),
                    985093263 - TextUtils.indexOf("", ""),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    -100 - (ViewConfiguration.getEdgeSlop() shr 16),
                    -761807875 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                    (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
                    985093284 - Process.getGidForName(""),
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val complexToFloat = TypedValue.complexToFloat(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val stampHolder = ReflectionCache.lookupClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 599,
                (TextUtils.indexOf("", "", 0) + 3411).toChar(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 67
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(bs[38], bs[4], bs[4].toShort(), stampName)
            // This stamp field has the same decoded name as the one read at the top, so the next
            // attachBaseContext call compares against this value.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // The pass succeeds when the first int of element 0 equals the first int of element 1.
        // Both casts throw ClassCastException if those elements are not IntArray.
        val expectedA = (stateA[1] as IntArray)[0]
        val actualA = (stateA[0] as IntArray)[0]
        if (actualA == expectedA) {
            // Element 2 supplies the index passed to the key method. On this path the key uses the
            // state's own index instead of the fixed -1993701750.
            val index = (stateA[2] as IntArray)[0]
            try {
                var keyMethod = ReflectionCache.cache.get(2039719224)
                if (keyMethod == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val keyClass = ReflectionCache.lookupClass(
                        600 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        (TextUtils.indexOf("", "") + 3411).toChar(),
                        (Process.myTid() shr 22) + 67
                    ) as Class<*>
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(bs[38], bs[4], bs[4].toShort(), keyName)
                    keyMethod = keyClass.getMethod(
                        keyName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(2039719224, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, index, 0, 11) as Int
                var restoreMethod = ReflectionCache.cache.get(-580565322)
                if (restoreMethod == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    restoreMethod = (ReflectionCache.lookupClass(
                        View.getDefaultSize(0, 0) + 2773,
                        (10243 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                        44 - elapsedRealtimeNanos.compareTo(0L)
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-580565322, restoreMethod)
                }
                (restoreMethod as Method).invoke(null, stateA, key)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The int difference is sign-extended to a Long and XORed with a constant whose low 32
            // bits are zero, so the low half carries the XOR. For example, expected 5 and actual 3
            // give 6 in the low 32 bits.
            val report = (expectedA xor actualA).toLong() xor 0xdb6a830e00000000uL.toLong()
            val step = flowCounterA + 69
            flowCounterB = step % 128
            try {
                val bs1 = classNameData
                val reporterName = arrayOfNulls<Any>(1)
                // The reporter class and its method name are decoded from classNameData. The
                // method takes two longs: the computed report and a fixed second value.
                decodeClassName(51, (-bs1[133]).toByte().toShort(), bs1[58].toInt(), reporterName)
                val reporterClass = Class.forName(reporterName[0] as String)
                val seedByte = bs1[58]
                val reportName = arrayOfNulls<Any>(1)
                decodeClassName((-bs1[115]).toByte(), seedByte.toShort(), (seedByte.toInt() or 0x64).toByte().toInt(), reportName)
                reporterClass.getMethod(reportName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, report, -613776628L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A mismatch is reported first, then it goes through the same key and restore calls as
            // a match, so both outcomes reach the restore method.
            val index = (stateA[2] as IntArray)[0]
            try {
                var keyMethod = ReflectionCache.cache.get(2039719224)
                if (keyMethod == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyClass = ReflectionCache.lookupClass(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 599,
                        (3411 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        67 - packedPositionForGroup.compareTo(0L)
                    ) as Class<*>
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(bs[38], bs[4], bs[4].toShort(), keyName)
                    keyMethod = keyClass.getMethod(
                        keyName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(2039719224, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, index, 0, 11) as Int
                var restoreMethod = ReflectionCache.cache.get(-580565322)
                if (restoreMethod == null) {
                    restoreMethod = (ReflectionCache.lookupClass(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 2773,
                        (10243 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 43
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-580565322, restoreMethod)
                }
                (restoreMethod as Method).invoke(null, stateA, key)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Second state: reuse the stored one while its timestamp is still valid
        val nameSeed: Byte = 68
        // The second stamp is read first. Failures are again replaced by a bare RuntimeException.
        val stamp = try {
            val holderClass = ReflectionCache.lookupClass(
                (ViewConfiguration.getEdgeSlop() shr 16) + 501,
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 13
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(bs[17], bs[62], nameSeed.toShort(), stampName)
            holderClass.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // Stays null unless a valid stamp and an unexpired window lead to a restored state. The
        // elvis below then falls back to creating one.
        var restoredState: Array<*>? = null
        if (stamp != -1L) {
            val step = flowCounterB + 91
            flowCounterA = step % 128
            // This pass uses a much smaller window than the first; the constant is simply added to
            // the stored stamp.
            val expiry = stamp + 1884L
            val now = try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    MotionEvent.axisFromString("") - 99,
                    -761807879 - View.MeasureSpec.getMode(0),
                    KeyEvent.getDeadChar(0, 0).toShort(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                    985093264 - globalActionKeyTimeout.compareTo(0L),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    KeyEvent.getModifierMetaStateMask().toByte() - 99,
                    KeyEvent.getDeadChar(0, 0) - 761807875,
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort(),
                    TextUtils.indexOf("", "").toByte(),
                    985093285 - Color.blue(0),
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse needs expiry to be at least the current value; an exact tie still counts as
            // valid.
            if (expiry >= now) {
                val holderClass = ReflectionCache.lookupClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 501,
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    11 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>
                val savedName = arrayOfNulls<Any>(1)
                // The saved-state field name depends on fieldNameSeed shifted right by one and
                // narrowed to a byte. The create branch uses the same expression to store, so both
                // sides agree on the name.
                decodeMemberName((-bs[5]).toByte(), bs[14], (fieldNameSeed ushr 1).toByte().toShort(), savedName)
                val saved = holderClass.getField(savedName[0] as String).get(null)
                restoredState = try {
                    // The second pass has its own cache keys. This key method takes two ints, not
                    // three.
                    var keyMethod = ReflectionCache.cache.get(-88566349)
                    if (keyMethod == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val keyClass = ReflectionCache.lookupClass(
                            501 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            (-1 - Process.getGidForName("")).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 13
                        ) as Class<*>
                        val keyName = arrayOfNulls<Any>(1)
                        decodeMemberName(bs[4], bs[14], (-bs[42]).toByte().toShort(), keyName)
                        keyMethod = keyClass.getMethod(
                            keyName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-88566349, keyMethod)
                    }
                    // The fixed -666008993 is also the last argument given to the create method
                    // below, so the restored and created paths pass the same value to the key
                    // method.
                    val key = (keyMethod as Method).invoke(null, -666008993, 0) as Int
                    // The restore method is found by its literal name with an Object array and int
                    // signature, and cached under 1917076233 for all three uses in this pass.
                    var restoreMethod = ReflectionCache.cache.get(1917076233)
                    if (restoreMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        restoreMethod = (ReflectionCache.lookupClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 2742,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 15
                        ) as Class<*>).getMethod("isValidPerfMetric", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1917076233, restoreMethod)
                    }
                    (restoreMethod as Method).invoke(null, saved, key) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // The run block executes only when restoredState is null. Its last expression, created,
        // becomes stateB.
        val stateB: Array<*> = restoredState ?: run {
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val helperClassName = arrayOfNulls<Any>(1)
            decodeString(
                -100 - View.resolveSize(0, 0),
                View.MeasureSpec.getMode(0) - 761807870,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toByte(),
                985093300 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                helperClassName
            )
            val helperClass = Class.forName(helperClassName[0] as String)
            val maxVolume = AudioTrack.getMaxVolume()
            val helperMethodName = arrayOfNulls<Any>(1)
            decodeString(
                -101 - Process.getGidForName(""),
                -761807870 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (Process.myPid() shr 22).toShort(),
                (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                968316100 - Color.rgb(0, 0, 0),
                helperMethodName
            )
            // The id comes from a decoded helper method called with this activity, as in the first
            // pass.
            val id = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val created = try {
                var createMethod = ReflectionCache.cache.get(-2064573498)
                if (createMethod == null) {
                    val createClass = ReflectionCache.lookupClass(
                        501 - TextUtils.getOffsetBefore("", 0),
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12
                    ) as Class<*>
                    val createName = arrayOfNulls<Any>(1)
                    // The create method is found by the same name as the stamp field of this pass,
                    // since the arguments are identical.
                    decodeMemberName(bs[17], bs[62], nameSeed.toShort(), createName)
                    createMethod = createClass.getMethod(
                        createName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-2064573498, createMethod)
                }
                (createMethod as Method).invoke(null, id, 0, -666008993) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val savedHolder = ReflectionCache.lookupClass(
                -16776715 - Color.rgb(0, 0, 0),
                View.resolveSizeAndState(0, 0, 0).toChar(),
                12 - View.getDefaultSize(0, 0)
            ) as Class<*>
            val savedName = arrayOfNulls<Any>(1)
            decodeMemberName((-bs[5]).toByte(), bs[14], (fieldNameSeed ushr 1).toByte().toShort(), savedName)
            // The new state goes into the field the restored branch reads, under the name from the
            // same argument expression.
            savedHolder.getField(savedName[0] as String).set(null, created)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    (Process.myTid() shr 22) - 100,
                    -761807879 - TextUtils.indexOf("", "", 0),
                    TextUtils.getOffsetBefore("", 0).toShort(),
                    TextUtils.indexOf("", "", 0).toByte(),
                    TextUtils.getOffsetAfter("", 0) + 985093263,
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    (KeyEvent.getMaxKeyCode() shr 16) - 100,
                    (ViewConfiguration.getTouchSlop() shr 8) - 761807875,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                    (ViewConfiguration.getPressedStateDuration() shr 16).toByte(),
                    globalActionKeyTimeout.compareTo(0L) + 985093284,
                    clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionCache.lookupClass(
                501 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (-1 - Process.getGidForName("")).toChar(),
                TextUtils.getOffsetAfter("", 0) + 12
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(bs[17], bs[62], nameSeed.toShort(), stampName)
            // The stamp is stored after the state, under the name read at the start of the second
            // pass.
            stampHolder.getField(stampName[0] as String).set(null, now)
            created
        }

        // Same comparison as the first pass, on elements 0 and 1 of stateB.
        val expectedB = (stateB[1] as IntArray)[0]
        val actualB = (stateB[0] as IntArray)[0]
        if (actualB == expectedB) {
            val step = flowCounterB + 45
            flowCounterA = step % 128
            // This pass takes its key index from element 9, not element 2.
            val index = (stateB[9] as IntArray)[0]
            try {
                var keyMethod = ReflectionCache.cache.get(-88566349)
                if (keyMethod == null) {
                    val keyClass = ReflectionCache.lookupClass(
                        KeyEvent.getDeadChar(0, 0) + 501,
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
                    ) as Class<*>
                    val keyName = arrayOfNulls<Any>(1)
                    decodeMemberName(bs[4], bs[14], (-bs[42]).toByte().toShort(), keyName)
                    keyMethod = keyClass.getMethod(
                        keyName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-88566349, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, index, 0) as Int
                var restoreMethod = ReflectionCache.cache.get(1917076233)
                if (restoreMethod == null) {
                    restoreMethod = (ReflectionCache.lookupClass(
                        2741 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        14 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("isValidPerfMetric", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1917076233, restoreMethod)
                }
                (restoreMethod as Method).invoke(null, stateB, key)
                // A match restores and returns from attachBaseContext. Only a mismatch reaches the
                // report below.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Elements 2 through 8 are cast to String. Any of them that is not a String throws
        // ClassCastException before anything is reported.
        val list = ArrayList<String>()
        list.add(stateB[2] as String)
        list.add(stateB[3] as String)
        list.add(stateB[4] as String)
        list.add(stateB[5] as String)
        list.add(stateB[6] as String)
        list.add(stateB[7] as String)
        list.add(stateB[8] as String)
        // Built like the first pass's report: the XOR difference sits in the low 32 bits under a
        // different high-half constant.
        val report = (expectedB xor actualB).toLong() xor 0x1d86fe6500000000L
        try {
            val bs1 = classNameData
            val seedByte = bs1[15]
            val reporterName = arrayOfNulls<Any>(1)
            // The reporter name here is decoded from bs1[15] as the seed, with its own length
            // bits, while the method name uses the same arguments as in the first pass.
            decodeClassName(bs1[58], seedByte.toShort(), (seedByte.toInt() or 0x22).toByte().toInt(), reporterName)
            val reporterClass = Class.forName(reporterName[0] as String)
            val methodSeed = bs1[58]
            val reportName = arrayOfNulls<Any>(1)
            decodeClassName((-bs1[115]).toByte(), methodSeed.toShort(), (methodSeed.toInt() or 0x64).toByte().toInt(), reportName)
            reporterClass.getMethod(reportName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                .invoke(null, report, 495386212L)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After reporting, a mismatch still goes through the element-9 key and restore, the same
        // as a match. The only difference is that this path ends by falling off the end of the
        // method.
        val index = (stateB[9] as IntArray)[0]
        try {
            var keyMethod = ReflectionCache.cache.get(-88566349)
            if (keyMethod == null) {
                val keyClass = ReflectionCache.lookupClass(
                    AndroidCharacter.getMirror('0').code + 453,
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12
                ) as Class<*>
                val keyName = arrayOfNulls<Any>(1)
                decodeMemberName(bs[4], bs[14], (-bs[42]).toByte().toShort(), keyName)
                keyMethod = keyClass.getMethod(
                    keyName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(-88566349, keyMethod)
            }
            val key = (keyMethod as Method).invoke(null, index, 0) as Int
            var restoreMethod = ReflectionCache.cache.get(1917076233)
            if (restoreMethod == null) {
                restoreMethod = (ReflectionCache.lookupClass(
                    2741 - View.resolveSizeAndState(0, 0, 0),
                    Color.red(0).toChar(),
                    14 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ) as Class<*>).getMethod("isValidPerfMetric", Array<Any>::class.java, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(1917076233, restoreMethod)
            }
            (restoreMethod as Method).invoke(null, stateB, key)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Only counter updates surround super.onPause; nothing here throws.
     */
    public override fun onPause() {
        val step = flowCounterA + 31
        flowCounterB = step % 128
        super.onPause()
        val next = flowCounterB + 101
        flowCounterA = next % 128
    }

    /**
     * As with onPause, the counters move around super.onResume with no parity check.
     */
    public override fun onResume() {
        val step = flowCounterA + 65
        flowCounterB = step % 128
        super.onResume()
        val next = flowCounterB + 75
        flowCounterA = next % 128
    }

    /**
     * super.onStart runs first, then an even sum throws NullPointerException from onStart.
     */
    public override fun onStart() {
        val step = flowCounterA + 53
        flowCounterB = step % 128
        super.onStart()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The companion holds the shared counters and the tables read by the three decode helpers. It
     * also holds createIntent, the entry point callers use to start this activity.
     */
    companion object {
        /**
         * These counters are stepped only inside decodeString, separately from the lifecycle
         * counters.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * These string tables are filled by initStringTables when the companion initialises,
         * before the first decodeString call reads them.
         */
        private var stringBytes: ByteArray? = null
        private var stringKey = 0
        private var stringOffset = 0
        private var stringShorts: ShortArray? = null
        private var stringBase = 0
        /**
         * classNameData is read by decodeClassName and by the report code, and fieldNameData by
         * decodeMemberName and attachBaseContext.
         */
        private val classNameData = byteArrayOf()
        private val classNameSeed = 23
        private val fieldNameData = byteArrayOf()
        private val fieldNameSeed = 99

        // Counters for the control-flow checks spread through this class
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * Companion properties are initialised in declaration order, and the counters are declared
         * above this block. For example, flowCounterB is already 1 here, so step is 52 and even,
         * flowCounterA becomes 52, and nothing is thrown.
         */
        init {
            initStringTables()
            val step = flowCounterB + 51
            flowCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Writes the data under the key that the lazy addFavouriteData property reads. Starting
         * the activity any other way leaves that property to throw on first read.
         */
        fun createIntent(context: Context, addFavouriteData: AddFavouriteData): Intent {
            return Intent(context, AddFavoriteActivity::class.java)
                .putExtra("PARAM_ADD_FAVORITE_DATA", addFavouriteData)
        }

        /**
         * Sets the offset, key, byte table and base that decodeString reads. It runs once, from
         * the companion init.
         */
        private fun initStringTables() {
            stringOffset = -1015052518
            stringKey = 727672835
            stringBytes = byteArrayOf()
            stringBase = 104279048
        }

        // Builds a string from the encoded tables; the result goes to out[0]
        private fun decodeString(lengthSeed: Int, charSeed: Int, shift: Short, xorKey: Byte, startIndex: Int, out: Array<Any?>) {
            // The 64-bit mask is XORed into table values and stored offsets. Only the low bits
            // survive each narrowing to Int, Short or Byte.
            val mask = 0xf143dd3506372c6buL.toLong()
            val state = DecodeState()
            val builder = StringBuilder()
            val base = stringBase
            // The length comes first from a reflected two-int method given lengthSeed and
            // stringBase. A result of -1 sends it to the table-based recomputation below.
            var length = try {
                var lengthMethod = ReflectionCache.cache.get(793242758)
                if (lengthMethod == null) {
                    val classId = (ViewConfiguration.getTouchSlop() shr 8) + 183832
                    val check = (44408 - KeyEvent.getDeadChar(0, 0)).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    lengthMethod = (ReflectionCache.lookupClass(classId, check, 88 - elapsedRealtimeNanos.compareTo(0L)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(793242758, lengthMethod)
                }
                (lengthMethod as Method).invoke(null, lengthSeed, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val recomputed: Int
            // recomputed records whether the length came from the tables. It later adds 1 to the
            // starting index in that case.
            if (length == -1) {
                val step = decodeCounterA + 109
                decodeCounterB = step % 128
                recomputed = 1
            } else {
                recomputed = 0
            }
            if (recomputed != 0) {
                // When a byte table exists, every byte is passed through a cached reflected
                // one-int method into a new array. That array then stands in for the table in the
                // length calculation.
                var bytes = stringBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decodeCounterB + 103
                        decodeCounterA = step % 128
                        if (step % 2 != 0) {
                            val value = try {
                                var byteMethod = ReflectionCache.cache.get(1172561446)
                                if (byteMethod == null) {
                                    val classId = View.MeasureSpec.getMode(0) + 30054
                                    val check = (14338 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    byteMethod = (ReflectionCache.lookupClass(
                                        classId,
                                        check,
                                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 93
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(1172561446, byteMethod)
                                }
                                (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index %= 0
                            continue
                        }
                        val value = try {
                            var byteMethod = ReflectionCache.cache.get(1172561446)
                            if (byteMethod == null) {
                                val classId = Color.blue(0) + 30054
                                val check = (Process.getGidForName("") + 14340).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                byteMethod = (ReflectionCache.lookupClass(
                                    classId,
                                    check,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 93
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1172561446, byteMethod)
                            }
                            (byteMethod as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    val step = decodeCounterB + 99
                    decodeCounterA = step % 128
                    bytes = decoded
                }
                // With a byte table, the length is derived from one byte at a position computed by
                // the cached two-int method. Without one, it comes from the short table, offset by
                // the masked stringOffset.
                if (bytes != null) {
                    val step = decodeCounterB + 57
                    decodeCounterA = step % 128
                    val value: Int
                    if (step % 2 != 0) {
                        val table = stringBytes
                        val offset = stringOffset
                        val position = try {
                            var positionMethod = ReflectionCache.cache.get(793242758)
                            if (positionMethod == null) {
                                val classId = Color.blue(0) + 183832
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                positionMethod = (ReflectionCache.lookupClass(
                                    classId,
                                    (44409 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                                    87 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(793242758, positionMethod)
                            }
                            (positionMethod as Method).invoke(null, startIndex, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (table!![position].toLong() xor mask).toInt().toByte() / (stringBase.toLong() and mask).toInt()
                    } else {
                        val table = stringBytes
                        val offset = stringOffset
                        val position = try {
                            var positionMethod = ReflectionCache.cache.get(793242758)
                            if (positionMethod == null) {
                                positionMethod = (ReflectionCache.lookupClass(
                                    TextUtils.getOffsetBefore("", 0) + 183832,
                                    (Color.alpha(0) + 44408).toChar(),
                                    View.getDefaultSize(0, 0) + 87
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(793242758, positionMethod)
                            }
                            (positionMethod as Method).invoke(null, startIndex, offset) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (table!![position].toLong() xor mask).toInt().toByte() + (stringBase.toLong() xor mask).toInt()
                    }
                    // Narrowing to a byte limits a recomputed length to -128 through 127. Values
                    // of 0 or below produce an empty result.
                    length = value.toByte().toInt()
                } else {
                    length = ((stringShorts!![startIndex + (stringOffset.toLong() xor mask).toInt()].toLong() xor mask)
                        .toInt().toShort() + (stringBase.toLong() xor mask).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] is set to the empty builder's
            // string.
            if (length > 0) {
                val step = decodeCounterB + 1
                decodeCounterA = step % 128
                val start: Int
                val extra: Int
                if (step % 2 != 0) {
                    start = ((startIndex % length) shl 3) % (stringOffset.toLong() % -1061761867322020757L).toInt()
                    extra = if (recomputed == 0) 0 else 1
                } else {
                    start = startIndex + length - 2 + (stringOffset.toLong() xor mask).toInt()
                    extra = if (recomputed == 0) 0 else 1
                }
                // state.index is the starting position in the table. The loop below reads it with
                // a post-decrement, so characters come from successively lower indices.
                state.index = start + extra
                val key = stringKey
                val target = try {
                    var firstCharMethod = ReflectionCache.cache.get(-1529671995)
                    if (firstCharMethod == null) {
                        val classId = TextUtils.indexOf("", '0', 0) + 166314
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        firstCharMethod = (ReflectionCache.lookupClass(
                            classId,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            TextUtils.indexOf("", "", 0) + 86
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(-1529671995, firstCharMethod)
                    }
                    (firstCharMethod as Method).invoke(null, state, charSeed, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each character after the first is built from the previous one, so state.previous
                // must be seeded before the loop.
                state.previous = state.current
                var bytes = stringBytes
                if (bytes != null) {
                    val next = decodeCounterB + 45
                    decodeCounterA = next % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor mask).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes: Int
                if (bytes != null) {
                    val next = decodeCounterA + 75
                    decodeCounterB = next % 128
                    useBytes = if (next % 2 != 0) 1 else 0
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first character is already appended. The loop adds
                // length minus 1 more; a length of 1 skips it.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // Each character is the previous code plus (encoded + shift) narrowed and
                        // XORed with xorKey. For example, previous 'a' (97) with a step of 1 gives
                        // 'b'.
                        val encoded = (stringBytes!![state.index--].toLong() xor mask).toInt().toByte()
                        state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor xorKey.toInt())).toChar()
                        val next = decodeCounterB + 73
                        decodeCounterA = next % 128
                    } else {
                        // The short-table branch applies the same step rule, narrowing to Short
                        // instead of Byte, so table entries can be larger.
                        val encoded = (stringShorts!![state.index--].toLong() xor mask).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The string is always written to out[0], possibly empty. Callers read out[0] and cast
            // it to String.
            out[0] = builder.toString()
        }

        // Builds a member name from the field name table; the result goes to out[0]
        private fun decodeMemberName(length: Byte, start: Byte, offset: Short, out: Array<Any?>) {
            // Reading starts at index 72 minus offset. For example, offset 68 starts at index 4,
            // with every later step reading the next index.
            var index = 72 - offset
            val table: ByteArray? = fieldNameData
            // The first byte is start * 2 + 67. For example, start 1 gives 69, and each later byte
            // is the previous one minus the table delta minus 2.
            var current = start * 2 + 67
            // The output holds length + 17 bytes, and last is its final index. For example, length
            // 3 gives 20 bytes with last at 19.
            val chars = ByteArray(length + 17)
            val last = length + 16
            var delta = 0
            var position: Int
            var finished = false
            if (table == null) {
                delta = last
                position = 0
            } else {
                val first = 0
                chars[first] = current.toByte()
                position = first + 1
                if (first == last) {
                    finished = true
                } else {
                    delta = table[index].toInt()
                }
            }
            if (!finished) {
                while (true) {
                    current = current + -delta - 2
                    index++
                    val written = position
                    chars[written] = current.toByte()
                    position = written + 1
                    // The loop stops after writing index last, so exactly length + 17 bytes are
                    // filled.
                    if (written == last) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned code, so the output
            // string has the same number of characters as bytes.
            out[0] = String(chars, Charsets.ISO_8859_1)
        }

        // Builds a class or method name from the class name table; the result goes to out[0]
        private fun decodeClassName(start: Byte, seed: Short, length: Int, out: Array<Any?>) {
            // The first byte is seed * 3 + 36, and each later byte is the previous one plus the
            // table delta minus 1.
            var current = seed * 3 + 36
            val table: ByteArray? = classNameData
            // index is incremented before each read, so the first delta comes from 124 - start *
            // 2. For example, start 60 reads from index 4 onward.
            var index = 123 - start * 2
            // The result has 103 - length bytes, with its final index at 102 - length. For
            // example, length 86 gives 17 bytes with last at 16.
            val chars = ByteArray(103 - length)
            val last = 102 - length
            var position: Int
            if (table == null) {
                position = 0
                current = index + last - 1
            } else {
                position = 0
            }
            while (true) {
                index++
                chars[position] = current.toByte()
                val next = position + 1
                // The name is returned as soon as the byte at index last is written, so the table
                // delta after it is never read.
                if (position == last) {
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position = next
                current = current + delta - 1
            }
        }
    }
}
