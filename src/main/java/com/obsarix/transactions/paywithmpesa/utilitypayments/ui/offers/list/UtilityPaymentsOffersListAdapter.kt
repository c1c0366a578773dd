/*
 * Turns a sectioned list of utility-payment offer items into RecyclerView rows of three kinds:
 * period rows, offer rows and an empty row. The view type from getContentItemViewType drives
 * createContentViewHolder, which inflates the matching binding and builds the holder through
 * reflection. bindContent then checks the holder's class and calls a bind method on it by name,
 * passing the item and, for period and offer rows, a click callback. Constructors and methods
 * found by reflection are stored in setExtended.updateHead under fixed int keys, so later calls
 * with the same key reuse the stored object.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.models.UtilityPaymentsOffersListItemType
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericEmptyViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemOfferBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemOfferPeriodsBinding

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import o.setExtended

/**
 * Neither callback is called here; each is passed as a Function1 argument to a holder's bind
 * method, which decides when it fires.
 */
class UtilityPaymentsOffersListAdapter(
    private val onPeriodClicked: (Int) -> Unit,
    private val onOfferClicked: (offerId: String) -> Unit
) : SectionedRecyclerViewAdapter<UtilityPaymentsOffersListItemType>() {

    companion object

    // 1 = period row, 2 = offer row, 3 = empty row
    override fun getContentItemViewType(item: UtilityPaymentsOffersListItemType): Int {
        // Any item that is neither a PeriodItem nor an EmptyItem maps to 2, so OfferItem and any
        // other subtype get an offer row.
        return when (item) {
            is UtilityPaymentsOffersListItemType.PeriodItem -> 1
            is UtilityPaymentsOffersListItemType.EmptyItem -> 3
            else -> 2
        }
    }

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each row kind must use the same holderClass arguments here and in bindContent; if they
        // differ, the isInstance check there fails and the row stays unbound.
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches holder views itself.
            1 -> createHolder(
                -1316469984,
                { holderClass(37202, 28297.toChar(), 134) },
                ItemOfferPeriodsBinding::class.java,
                ItemOfferPeriodsBinding.inflate(inflater, parent, false)
            )
            3 -> createHolder(
                1289108831,
                { holderClass(37085, 0.toChar(), 117) },
                ItemGenericEmptyViewBinding::class.java,
                ItemGenericEmptyViewBinding.inflate(inflater, parent, false)
            )
            else -> createHolder(
                2091287845,
                { holderClass(37336, 0.toChar(), 121) },
                ItemOfferBinding::class.java,
                ItemOfferBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, item: UtilityPaymentsOffersListItemType) {
        when (item) {
            is UtilityPaymentsOffersListItemType.PeriodItem -> {
                val periodHolderClass = holderClass(37202, 28297.toChar(), 134)
                // A mismatch, such as a PeriodItem reaching a holder built for view type 2,
                // returns quietly instead of throwing.
                if (!periodHolderClass.isInstance(holder)) return
                // getMethod finds only public methods, and the parameter types must match the
                // holder's declared signature exactly or lookup throws.
                invokeOnHolder(
                    1267542253,
                    periodHolderClass,
                    holder,
                    "isValidPerfMetric",
                    arrayOf(UtilityPaymentsOffersListItemType.PeriodItem::class.java, Function1::class.java),
                    arrayOf(item, onPeriodClicked)
                )
            }
            is UtilityPaymentsOffersListItemType.OfferItem -> {
                val offerHolderClass = holderClass(37336, 0.toChar(), 121)
                if (!offerHolderClass.isInstance(holder)) return
                invokeOnHolder(
                    -1739510577,
                    offerHolderClass,
                    holder,
                    "isValidPerfMetric",
                    arrayOf(UtilityPaymentsOffersListItemType.OfferItem::class.java, Function1::class.java),
                    arrayOf(item, onOfferClicked)
                )
            }
            is UtilityPaymentsOffersListItemType.EmptyItem -> {
                val emptyHolderClass = holderClass(37085, 0.toChar(), 117)
                if (!emptyHolderClass.isInstance(holder)) return
                // Empty rows receive only the item, with no click callback.
                invokeOnHolder(
                    905484719,
                    emptyHolderClass,
                    holder,
                    "getEmbeddedObjectRow",
                    arrayOf(UtilityPaymentsOffersListItemType.EmptyItem::class.java),
                    arrayOf(item)
                )
            }
            else -> return
        }
    }

    // Holder classes are resolved from encoded names at runtime.
    private fun holderClass(first: Int, second: Char, third: Int): Class<*> =
        setExtended.isCompatVectorFromResourcesEnabled(first, second, third) as Class<*>

    // Reflective failures are rethrown as their underlying cause when there is one.
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Callers see the exception raised inside the holder constructor or method rather than
            // the reflective wrapper; a throwable without a cause is rethrown unchanged.
            throw e.cause ?: e
        }

    private fun createHolder(
        cacheKey: Int,
        holderClass: () -> Class<*>,
        bindingClass: Class<*>,
        binding: ViewBinding
    ): RecyclerView.ViewHolder = unwrapped {
        // The holderClass lambda runs only when the key is missing. Keys must not collide with
        // those used in invokeOnHolder, since both share updateHead and a Method stored here would
        // fail the Constructor cast.
        val constructor = setExtended.updateHead.get(cacheKey)
            ?: holderClass().getDeclaredConstructor(bindingClass).also { setExtended.updateHead.put(cacheKey, it) }
        (constructor as Constructor<*>).newInstance(binding) as RecyclerView.ViewHolder
    }

    private fun invokeOnHolder(
        cacheKey: Int,
        holderClass: Class<*>,
        holder: RecyclerView.ViewHolder,
        methodName: String,
        parameterTypes: Array<Class<*>>,
        args: Array<Any>
    ) {
        unwrapped {
            // The stored entry is cast to Method, so this key must only ever hold a Method for
            // this holder class.
            val method = setExtended.updateHead.get(cacheKey)
                ?: holderClass.getMethod(methodName, *parameterTypes).also { setExtended.updateHead.put(cacheKey, it) }
            (method as Method).invoke(holder, *args)
        }
    }

}
