/*
 * Runs the add-favorite flow for withdraw-to-other-bank and business favorites, and passes every
 * other case to the AddFavoriteViewModel base class. For a bank favorite, the flow opens on a bank
 * picker and then checks the entered account number with validateBusinessId. The account holder
 * name it gets back is kept in favoriteSecondaryName, which the Name screen edits and which is
 * saved as the favorite's name. Validation errors go to errorHandler, and the errorState collector
 * started in init either moves on or shows an error. For business numbers, a known utility short
 * code is matched first, before the identifier-type lookup.
 */
package com.pelravik.mpesa.orgapp.favorites.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.toContact
import com.obsarix.error.ErrorInfo
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.favorites.viewModel.AddFavoriteViewModel
import com.obsarix.favorites.viewModel.AddFavoriteViewModel.AddFavoriteScreens.Name
import com.obsarix.favorites.viewModel.AddFavoriteViewModel.AddFavoriteScreens.SecondaryNumber
import com.obsarix.favorites.viewModel.AddFavoriteViewModel.AddFavoriteScreens.SelectContact
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.sendtobank.SendToBankErrorHandler
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankPopularDataDelegate
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.TransactionType.WITHDRAW_TO_OTHER_BANK
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Inherits the screen flow from AddFavoriteViewModel and gets PopularDataProvider by delegation to
 * etWithdrawToOtherBankPopularDataDelegate, so the bank picker lists that delegate's banks
 * whatever the transaction type.
 */
