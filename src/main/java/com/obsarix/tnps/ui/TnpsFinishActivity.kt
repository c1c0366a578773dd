/*
 * An activity shows a finish screen built from a parcelable TnpsFinishInfo carried in its
 * launching Intent: a title, an image, a description, and one button whose click runs the optional
 * FinishAction. Callers build that Intent with newInstance, which stores the info under a single
 * extra key. The activity reads the info lazily during onCreate, and if the extra is absent it
 * logs, closes itself, opens the generic error screen and returns placeholder info so the view
 * setup can still complete. FinishAction and TnpsFinishInfo write their fields by hand, and each
 * Creator reads them back in the same order.
 */
package com.obsarix.tnps.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityMessageBinding
import org.koin.android.ext.android.inject

class TnpsFinishActivity : BaseActivity() {

    /**
     * The first access is at the title binding in onCreate, so the fallback's finish and
     * startActivity run while onCreate is still in progress.
     */
    private val finishInfo: TnpsFinishInfo by lazy {
        intent.getParcelableExtra<TnpsFinishInfo>(PARAM_FINISH_INFO) ?: run {
            // These placeholders let onCreate finish setting views after the screen is already
            // closing; with a null action, the button would only call finish.
            val emptyInfo = TnpsFinishInfo(
                title = TextResource.empty,
                description = TextResource.empty,
                buttonText = TextResource.empty,
                image = 0,
                action = null
            )
            // RemoteLogger is resolved through Koin only on this missing-extra path.
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Found null value of type [${TnpsFinishInfo::class.java}]")
            L.e("Found null value of type [${TnpsFinishInfo::class.java}]")
            // Missing screen data: close and show the generic error screen instead
            finish()
            startActivity(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.common_error_generic),
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    true
                )
            )
            // This is called after startActivity so the error screen enters with slide_up,
            // replacing the slide-down transition that the overridden finish set just before.
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            emptyInfo
        }
    }

    /**
     * NONE skips locking because the binding is only touched from onCreate on the main thread.
     */
    private val binding: ActivityMessageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessageBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        AndroidUtils.setWhiteStatusBar(this)

        binding.screenTitle.setText(finishInfo.title)
        binding.screenImage.setImageResource(finishInfo.image)
        binding.screenDescription.setText(finishInfo.description)

        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.setText(finishInfo.buttonText)
        binding.actionButton.setSingleClickListener {
            // The when is exhaustive over the sealed FinishAction plus null, so any new subtype
            // needs a branch here. ShareApp is the only branch that does not call finish, so this
            // screen stays open behind the share sheet.
            when (val action = finishInfo.action) {
                is FinishAction.SendEmail -> {
                    IntentUtils.startEmailIntent(this@TnpsFinishActivity, action.email)
                    finish()
                }

                is FinishAction.ShareApp -> {
                    val shareTitle = getStringRes(action.shareTitle)
                    IntentUtils.launchShareDetails(
                        this@TnpsFinishActivity,
                        getStringRes(action.message),
                        shareTitle
                    )
                }

                null -> {
                    finish()
                }
            }
        }

        binding.topCloseButton.setSingleClickListener {
            finish()
        }


        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * The action button, the top close button and the fallback path all close through here, so
     * each exit slides the screen down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    companion object {
        private const val PARAM_FINISH_INFO = "param_finish_info"

        /**
         * The info travels as a Parcelable extra, and finishInfo reads it back under the same key.
         */
        fun newInstance(context: Context, info: TnpsFinishInfo): Intent {
            return Intent(context, TnpsFinishActivity::class.java)
                .putExtra(PARAM_FINISH_INFO, info)
        }
    }

    /**
     * No type tag is written here, because writeParcelable records the concrete class name and
     * readParcelable uses that name to find the matching subclass CREATOR.
     */
    sealed class FinishAction : Parcelable {

        data class SendEmail(val email: String) : FinishAction() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(email)
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<SendEmail> {
                override fun createFromParcel(parcel: Parcel): SendEmail {
                    // This reads back the single string that writeToParcel wrote.
                    return SendEmail(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SendEmail?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SendEmail> = Creator()
            }
        }
        /**
         * Both TextResource fields go through writeParcelable, and createFromParcel reads them
         * back in the same order, shareTitle then message.
         */
        data class ShareApp(val shareTitle: TextResource, val message: TextResource) : FinishAction() {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(shareTitle, flags)
                dest.writeParcelable(message, flags)
            }

            override fun describeContents(): Int = 0

            class Creator : Parcelable.Creator<ShareApp> {
                override fun createFromParcel(parcel: Parcel): ShareApp {
                    return ShareApp(
                        parcel.readParcelable(ShareApp::class.java.classLoader)!!,
                        parcel.readParcelable(ShareApp::class.java.classLoader)!!,
                    )
                }

                override fun newArray(size: Int): Array<ShareApp?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShareApp> = Creator()
            }

        }
    }

    /**
     * Only title, description, buttonText and action are Parcelables; image is a plain int
     * resource id written with writeInt.
     */
    data class TnpsFinishInfo(
        val title: TextResource,
        val description: TextResource,
        @DrawableRes val image: Int,
        val buttonText: TextResource,
        val action: FinishAction?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeParcelable(description, flags)
            dest.writeInt(image)
            dest.writeParcelable(buttonText, flags)
            // The action may be null, in which case writeParcelable writes a null marker, which is
            // why the matching read in createFromParcel has no !!.
            dest.writeParcelable(action, flags)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<TnpsFinishInfo> {
            /**
             * The reads must mirror writeToParcel exactly: title, description, image, buttonText,
             * action. Moving readInt after the third read, for example, would make the third
             * readParcelable consume the image int as a class name.
             */
            override fun createFromParcel(parcel: Parcel): TnpsFinishInfo {
                return TnpsFinishInfo(
                    parcel.readParcelable(TnpsFinishInfo::class.java.classLoader)!!,
                    parcel.readParcelable(TnpsFinishInfo::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readParcelable(TnpsFinishInfo::class.java.classLoader)!!,
                    parcel.readParcelable(TnpsFinishInfo::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<TnpsFinishInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TnpsFinishInfo> = Creator()
        }
    }
}
