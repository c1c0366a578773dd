/*
 * Runs the add-favourite flow as a small state machine over the AddFavoriteScreens steps. The
 * current step lives in _screenTransition, and nextScreen and previousScreen choose the next step
 * from it, so every step change must go through that LiveData. Input arrives through the picker,
 * number and text callbacks this class implements, and most of them forward to the number and text
 * containers it owns. A picked or typed number is first checked against the stored favourites. A
 * typed number of a type whose usesMsisdn() is false is also looked up as a business, which fills
 * the name and header before moving on. The Name step ends by launching finishAddingFavorite, and
 * saveInstanceState/restoreInstanceState carry the typed values across recreation.
 */
package com.obsarix.favorites.viewModel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerTabChooserViewModel
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.shared.PlaceholderUtils
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Adds a favourite of [addFavouriteData]'s transaction type: the contact or business is picked
 * (or its number typed), then the number, an optional second number (e.g. an account number) and
 * the name are entered; the favourite is then stored ([finishAddingFavorite]). A number that is
 * already a favourite of the type ends on the duplicate error.
 */
open class AddFavoriteViewModel(
    private val favoritesRepository: FavoritesRepository,
    private val popularBusinessRepository: PopularBusinessRepository,
    private val validationRepository: AbstractValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    internal val biReporting: BIReporting,
    internal val addFavouriteData: AddFavouriteData
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    PopularDataProvider,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer {

    /** The steps of the flow. */
    sealed class AddFavoriteScreens {
        /**
         * Carries the picker's settings; previousScreen builds it again from the lazy
         * selectContactData, so every visit uses the same data.
         */
        data class SelectContact(val contactData: ContactData) : AddFavoriteScreens()
        data class Number(val numberData: EnterNumberFragment.NumberData) : AddFavoriteScreens()
        data class SecondaryNumber(val secondaryNumberData: EnterTextFragment.EnterTextData) : AddFavoriteScreens()
        data class Name(val enterNameData: EnterTextFragment.EnterTextData) : AddFavoriteScreens()
        /**
         * Close, FinishSuccess and ErrorDuplicate are end states: nextScreen only logs on them,
         * and previousScreen turns any of them into Close.
         */
        object Close : AddFavoriteScreens()
        object FinishSuccess : AddFavoriteScreens()
        object ErrorDuplicate : AddFavoriteScreens()
    }

    /**
     * Owns the number step's state. The number-step overrides below delegate to it, except
     * showEnterNumberError and validInput, which come from this class's own LiveData.
     */
    private val enterNumberContainer = EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.common_addFavorite),
        enterNumberSubmit = TextResource(R.string.common_continue)
    )

    /**
     * One text field serves both text steps, the second number and the name. nameScreen therefore
     * loads favoriteName into it, so the second-number text is not carried into the name step.
     */
    private val enterTextContainer = EnterTextContainerImpl()

    /**
     * Single source of the current step: nextScreen, previousScreen and onEnterTextContinueClick
     * all read screenTransition.value to decide what to do, so any screen set here elsewhere
     * changes how they behave.
     */
    internal val _screenTransition = MutableLiveData<ScreenInformation<AddFavoriteScreens>>()
    val screenTransition: LiveData<ScreenInformation<AddFavoriteScreens>> = _screenTransition

    /**
     * True while a business lookup is loading; every success and error path of the lookups sets it
     * back to false.
     */
    internal val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    private val _errorToastMessage = MutableLiveData<TextResource>()
    val errorToastMessage: LiveData<TextResource> = _errorToastMessage

    /**
     * Backs showEnterNumberError; set when the identifier-type lookup returns no type.
     */
    internal val _showEnterNumberError = MutableLiveData<EnterNumberFragment.ErrorData>()
    /**
     * Backs validInput: false for null or blank input in onInputChanged and after an
     * identifier-type lookup that returns no type.
     */
    internal val _validInput = MutableLiveData<Boolean>()

    /** The transaction type the favourite is stored under. */
    val transactionType: ITransactionType
        get() = addFavouriteData.transactionType

    /** The name the favourite is stored under. */
    var favoriteName: String = ""

    /** The second number of the favourite (e.g. an account number); empty when it has none. */
    var favoriteSecondaryNumber: String = ""

    /** The contact picked in the picker, if the favourite comes from one. */
    var selectedFavorite: Contact? = null
        /**
         * Set by onContactClick and cleared by onEnterNumberContinueClick, so it tells whether the
         * number came from the picker or was typed; nextScreen, previousScreen, getNumber and the
         * saved photo all branch on it.
         */
        protected set

    /** The business behind a business number, once it is known. */
    var businessInfo: BusinessInfo? = null
        /**
         * Filled by fetchBusinessKyc or createBusinessInfo; for types whose usesMsisdn() is false,
         * addOrUpdateFavorite takes the favourite's photo from it.
         */
        protected set

    /** Answers of the identifier-type lookup of a business number. */
    internal val businessTypeObserver: Observer<Resource<PayByMpesaIdentifierType>> =
        Observer { resource ->
            resource.fold(
                onError = { error -> handleBusinessTypeError(error) },
                onSuccess = { type -> handleBusinessTypeSuccess(type) },
                onLoading = { _showFullLoading.value = true }
            )
        }

    /** Validation of the text steps (second number and name): empty text cannot be submitted. */
    override val inputTextValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>().apply {
            // A blank value, empty or only whitespace, disables submit without showing an error.
            addSimpleRule({ it.isBlank() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }

    /**
     * Built once, on first use, and reused each time the flow returns to the picker.
     */
    private val selectContactData: ContactData by lazy {
        ContactData(
            title = TextResource(R.string.common_addFavorite),
            showFrequents = false,
            showFavorites = false,
            searchHint = TextResource(addFavouriteData.searchHint),
            transactionType = addFavouriteData.transactionType,
            screen = AnalyticsScreen.ManageFavorite
        )
    }

    /**
     * Caps typed numbers at the favourite length given in addFavouriteData.
     */
    private val numberData: EnterNumberFragment.NumberData by lazy {
        EnterNumberFragment.NumberData(
            maxLength = addFavouriteData.favouritesMaxLength,
            analyticsScreen = AnalyticsScreen.ManageFavorite
        )
    }

    /**
     * This is the last step, so submit shows the done label, and there is no progress bar or close
     * button.
     */
    private val nameData: EnterTextFragment.EnterTextData by lazy {
        EnterTextFragment.EnterTextData(
            enterTextTitle = R.string.common_addFavorite,
            enterTextHintText = R.string.addFavorite_textInputHint,
            enterTextSubmit = R.string.addFavorite_done,
            enterTextOptionalText = null,
            showProgressBar = false,
            startProgress = 0,
            endProgress = 0,
            showCloseButton = false,
            screen = AnalyticsScreen.ManageFavorite
        )
    }

    /** Hint of the second-number step. */
    open val secondaryNumberTextHint: Int
        get() = R.string.addFavorite_textInputHint

    /** Title of the second-number step. */
    open val secondaryTitle: Int
        get() = R.string.common_addFavorite

    /**
     * Rebuilt on every access and reads the open secondaryTitle and secondaryNumberTextHint each
     * time, so subclass overrides of them take effect.
     */
    private val secondaryNumberData: EnterTextFragment.EnterTextData
        get() = EnterTextFragment.EnterTextData(
            enterTextTitle = secondaryTitle,
            enterTextHintText = secondaryNumberTextHint,
            enterTextSubmit = R.string.common_continue,
            enterTextOptionalText = null,
            showProgressBar = false,
            startProgress = 0,
            endProgress = 0,
            showCloseButton = false,
            screen = AnalyticsScreen.ManageFavorite
        )

    /** Starts the flow on the contact/business picker. */
    open fun init() {
        // NONE marks the first step, which is reached neither forward nor back.
        _screenTransition.value = ScreenInformation(AddFavoriteScreens.SelectContact(selectContactData), ScreenDirection.NONE)
    }

    override fun nextScreen() {
        // From the picker, a picked contact skips the number step and goes straight to the name;
        // without one, the number step follows. The Number and SecondaryNumber steps both lead to
        // the name.
        val next = when (screenTransition.value?.screen) {
            is AddFavoriteScreens.SelectContact -> if (selectedFavorite != null) nameScreen() else AddFavoriteScreens.Number(numberData)
            is AddFavoriteScreens.Number -> nameScreen()
            is AddFavoriteScreens.SecondaryNumber -> nameScreen()
            is AddFavoriteScreens.Name -> {
                // The Name step ends the flow. finishAddingFavorite runs in viewModelScope and
                // sets the outcome itself, so the return skips the forward transition below.
                viewModelScope.launch { finishAddingFavorite(this@AddFavoriteViewModel) }
                return
            }
            else -> {
                // End states and a missing screen have no next step; the call is only logged.
                L.d("nextScreen: invalid screen ${screenTransition.value?.screen}")
                return
            }
        }
        _screenTransition.value = ScreenInformation(next, ScreenDirection.FORWARD)
    }

    override fun previousScreen() {
        // Going back from the picker, or before init set any screen, closes the flow. From Name,
        // the step depends on selectedFavorite: a picked contact returns to the picker, a typed
        // number returns to the number step.
        val previous = when (screenTransition.value?.screen) {
            is AddFavoriteScreens.SelectContact, null -> AddFavoriteScreens.Close
            is AddFavoriteScreens.Number -> AddFavoriteScreens.SelectContact(selectContactData)
            is AddFavoriteScreens.SecondaryNumber -> onSecondaryNumberPreviousScreen()
            is AddFavoriteScreens.Name -> if (selectedFavorite != null) {
                AddFavoriteScreens.SelectContact(selectContactData)
            } else {
                AddFavoriteScreens.Number(numberData)
            }
            else -> AddFavoriteScreens.Close
        }
        _screenTransition.value = ScreenInformation(previous, ScreenDirection.BACK)
    }

    /** Where going back from the second-number step leads. */
    open fun onSecondaryNumberPreviousScreen(): AddFavoriteScreens = AddFavoriteScreens.Number(numberData)

    /**
     * Prefills the name step with favoriteName: a contact's display name, a business name from the
     * KYC lookup, or whatever was typed or restored before.
     */
    private fun nameScreen(): AddFavoriteScreens {
        text = favoriteName
        return AddFavoriteScreens.Name(nameData)
    }

    /** The number of the favourite: the picked contact's, else the typed one. */
    fun getNumber(): String = selectedFavorite?.phoneNumber ?: getNumber(EnterNumberFragment.NumberType.GENERIC)

    /** Records the business behind the favourite's number. */
    fun createBusinessInfo(businessName: String?, merchantCode: String? = null, pictureUrl: String? = null) {
        // A missing merchant code falls back to the favourite's number, so
        // createBusinessInfo("Shop") records the current number as the identifier. A null name or
        // picture becomes an empty string.
        businessInfo = BusinessInfo(
            businessName = businessName.orEmpty(),
            identifier = merchantCode ?: getNumber(),
            pictureUrl = pictureUrl.orEmpty()
        )
    }

    /** Shows the business in the header of the number step. */
    fun setBusinessHeader() {
        // With an empty name, the placeholder gets no text and no colour, and the title is empty.
        val name = businessInfo?.businessName.orEmpty()
        // The placeholder colour is derived from the business name, so one name always gets the
        // same colour.
        enterNumberContainer.enterNumberHeaderInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = businessInfo?.pictureUrl,
            placeholder = PlaceHolderInfo(
                placeholderText = name.takeIf { it.isNotEmpty() },
                placeholderColors = name.takeIf { it.isNotEmpty() }?.let { PlaceholderUtils.getPlaceholderColor(it) }
            ),
            titlesList = listOf(HeaderBarTitle.PrimaryTitle(TextResource(name)))
        )
    }

    /** Looks the business number up (KYC), then goes on with its name. */
    open fun fetchBusinessKyc() {
        // Validates the number as a shortcode. It uses kycTransactionType when addFavouriteData
        // gives one, else the favourite's own type. On success the returned business becomes
        // businessInfo, its name prefills the name step, the header is updated and nextScreen
        // moves on from the current step. On error the loading is hidden and the generic toast is
        // shown.
        validationRepository.validateBusinessId(
            getNumber(),
            BusinessIdType.SHORTCODE,
            viewModelScope,
            addFavouriteData.kycTransactionType ?: transactionType,
            configurations.isHakikishaEnabled
        ).observeForever { resource ->
            resource.fold(
                onError = { error ->
                    _showFullLoading.value = false
                    handleBusinessTypeError(error)
                },
                onSuccess = { info ->
                    _showFullLoading.value = false
                    businessInfo = info
                    favoriteName = info.businessName.orEmpty()
                    setBusinessHeader()
                    nextScreen()
                },
                onLoading = { _showFullLoading.value = true }
            )
        }
    }

    /**
     * Logs the error type and shows the generic error toast; the step does not change, so the user
     * stays on the same screen.
     */
    internal fun handleBusinessTypeError(errorType: ErrorType) {
        L.d("Favourite business lookup failed: $errorType")
        _showFullLoading.value = false
        _errorToastMessage.value = TextResource(R.string.common_error_generic)
    }

    /**
     * A null type means the number has no identifier type: the number step shows an error and its
     * input is marked invalid. Any other type goes on to the KYC lookup.
     */
    internal fun handleBusinessTypeSuccess(identifierType: PayByMpesaIdentifierType?) {
        _showFullLoading.value = false
        if (identifierType == null) {
            _showEnterNumberError.value = EnterNumberFragment.ErrorData(true, TextResource(R.string.common_error_generic))
            _validInput.value = false
            return
        }
        fetchBusinessKyc()
    }

    /** Stores the favourite. */
    open suspend fun addOrUpdateFavorite() {
        // An empty second number is stored as null. For types whose usesMsisdn() is true, the
        // photo is the picked contact's, otherwise the business picture; either can be null, for
        // example a typed phone number has no contact and so no photo.
        favoritesRepository.addOrUpdateFavorite(
            transactionType,
            Recipient(
                name = favoriteName,
                number = getNumber(),
                secondaryNumber = favoriteSecondaryNumber.takeIf { it.isNotEmpty() },
                photo = if (transactionType.usesMsisdn()) selectedFavorite?.photo else businessInfo?.pictureUrl,
                countryCode = configurations.getCountryCode()
            )
        )
    }

    /**
     * Saves the typed GENERIC number, not getNumber(); a contact picked in the picker is held in
     * selectedFavorite, which is not put in the bundle.
     */
    open fun saveInstanceState(bundle: Bundle) {
        bundle.putString(KEY_FAVORITE_NAME, favoriteName)
        bundle.putString(KEY_FAVORITE_SECONDARY_NUMBER, favoriteSecondaryNumber)
        bundle.putString(KEY_FAVORITE_NUMBER, getNumber(EnterNumberFragment.NumberType.GENERIC))
    }

    /**
     * Missing keys restore an empty name and an empty second number; the number is set back only
     * when one was saved.
     */
    open fun restoreInstanceState(bundle: Bundle) {
        favoriteName = bundle.getString(KEY_FAVORITE_NAME).orEmpty()
        favoriteSecondaryNumber = bundle.getString(KEY_FAVORITE_SECONDARY_NUMBER).orEmpty()
        bundle.getString(KEY_FAVORITE_NUMBER)?.let { setNumber(it, EnterNumberFragment.NumberType.GENERIC) }
    }

    // The picker.
    override val onActionChanged = MutableLiveData<List<QuickAction>>()
    override val leftOptionChanged = MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Left>()
    override val rightOptionChanged = MutableLiveData<ContactPickerTabChooserViewModel.ContactPickerOption.Right>()

    /**
     * Records the contact and its display name, then checks the stored favourites of the type. A
     * number already stored goes to ErrorDuplicate; otherwise nextScreen goes from the picker to
     * the name step. The check is a coroutine, so the step changes only after the repository
     * answers.
     */
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        selectedFavorite = contact
        favoriteName = contact.displayName.orEmpty()
        viewModelScope.launch {
            if (favoritesRepository.isFavorite(transactionType, contact.phoneNumber)) {
                _screenTransition.value = ScreenInformation(AddFavoriteScreens.ErrorDuplicate, ScreenDirection.FORWARD)
            } else {
                nextScreen()
            }
        }
    }

    /**
     * Returns false, so no search action is handled here.
     */
    override fun onSearchActionClick(actionId: Int, text: String): Boolean = false

    // Popular businesses offered in the picker.
    override fun getCategories(): Flow<List<String>?> = flowOf(null)
    /**
     * The picker gets no popular businesses: null lists, no static section and an empty search
     * result.
     */
    override fun getPopularItems(): Flow<List<PickerItem>?> = flowOf(null)
    override fun getStaticItems(): LiveData<Section<PickerItem>?> = MutableLiveData(null)
    override fun searchPopulars(input: String): List<Section<PickerItem>?> = emptyList()

    // The number step.
    override val enterNumberTitle get() = enterNumberContainer.enterNumberTitle
    override val enterNumberHintText get() = enterNumberContainer.enterNumberHintText
    override val enterNumberSubmit get() = enterNumberContainer.enterNumberSubmit
    override val inputValidator get() = enterNumberContainer.inputValidator
    override val numberModification get() = enterNumberContainer.numberModification
    override val enterNumberAdditionalInfo get() = enterNumberContainer.enterNumberAdditionalInfo
    override var enterNumberButtonBackground: Int
        get() = enterNumberContainer.enterNumberButtonBackground
        set(value) { enterNumberContainer.enterNumberButtonBackground = value }
    override var customTextWatcher
        get() = enterNumberContainer.customTextWatcher
        set(value) { enterNumberContainer.customTextWatcher = value }
    override val enterNumberHintMaxLines get() = enterNumberContainer.enterNumberHintMaxLines
    override var number
        get() = enterNumberContainer.number
        set(value) { enterNumberContainer.number = value }
    /**
     * Unlike the other number-step members, these two come from this class's LiveData, not from
     * the container.
     */
    override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData> get() = _showEnterNumberError
    override val validInput: LiveData<Boolean> get() = _validInput
    override val enterNumberHeaderInfo get() = enterNumberContainer.enterNumberHeaderInfo
    override val enterNumberContinueActionStatus get() = enterNumberContainer.enterNumberContinueActionStatus
    override val analyticsFeature: String
        get() = ANALYTICS_FEATURE

    /**
     * For GENERIC this is the typed number, which getNumber() uses when no contact was picked.
     */
    override fun getNumber(numberType: EnterNumberFragment.NumberType): String = enterNumberContainer.getNumber(numberType)
    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) =
        enterNumberContainer.setNumber(newNumber, numberType)
    override fun clearAllNumbers() = enterNumberContainer.clearAllNumbers()
    override fun onInputChanged(input: String?) {
        // Submit is enabled only for input that is not blank; the container also receives the
        // input.
        _validInput.value = !input.isNullOrBlank()
        enterNumberContainer.onInputChanged(input)
    }
    override fun onEnterNumberFragmentViewCreated() = enterNumberContainer.onEnterNumberFragmentViewCreated()

    /** A typed number: a number already stored as a favourite ends on the duplicate error. */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // A typed number replaces any contact picked earlier, so getNumber(), the name step and
        // the back step all use the typed number.
        selectedFavorite = null
        viewModelScope.launch {
            // A number already stored ends on ErrorDuplicate. Types whose usesMsisdn() is true go
            // straight to the name step; other types are looked up as businesses first, and that
            // lookup moves on by itself.
            if (favoritesRepository.isFavorite(transactionType, getNumber())) {
                _screenTransition.value = ScreenInformation(AddFavoriteScreens.ErrorDuplicate, ScreenDirection.FORWARD)
            } else if (transactionType.usesMsisdn()) {
                nextScreen()
            } else {
                fetchBusinessKyc()
            }
        }
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    // The text steps (second number and name).
    override var enterTextButtonBackground: Int
        get() = enterTextContainer.enterTextButtonBackground
        set(value) { enterTextContainer.enterTextButtonBackground = value }
    override var text: String
        get() = enterTextContainer.text
        set(value) { enterTextContainer.text = value }
    override val headerInfo: MutableLiveData<HeaderData> get() = enterTextContainer.headerInfo
    override val showError: MutableLiveData<EnterTextFragment.ErrorData> get() = enterTextContainer.showError
    override val enterTextHintMaxLines: Int get() = enterTextContainer.enterTextHintMaxLines

    /**
     * Saves the text to the field of whichever text step is showing, then moves on; on the Name
     * step, nextScreen starts saving the favourite. On any other step the call is only logged.
     */
    override fun onEnterTextContinueClick() {
        when (screenTransition.value?.screen) {
            is AddFavoriteScreens.SecondaryNumber -> {
                favoriteSecondaryNumber = text
                nextScreen()
            }
            is AddFavoriteScreens.Name -> {
                favoriteName = text
                nextScreen()
            }
            else -> L.d("onEnterTextContinueClick: invalid screen ${screenTransition.value?.screen}")
        }
    }

    override fun onEnterTextBackClick() = previousScreen()
    override fun onTextFragmentViewCreated() = enterTextContainer.onTextFragmentViewCreated()

    /**
     * Bundle keys for saveInstanceState and restoreInstanceState, plus the analytics feature name
     * returned for the number step.
     */
    private companion object {
        const val ANALYTICS_FEATURE = "Add Favorite"
        const val KEY_FAVORITE_NAME = "FAVORITE_NAME"
        const val KEY_FAVORITE_SECONDARY_NUMBER = "FAVORITE_SECONDARY_NUMBER"
        const val KEY_FAVORITE_NUMBER = "FAVORITE_NUMBER"
    }
}
