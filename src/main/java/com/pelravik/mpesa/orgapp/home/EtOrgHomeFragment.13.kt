package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obsarix.home.miniapps.HomeMiniAppsServicesAdapter
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IToastEvent
import com.obsarix.miniapps.model.MiniAppsState
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.actions.QuickAction
import com.obsarix.statements.model.StatementsState
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.ixvoza.mpesa.sharedui.databinding.CustomEtMpesaHomeStatementsViewBinding
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import kotlin.Lazy
import kotlin.Pair
import kotlin.reflect.KProperty
import org.koin.core.parameter.ParametersHolder

class EtOrgHomeFragment : Fragment(), IToastEvent {

    private var miniAppsServicesAdapter: HomeMiniAppsServicesAdapter? = null

    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null

    /**
     * The delegate is star-projected, so any value read from it is typed Any? and needs a cast
     * before use.
     */
    private val accountsViewModelDelegate: Lazy<*>

    private val quickActionsViewModelDelegate: Lazy<*>

    private var animatorSet: AnimatorSet? = null

    private val balanceOnPageChangeCallback: ViewPager2.OnPageChangeCallback

    // ---- Balance ---------------------------------------------------------

    private fun setBalanceLoading(isLoading: Boolean) {
        // Instance helpers build an array with this fragment first, then the method's own
        // arguments in order. They also pass two fixed keys and this object's identity hash. This
        // call and setAccountsLoading send the same array shape, so only their key pairs tell them
        // apart.
        varargApply(arrayOf<Any?>(this, isLoading), -130563856, 130563858, System.identityHashCode(this))
    }

    private fun setAccountsLoading(isLoading: Boolean) {
        varargApply(arrayOf<Any?>(this, isLoading), -1308982907, 1308982917, System.identityHashCode(this))
    }

    private fun showAnnouncement(a: Announcement) {
        varargApply(arrayOf<Any?>(this, a), 891334838, -891334822, System.identityHashCode(this))
    }

    private fun trackEvent(event: AnalyticsEvent) {
        varargApply(arrayOf<Any?>(this, event), -807017445, 807017459, System.identityHashCode(this))
    }

    private fun createAnimatorSet(): AnimatorSet {
        // A null result, or one that is not an AnimatorSet, makes this cast throw. The call behind
        // these keys must therefore hand back an AnimatorSet.
        return varargApply(arrayOf<Any?>(this), -1071697356, 1071697368, System.identityHashCode(this)) as AnimatorSet
    }

    private fun quickActionsViewModel(): OrgQuickActionsViewModel {
        // The result is cast, not checked, so anything other than an OrgQuickActionsViewModel
        // throws here.
        return varargApply(arrayOf<Any?>(this), -22450509, 22450520, System.identityHashCode(this)) as OrgQuickActionsViewModel
    }

    /**
     * This has the same argument shape as createAnimatorSet, and only the key pair differs.
     */
    private fun createSecondAnimatorSet(): AnimatorSet {
        return varargApply(arrayOf<Any?>(this), 188274442, -188274436, System.identityHashCode(this)) as AnimatorSet
    }

    private fun accountsViewModel(): EtOrgAccountsViewModel {
        // The cast throws unless the call returns an EtOrgAccountsViewModel.
        return varargApply(arrayOf<Any?>(this), -71545263, 71545267, System.identityHashCode(this)) as EtOrgAccountsViewModel
    }

