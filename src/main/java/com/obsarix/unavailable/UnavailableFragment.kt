package com.obsarix.unavailable

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.setText
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUnavailableBinding
import decoding.DecodeCache
import decoding.DecodeState
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The host activity must implement IOnUnavailableActionClicked; retry and back taps are forwarded
 * to it.
 */
class UnavailableFragment : Fragment(R.layout.fragment_unavailable) {

    private var listener: IOnUnavailableActionClicked? = null

    /**
     * Requires the screen argument that newInstance sets; creating the fragment another way makes
     * the !! throw on first access.
     */
    private val screen by lazy { requireArguments().getParcelable<UnavailableScreen>(KEY_UNAVAILABLE_SCREEN)!! }
    /**
     * The view model is built with this screen, so reading it forces the screen argument to be
     * present.
     */
    private val unavailableViewModel: UnavailableViewModel by viewModel { parametersOf(screen) }

    private val backButtonEnabled by lazy { requireArguments().getBoolean(KEY_BACK_BUTTON_ENABLED) }
    /**
     * Falls back to false when the key is missing.
     */
    private val showAsModal by lazy { requireArguments().getBoolean(KEY_SHOW_AS_MODAL, false) }

    private val binding by viewBinding(FragmentUnavailableBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach rather than silently dropping retry and back taps later.
        listener = context as? IOnUnavailableActionClicked
            ?: throw ClassCastException("$context must implement IOnUnavailableActionClicked")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the observers below are registered.
        unavailableViewModel.init()
        binding.apply {
            moreInfoButton.setSingleClickListener {
                // The event is skipped while no analytics screen has been emitted, but navigation
                // still happens.
                unavailableViewModel.analyticsScreen.value?.let {
                    activity?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            it,
                            "More Info"
                        )
                    )
                }
                startActivity(
                    OfflineModeDashboardActivity.newIntent(
                        requireContext(),
                        OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                    )
                )
                // The opened activity slides up while this one stays still.
                activity?.overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.no_anim
                )
            }
            retryButton.setSingleClickListener {
                unavailableViewModel.analyticsScreen.value?.let {
                    activity?.sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            it,
                            "Retry"
                        )
                    )
                }
                // Passes the screen so the host knows which feature to retry.
                listener?.onUnavailableTryAgainClicked(screen)
            }
            backButton.isVisible = backButtonEnabled
            // A modal shows a close icon, otherwise a back arrow; either way the button is hidden
            // unless enabled.
            backButton.setImageResource(if (showAsModal) R.drawable.ic_icon_close else R.drawable.ic_icon_back)
            backButton.setSingleClickListener {
                listener?.onUnavailableBackButtonClicked()
            }
            nonNullObserve(unavailableViewModel.title) {
                binding.title.setText(it)
            }
            nonNullObserve(unavailableViewModel.analyticsScreen) {
                applyScreenAnalytics(requireActivity(), it)
            }
        }

    }

    companion object {
        private const val KEY_UNAVAILABLE_SCREEN = "unavailable_screen_key"
        private const val KEY_BACK_BUTTON_ENABLED = "back_button_key"
        private const val KEY_SHOW_AS_MODAL = "show_as_modal_key"

        /**
         * Read by decode as part of its XOR mask, so initDecodeKey must have run first; the
         * companion init guarantees that.
         */
        private var decodeKey = 0L

        init {
            initDecodeKey()
        }

        internal fun initDecodeKey() {
            decodeKey = 4613127779339033695L
        }

        /**
         * By default there is no back button and no modal styling.
         */
        fun newInstance(unavailableScreen: UnavailableScreen, backButton: Boolean = false, showAsModal: Boolean = false): UnavailableFragment {
            return UnavailableFragment().setArguments {
                putParcelable(KEY_UNAVAILABLE_SCREEN, unavailableScreen)
                putBoolean(KEY_BACK_BUTTON_ENABLED, backButton)
                putBoolean(KEY_SHOW_AS_MODAL, showAsModal)
            }
        }

        // Decodes an obfuscated string into out[0] using reflectively resolved helpers.
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            // Nothing in this loop body increments state.index; it only advances through the
            // invoked "D" helper.
            while (state.index < chars.size) {
                // Saved before the helper calls, which receive state and may change index.
                val position = state.index
                val c = chars[state.index]
                val code: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Resolved once and cached under this key; the second loop reuses the same key
                    // and method.
                    var method: Any? = DecodeCache.methodCache.get(122266030)
                    if (method == null) {
                        val classChar = (29451 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (DecodeCache.resolveClass(
                            classChar,
                            49 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            55746 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecodeCache.methodCache.put(122266030, method)
                    }
                    code = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                // The mask is decodeKey XOR the constant, applied to each helper result.
                codes[position] = code xor (decodeKey xor 0xc8080e7a6cec0080UL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecodeCache.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (DecodeCache.resolveClass(
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 71,
                            44431 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        DecodeCache.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Keeps only the low 16 bits; 0x10041L becomes 'A' (0x41).
                result[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = DecodeCache.methodCache.get(-2007556291)
                    if (method == null) {
                        val classChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (DecodeCache.resolveClass(
                            classChar,
                            72 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            44431 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        DecodeCache.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // An empty input gives an empty string and makes no reflective calls.
            out[0] = String(result)
        }
    }

    // Looks up an Enum accessor by its decoded name and offsets the result.
    fun getFragmentId(): Int {
        val value = screen
        val result: Int
        try {
            // Color.blue(0) is 0, so the seed is 31327.
            val seed = 31327 - Color.blue(0)
            val chars = charArrayOf('\u5cb0', '\u26f2', '\ua805', '\u33ab', '\ub5cd', '\u3f65', '\u8289')
            val out = arrayOfNulls<Any>(1)
            decode(seed, chars, out)
            // Invokes the decoded no-argument Enum method on this screen and expects an Int back.
            result = Enum::class.java.getMethod(out[0] as String).invoke(value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Offset by 10, so a result of 3 returns 13.
        return result + 10
    }
}
