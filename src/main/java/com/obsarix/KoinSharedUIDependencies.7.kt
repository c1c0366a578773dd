@file:JvmName("KoinSharedUIDependencies")

package com.obsarix

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.model.AnnouncementFilterDelegate
import com.obsarix.announcements.repository.AbstractAnnouncementsRepository
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.favorites.viewModel.AddFavoriteViewModel
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.home.model.HomeViewModel
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offlinemode.OfflineModeDashboardViewModel
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawConfirmTransactionDelegate
import com.obsarix.qrCode.viewmodel.QrCodeAddAmountViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.BaseViewModelFactory
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.termloans.AbstractTermLoansRepository
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.buygoods.BuyGoodsErrorHandler
import com.obsarix.transactions.buygoods.BuyGoodsViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.obsarix.transactions.paybill.PayBillViewModel
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.pelravik.mpesa.bireporting.BIReporting
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

private var seedChar: Char = '\u0000'
private var seedInt = 0
private var seedLong = 0L

// Rolling counters whose parity selects the branches taken below
private var branchCounter = 1
/**
 * Every update takes the sum modulo 128, so both counters stay in 0..127 from these non-negative
 * starts. For example, 127 + 49 = 176 becomes 48. Only the parity of each sum picks a branch.
 */
private var branchState = 0

private fun createAnnouncementDetailsViewModel(scope: Scope, holder: ParametersHolder): AnnouncementDetailsViewModel {
    // Starting from branchState 0, step is 49, which is odd, so the building branch runs and
    // branchCounter becomes 49.
    val step = branchState + 49
    branchCounter = step % 128
    if (step % 2 != 0) {
        val repository = scope.get<AbstractAnnouncementsRepository>()
        // The flow comes from the caller's parameters, not from the scope. If it is absent, this
        // throws DefinitionParameterException naming the expected type, while the repository,
        // reporting and filter delegate resolve from the scope.
        val flow = holder.getOrNull<AnnouncementFlow>(AnnouncementFlow::class)
            ?: throw DefinitionParameterException("No value found for type '${AnnouncementFlow::class.getFullName()}'")
        val reporting = scope.get<BIReporting>()
        val delegate = scope.get<AnnouncementFilterDelegate>()
        val model = AnnouncementDetailsViewModel(repository, flow, reporting, delegate)
        // With branchCounter 49, the sum is 150, leaving branchState at 22 for the next caller.
        val next = branchCounter + 101
        branchState = next % 128
        return model
    }
    scope.get<AbstractAnnouncementsRepository>()
    holder.getOrNull<AnnouncementFlow>(AnnouncementFlow::class)
    throw NullPointerException()
}

/**
 * Arguments arrive packed in an array. Slot 0 must be the Scope and slot 1 the ParametersHolder,
 * or the casts throw ClassCastException.
 */
private fun buyGoodsViewModelFactory(os: Array<Any?>): Any {
    val scope = os[0] as Scope
    val holder = os[1] as ParametersHolder
    // Parameters are read by position, so callers must pass them in the order flow, Bundle, Int.
    // Reordering them at the call site makes these lookups fail.
    val flow = holder.elementAt<BuyGoodsFlow>(0, BuyGoodsFlow::class)
    val bundle = holder.elementAt<Bundle>(1, Bundle::class)
    val intValue = holder.elementAt<Int>(2, Int::class)
    // Parameters are read eagerly, when the factory is made. Scope lookups and construction happen
    // only when the ViewModelProvider asks the factory for an instance.
    val factory: ViewModelProvider.Factory = BaseViewModelFactory {
        val step = branchCounter + 15
        branchState = step % 128
        val model = createBuyGoodsViewModel(scope, flow, bundle, intValue)
        val next = branchCounter + 51
        branchState = next % 128
        if (next % 2 != 0) {
            0 / 0
        }
        model
    }
    val outerStep = branchCounter + 5
    branchState = outerStep % 128
    return factory
}

