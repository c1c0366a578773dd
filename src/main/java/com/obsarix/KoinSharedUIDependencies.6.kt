package com.obsarix

import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationViewModel
import com.obsarix.categories.CategorizationViewModel
import com.obsarix.error.viewmodel.AccountErrorViewModel
import com.obsarix.error.viewmodel.GeneralErrorViewModel
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.knowyourcustomer.KnowYourCustomerViewModel
import com.obsarix.search.SearchTransactionViewModel
import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel
import com.obsarix.shared.profile.ProfileViewModel
import com.obsarix.shared.sliderviewpager.SliderPagerViewModel
import com.obsarix.tnps.viewModel.TnpsViewModel
import com.obsarix.tooltip.TooltipBalloonViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessViewModel
import com.obsarix.transactions.viewmodel.CustomInputViewViewModel
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.unavailable.UnavailableViewModel
import com.dortatra.mpesa.commons.ErrorType
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

//<editor-fold desc="Error ViewModels">
val accountErrorViewModel = {
    scope: Scope,
    parametersHolder: ParametersHolder ->

    val (accountError: ErrorType.AccountError) = parametersHolder
    AccountErrorViewModel(
        sessionRepository = scope.get(),
        accountErrorDefinition = scope.get { parametersOf(accountError) },
    )
}

/**
 * Takes the ParametersHolder only to match the factory shape; any parameters passed are ignored.
 */
val generalErrorViewModel = { scope: Scope, parametersHolder: ParametersHolder ->
    GeneralErrorViewModel(
        sessionRepository = scope.get(),
        configurationRepository = scope.get(),
    )
}
//</editor-fold>

//<editor-fold desc="Contact Picker ViewModels">
val contactPickerPopularBusinessViewModel = {
    scope: Scope,
    parametersHolder: ParametersHolder ->

    ContactPickerPopularBusinessViewModel(
        category = parametersHolder.getOrNull(),
        group = parametersHolder.getOrNull(),
        emptyData = parametersHolder.get(),
        popularBusinessRepository = scope.get(),
        configurationRepository = scope.get(),
        localeRepository = scope.get(),
        bundles = parametersHolder.getOrNull(),
    )
}
//</editor-fold>

//<editor-fold desc="Profile ViewModels">
val profileViewModel = {
    scope: Scope,
    _: ParametersHolder ->

    ProfileViewModel(
        sessionRepository = scope.get(),
        loginTrackingUseCases = scope.get()
    )
}

/**
 * Only the session repository is injected; no parameters are read.
 */
val biometricAuthenticationViewModel = {
    scope: Scope,
    _: ParametersHolder
    ->
    BiometricAuthenticationViewModel(
        sessionRepository = scope.get(),
    )
}
//</editor-fold>

val factorySlider = {
    scope: Scope,
    parametersHolder: ParametersHolder
    ->
    SliderPagerViewModel(
        sliders = parametersHolder.component1()
    )
}

/**
 * The correlation provider gets a CorrelationData for the STATEMENTS journey, the same journey
 * used by transactionsInfoViewModel, but never the same instance.
 */
val searchTransactionViewModel: Definition<SearchTransactionViewModel> = {
    SearchTransactionViewModel(
        transactionsInfoRepository = get(),
        localeProvider = get(),
        correlationDataProvider = get { correlationDataHolder() },
        dateHelper = get()
    )
}

val categorizationViewModel: Definition<CategorizationViewModel> = {
    CategorizationViewModel(
        transactionsInfoRepository = get(),
        sessionRepository = get(),
        errorHandler = get(),
        biReporting = get(),
        configurationRepository = get()

    )
}

/**
 * Everything is resolved from the scope; call-site parameters are not read.
 */
val knowYourCustomerViewModel: Definition<KnowYourCustomerViewModel> = {
    KnowYourCustomerViewModel(
        workManager = get(),
        knowYourCustomerRepository = get(),
        sessionRepository = get(),
        offlineModeRepository = get(),
        updateWorkerDelegate = get(),
        loginTrackingUseCases = get()
    )
}

/**
 * Shares the STATEMENTS journey with searchTransactionViewModel; each resolution still gets its
 * own CorrelationData.
 */
val transactionsInfoViewModel: Definition<TransactionsInfoViewModel> = {
    TransactionsInfoViewModel(
        transactionsInfoRepository = get(),
        localeProvider = get(),
        correlationDataProvider = get { correlationDataHolder() },
        dateHelper = get(),
    )
}

/**
 * No dependencies or parameters, so every resolution is an independent instance.
 */
val tooltipBalloonViewModel: Definition<TooltipBalloonViewModel> = { TooltipBalloonViewModel() }
val singleInputViewViewModel: Definition<SingleInputViewViewModel> = { SingleInputViewViewModel() }
/**
 * The first parameter must be an UnavailableScreen, and destructuring reads it by position, so
 * resolving this without passing a screen fails.
 */
val unavailableViewModel: Definition<UnavailableViewModel> = { (screen: UnavailableScreen) -> UnavailableViewModel(screen) }
val customInputViewViewModel: Definition<CustomInputViewViewModel> = { CustomInputViewViewModel() }

// Builds a new CorrelationData on every resolution
@Suppress("NOTHING_TO_INLINE")
private inline fun correlationDataHolder(): ParametersHolder =
    parametersOf(CorrelationData(UserJourney.STATEMENTS))

/**
 * The SavedStateHandle comes from the resolving scope, so this definition only works where Koin
 * can supply one, such as a ViewModel declaration.
 */
val appRatingViewModel: Definition<AppRatingViewModel> = {
    AppRatingViewModel(
        configurationRepository = get(),
        biReporting = get(),
        savedStateHandle = get()
    )
}

/**
 * Same SavedStateHandle requirement as appRatingViewModel; nothing is taken from call-site
 * parameters.
 */
val tnpsViewModel: Definition<TnpsViewModel> = {
    TnpsViewModel(
        configurationRepository = get(),
        savedStateHandle = get()
    )
}
