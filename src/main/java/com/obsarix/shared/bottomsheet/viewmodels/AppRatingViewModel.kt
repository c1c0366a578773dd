/*
 * Drives a two-step app-rating bottom sheet: it starts on a rating screen, and the HELP_US button
 * switches it to a feedback screen. LIKE, CANCEL and SEND_EMAIL instead emit a one-off action for
 * the host to carry out. Every button press first reports a BI event and only then updates state.
 * The current screen is stored in the SavedStateHandle, so it must be Parcelable and survives
 * recreation. Actions live in a plain MutableLiveData and are not saved.
 */
package com.obsarix.shared.bottomsheet.viewmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.ixvoza.mpesa.sharedui.R

class AppRatingViewModel(
    private val configurationsRepository: ConfigurationRepository,
    private val biReporting: BIReporting,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * This must stay declared above screenLiveData. The constructor reads it as the initial value,
     * and a delegate declared later would not yet be set at that point.
     */
    private val ratingScreen by lazy {
        AppRatingScreen.Rating(
            title = TextResource(R.string.askReview_title),
            description = TextResource(R.string.askReview_description),
            image = R.attr.shareAppIcon.getAttributeId(),
            negativeButton = AppRatingButton.HELP_US,
            positiveButton = AppRatingButton.LIKE
        )
    }

    private val feedbackScreen by lazy {
        AppRatingScreen.Feedback(
            title = TextResource(R.string.askReview_secondTitle),
            description = TextResource(R.string.askReview_secondDescription),
            image = R.attr.sendFeedbackIcon.getAttributeId(),
            negativeButton = AppRatingButton.CANCEL,
            positiveButton = AppRatingButton.SEND_EMAIL
        )
    }

    /**
     * getLiveData returns the value saved under this key if one exists. It falls back to
     * ratingScreen only on a fresh start, so a restored sheet reopens on the feedback screen if
     * that was showing.
     */
    private val screenLiveData: MutableLiveData<AppRatingScreen> = savedStateHandle.getLiveData(
        key = "app_rating_screen",
        initialValue = ratingScreen
    )
    /**
     * This is a read-only view for the UI, and only onButtonClick changes the screen.
     */
    val appAppRatingScreen: LiveData<AppRatingScreen> = screenLiveData

    /**
     * This starts with no value, so observers see nothing until the first button press. A new
     * observer receives the last action again, because nothing clears it.
     */
    private val actionLiveData: MutableLiveData<AppRatingAction> = MutableLiveData()
    val appRatingAction: LiveData<AppRatingAction> = actionLiveData

    /**
     * HELP_US is the only branch that changes the screen; the other three emit an action and leave
     * the screen as it is. The BI report in each branch runs before the LiveData update, so
     * observers react after the event is logged.
     */
    fun onButtonClick(appRatingButton: AppRatingButton) = when (appRatingButton) {
        AppRatingButton.HELP_US -> {
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.AppRating(OperationType.AppRating.Help)
            )
            // This replaces the rating screen in saved state. Pressing the same button twice sets
            // the same instance again rather than creating a new screen.
            screenLiveData.value = feedbackScreen
        }
        AppRatingButton.LIKE -> {
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.AppRating(OperationType.AppRating.Like)
            )
            actionLiveData.value = AppRatingAction.RateApp
        }
        AppRatingButton.CANCEL -> {
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.AppRating(OperationType.AppRating.Cancel)
            )
            actionLiveData.value = AppRatingAction.Close
        }
        AppRatingButton.SEND_EMAIL -> {
            biReporting.reportNonTransactionBIEvent(
                ReportEvent.NonTransactionEvent.AppRating(OperationType.AppRating.Email)
            )
            actionLiveData.value = sendEmailAction
        }
    }

    /**
     * This reads feedbackEmail only on the first SEND_EMAIL press and reuses that action
     * afterwards. A later change to the configured email does not reach this ViewModel.
     */
    private val sendEmailAction by lazy {
        AppRatingAction.SendEmail(configurationsRepository.feedbackEmail)
    }

    /**
     * Both subclasses hold the same five fields. They differ only in their type and in which
     * buttons and texts the ViewModel passes in.
     */
    sealed class AppRatingScreen : Parcelable {
        abstract val title: TextResource

        abstract val description: TextResource

        abstract val image: Int

        abstract val negativeButton: AppRatingButton

        abstract val positiveButton: AppRatingButton

        class Rating(
            override val title: TextResource,
            override val description: TextResource,
            override val image: Int,
            override val negativeButton: AppRatingButton,
            override val positiveButton: AppRatingButton
        ) : AppRatingScreen() {
            /**
             * The fields are written as title, description, image and then the two enum names.
             * createFromParcel must read them back in exactly this order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    writeParcelable(title, flags)
                    writeParcelable(description, flags)
                    writeInt(image)
                    writeString(negativeButton.name)
                    writeString(positiveButton.name)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Rating> {
                    // valueOf throws if a stored name no longer matches a constant. Renaming an
                    // AppRatingButton constant therefore breaks restoring a screen saved under the
                    // old name.
                    override fun createFromParcel(parcel: Parcel): Rating =
                        Rating(
                            title = parcel.readParcelable(Rating::class.java.classLoader)!!,
                            description = parcel.readParcelable(Rating::class.java.classLoader)!!,
                            image = parcel.readInt(),
                            negativeButton = AppRatingButton.valueOf(parcel.readString()!!),
                            positiveButton = AppRatingButton.valueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * This is parcelled the same way as Rating, through its own CREATOR, so saved state brings
         * back the right subclass.
         */
        class Feedback(
            override val title: TextResource,
            override val description: TextResource,
            override val image: Int,
            override val negativeButton: AppRatingButton,
            override val positiveButton: AppRatingButton
        ) : AppRatingScreen() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run {
                    writeParcelable(title, flags)
                    writeParcelable(description, flags)
                    writeInt(image)
                    writeString(negativeButton.name)
                    writeString(positiveButton.name)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Feedback> {
                    override fun createFromParcel(parcel: Parcel): Feedback =
                        Feedback(
                            title = parcel.readParcelable(Feedback::class.java.classLoader)!!,
                            description = parcel.readParcelable(Feedback::class.java.classLoader)!!,
                            image = parcel.readInt(),
                            negativeButton = AppRatingButton.valueOf(parcel.readString()!!),
                            positiveButton = AppRatingButton.valueOf(parcel.readString()!!)
                        )

                    override fun newArray(size: Int): Array<Feedback?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The buttons travel through a Parcel by their name, not by their ordinal or their text.
     * Reordering the constants is harmless, but renaming them is not.
     */
    enum class AppRatingButton(
        val text: TextResource
    ) {
        HELP_US(TextResource(R.string.askReview_helpUsImprove)),
        LIKE(TextResource(R.string.askReview_like)),
        CANCEL(TextResource(R.string.askReview_cancel)),
        SEND_EMAIL(TextResource(R.string.askReview_sendEmail))
    }

    /**
     * RateApp and Close are singletons, and SendEmail is the only action that carries data.
     */
    sealed class AppRatingAction : Parcelable {
        object RateApp : AppRatingAction() {
            /**
             * The written int only fills the parcel with content. The reader consumes it and
             * discards it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR = object : Parcelable.Creator<RateApp> {
                // The read keeps the parcel position in step with the write. It then returns the
                // singleton, so identity checks against RateApp still hold after unparcelling.
                override fun createFromParcel(parcel: Parcel): RateApp {
                    parcel.readInt()
                    return RateApp
                }

                override fun newArray(size: Int): Array<RateApp?> = arrayOfNulls(size)
            }
        }

        class SendEmail(val email: String) : AppRatingAction() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(email)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<SendEmail> {
                override fun createFromParcel(parcel: Parcel): SendEmail =
                    SendEmail(parcel.readString()!!)

                override fun newArray(size: Int): Array<SendEmail?> = arrayOfNulls(size)
            }
        }

        /**
         * This mirrors RateApp, with one int written and read back, and the read returns this same
         * object.
         */
        object Close : AppRatingAction() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents(): Int = 0

            @JvmField
            val CREATOR = object : Parcelable.Creator<Close> {
                override fun createFromParcel(parcel: Parcel): Close {
                    parcel.readInt()
                    return Close
                }

                override fun newArray(size: Int): Array<Close?> = arrayOfNulls(size)
            }
        }
    }

    companion object
}