class EtOrgAddFavoriteViewModel(
    private val favoritesRepository: FavoritesRepository,
    popularBusinessRepository: PopularBusinessRepository,
    private val validationRepository: AbstractValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    biReporting: BIReporting,
    addFavouriteData: AddFavouriteData,
    private val payWithMpesaPopularDataProvider: PayWithMpesaPopularDataProvider,
    private val etWithdrawToOtherBankPopularDataDelegate: EtWithdrawToOtherBankPopularDataDelegate,
    private val errorHandler: SendToBankErrorHandler
) :
    AddFavoriteViewModel(
        favoritesRepository,
        popularBusinessRepository,
        validationRepository,
        configurations,
        biReporting,
        addFavouriteData
    ),
    PopularDataProvider by etWithdrawToOtherBankPopularDataDelegate {

    /**
     * Bank picker settings are built once and reused by init and onSecondaryNumberPreviousScreen,
     * so going back shows the same picker. Contacts, frequents and favorites are hidden, leaving
     * only search and the popular bank list.
     */
    private val selectContactData by lazy {
        ContactData(
            title = TextResource(R.string.common_addFavorite),
            frequentCount = 10,
            showContacts = false,
            showFrequents = false,
            showFavorites = false,
            showSearch = true,
            showPopularBusiness = true,
            popularBusinessState = ContactData.PopularBusinessState.EnabledPopularBusiness(
                popularTitle = TextResource(R.string.withdrawToOtherBank_banks)
            ),
            searchHint = TextResource(R.string.withdrawToOtherBank_searchBanksHint),
            transactionType = TransactionType.WITHDRAW_TO_OTHER_BANK,
            screen = AnalyticsScreen.WithdrawToOtherBank.BankPicker,
            searchEmptyData = ContactData.SearchEmptyData(
                searchEmptyTitle = TextResource(R.string.withdrawToOtherBank_noBanksFound),
                searchEmptyDescription = TextResource(R.string.common_picker_emptySearch_description),
                searchEmptyImage = getAttributeId(resId = R.attr.emptyAvatarBanksIcon)
            ),
            emptyData = ContactData.EmptyData(
                emptyTitle = TextResource(R.string.withdrawToOtherBank_noBanksFound),
                emptyDescription = TextResource.empty,
                emptyImage = getAttributeId(resId = R.attr.emptyAvatarBanksIcon)
            )
        )
    }

    /**
     * The only rule here blocks submission of empty input without showing an error; any non-empty
     * text passes this validator.
     */
    override val inputTextValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>().apply {
            addSimpleRule({ it.isEmpty() }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }

    /**
     * Account holder name for a bank favorite: filled from the validation result or from
     * favoriteName, edited through text on the Name screen, and saved as the favorite name. It
     * starts empty and is cleared on every bank pick.
     */
    private var favoriteSecondaryName = ""

    override fun init() {
        when (addFavouriteData.transactionType) {
            TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                // Pick banks screen
                _screenTransition.postValue(
                    ScreenInformation(
                        SelectContact(selectContactData),
                        ScreenDirection.NONE
                    )
                )
                // LiveData is turned into a flow collected in viewModelScope, so errors forwarded
                // by onEnterTextContinueClick reach this collector until the view model is
                // cleared.
                errorHandler.errorState
                    .asFlow()
                    .flowOn(Dispatchers.Main)
                    .onEach {
                        L.d("setErrorHandler called with errorState=$it")
                        val error = it
                        when {
                            // For non blocking errors continue to the next screen
                            error is ErrorState.ErrorData.Transaction.Info && error.error is ErrorInfo.SendToBankError.NonBlockingSendToBankError -> {
                                // Here so that it's set before nextScreen() is called
                                favoriteSecondaryName = favoriteName
                                // With a non-blocking error no holder name came back, so the name
                                // the user already has stands in for it before the flow moves on.
                                nextScreen()
                            }
                            // For blocking errors show the error
                            else -> {
                                // Any other error keeps the user on the current screen with a
                                // failed-to-fetch message and does not advance.
                                showError.value = EnterTextFragment.ErrorData(
                                    true,
                                    TextResource(R.string.sendToBank_preValidationError_failedToFetchInformation),
                                    false
                                )
                            }
                        }
                    }
                    .launchIn(viewModelScope)
            }
            else -> {
                // Types other than bank withdrawal start on the base class's first screen and get
                // no errorState collector.
                super.init()
            }
        }
    }

    /**
     * For bank favorites, going back from the account number screen returns to the picker instead
     * of the base class's previous screen.
     */
    override fun onSecondaryNumberPreviousScreen(): AddFavoriteScreens {
        return when (addFavouriteData.transactionType) {
            TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                // We need to go back to the bank selection screen
                SelectContact(selectContactData)
            }
            else -> {
                super.onSecondaryNumberPreviousScreen()
            }
        }

    }

    /**
     * Picking a bank clears text, name, secondary name and account number, so nothing typed for an
     * earlier bank carries over. The business info built from the bank's name and photo later
     * supplies the favorite photo. The base handler then runs for every type.
     */
    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        when (addFavouriteData.transactionType) {
            WITHDRAW_TO_OTHER_BANK -> {
                text = ""
                favoriteName = ""
                favoriteSecondaryName = ""
                favoriteSecondaryNumber = ""
                createBusinessInfo(
                    contact.displayName,
                    pictureUrl = contact.photo
                )

            }
            else -> {
                // no-op
            }
        }
        super.onContactClick(contact, initiationType)
    }

    /**
     * For bank favorites on the Name screen, the text field reads and writes favoriteSecondaryName
     * instead of the base text. For example, if validation returned a holder name, that name shows
     * there for editing. On every other screen, or with no screen yet, the base property is used.
     */
    override var text: String
        get() {
            return when (addFavouriteData.transactionType) {
                WITHDRAW_TO_OTHER_BANK -> {
                    // The branch follows whichever screen was last posted, so the same field maps
                    // to different storage as the flow moves on.
                    when (screenTransition.value?.screen) {
                        is Name -> {
                            favoriteSecondaryName
                        }
                        else -> {
                            super.text
                        }
                    }
                }
                else -> {
                    super.text
                }
            }
        }
        set(value) {
            when (addFavouriteData.transactionType) {
                WITHDRAW_TO_OTHER_BANK -> {
                    when (screenTransition.value?.screen) {
                        is Name -> {
                            favoriteSecondaryName = value
                        }
                        else -> {
                            super.text = value
                        }
                    }
                }
                else -> {
                    super.text = value
                }
            }
        }

    /**
     * Resource ids only change for bank favorites; other types keep the base hint and title.
     */
    override val secondaryNumberTextHint: Int
        get() {
            return when (addFavouriteData.transactionType) {
                TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                    R.string.withdrawToOtherBank_enterAccountNumber_hint
                }
                else -> super.secondaryNumberTextHint
            }
        }

    override val secondaryTitle: Int
        get() {
            return when (addFavouriteData.transactionType) {
                TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                    R.string.common_bankAccountNumber
                }
                else -> super.secondaryTitle
            }
        }

    /**
     * For bank favorites on the account number screen, the typed text is checked as a bank account
     * number. The call passes SEND_TO_BANK as the transaction type and sends getNumber() tagged as
     * SHORTCODE in additionalInfo. Every other screen and type falls through to the base class.
     */
    override fun onEnterTextContinueClick() {
        L.v("onEnterTextContinueClick called")
        when (addFavouriteData.transactionType) {
            TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                when (screenTransition.value?.screen) {
                    is SecondaryNumber -> {
                        validationRepository
                            .validateBusinessId(
                                businessNumber = text,
                                businessIdType = BusinessIdType.BANK_ACCOUNT_NUMBER,
                                viewModelScope = viewModelScope,
                                transactionType = TransactionType.SEND_TO_BANK,
                                hakikishaEnabled = configurations.isHakikishaEnabled,
                                additionalInfo = listOf(BusinessInfo(getNumber(), "SHORTCODE"))
                            ).asFlow().onEach {
                                // fold takes three handlers in this order: error, success,
                                // loading. The loading handler shows the full-screen loader, and
                                // the other two hide it.
                                it.fold(
                                    { error ->
                                        L.v("FetchBusinessKyc onError $error")
                                        _showFullLoading.postValue(false)
                                        // The error is not shown here; errorHandler publishes it
                                        // on errorState, and the collector in init decides whether
                                        // to continue or show the message.
                                        errorHandler.handleError(
                                            errorType = error,
                                            requestName = "account_holder_name_kyc"
                                        )
                                    },
                                    { businessInfo ->
                                        L.v("FetchBusinessKyc onSuccess $businessInfo")
                                        _showFullLoading.postValue(false)
                                        // A holder name that is null or empty falls back to
                                        // favoriteName. For example, an empty
                                        // secondaryBusinessName with a typed name of "Rent" leaves
                                        // the secondary name as "Rent".
                                        favoriteSecondaryName =
                                            businessInfo.secondaryBusinessName.takeIf {
                                                it.isNotNullOrEmpty()
                                            } ?: favoriteName

                                        // The next screen is the Name screen, where text now edits
                                        // this secondary name.
                                        nextScreen()
                                    },
                                    {
                                        L.v("FetchBusinessKyc onLoading $it")
                                        _showFullLoading.postValue(true)
                                    }
                                )
                            }
                            .launchIn(viewModelScope)
                    }
                    else -> {
                        super.onEnterTextContinueClick()
                    }
                }
            }
            else -> {
                super.onEnterTextContinueClick()
            }
        }
    }

    /**
     * MSISDN-based types skip any lookup and go straight on. The other types branch on
     * transactionType: the listed utility and pay types first match the number against known
     * utility businesses, and the rest use the base KYC fetch.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        if (addFavouriteData.transactionType.usesMsisdn()) {
            nextScreen()
        } else {
            when (transactionType) {
                TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES,
                TransactionType.ETHIOPIAN_AIRLINES,
                TransactionType.CANAL_PLUS,
                TransactionType.DSTV,
                TransactionType.PAY_WITH_MPESA -> {
                    // Fetch the business information
                    viewModelScope.launch {
                        // fetchBusinessType runs once for each list the popular-items flow emits,
                        // so the utility lookup only runs after the provider has items to search.
                        payWithMpesaPopularDataProvider.getPopularItems()
                            .collect { fetchBusinessType() }
                    }
                }
                else -> {
                    // Fetch the business information
                    fetchBusinessKyc()
                }
            }
        }
    }

    /**
     * For bank favorites the stored name is favoriteSecondaryName, not favoriteName. An empty
     * secondary number is stored as null. The photo comes from the selected contact favorite for
     * MSISDN types and from businessInfo otherwise.
     */
    override suspend fun addOrUpdateFavorite() {
        L.d(
            "addOrUpdateFavorite called. Saving favorite: type=${addFavouriteData.transactionType}" +
                " favoriteName=$favoriteName" +
                " favoriteNumber=${getNumber()}" +
                " favoriteSecondaryName=$favoriteSecondaryName" +
                " favoriteSecondaryNumber=$favoriteSecondaryNumber"
        )
        favoritesRepository.addOrUpdateFavorite(
            type = addFavouriteData.transactionType,
                favoriteName = if (WITHDRAW_TO_OTHER_BANK == addFavouriteData.transactionType) {
                    favoriteSecondaryName
                } else {
                    favoriteName
                },
                favoriteNumber = getNumber(),
                favoriteSecondaryNumber = favoriteSecondaryNumber.takeIf { it.isNotEmpty() },
                favoritePhoto = when {
                    addFavouriteData.transactionType.usesMsisdn() -> {
                        selectedFavorite?.photo
                    }
                    else -> {
                        businessInfo?.pictureUrl
                    }
                }
        )
    }

    /**
     * The secondary name is not held by the base class, so it is written to the bundle here under
     * its own key, alongside the base state.
     */
    override fun saveInstanceState(bundle: Bundle) {
        bundle.putString("FAVORITE_SECONDARY_NAME", favoriteSecondaryName)
        super.saveInstanceState(bundle)
    }

    /**
     * A missing key restores an empty name, which matches the field's starting value.
     */
    override fun restoreInstanceState(bundle: Bundle) {
        favoriteSecondaryName =
            bundle.getString("FAVORITE_SECONDARY_NAME") ?: ""
        super.restoreInstanceState(bundle)
    }

    /**
     * Matches the entered short code against known utility businesses. On a match,
     * addFavouriteData.transactionType becomes the business's own type, when it has one. A number
     * already saved as a favorite of that type shows a duplicate error and marks the input
     * invalid; otherwise the business header is set, favoriteName is taken from the business, and
     * the flow advances.
     */
    private fun fetchBusinessType() {
        val shortCode = getNumber()
        val contact = payWithMpesaPopularDataProvider.getUtilityPaymentBusiness(
            shortCode = shortCode
        )?.let { item ->
            item.toContact()
        }

        if (contact != null) {
            L.v("Favorite Business Number is a UtilityPayment: ${contact.transactionType}")
            contact.transactionType?.let {
                // The type is switched before the duplicate check and the save, so both use the
                // specific utility type instead of the one the user started with.
                addFavouriteData.transactionType = it
            }
            if (favoritesRepository.isFavorite(
                    type = addFavouriteData.transactionType,
                    number = shortCode
                )
            ) {
                _showEnterNumberError.value = EnterNumberFragment.ErrorData(
                    true,
                    TextResource(R.string.addFavoriteManually_enterBusinessNumber_errorDuplicatedFavorite)
                )
                _validInput.value = false
            } else {
                createBusinessInfo(
                    businessName = contact.displayName,
                    merchantCode = shortCode,
                    pictureUrl = contact.photo
                )
                setBusinessHeader()
                // favoriteName becomes empty when no business info was built.
                favoriteName = businessInfo?.businessName.orEmpty()
                nextScreen()
            }
            // Returning here keeps a matched utility from also running the identifier-type lookup,
            // whose result businessTypeObserver would otherwise handle.
            return
        }

        // Not a known utility business, resolve the identifier type instead
        validationRepository.getIdentifierType(viewModelScope, getNumber())
            .observeForever(businessTypeObserver)
    }

    /**
     * Search, static items, popular items and categories all come from the bank delegate, the same
     * source the class delegates PopularDataProvider to.
     */
    override fun searchPopulars(input: String) = etWithdrawToOtherBankPopularDataDelegate.searchPopulars(input)

    override fun getStaticItems(): LiveData<Section<PickerItem>?> {
            return etWithdrawToOtherBankPopularDataDelegate.getStaticItems()
        }

    override fun getPopularItems() = etWithdrawToOtherBankPopularDataDelegate.getPopularItems()

    override fun getCategories() = etWithdrawToOtherBankPopularDataDelegate.getCategories()

    companion object

}
