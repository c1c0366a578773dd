/*
 * Drives the TNPS survey screens. It starts on the evaluation screen, and after the button click
 * it switches to a thank-you screen that offers either sharing the app or sending a feedback
 * email, depending on the rating. The current screen is kept in SavedStateHandle under
 * TNPS_SCREEN_KEY, which is why every screen type is Parcelable. Screens are built lazily and
 * reused once built.
 */
package com.obsarix.tnps.viewModel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.tnps.ui.TnpsFinishActivity.FinishAction
import com.obsarix.tnps.ui.TnpsFinishActivity.TnpsFinishInfo
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

class TnpsViewModel(
    private val configurationRepository: ConfigurationRepository,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * The sealed parent holds no state, and each subclass writes its own fields. Each subclass's
     * CREATOR reads those fields back in the order they were written.
     */
    sealed class TnpsScreen: Parcelable {
        class FinishScreen(val messageInfo: TnpsFinishInfo) : Parcelable, TnpsScreen() {

            /**
             * Delegates to TnpsFinishInfo's own parcel format with no type header, so
             * createFromParcel must read with TnpsFinishInfo.CREATOR directly.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                messageInfo.writeToParcel(parcel, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FinishScreen> {
                override fun createFromParcel(parcel: Parcel): FinishScreen {
                    return FinishScreen(TnpsFinishInfo.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<FinishScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
        class EvaluationScreen(
            val description: TextResource,
            val positiveLabel: TextResource,
            val negativeLabel: TextResource,
            val button: TextResource
        ) : Parcelable, TnpsScreen() {

            /**
             * The four text resources are written in this order and read back in the same order;
             * changing one side alone would swap the labels.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(description, flags)
                parcel.writeParcelable(positiveLabel, flags)
                parcel.writeParcelable(negativeLabel, flags)
                parcel.writeParcelable(button, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<EvaluationScreen> {
                override fun createFromParcel(parcel: Parcel): EvaluationScreen {
                    // The !! throws if a stored resource comes back null, so every field must have
                    // been written as non-null.
                    return EvaluationScreen(
                        parcel.readParcelable(EvaluationScreen::class.java.classLoader)!!,
                        parcel.readParcelable(EvaluationScreen::class.java.classLoader)!!,
                        parcel.readParcelable(EvaluationScreen::class.java.classLoader)!!,
                        parcel.readParcelable(EvaluationScreen::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<EvaluationScreen?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Passed as the initial value of the saved screen, so it is used only when SavedStateHandle
     * has no entry for TNPS_SCREEN_KEY yet.
     */
    private val evaluationScreen by lazy {
        TnpsScreen.EvaluationScreen(
            TextResource(R.string.tnps_recommendDescription),
            TextResource(R.string.tnps_recommendPositiveLabel),
            TextResource(R.string.tnps_recommendNegativeLabel),
            TextResource(R.string.common_continue)
        )
    }

    /**
     * Reads shareAppUrl from the configuration on first access and embeds it as the argument of
     * the share message.
     */
    private val finishShareScreen by lazy {
        TnpsScreen.FinishScreen(
            TnpsFinishInfo(
                TextResource(R.string.tnps_thankYouTitle),
                TextResource(R.string.tnps_shareAppDescription),
                getAttributeId(R.attr.shareAppIcon),
                TextResource(R.string.tnps_shareAppButton),
                FinishAction.ShareApp(
                    TextResource(R.string.common_shareAppOptionsTitle),
                    TextResource(
                        R.string.common_shareAppMessage, arrayOf(
                            TextResource(configurationRepository.shareAppUrl)
                        )
                    )
                )
            )
        )
    }

    /**
     * The feedback address is read from the configuration the first time this screen is needed.
     */
    private val finishEmailScreen by lazy {
        TnpsScreen.FinishScreen(
            TnpsFinishInfo(
                TextResource(R.string.tnps_thankYouTitle),
                TextResource(R.string.tnps_sendEmailDescription),
                getAttributeId(R.attr.sendFeedbackIcon),
                TextResource(R.string.tnps_sendEmailButton),
                FinishAction.SendEmail(configurationRepository.getFeedbackEmail())
            )
        )
    }

    /**
     * The evaluationScreen delegate must be declared above this line; otherwise its lazy delegate
     * is not yet initialized here and construction fails.
     */
    private val mutableScreen = savedStateHandle.getLiveData<TnpsScreen>(TNPS_SCREEN_KEY, evaluationScreen)
    /**
     * Read-only view for the UI; only onButtonClick changes the screen.
     */
    val tnpsScreen: LiveData<TnpsScreen> = mutableScreen

    /**
     * Ratings at or above the configured minimum lead to the share screen, and lower ones lead to
     * the email screen. For example, with a minimum of 9, a rating of 9 shares and a rating of 8
     * emails.
     */
    fun onButtonClick(userRate: Int) {
        mutableScreen.value =
            if (userRate >= configurationRepository.getMinLikelyUserRate())
                finishShareScreen
            else
                finishEmailScreen
    }

    /**
     * Key under which the current screen is stored in SavedStateHandle.
     */
    companion object {
        const val TNPS_SCREEN_KEY = "tnps_screen_key"
    }
}