    companion object {
        // Branch counters updated on every callback entry below.
        private var currentSlot = 0
        /**
         * Both counters live in the companion, so every fragment instance shares one pair. Each
         * write stores a sum modulo 128, which keeps both values within 0..127.
         */
        private var nextSlot = 0

        private lateinit var delegatedProperties: Array<KProperty<Any>>

        @JvmStatic
        private fun onMiniAppsStateViewClick(fragment: EtOrgHomeFragment, state: MiniAppsState, view: View): Unit {
            // Static helpers pass the clock where instance helpers pass an identity hash.
            // Long.toInt() keeps only the low 32 bits, so this argument can be negative and
            // differs from call to call.
            return varargApply(
                arrayOf<Any?>(fragment, state, view), 1278803790, -1278803781,
                System.currentTimeMillis().toInt()
            ) as Unit
        }

        @JvmStatic
        private fun refreshHome(etOrgHomeFragment: EtOrgHomeFragment) {
            // refreshHomeLambda makes this same call with the same keys and argument array. A
            // change to either call has to be matched in the other.
            varargApply(arrayOf<Any?>(etOrgHomeFragment), -914416430, 914416431, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun buildAnimatorSet(etOrgHomeFragment: EtOrgHomeFragment): AnimatorSet {
            // buildAnimatorSetLambda repeats this call with identical keys, so keep the two in
            // step.
            return varargApply(
                arrayOf<Any?>(
                    etOrgHomeFragment
                ), 1969311300, -1969311293, System.currentTimeMillis().toInt()
            ) as AnimatorSet
        }

        // Entry points for the listeners and observers registered by this fragment;
        // each one forwards to its handler.

        @JvmStatic
        fun refreshHomeLambda(fragment: EtOrgHomeFragment) {
            val i = 2 % 2
            // Worked example: with nextSlot at 0 this stores 87. At 100 the sum is 187, which
            // wraps to 59. The sum is never negative because the counter and every constant added
            // here are below 128.
            val i1 = nextSlot + 87
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                varargApply(arrayOf<Any?>(fragment), -914416430, 914416431, System.currentTimeMillis().toInt())
                val i2 = 39 / 0
            } else {
                varargApply(arrayOf<Any?>(fragment), -914416430, 914416431, System.currentTimeMillis().toInt())
            }
            val i2 = nextSlot + 27
            currentSlot = i2 % 128
            val i3 = i2 % 2
        }

        @JvmStatic
        fun onBooleanChangedLambda(fragment: EtOrgHomeFragment, z: Boolean): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 47
            currentSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onBooleanChanged(fragment, z)
            val i3 = currentSlot + 53
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun handleViewClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            // This reads currentSlot and writes nextSlot, the reverse of refreshHomeLambda, so the
            // two counters advance in turn rather than one at a time.
            val i = 2 % 2
            val i1 = currentSlot + 55
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit = handleViewClick(fragment, view)
            val i3 = currentSlot + 103
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun onTransactionClickLambda(fragment: EtOrgHomeFragment, info: TransactionInfo): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 89
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onTransactionClick(fragment, info)
                throw NullPointerException()
            }
            return onTransactionClick(fragment, info)
        }