private fun createBuyGoodsViewModel(scope: Scope, flow: BuyGoodsFlow, bundle: Bundle?, i: Int): BuyGoodsViewModel {
    // All twelve dependencies resolve from the same scope. Any missing definition fails here,
    // before the view model is constructed.
    val repository = scope.get<AbstractValidateTransactionRepository>()
    val repository1 = scope.get<ConfigurationRepository>()
    val handler = scope.get<BuyGoodsErrorHandler>()
    val configuration = scope.get<TransactionConfiguration>()
    val reporting = scope.get<BIReporting>()
    val repository2 = scope.get<AbstractSessionRepository>()
    val repository3 = scope.get<ITransactionFrequentsRepository>()
    val repository4 = scope.get<FavoritesRepository>()
    val repository5 = scope.get<AbstractOverdrawRepository>()
    val delegate = scope.get<OfflineModeDelegate>()
    val mapping = scope.get<TransactionTypeMapping>()
    val provider = scope.get<CorrelationDataProvider>()
    val model = BuyGoodsViewModel(
        repository, repository1, flow, handler, configuration,
        reporting, repository2, repository3, repository4, repository5, delegate, bundle, i, mapping, provider
    )
    val next = branchCounter + 85
    branchState = next % 128
    return model
}

private fun payBillViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
    // Positional contract: flow at 0, Boolean at 1, Int at 2, CorrelationData at 3.
    val flow = holder.elementAt<PayBillFlow>(0, PayBillFlow::class)
    val booleanValue = holder.elementAt<Boolean>(1, Boolean::class)
    val intValue = holder.elementAt<Int>(2, Int::class)
    val data = holder.elementAt<CorrelationData>(3, CorrelationData::class)
    // Like the buy-goods factory, this defers all scope lookups until the provider requests the
    // view model.
    val factory: ViewModelProvider.Factory = BaseViewModelFactory {
        val step = branchState + 21
        branchCounter = step % 128
        if (step % 2 == 0) {
            createPayBillViewModel(scope, flow, booleanValue, intValue, data)
            throw NullPointerException()
        }
        createPayBillViewModel(scope, flow, booleanValue, intValue, data)
    }
    val outerStep = branchCounter + 51
    branchState = outerStep % 128
    return factory
}

private fun createPayBillViewModel(
    scope: Scope,
    flow: PayBillFlow,
    z: Boolean,
    i: Int,
    data: CorrelationData?
): PayBillViewModel {
    // The order of arguments below differs from the buy-goods view model. The favorites repository
    // comes first and the overdraw confirm delegate is passed by name.
    val repository = scope.get<FavoritesRepository>()
    val handler = scope.get<PayBillErrorHandler>()
    val repository1 = scope.get<AbstractValidateTransactionRepository>()
    val repository2 = scope.get<ConfigurationRepository>()
    val configuration = scope.get<TransactionConfiguration>()
    val reporting = scope.get<BIReporting>()
    val repository3 = scope.get<AbstractSessionRepository>()
    val repository4 = scope.get<PopularBusinessRepository>()
    val repository5 = scope.get<AbstractOverdrawRepository>()
    val delegate = scope.get<OfflineModeDelegate>()
    // The due-bills repository is optional. When no definition is registered, the view model
    // receives null instead of resolution failing.
    val orNull = scope.getOrNull<AbstractDueBillsRepository>()
    val mapping = scope.get<TransactionTypeMapping>()
    // The correlation data provider is resolved with parameters built from the caller's
    // CorrelationData. Its definition therefore sees that value on every call, including when it
    // is null.
    val provider = scope.get<CorrelationDataProvider> {
        val step = branchCounter + 95
        branchState = step % 128
        val parameters = decodeParams(
            arrayOf<Any?>(data), -2004341332,
            2004341336, System.currentTimeMillis().toInt()
        ) as ParametersHolder
        val next = branchState + 1
        branchCounter = next % 128
        parameters
    }
    val delegate1 = scope.get<IOverdrawConfirmTransactionDelegate>()
    val model = PayBillViewModel(
        repository, flow, handler, repository1, repository2,
        configuration, reporting, repository3, repository4, repository5, delegate, orNull, z, i, mapping,
        provider, overdrawConfirmTransactionDelegate = delegate1
    )
    val next = branchState + 13
    branchCounter = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return model
}

private fun correlationDataParameters(os: Array<Any?>): Any {
    // The CorrelationData may be null; it is forwarded as the only parameter of the resulting
    // holder.
    val data = os[0] as CorrelationData?
    val step = branchState + 107
    branchCounter = step % 128
    val holder: ParametersHolder
    if (step % 2 == 0) {
        val params = arrayOfNulls<Any>(0)
        params[0] = data
        holder = parametersOf(*params)
    } else {
        holder = parametersOf(data)
    }
    val next = branchState + 117
    branchCounter = next % 128
    if (next % 2 == 0) {
        58 / 0
    }
    return holder
}

