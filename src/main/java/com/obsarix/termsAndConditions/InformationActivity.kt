/*
 * Shows a document screen: a title taken from the launching intent and an HTML description
 * supplied by a view model built for the document type in that intent. A collapsible header
 * re-expands when the description scrolls back to the top. Back navigation returns the same
 * document type as RESULT_OK. Errors for the term-loan or overdraft types open a modal error
 * screen and finish with RESULT_CANCELED. The intent's extra keys are produced at run time by
 * companion decoders. Before any of this, attachBaseContext runs two integrity stages; each reuses
 * a cached state while its timestamp is within a window, otherwise recomputes it from a checksum
 * of the activity.
 */
package com.obsarix.termsAndConditions

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.styleLinksFromHtml
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityInformationBinding
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.bouncycastle.jcajce.provider.digest.Blake2s
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import protection.DynamicClasses
import protection.FeistelState
import protection.PairCipherState
import protection.StreamCipherState

/**
 * Extends BaseActivity, whose authentication check this class answers with false. The activity's
 * instance state is the lazily resolved document type, the view model and binding derived from it,
 * a loading dialog, and the last seen scroll offset.
 */
class InformationActivity: BaseActivity() {

    /**
     * Resolved on first access, which happens when onCreate first reads the view model. If the
     * intent or its document extra is missing, a RuntimeException is thrown at that point and
     * onCreate does not complete.
     */
    private val documentType: AppDocumentType by lazy {
        val currentIntent = intent
        if (currentIntent != null) {
            val documentKey = arrayOfNulls<Any>(1)
            // The extra's key is not a literal; decodeIntString writes it into the single slot of
            // documentKey, and it is cast to String and interned before the lookup.
            decodeIntString(11 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), documentKey)
            val document = currentIntent.getParcelableExtra<AppDocumentType>((documentKey[0] as String).intern())
            if (document != null) {
                return@lazy document
            }
        }
        throw RuntimeException("App document should not be null")
    }

    /**
     * Creating the view model forces documentType, so any missing-document exception surfaces on
     * the first read of viewModel.
     */
    private val viewModel: InformationViewModel by viewModel {
        parametersOf(documentType)
    }

    /**
     * The injected observer receives this activity and handleErrorStateReceived as its callback;
     * it is registered against the view model's error state in onCreate.
     */
    private val commonErrorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::handleErrorStateReceived, null)
    }
    
    /**
     * LazyThreadSafetyMode.NONE adds no synchronization, so the binding must only be touched from
     * a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInformationBinding.inflate(layoutInflater) }

    /**
     * Created on the first request to show loading, then reused for every later show and hide.
     */
    private var dialog: FullscreenLoadingDialog? = null

    /**
     * Last scroll offset recorded by onDescriptionScrolled; it lets a return to offset 0 be told
     * apart from repeated callbacks while already at 0.
     */
    private var lastScrollY = 0

    /**
     * Order matters: analytics reads the view model (resolving documentType), the content view is
     * set before setupViews touches the binding, and the LiveData observers are registered only
     * after the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyScreenAnalytics(viewModel.analyticsScreen)
        setContentView(binding.root)
        setupViews()
        AndroidUtils.setWhiteStatusBar(this)
        observe(viewModel.errorState, commonErrorHandlingObserver)
        // These delegates are constructed with the activity and its views or lifecycle; their
        // instances are not kept in fields.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
        observe(viewModel.showLoading, ::onShowLoading)
    }

    /**
     * Does not call super; the result intent always carries the resolved document type, so callers
     * get RESULT_OK plus the document whether the system back key or the header icon was used.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            // Uses the literal EXTRA_APP_DOCUMENT key, unlike the run-time decoded keys this
            // activity reads from its own launching intent.
            putExtra(EXTRA_APP_DOCUMENT, documentType as Parcelable)
        }
        setResult(RESULT_OK, intent)
        finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }

    /**
     * Wires the title, link-aware description, back icon, scroll handling and header keyframes;
     * called once from onCreate after setContentView.
     */
    private fun setupViews() {
        val titleKey = arrayOfNulls<Any>(1)
        // The title extra's key is decoded at run time in the same way as the document key.
        decodeIntString(5 - TextUtils.indexOf("", ""), intArrayOf(), titleKey)
        // getStringExtra returns null when the extra is absent, in which case the title shows no
        // text.
        binding.informationTitle.text = intent.getStringExtra((titleKey[0] as String).intern())
        // LinkMovementMethod lets the link spans added by styleLinksFromHtml respond to taps.
        binding.informationDescription.movementMethod = LinkMovementMethod.getInstance()
        // The description is force-unwrapped, so a null emission from the view model throws
        // instead of clearing the text.
        viewModel.description.observe(this) { description ->
            binding.informationDescription.styleLinksFromHtml(description!!, R.attr.termsAndConditionsSpanColor)
        }
        // The header icon logs a "Back" click event for the current screen and then takes the same
        // path as the system back key.
        binding.informationLeftIcon.setSingleClickListener {
            sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    viewModel.analyticsScreen.featureName,
                    viewModel.analyticsScreen.screenName,
                    "Back"
                )
            )
            onBackPressed()
        }
        // The view tree's scroll listener can fire for scrolls anywhere in the tree;
        // onDescriptionScrolled reads only the description container's offset.
        binding.informationDescriptionContainer.viewTreeObserver.addOnScrollChangedListener {
            onDescriptionScrolled()
        }
        ViewHelperUtils.applyCollapsibleHeaderMotionLayoutKeyFrames(
            binding.motionLayout,
            textView = binding.informationTitle
        )
    }

    // Expands the collapsed header again once the description is scrolled back to the top.
    private fun onDescriptionScrolled() {
        // Example: offsets 0 → 120 → 0. At 120 the offset is stored and the method returns. At 0,
        // the stored 120 differs from 0, so the header transitions to its start state. Storing 0
        // afterwards means further callbacks at 0 do not repeat the transition.
        if (binding.informationDescriptionContainer.scrollY != 0) {
            lastScrollY = binding.informationDescriptionContainer.scrollY
            return
        }
        if (lastScrollY != binding.informationDescriptionContainer.scrollY) {
            binding.motionLayout.transitionToStart()
        }
        lastScrollY = binding.informationDescriptionContainer.scrollY
    }

    /**
     * A null value is ignored; true shows the loading dialog and false dismisses it.
     */
    private fun onShowLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            if (isLoading) {
                showDialog()
                return
            }
            hideDialog()
        }
    }

    /**
     * Reusing one dialog instance means repeated true emissions show the same window rather than
     * stacking new ones.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = FullscreenLoadingDialog(this)
        }
        dialog?.show()
    }

    /**
     * Dismissing keeps the instance, so a later showDialog reuses it.
     */
    private fun hideDialog() {
        dialog?.dismiss()
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left attached once the
     * activity is destroyed.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Answers BaseActivity's authentication question with false for this screen.
     */
    override fun isAuthenticatedActivity(): Boolean = false

    /**
     * Only the term-loan and overdraft document types react. For any other type, and regardless of
     * the errorState contents, this callback does nothing.
     */
    private fun handleErrorStateReceived(errorState: ErrorState) {
        if (documentType is AppDocumentType.TermLoansTermAnConditions
            || documentType is AppDocumentType.OverdraftTermsAndConditions) {
            startActivity(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.term_loans_terms_not_found),
                    isModal = true
                )
            )
            // RESULT_CANCELED lets the caller tell this exit apart from the RESULT_OK result sent
            // on back navigation.
            setResult(RESULT_CANCELED)
            finish()
            // The exit animation differs from the one used by onBackPressed, matching the modal
            // error screen that is being opened.
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    // Restores or recomputes the stored integrity state; a mismatch is passed to a reflectively resolved handler.
    override fun attachBaseContext(context: Context) {
        // super runs first so the base context is attached before the checks, one of which passes
        // this activity to a checksum method.
        super.attachBaseContext(context)
        val guardBytes = guardNameBytes
        // Stage one decides whether a stored state can be reused. A stored timestamp of -1 means
        // none exists, which forces recomputation. Any exception while reading it becomes a bare
        // RuntimeException and the original cause is lost.
        val useStoredState = try {
            val timestampClass = DynamicClasses.loadClass(
                (TextUtils.indexOf("", '0', 0) + 22513).toChar(),
                19 - TextUtils.indexOf("", '0'),
                (ViewConfiguration.getTouchSlop() shr 8) + 639
            ) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            decodeGuardName(guardBytes[47].toShort(), guardBytes[47], guardBytes[29].toShort(), timestampName)
            val lastCheck = timestampClass.getField(timestampName[0] as String).getLong(null)
            if (lastCheck == -1L) {
                false
            } else {
                // Reuse holds while lastCheck plus the fixed window is at least the value returned
                // by the reflectively named static clock method. The Long addition wraps rather
                // than failing if it exceeds Long.MAX_VALUE.
                val expiry = lastCheck + 4611686018427387898L
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(), TextUtils.getOffsetBefore("", 0).toChar(),
                    TextUtils.indexOf("", "", 0), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(), (31239 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    -2095567178 - Process.getGidForName(""), charArrayOf(), clockMethodName
                )
                expiry >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // Both paths yield an array whose elements 0 and 1 are IntArrays compared below, and whose
        // element 2 is an IntArray holding the token passed on afterward.
        val state: Array<*>
        // Reuse path: reads the stored object from a static field and converts it to an array
        // through a cached valueOf(Array, int, int) lookup.
        if (useStoredState) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val stateClass = DynamicClasses.loadClass(
                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 22512).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 20,
                639 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            // The field name is decoded with the same arguments used when the recompute path
            // stores the state, so the read and write name the same field.
            decodeGuardName(guardBytes[23].toShort(), 53, guardBytes[5].toShort(), stateName)
            val storedState = stateClass.getField(stateName[0] as String).get(null)
            state = try {
                // methodCache is keyed by int. The first caller with a given key loads the class
                // and looks up the method, and later callers reuse it. Key 1639551539 is also used
                // by both valueOf calls after the comparison, so whichever runs first fills it.
                var method = DynamicClasses.methodCache.get(1639551539)
                if (method == null) {
                    method = (DynamicClasses.loadClass(
                        (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 25,
                        2027 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod(
                        "valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(1639551539, method)
                }
                (method as Method).invoke(null, storedState, 2020128438, 0) as Array<*>
            } catch (t: Throwable) {
                // Reflective invoke wraps the callee's exception, so its cause is rethrown; when
                // there is no cause, the throwable itself propagates.
                throw t.cause ?: t
            }
        } else {
            // Recompute path: a reflectively named static method takes this activity as Any and
            // returns an Int checksum.
            val checksumClassName = arrayOfNulls<Any>(1)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            decodeCharString(
                charArrayOf(), charArrayOf(), (View.MeasureSpec.getSize(0) + 30690).toChar(),
                -1 - packedPositionForChild.compareTo(0L), charArrayOf(), checksumClassName
            )
            val checksumClass = Class.forName(checksumClassName[0] as String)
            val checksumMethodName = arrayOfNulls<Any>(1)
            decodeCharString(
                charArrayOf(), charArrayOf(), ((KeyEvent.getMaxKeyCode() shr 16) + 17268).toChar(),
                ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf(), checksumMethodName
            )
            val checksum = checksumClass.getMethod(checksumMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            // The seed object is built through a cached one-int constructor; like methods,
            // constructors are stored in methodCache under their own key.
            val seed = try {
                var constructor = DynamicClasses.methodCache.get(-615151743)
                if (constructor == null) {
                    constructor = (DynamicClasses.loadClass(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        20 - Color.argb(0, 0, 0, 0),
                        667 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(-12175445)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The new state is derived from the checksum, the seed and the same constant that the
            // later valueOf calls also receive.
            state = Blake2s.Blake2s160.computeIntegrityState(checksum, seed, 2020128438)
            val stateClass = DynamicClasses.loadClass(
                (22511 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                SystemClock.uptimeMillis().compareTo(0L) + 19,
                TextUtils.indexOf("", "", 0) + 639
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeGuardName(guardBytes[23].toShort(), 53, guardBytes[5].toShort(), stateName)
            stateClass.getField(stateName[0] as String).set(null, state)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(),
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                    Color.green(0), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(), (Drawable.resolveOpacity(0, 0) + 31240).toChar(),
                    -2095567177 - (Process.myPid() shr 22), charArrayOf(), clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = DynamicClasses.loadClass(
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 22513).toChar(),
                Color.alpha(0) + 20,
                Color.green(0) + 639
            ) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            // Same decoding arguments as the timestamp read at the start of this stage, so the
            // timestamp written here is the one read next time.
            decodeGuardName(guardBytes[47].toShort(), guardBytes[47], guardBytes[29].toShort(), timestampName)
            timestampClass.getField(timestampName[0] as String).set(null, now)
        }

        // Example with expected 5 and actual 3: they differ, and 5 xor 3 = 6, so mismatch becomes
        // 0x2529dd7600000006. A negative xor result is sign-extended by toLong, which flips the
        // upper 32 bits before the mask is applied.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On a match the token from element 2 is passed with the state to the cached valueOf
            // method; its return value is not used.
            val token = (state[2] as IntArray)[0]
            try {
                var method = DynamicClasses.methodCache.get(1639551539)
                if (method == null) {
                    method = (DynamicClasses.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        25 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        2027 - Process.getGidForName("")
                    ) as Class<*>).getMethod(
                        "valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(1639551539, method)
                }
                (method as Method).invoke(null, state, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            val mismatch = (expected xor actual).toLong() xor 0x2529dd7600000000L
            try {
                val reportBytes = reportNameBytes
                val reportClassName = arrayOfNulls<Any>(1)
                // The reporting class name and its method name both come from reportNameBytes
                // through decodeReportName. The method takes two longs and is called with the
                // mismatch value and a fixed constant.
                decodeReportName(reportBytes[75].toShort(), reportBytes[75].toShort(), reportBytes[4], reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeReportName(
                    reportBytes[20].toShort(), reportBytes[20].toShort(),
                    (reportBytes[20].toInt() or 0x48).toByte(), reportMethodName
                )
                reportClass.getMethod(
                    reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, mismatch, 623500660L)
            } catch (t: Throwable) {
                // A failure inside the reporting call propagates, so the valueOf call below is
                // then skipped.
                throw t.cause ?: t
            }
            // After reporting, the mismatch branch makes the same valueOf call as the match
            // branch, so both outcomes hand the state and its token on.
            val token = (state[2] as IntArray)[0]
            try {
                var method = DynamicClasses.methodCache.get(1639551539)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                    method = (DynamicClasses.loadClass(
                        (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                        26 - zoomControlsTimeout1.compareTo(0L),
                        Color.green(0) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(1639551539, method)
                }
                (method as Method).invoke(null, state, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Stage two repeats the same pattern with its own timestamp field, a shorter window, a
        // getEntries conversion, and a result whose element 9 carries the token. Read failures
        // again become a bare RuntimeException.
        val lastVerification = try {
            val verificationClass = DynamicClasses.loadClass(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                TextUtils.indexOf("", '0', 0) + 6,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 560
            ) as Class<*>
            val fieldName = arrayOfNulls<Any>(1)
            decodeGuardName(
                (-guardBytes[17]).toByte().toShort(), (guardBytes[20] + 1).toByte(),
                guardBytes[47].toShort(), fieldName
            )
            verificationClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val useStoredVerification = if (lastVerification != -1L) {
            // Example: a stored value of 10000 gives an expiry of 11953, so the stored
            // verification is reused while the clock method returns at most 11953.
            val expiry = lastVerification + 1953L
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionType(0L).toChar(),
                    -1 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(), (31240 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    Color.green(0) - 2095567177, charArrayOf(), clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            expiry >= now
        } else {
            false
        }

        val verification: Array<*>
        // Reuse path for stage two: reads the stored verification object and converts it through
        // the cached getEntries(Array, int, int) method.
        if (useStoredVerification) {
            val stateClass = DynamicClasses.loadClass(
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                SystemClock.elapsedRealtime().compareTo(0L) + 4,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 560
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeGuardName(guardBytes[23].toShort(), 53, guardBytes[5].toShort(), stateName)
            val storedVerification = stateClass.getField(stateName[0] as String).get(null)
            verification = try {
                // Key -561354510 is shared with both getEntries calls that follow the comparison,
                // so the first of them to run fills the cache.
                var method = DynamicClasses.methodCache.get(-561354510)
                if (method == null) {
                    method = (DynamicClasses.loadClass(
                        (56571 - KeyEvent.normalizeMetaState(0)).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
                        KeyEvent.normalizeMetaState(0) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, storedVerification, -531853831, 0) as Array<*>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // Recompute path: the checksum of this activity is taken through the same kind of
            // reflectively named static method as in stage one.
            val checksumClassName = arrayOfNulls<Any>(1)
            decodeCharString(
                charArrayOf(), charArrayOf(), (30690 - (Process.myPid() shr 22)).toChar(),
                ImageFormat.getBitsPerPixel(0) + 1, charArrayOf(), checksumClassName
            )
            val checksumClass = Class.forName(checksumClassName[0] as String)
            val checksumMethodName = arrayOfNulls<Any>(1)
            val complexToFloat = TypedValue.complexToFloat(0)
            decodeCharString(
                charArrayOf(), charArrayOf(),
                (17268 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                TextUtils.indexOf("", ""), charArrayOf(), checksumMethodName
            )
            val checksum = checksumClass.getMethod(checksumMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            // The verification array comes from a cached static method taking three ints: the
            // checksum, 0 and a constant. The constant matches the one passed to the getEntries
            // conversion on the reuse path.
            verification = try {
                var method = DynamicClasses.methodCache.get(957622957)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val stateClass = DynamicClasses.loadClass(
                        (1 - zoomControlsTimeout.compareTo(0L)).toChar(),
                        5 - KeyEvent.keyCodeFromString(""),
                        560 - Color.blue(0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeGuardName(guardBytes[23].toShort(), 53, guardBytes[5].toShort(), methodName)
                    method = stateClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(957622957, method)
                }
                (method as Method).invoke(null, checksum, 0, -531853831) as Array<*>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val stateClass = DynamicClasses.loadClass(
                TextUtils.indexOf("", "").toChar(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 5,
                ExpandableListView.getPackedPositionGroup(0L) + 560
            ) as Class<*>
            val stateName = arrayOfNulls<Any>(1)
            decodeGuardName(guardBytes[23].toShort(), 53, guardBytes[5].toShort(), stateName)
            // As in stage one, the new verification is stored before its timestamp, so a later run
            // within the window takes the reuse path.
            stateClass.getField(stateName[0] as String).set(null, verification)
            val now = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(), TextUtils.indexOf("", "").toChar(),
                    1 - SystemClock.elapsedRealtime().compareTo(0L), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharString(
                    charArrayOf(), charArrayOf(),
                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 31239).toChar(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 2095567178,
                    charArrayOf(), clockMethodName
                )
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestampClass = DynamicClasses.loadClass(
                (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 5,
                560 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val timestampName = arrayOfNulls<Any>(1)
            // Same decoding arguments as the stage-two timestamp read, so this write updates the
            // value checked next time.
            decodeGuardName(
                (-guardBytes[17]).toByte().toShort(), (guardBytes[20] + 1).toByte(),
                guardBytes[47].toShort(), timestampName
            )
            timestampClass.getField(timestampName[0] as String).set(null, now)
        }

        // Elements 0 and 1 are compared as in stage one. On a match, the token from element 9 and
        // the array go to getEntries, and the method returns early.
        val expectedVerification = (verification[1] as IntArray)[0]
        val actualVerification = (verification[0] as IntArray)[0]
        if (actualVerification == expectedVerification) {
            val token = (verification[9] as IntArray)[0]
            try {
                var method = DynamicClasses.methodCache.get(-561354510)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (DynamicClasses.loadClass(
                        (56571 - View.MeasureSpec.getMode(0)).toChar(),
                        18 - ExpandableListView.getPackedPositionChild(0L),
                        zoomControlsTimeout.compareTo(0L) + 1965
                    ) as Class<*>).getMethod(
                        "getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, verification, token, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            return
        }
        val details = ArrayList<String>()
        details.add(verification[2] as String)
        details.add(verification[3] as String)
        details.add(verification[4] as String)
        details.add(verification[5] as String)
        details.add(verification[6] as String)
        details.add(verification[7] as String)
        details.add(verification[8] as String)
        // Built like the stage-one mismatch value but with a different upper mask. Example: equal
        // low halves give 0, leaving only the mask's upper 32 bits.
        val mismatch = (expectedVerification xor actualVerification).toLong() xor 0xd10beb1100000000UL.toLong()
        try {
            // Unlike stage one, the reporting class here comes from DynamicClasses; only its
            // method name is decoded from reportNameBytes, with the same arguments as before.
            val reportClass = DynamicClasses.loadClass(
                (4944 - TextUtils.getOffsetBefore("", 0)).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 68,
                5682 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val reportBytes = reportNameBytes
            val reportMethodName = arrayOfNulls<Any>(1)
            decodeReportName(
                reportBytes[20].toShort(), reportBytes[20].toShort(),
                (reportBytes[20].toInt() or 0x48).toByte(), reportMethodName
            )
            // The two-long reporting method receives the mismatch and a constant different from
            // stage one's, so the two stages report with distinct second arguments.
            reportClass.getMethod(
                reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
            ).invoke(null, mismatch, -787748080L)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        // After reporting, the same getEntries call as the match branch runs, so both outcomes
        // pass the verification array and its token on.
        val token = (verification[9] as IntArray)[0]
        try {
            var method = DynamicClasses.methodCache.get(-561354510)
            if (method == null) {
                method = (DynamicClasses.loadClass(
                    (56571 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    19 - TextUtils.getOffsetAfter("", 0),
                    1966 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>).getMethod(
                    "getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )
                DynamicClasses.methodCache.put(-561354510, method)
            }
            (method as Method).invoke(null, verification, token, 0)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    companion object {
        /**
         * Key under which the document type is returned in the result intent built by
         * onBackPressed.
         */
        const val EXTRA_APP_DOCUMENT = "EXTRA_APP_DOCUMENT"

        /**
         * These three values are each xored with the same 64-bit constant inside decodeCharString,
         * and together they form a fixed mask applied to every output char.
         */
        private val charKeyLong = -4560547976039728706L
        private val charKeyInt = 1392933310
        private val charKeyChar = '\ud2af'
        /**
         * Source tables: intKeys feeds decodeIntString's key schedule, and the three byte arrays
         * feed decodeGuardName, decodeReportName and decodeMethodName respectively.
         */
        private val intKeys = intArrayOf()
        private val guardNameBytes = byteArrayOf()
        private val reportNameBytes = byteArrayOf()
        private val methodNameBytes = byteArrayOf()

        /**
         * firstKey and secondKey are mixed into the shifted half in each decodePairString round;
         * the extra keys are passed straight to the reflective round method.
         */
        private val firstKey = '\u677e'
        private val firstExtraKey = '\u19bb'
        private val secondKey = '\ub6b6'
        private val secondExtraKey = '\u8060'

        /**
         * Builds an explicit intent for this activity that carries the title and the document type
         * under run-time decoded keys. The caller is responsible for launching it.
         */
        fun createIntent(context: Context, title: String, appDocumentType: AppDocumentType): Intent {
            val intent = Intent(context, InformationActivity::class.java)
            val length = PointF.length(0.0f, 0.0f)
            val titleKey = arrayOfNulls<Any>(1)
            // PointF.length(0, 0) is 0, so the sign expression adds nothing and the decoded string
            // keeps the base length.
            decodePairString((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5, charArrayOf(), titleKey)
            intent.putExtra((titleKey[0] as String).intern(), title)
            val documentKey = arrayOfNulls<Any>(1)
            decodePairString(10 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), documentKey)
            intent.putExtra((documentKey[0] as String).intern(), appDocumentType as Parcelable)
            return intent
        }

        // Decodes a string stored as pairs of chars, run through 16 rounds each.
        private fun decodePairString(length: Int, encrypted: CharArray, out: Array<Any?>) {
            // state.position walks the encrypted input two chars at a time, and each pair is
            // decoded independently.
            val state = PairCipherState()
            val decoded = CharArray(encrypted.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < encrypted.size) {
                pair[0] = encrypted[state.position]
                pair[1] = encrypted[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes in a different offset.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // The key-derived term keeps only the low 16 bits of firstKey xor the
                    // constant, because toInt then toChar truncate it; the same applies to
                    // secondKey below.
                    val firstMix = (first.code + sum) xor
                        ((first.code shl 4) + (firstKey.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val firstShift = first.code ushr 5
                    val firstResult = try {
                        var method = DynamicClasses.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (DynamicClasses.loadClass(
                                (9624 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                46 - KeyEvent.normalizeMetaState(0),
                                53857 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, firstExtraKey.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[1] = firstResult
                    val other = pair[0]
                    val secondMix = (firstResult.code + sum) xor
                        ((firstResult.code shl 4) + (secondKey.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val secondShift = firstResult.code ushr 5
                    val secondResult = try {
                        var method = DynamicClasses.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (DynamicClasses.loadClass(
                                (View.MeasureSpec.getSize(0) + 9624).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 46,
                                Color.argb(0, 0, 0, 0) + 53857
                            ) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            DynamicClasses.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, other.code, secondMix, secondShift, secondExtraKey.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    pair[0] = secondResult
                    sum -= 40503
                }
                // The finished pair is written at the same positions it was read from, so output
                // order matches input order.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                try {
                    // Nothing else in the loop changes state.position, so this reflective call
                    // taking the state must advance it, or the loop never ends.
                    var method = DynamicClasses.methodCache.get(1063528200)
                    if (method == null) {
                        method = (DynamicClasses.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 72,
                            Drawable.resolveOpacity(0, 0) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, which drops any trailing chars of the last
            // pair. A length larger than the decoded array throws IndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string packed into ints, two chars per int, with 16 Feistel rounds per block.
        private fun decodeIntString(length: Int, encrypted: IntArray, out: Array<Any?>) {
            // FeistelState carries the running position and the left and right halves that the
            // rounds and reflective helpers read and write.
            val state = FeistelState()
            val block = CharArray(4)
            val decoded = CharArray(encrypted.size * 2)
            // Each intKeys entry is passed through a cached single-int method. The same transform
            // is applied twice: the first result fixes the schedule size, and the second fills the
            // schedule.
            var keys = intKeys
            val transformedKeys = IntArray(keys.size)
            for (index in keys.indices) {
                val transformed = try {
                    var method = DynamicClasses.methodCache.get(1475278742)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val keyClass = DynamicClasses.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            28 - KeyEvent.getDeadChar(0, 0),
                            currentThreadTimeMillis.compareTo(-1L) + 819
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = keyClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                transformedKeys[index] = transformed
            }
            keys = transformedKeys
            val schedule = IntArray(keys.size)
            var sourceKeys = intKeys
            val transformedSourceKeys = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                val transformed = try {
                    var method = DynamicClasses.methodCache.get(1475278742)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val keyClass = DynamicClasses.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 27,
                            819 - Process.getGidForName("")
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = keyClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(1475278742, method)
                    }
                    (method as Method).invoke(null, sourceKeys[index]) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                transformedSourceKeys[index] = transformed
            }
            sourceKeys = transformedSourceKeys
            // The schedule must hold at least 18 entries, because the rounds read indices 0 to 15
            // and the final step reads 16 and 17.
            System.arraycopy(sourceKeys, 0, schedule, 0, keys.size)
            state.position = 0
            while (state.position < encrypted.size) {
                // Each block is two ints split into four 16-bit chars. Example: 0x00410042 gives
                // chars 0x0041 and 0x0042, which recombine to a left half of 0x00410042. toChar
                // keeps the low 16 bits, so the signed shr has no effect on the result.
                block[0] = (encrypted[state.position] shr 16).toChar()
                block[1] = encrypted[state.position].toChar()
                block[2] = (encrypted[state.position + 1] shr 16).toChar()
                block[3] = encrypted[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on the schedule before and after every block, so each block
                // starts from the schedule state the helper expects.
                FeistelState.prepareKeys(schedule)
                // Each round xors the left half with that round's schedule entry, mixes it, and
                // obtains the next value from a cached reflective call; the halves then swap.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = FeistelState.mix(state.left)
                    val next = try {
                        var method = DynamicClasses.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (DynamicClasses.loadClass(
                                (46264 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                68 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                81858 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            DynamicClasses.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    state.left = state.right
                    state.right = next
                }
                // The swap from the last round is undone before the final two schedule entries are
                // xored in.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                FeistelState.prepareKeys(schedule)
                // A block that starts at int position p writes chars 2p to 2p+3. If the call below
                // advances position by two ints, consecutive blocks fill the output without gaps.
                decoded[state.position * 2] = block[0]
                decoded[state.position * 2 + 1] = block[1]
                decoded[state.position * 2 + 2] = block[2]
                decoded[state.position * 2 + 3] = block[3]
                try {
                    // As in decodePairString, this call taking the state is the only step in the
                    // loop that can advance state.position.
                    var method = DynamicClasses.methodCache.get(952260705)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (DynamicClasses.loadClass(
                            (currentThreadTimeMillis.compareTo(-1L) + 30922).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 52,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // The output is truncated to length, so trailing padding chars from the last block are
            // dropped.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string with a char keystream derived from the key and table arrays.
        private fun decodeCharString(
            key: CharArray,
            encrypted: CharArray,
            keyMask: Char,
            tableShift: Int,
            table: CharArray,
            out: Array<Any?>
        ) {
            // The key and table are copied so the caller's arrays are never modified; the copies
            // are altered as decoding proceeds.
            val state = StreamCipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Before decoding, the first key char is xored with keyMask and table entry 2 is
            // shifted by tableShift, truncated to 16 bits. The key therefore needs at least one
            // entry and the table at least three.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val decoded = CharArray(encrypted.size)
            state.position = 0
            while (state.position < encrypted.size) {
                val first: Int
                val second: Int
                // Two cached reflective calls read the state to produce the indices first and
                // second, which select table and key entries for this position.
                try {
                    var method = DynamicClasses.methodCache.get(1479094806)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DynamicClasses.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            Color.blue(0) + 64,
                            94649 - globalActionKeyTimeout.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicClasses.methodCache.put(1479094806, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                    var otherMethod = DynamicClasses.methodCache.get(54284564)
                    if (otherMethod == null) {
                        otherMethod = (DynamicClasses.loadClass(
                            (10741 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            105 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            View.combineMeasuredStates(0, 0) + 7039
                        ) as Class<*>).getMethod("", Any::class.java)
                        DynamicClasses.methodCache.put(54284564, otherMethod)
                    }
                    second = (otherMethod as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The key is cycled by position modulo 4, so it needs at least four entries. The
                // product and the selected table char go to a method that updates the state,
                // including state.keyChar, which is read below.
                val product = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = DynamicClasses.methodCache.get(-690698515)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (DynamicClasses.loadClass(
                            (43236 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                            View.combineMeasuredStates(0, 0) + 74,
                            100225 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The replacement table char is computed from table[first] and is stored at
                // table[second], and key[second] is then overwritten with state.keyChar. Later
                // positions therefore see a modified table and key.
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val nextTableChar = try {
                    var method = DynamicClasses.methodCache.get(1275198598)
                    if (method == null) {
                        method = (DynamicClasses.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            82 - TextUtils.lastIndexOf("", '0', 0),
                            123742 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache.put(1275198598, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                tableCopy[second] = nextTableChar
                keyCopy[second] = state.keyChar
                val index = state.position
                val encryptedChar = encrypted[state.position]
                // The three constant terms do not depend on position, so they act as one fixed
                // mask. The final toChar keeps only the low 16 bits of the combined value.
                decoded[index] = ((keyCopy[second].code xor encryptedChar.code).toLong()
                    xor (charKeyLong xor 0xc0b5adc7530679beUL.toLong())
                    xor (charKeyInt.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toLong()
                    xor (charKeyChar.code.toLong() xor 0xc0b5adc7530679beUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Unlike the other decoders, this one advances the position itself, by one char
                // per step.
                state.position++
            }
            // No truncation is applied; the result has the same length as the encrypted input.
            out[0] = String(decoded)
        }

        /**
         * Produces count*2+7 bytes. The first byte is 118 - start, and each next byte adds
         * source[position] + 1 after position, starting at 29 - offset*2, is incremented. Example:
         * count 0 gives 7 bytes. The hibyte constructor turns each byte into a char with a zero
         * high byte.
         */
        private fun decodeGuardName(count: Short, start: Byte, offset: Short, out: Array<Any?>) {
            var position = 29 - offset * 2
            var current = 118 - start
            val source = guardNameBytes
            val doubled = count * 2
            val result = ByteArray(doubled + 7)
            val last = doubled + 6
            var index = -1
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                current = current + source[position] + 1
            }
        }

        /**
         * Produces 75 - count*72 bytes. The first byte is 111 - start*75, and each next byte
         * subtracts source[position] and adds 2, with position starting at offset + 4 and
         * incremented before each read. Example: count 1 gives 3 bytes.
         */
        private fun decodeReportName(count: Short, start: Short, offset: Byte, out: Array<Any?>) {
            var current = 111 - start * 75
            var position = offset + 4
            val size = 75 - count * 72
            val source = reportNameBytes
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                current = current - source[position] + 2
                index = next
            }
        }

        /**
         * Produces count*2+1 bytes starting from start*2+99. Unlike the other builders, it reads
         * the source byte before incrementing position. With the all-zero arguments used in
         * decodeIntString, the size is 1, so one byte is written and the source is never read.
         */
        private fun decodeMethodName(count: Byte, offset: Int, start: Byte, out: Array<Any?>) {
            var position = 4 - offset * 4
            val size = count * 2 + 1
            val source = methodNameBytes
            var current = start * 2 + 99
            val result = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = current.toByte()
                if (next == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source[position]
                position++
                current += delta
                index = next
            }
        }
    }
}
