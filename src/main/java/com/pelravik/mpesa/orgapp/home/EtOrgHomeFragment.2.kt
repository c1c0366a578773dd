package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cipher.CipherState
import cipher.ReflectionCache
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.viewmodel.PullToRefreshViewModel
import com.obsarix.miniapps.viewmodel.MiniAppsViewModel
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import java.lang.reflect.Method
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EtOrgHomeFragment : Fragment(), IToastEvent {

    private lateinit var balanceAdapter: EtOrgHomeBalanceAdapter

    private val orgHomeViewModel: OrgHomeViewModel by viewModel()
    private val announcementsViewModel: AnnouncementsViewModel by viewModel()
    private val accountViewModel: EtOrgAccountsViewModel by viewModel(parameters = { parametersOf() })
    private val quickActionsViewModel: OrgQuickActionsViewModel by viewModel()
    private val miniAppsViewModel: MiniAppsViewModel by viewModel()
    private val pullToRefreshViewModel: PullToRefreshViewModel by viewModel()

    /**
     * The coordinator is built on first use and holds a reference to this fragment.
     */
    private val homeBalanceTabCoordinator by lazy {
        HomeBalanceTabCoordinator(this)
    }

    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    private var integrationComponent: IntegrationComponent by Delegates.notNull()

    // The binding factory is resolved reflectively from a generated holder class
    @Suppress("UNCHECKED_CAST")
    private val binding by viewBinding(
        (ReflectionCache.resolveClass(
            (12167 - TextUtils.getOffsetAfter("", 0)).toChar(),
            55 - ImageFormat.getBitsPerPixel(0),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38993
        ) as Class<*>).getField("valueOf").get(null) as (View) -> ViewBinding
    )

    private var animatorSet = AnimatorSet()

    private val featureFlags: FeatureFlags by inject()

    /**
     * This is scoped to this fragment through ViewModelProvider instead of Koin, and is created on
     * first access.
     */
    private val homeStatementsViewModel: EtOrgHomeStatementsViewModel by lazy {
        ViewModelProvider(this)[EtOrgHomeStatementsViewModel::class.java]
    }

    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // balanceAdapter is lateinit, so it must be assigned before this callback is
            // registered. The position must also be within the adapter's current list.
            val accountBalance = balanceAdapter.currentList[position]
            L.v("onPageSelected $accountBalance")
            homeStatementsViewModel.onBalancePageSelected(accountBalance.accountType)
        }
    }

    companion object {
        /**
         * These are static and shared by every instance and every decode call. decodeKey is passed
         * to the helper as its second argument.
         */
        private var decodeKey = 0
        private var counterBase = 0
        private var counterState = 0

        /**
         * Shifts every input char by [offset], transforms it through reflectively resolved helpers,
         * then optionally rotates and reverses the result and stores the string in result[0].
         */
        private fun decode(
            length: Int,
            reverse: Boolean,
            rotation: Int,
            offset: Int,
            input: CharArray,
            result: Array<Any?>
        ) {
            val seed = 2 % 2
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            // Nothing in this loop increments state.index, so it ends only because the helper
            // invoked through methodCache key -116375402 advances it. Input must hold at least
            // length chars.
            while (state.index < length) {
                state.current = input[state.index]
                // The shift wraps to 16 bits through toChar(). For example, offset 3 turns code 97
                // into code 100.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decoded[position]
                val key = decodeKey
                val transformed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // The resolved Method is cached under a fixed key, so the reflective lookup
                    // happens once per process and later calls reuse it.
                    var method: Any? = ReflectionCache.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            View.combineMeasuredStates(0, 0) + 81,
                            44105 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, method)
                    }
                    transformed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the helper's own failure.
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-116375402)
                    if (method == null) {
                        val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 50706).toChar()
                        val classIndex = Color.blue(0) + 76
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            classKey, classIndex,
                            62132 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotation runs before reversal, and swapping the two changes the output. A zero or
            // negative rotation leaves the chars in place.
            if (rotation > 0) {
                val counter = counterBase + 109
                counterState = counter % 128
                val parity = counter % 2
                state.rotation = rotation
                // Both moves must read the unrotated chars, so they copy from this snapshot
                // instead of from decoded.
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation above length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val counter = counterBase + 51
                counterState = counter % 128
                val parity = counter % 2
                // As in the main loop, the index is advanced by the helper, not here.
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-116375402)
                        if (method == null) {
                            val classKey = (50705 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            val classIndex = 76 - TextUtils.indexOf("", "")
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(
                                classKey, classIndex,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 62132
                            ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // Only the first slot is written, so result needs at least one element. A length of 0
            // yields an empty string.
            result[0] = String(decoded)
        }
    }
}