private fun qrCodeAddAmountViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
    // Two Doubles at positions 0 and 1. They reach QrCodeAddAmountViewModel in the same order, so
    // swapping them at the call site swaps their meaning silently.
    val firstValue = holder.elementAt<Double>(0, Double::class)
    val secondValue = holder.elementAt<Double>(1, Double::class)
    val factory: ViewModelProvider.Factory = BaseViewModelFactory {
        val step = branchState + 47
        branchCounter = step % 128
        if (step % 2 == 0) {
            createQrCodeAddAmountViewModel(scope, firstValue, secondValue)
            throw NullPointerException()
        }
        val model = createQrCodeAddAmountViewModel(scope, firstValue, secondValue)
        val next = branchState + 65
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        model
    }
    val outerStep = branchCounter + 61
    branchState = outerStep % 128
    if (outerStep % 2 != 0) {
        throw NullPointerException()
    }
    return factory
}

private fun createQrCodeAddAmountViewModel(scope: Scope, d: Double, d1: Double): QrCodeAddAmountViewModel {
    val configuration = scope.get<TransactionConfiguration>()
    val repository = scope.get<ConfigurationRepository>()
    val model = QrCodeAddAmountViewModel(configuration, d, d1, repository)
    val next = branchCounter + 69
    branchState = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return model
}

private fun addFavoriteViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
    // The single AddFavouriteData must be at position 0; it is handed unchanged to the view model.
    val data = holder.elementAt<AddFavouriteData>(0, AddFavouriteData::class)
    val factory: ViewModelProvider.Factory = BaseViewModelFactory {
        val step = branchState + 39
        branchCounter = step % 128
        val model = createAddFavoriteViewModel(scope, data)
        val next = branchCounter + 77
        branchState = next % 128
        model
    }
    val outerStep = branchState + 65
    branchCounter = outerStep % 128
    return factory
}

private fun createAddFavoriteViewModel(scope: Scope, data: AddFavouriteData): AddFavoriteViewModel {
    val repository = scope.get<FavoritesRepository>()
    val repository1 = scope.get<PopularBusinessRepository>()
    val repository2 = scope.get<AbstractValidateTransactionRepository>()
    val repository3 = scope.get<ConfigurationRepository>()
    val reporting = scope.get<BIReporting>()
    val model = AddFavoriteViewModel(repository, repository1, repository2, repository3, reporting, data)
    val next = branchCounter + 15
    branchState = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return model
}

private fun offlineModeDashboardViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
    val factory: ViewModelProvider.Factory = BaseViewModelFactory {
        val step = branchCounter + 41
        branchState = step % 128
        val model = createOfflineModeDashboardViewModel(scope)
        val next = branchState + 27
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        model
    }
    val outerStep = branchState + 89
    branchCounter = outerStep % 128
    if (outerStep % 2 == 0) {
        throw NullPointerException()
    }
    return factory
}

private fun createOfflineModeDashboardViewModel(scope: Scope): OfflineModeDashboardViewModel {
    // The offline dashboard needs only the offline-mode and configuration repositories, so it
    // takes no caller parameters.
    val repository = scope.get<AbstractOfflineModeRepository>()
    val repository1 = scope.get<ConfigurationRepository>()
    val model = OfflineModeDashboardViewModel(repository, repository1)
    val next = branchState + 5
    branchCounter = next % 128
    return model
}

private fun homeViewModelFactory(scope: Scope, holder: ParametersHolder): ViewModelProvider.Factory {
    val factory: ViewModelProvider.Factory = BaseViewModelFactory {
        val step = branchCounter + 87
        branchState = step % 128
        if (step % 2 != 0) {
            createHomeViewModel(scope)
            throw NullPointerException()
        }
        val model: HomeViewModel = createHomeViewModel(scope)
        val next = branchState + 3
        branchCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        model
    }
    val outerStep = branchCounter + 83
    branchState = outerStep % 128
    return factory
}

private fun createTermLoansViewModel(scope: Scope, holder: ParametersHolder): TermLoansViewModel {
    // The term-loans view model is built directly, without a ViewModelProvider factory.
    val repository = scope.get<AbstractTermLoansRepository>()
    val reporting = scope.get<BIReporting>()
    val model = TermLoansViewModel(repository, reporting)
    val next = branchState + 7
    branchCounter = next % 128
    if (next % 2 == 0) {
        86 / 0
    }
    return model
}
