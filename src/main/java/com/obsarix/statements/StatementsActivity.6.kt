/*
 * Routes most of the activity's screen work through decodeTableA: screen rendering, chip state,
 * clicks, a flag change, FAB visibility and an action. Each call packs its arguments into an
 * Array<Any?> and adds two integer constants and a fourth int. The companion fields frameBase and
 * counter are shared by every instance. Lifecycle overrides and helpers move these fields forward
 * by adding a constant and keeping the remainder mod 128. refreshActivity wraps performRefresh in
 * Callback enter/exit calls.
 */
package com.obsarix.statements

import android.view.MotionEvent
import android.view.View
import com.dynatrace.android.callback.Callback
import com.obsarix.shared.BaseActivity
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.statements.model.StatementsScreen
import com.obsarix.utils.CenterSnapHelper
import kotlin.Unit

open class StatementsActivity : BaseActivity() {

    /**
     * Everything here is static, so its state is shared by all StatementsActivity instances.
     */
    companion object {
        // Byte table read by decodeString.
        private var cipherKeyA: ByteArray? = null

        internal fun setNextTag() {
            nextTag = 1871920100
        }

        /**
         * Sends an empty argument array, with the current time truncated to Int as the fourth
         * value.
         */
        internal fun runTokens() {
            decodeTableA(
                arrayOf<Any?>(),
                -1403959193,
                1403959199,
                System.currentTimeMillis().toInt()
            )
        }

        /**
         * frameBase and counter each hold a remainder mod 128, so they stay in 0..127 as long as
         * the sums stay non-negative. Example: frameBase 100 gives step 153, and counter becomes
         * 25.
         */
        private var frameBase = 0
        private var counter = 0

        private var nextTag = 0
        private var tokens: IntArray? = null

        /**
         * Sets tokens to a fixed 18-element array, updates counter and frameBase, and returns
         * null. Example: frameBase 0 gives step 53, so counter is 53. next then becomes 168, so
         * frameBase becomes 40.
         */
        private fun initTokens(args: Array<Any?>): Any? {
            val step = frameBase + 53
            var next = step % 128
            counter = next
            if (step % 2 == 0) {
                tokens = intArrayOf(
                    -711476398,
                    -1825074288,
                    738454786,
                    1443055985,
                    -956378139,
                    1678848934,
                    609316315,
                    1646586831,
                    -1371645679,
                    1168247030,
                    751053678,
                    -292665192,
                    -720983733,
                    -882124843,
                    -307530551,
                    -652846071,
                    595061304,
                    921808785
                )
                throw NullPointerException()
            }
            tokens = intArrayOf(
                -711476398,
                -1825074288,
                738454786,
                1443055985,
                -956378139,
                1678848934,
                609316315,
                1646586831,
                -1371645679,
                1168247030,
                751053678,
                -292665192,
                -720983733,
                -882124843,
                -307530551,
                -652846071,
                595061304,
                921808785
            )
            next += 115
            frameBase = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * The click handlers below differ only in the arguments they pack and the constant pair
         * they pass. Each casts whatever decodeTableA returns to Unit?.
         */
        private fun handleViewClick(activity: StatementsActivity, view: View): Unit? {
            return decodeTableA(
                arrayOf(activity, view),
                1419169791,
                -1419169788,
                System.currentTimeMillis().toInt()
            ) as Unit?
        }

        private fun handleAction(activity: StatementsActivity): Unit? {
            return decodeTableA(
                arrayOf(activity),
                704470347,
                -704470342,
                System.currentTimeMillis().toInt()
            ) as Unit?
        }

        private fun handleFlagChange(activity: StatementsActivity, z: Boolean): Unit? {
            return decodeTableA(
                arrayOf(activity, z),
                1641469669,
                -1641469668,
                System.currentTimeMillis().toInt()
            ) as Unit?
        }

        private fun fabVisibility(
            activity: StatementsActivity,
            state: AbstractStatementsViewModel.TransactionFABVisibilityState
        ): Unit? {
            return decodeTableA(
                arrayOf(activity, state),
                1153440666,
                -1153440664,
                System.currentTimeMillis().toInt()
            ) as Unit?
        }

        /**
         * onRefresh_exit runs on both the normal path and the failure path, so every enter is
         * matched by an exit. The caught Throwable is rethrown unchanged, so the final counter
         * update runs only after a successful refresh.
         */
        private fun refreshActivity(activity: StatementsActivity) {
            counter = (frameBase + 49) % 128
            Callback.onRefresh_enter()
            try {
                performRefresh(activity)
                Callback.onRefresh_exit()
            } catch (e: Throwable) {
                Callback.onRefresh_exit()
                throw e
            }
            counter = (frameBase + 65) % 128
        }

        // Builds a string from cipherKeyA and stores it in out[0].
        private fun decodeString(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            val table = cipherKeyA
            val length = 25 - b * 2
            var value = i + 65
            var index = 29 - s * 2
            val bytes = ByteArray(length)
            var pos: Int
            if (table == null) {
                value = length + -index + 1
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = value + -table!![index] + 1
                pos = next
            }
        }
    }

    private var adapter: TransactionsListAdapter? = null

    /**
     * Created once for each activity instance.
     */
    private val snapHelper = CenterSnapHelper()

    /**
     * Passes every touch to handleSearchInputTouch with the enclosing activity. The Boolean it
     * returns tells Android whether the touch was consumed.
     */
    private val searchInputOnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return handleSearchInputTouch(this@StatementsActivity)
        }
    }

    override fun onStart() {
        val step = frameBase + 13
        counter = step % 128
        super.onStart()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Both assignments derive frameBase from counter, and the second overwrites the first.
     * Example: counter 10 gives 51, then 81.
     */
    override fun onPause() {
        frameBase = (counter + 41) % 128
        super.onPause()
        frameBase = (counter + 71) % 128
    }

    /**
     * Follows the same pattern as onPause, with different constants on each side of
     * super.onResume.
     */
    override fun onResume() {
        frameBase = (counter + 91) % 128
        super.onResume()
        frameBase = (counter + 89) % 128
    }

    /**
     * Uses System.identityHashCode(this) instead of the time, so repeated calls on one activity
     * pass the same fourth value.
     */
    private fun renderScreen(p0: StatementsScreen) {
        decodeTableA(
            arrayOf(this, p0),
            589875817,
            -589875813,
            System.identityHashCode(this)
        )
    }

    /**
     * Uses the same identity-hash argument as renderScreen, but a different constant pair.
     */
    private fun chipsState(p0: AbstractStatementsViewModel.ChipsState) {
        decodeTableA(
            arrayOf(this, p0),
            -1703788217,
            1703788217,
            System.identityHashCode(this)
        )
    }

}
