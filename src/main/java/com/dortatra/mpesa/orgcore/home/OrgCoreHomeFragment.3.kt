/*
 * Hosts the organisation home screen. It inflates the home layout, binds it and a wallet layout
 * through view-binding delegates, and inflates the filter and chart containers only when they are
 * first needed. Collaborators come from Koin injection and from a HomeViewModel shared through the
 * host activity's ViewModelProvider. onAttach rejects any host that does not implement
 * IHomeToastEvents. injectionParameters bundles the activity with an object built reflectively
 * around this fragment.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.locale.LocaleRepository
import com.obsarix.shared.charts.CustomLineChart
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.lang.reflect.Constructor
import loader.ClassResolver
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier

class OrgCoreHomeFragment :
    Fragment(),
    ITransactionAssignment,
    IDynamicChart,
    IToastEvent,
    BalanceClickListener {

    /**
     * The container is inflated on first access only, and the lazy value keeps the RadioGroup
     * found at that moment.
     */
    private val transactionTypeGroup by lazy {
        binding.transactionTypeFilterContainer.inflate().findViewById<RadioGroup>(R.id.transactionTypeFilter)
    }

    internal val binding by FragmentViewBindingDelegate(this, FragmentHomeBinding::bind)
    private val walletBinding by FragmentViewBindingDelegate(this, WalletLayoutBinding::bind)

    /**
     * The view model is looked up in the activity's store under the TypeQualifier value of
     * HomeViewModel, so fragments of the same activity using this key share one instance.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(TypeQualifier(HomeViewModel::class).value, ViewModel::class.java) as HomeViewModel?
            ?: throw RuntimeException("This fragment must be contained in a Activity that implements HomeViewModel")
    }
    private val sessionRepository: OrgSessionRepository by inject()
    private val configurationRepository: OrgConfigurationRepository<*> by inject()
    private val localeRepository: LocaleRepository by inject()
    private val errorObserver: CommonErrorHandlingObserver by inject()
    private val transactionValidator: TransactionTypeReversalTypeValidator by inject()
    private val overdrawRepository: OverdrawRepository by inject()

    /**
     * This getter is not cached. Each read searches the root first and inflates the container only
     * when the chart is absent, so the first read inflates it and later reads find it.
     */
    internal val accountChart
        get() = binding.root.findViewById<CustomLineChart>(R.id.accountChart)
            ?: binding.accountChartContainer.inflate().findViewById<CustomLineChart>(R.id.accountChart)

    private lateinit var titleTypeface: Typeface
    private lateinit var headerTypeface: Typeface
    /**
     * These are the Y-axis bounds from IDynamicChart, and both start at 0f until the chart code
     * sets them.
     */
    override var previousMinValueY: Float = 0f
    override var previousMaxValueY: Float = 0f

    private var tooltip: TooltipBalloon? = null
    private var announcementsAdapter: AnnouncementsAdapter? = null
    private var remoteActionFlag: Boolean = false

    /**
     * This is assigned in onAttach and stays null only if that call threw.
     */
    private var toastEvents: IHomeToastEvents? = null

    // Injection parameters: the host activity and an object built reflectively from a
    // class resolved at runtime, constructed with this fragment.
    private fun injectionParameters(): ParametersHolder {
        val activity = requireActivity()
        val assignment: Any = try {
            // The constructor is cached under a fixed key, so class resolution and the
            // getDeclaredConstructor lookup run only on the first call.
            var constructor = ClassResolver.constructorCache.get(285656597)
            if (constructor == null) {
                // The resolved class must declare a constructor taking a single Any, and
                // newInstance passes this fragment as that argument.
                constructor = (ClassResolver.resolveClass(
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 69,
                    77787 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                ClassResolver.constructorCache.put(285656597, constructor)
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            // Reflection wraps constructor failures in InvocationTargetException. Rethrowing the
            // cause surfaces the underlying exception, falling back to the caught one when there
            // is no cause.
            throw e.cause ?: e
        }
        // The parameters are positional: the activity, the assignment object, and null as the
        // third value.
        return parametersOf(activity, assignment, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing, so the check below raises a
        // ClassCastException that names the offending context.
        toastEvents = context as? IHomeToastEvents
        if (toastEvents == null) {
            throw ClassCastException("$context must implement IHomeToastEvents")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

}