        @JvmStatic
        fun onToggleViewClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 23
            nextSlot = i1 % 128
            val i2 = i1 % 2
            // The array is filled by hand, fragment first and then the view. This matches the
            // layout the other two-argument helpers pass.
            val os = arrayOfNulls<Any>(2)
            if (i2 != 0) {
                os[0] = fragment
                os[1] = view
                return varargApply(os, 1856264368, -1856264365, System.currentTimeMillis().toInt()) as Unit
            }
            os[0] = fragment
            os[1] = view
            val unit = varargApply(os, 1856264368, -1856264365, System.currentTimeMillis().toInt()) as Unit
            (null as Any).hashCode()
            throw NullPointerException()
        }

        @JvmStatic
        fun onExpandViewClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            val i2 = i1 % 2
            // The key pair here is used by no other call in this class.
            val unit = varargApply(
                arrayOf<Any?>(fragment, view), -292717689, 292717689,
                System.currentTimeMillis().toInt()
            ) as Unit
            val i3 = nextSlot + 95
            currentSlot = i3 % 128
            val i4 = i3 % 2
            return unit
        }

        @JvmStatic
        fun onRefreshRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 125
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                onRefreshRequested(fragment, unit)
                throw NullPointerException()
            }
            return onRefreshRequested(fragment, unit)
        }

        @JvmStatic
        fun bindStatementsLambda(state: StatementsState, binding: CustomEtMpesaHomeStatementsViewBinding) {
            val i = 2 % 2
            val i1 = currentSlot + 123
            nextSlot = i1 % 128
            val i2 = i1 % 2
            bindStatements(state, binding)
            if (i2 == 0) {
                val i3 = 64 / 0
            }
            val i3 = nextSlot + 95
            currentSlot = i3 % 128
            val i4 = i3 % 2
        }

        @JvmStatic
        fun provideHomeViewModelLambda(fragment: EtOrgHomeFragment): HomeViewModel {
            val i = 2 % 2
            val i1 = currentSlot + 83
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val model = provideHomeViewModel(fragment)
            if (i2 == 0) {
                val i3 = 54 / 0
            }
            return model
        }

        @JvmStatic
        fun handleActionClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 115
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                handleActionClick(fragment, view)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return handleActionClick(fragment, view)
        }

        @JvmStatic
        fun onReloadRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 67
            currentSlot = i1 % 128
            val i2 = i1 % 2
            val unit1 = onReloadRequested(fragment, unit)
            val i3 = currentSlot + 59
            nextSlot = i3 % 128
            val i4 = i3 % 2
            return unit1
        }

        @JvmStatic
        fun createParametersLambda(): ParametersHolder {
            val i = 2 % 2
            val i1 = nextSlot + 73
            currentSlot = i1 % 128
            val holder: ParametersHolder
            if (i1 % 2 != 0) {
                holder = createParameters()
                val i2 = 89 / 0
            } else {
                holder = createParameters()
            }
            val i2 = nextSlot + 17
            currentSlot = i2 % 128
            val i3 = i2 % 2
            return holder
        }

        @JvmStatic
        fun onValueReceivedLambda(fragment: EtOrgHomeFragment, o1: Any?): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 21
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onValueReceived(fragment, o1)
            val i3 = currentSlot + 91
            nextSlot = i3 % 128
            val i4 = i3 % 2
            return unit
        }

        @JvmStatic
        fun handleItemClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 113
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit = handleItemClick(fragment, view)
            val i3 = nextSlot + 99
            currentSlot = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 41 / 0
            }
            return unit
        }

        @JvmStatic
        fun onCloseRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 43
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onCloseRequested(fragment, unit)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val entries = onCloseRequested(fragment, unit)
            val i2 = nextSlot + 3
            currentSlot = i2 % 128
            val i3 = i2 % 2
            return entries
        }

        @JvmStatic
        fun buildAnimatorSetLambda(fragment: EtOrgHomeFragment): AnimatorSet {
            val i = 2 % 2
            val i1 = nextSlot + 109
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                val set = varargApply(
                    arrayOf<Any?>(fragment), 1969311300, -1969311293,
                    System.currentTimeMillis().toInt()
                ) as AnimatorSet
                throw NullPointerException()
            }
            return varargApply(arrayOf<Any?>(fragment), 1969311300, -1969311293, System.currentTimeMillis().toInt()) as AnimatorSet
        }

        @JvmStatic
        fun configureTabLambda(tab: TabLayout.Tab, i: Int) {
            val i1 = 2 % 2
            val i2 = nextSlot + 103
            currentSlot = i2 % 128
            val i3 = i2 % 2
            configureTab(tab)
            if (i3 != 0) {
                throw NullPointerException()
            }
            val i4 = currentSlot + 79
            nextSlot = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 28 / 0
            }
        }

        @JvmStatic
        fun onPositionChangedLambda(fragment: EtOrgHomeFragment, i: Int): Unit {
            val i1 = 2 % 2
            val i2 = currentSlot + 83
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                onPositionChanged(fragment, i)
                throw NullPointerException()
            }
            val unit = onPositionChanged(fragment, i)
            val i3 = nextSlot + 45
            currentSlot = i3 % 128
            val i4 = i3 % 2
            return unit
        }

        @JvmStatic
        fun onRetryRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 3
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                onRetryRequested(fragment, unit)
                throw NullPointerException()
            }
            val unit1 = onRetryRequested(fragment, unit)
            val i2 = nextSlot + 125
            currentSlot = i2 % 128
            if (i2 % 2 != 0) {
                val i3 = 4 / 0
            }
            return unit1
        }

        @JvmStatic
        fun onQuickActionClickLambda(fragment: EtOrgHomeFragment, action: QuickAction): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 13
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onQuickActionClick(fragment, action)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onQuickActionClick(fragment, action)
            val i2 = currentSlot + 5
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 37 / 0
            }
            return unit
        }

        @JvmStatic
        fun onListReceivedLambda(fragment: EtOrgHomeFragment, list: List<*>): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 1
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onListReceived(fragment, list)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onListReceived(fragment, list)
            val i2 = nextSlot + 25
            currentSlot = i2 % 128
            val i3 = i2 % 2
            return unit
        }

        @JvmStatic
        fun onCountReceivedLambda(fragment: EtOrgHomeFragment, integer: Int?): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 3
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onCountReceived(fragment, integer)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onCountReceived(fragment, integer)
            val i2 = currentSlot + 73
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 66 / 0
            }
            return unit
        }

        @JvmStatic
        fun onDismissedLambda(fragment: EtOrgHomeFragment): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 15
            currentSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onDismissed(fragment)
            val i3 = nextSlot + 109
            currentSlot = i3 % 128
            if (i3 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return unit
        }

        @JvmStatic
        fun onMiniAppClickLambda(fragment: EtOrgHomeFragment, app: MiniApp): Unit {
            // This calls varargApply directly with the fragment and the app, not through a named
            // handler.
            val i = 2 % 2
            val i1 = nextSlot + 69
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                val unit = varargApply(
                    arrayOf<Any?>(fragment, app), 1674619764, -1674619756,
                    System.currentTimeMillis().toInt()
                ) as Unit
                throw NullPointerException()
            }
            val unit = varargApply(
                arrayOf<Any?>(fragment, app), 1674619764, -1674619756,
                System.currentTimeMillis().toInt()
            ) as Unit
            val i2 = currentSlot + 9
            nextSlot = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 30 / 0
            }
            return unit
        }

        @JvmStatic
        fun onMiniAppsStateViewClickLambda(fragment: EtOrgHomeFragment, state: MiniAppsState, view: View): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 73
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                val unit = varargApply(
                    arrayOf<Any?>(fragment, state, view), 1278803790, -1278803781,
                    System.currentTimeMillis().toInt()
                ) as Unit
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return varargApply(
                arrayOf<Any?>(fragment, state, view), 1278803790, -1278803781,
                System.currentTimeMillis().toInt()
            ) as Unit
        }

        @JvmStatic
        fun onItemReceivedLambda(fragment: EtOrgHomeFragment, o1: Any?): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onItemReceived(fragment, o1)
                throw NullPointerException()
            }
            return onItemReceived(fragment, o1)
        }

        @JvmStatic
        fun onAnnouncementDataLambda(
            fragment: EtOrgHomeFragment,
            data: AnnouncementsRepository.AnnouncementData
        ): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                onAnnouncementData(fragment, data)
                throw NullPointerException()
            }
            return onAnnouncementData(fragment, data)
        }

        @JvmStatic
        fun onItemsReceivedLambda(fragment: EtOrgHomeFragment, list: List<*>): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 15
            nextSlot = i1 % 128
            if (i1 % 2 == 0) {
                onItemsReceived(fragment, list)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            val unit = onItemsReceived(fragment, list)
            val i2 = nextSlot + 41
            currentSlot = i2 % 128
            val i3 = i2 % 2
            return unit
        }

        @JvmStatic
        fun valueForViewLambda(i: Int, view: View): Int {
            val i1 = 2 % 2
            val i2 = nextSlot + 57
            currentSlot = i2 % 128
            if (i2 % 2 != 0) {
                valueForView(i, view)
                throw NullPointerException()
            }
            val result = valueForView(i, view)
            val i3 = nextSlot + 105
            currentSlot = i3 % 128
            val i4 = i3 % 2
            return result
        }

        @JvmStatic
        fun onMessageReceivedLambda(fragment: EtOrgHomeFragment, s: String): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 77
            currentSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onMessageReceived(fragment, s)
            if (i2 != 0) {
                val i3 = 51 / 0
            }
            val i3 = currentSlot + 33
            nextSlot = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 20 / 0
            }
            return unit
        }

        @JvmStatic
        fun handleButtonClickLambda(fragment: EtOrgHomeFragment, view: View): Unit {
            val i = 2 % 2
            val i1 = nextSlot + 81
            currentSlot = i1 % 128
            if (i1 % 2 != 0) {
                handleButtonClick(fragment, view)
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return handleButtonClick(fragment, view)
        }

        @JvmStatic
        fun onUpdateRequestedLambda(fragment: EtOrgHomeFragment, unit: Unit): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 57
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit1 = onUpdateRequested(fragment, unit)
            if (i2 == 0) {
                val i3 = 83 / 0
            }
            val i3 = nextSlot + 111
            currentSlot = i3 % 128
            val i4 = i3 % 2
            return unit1
        }

        @JvmStatic
        fun onPairReceivedLambda(fragment: EtOrgHomeFragment, pair: Pair<*, *>): Unit {
            val i = 2 % 2
            val i1 = currentSlot + 109
            nextSlot = i1 % 128
            val i2 = i1 % 2
            val unit = onPairReceived(fragment, pair)
            if (i2 == 0) {
                val i3 = 3 / 0
            }
            val i3 = nextSlot + 121
            currentSlot = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 79 / 0
            }
            return unit
        }
    }
}
