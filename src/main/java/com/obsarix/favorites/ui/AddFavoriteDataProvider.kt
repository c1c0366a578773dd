/*
 * Reads the add-favourite payload from the favourite activity's launch intent and falls back to an
 * invalid placeholder when it is absent. The fallback path logs the problem locally and remotely.
 * When finishOnError is set, it also closes the activity and opens a generic error screen with a
 * slide-up transition.
 */
package com.obsarix.favorites.ui

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.favorites.model.AddFavouriteData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

internal class AddFavoriteDataProvider(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val favoriteActivity: AddFavoriteActivity,
) : () -> AddFavouriteData {

    @Suppress("DEPRECATION")
    override fun invoke(): AddFavouriteData {
        val intent = favoriteActivity.intent
        // API 33 added the typed getParcelableExtra overload; older releases only have the untyped
        // one, which is deprecated, hence the suppression above.
        val data: AddFavouriteData? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("PARAM_ADD_FAVORITE_DATA", AddFavouriteData::class.java)
        } else {
            intent.getParcelableExtra("PARAM_ADD_FAVORITE_DATA")
        }
        return data
            ?: AddFavouriteData.INVALID.apply {
                activity.getKoinScope().get<RemoteLogger>().remoteLogMessage("Found null value of type [${AddFavouriteData::class.java}]")
                L.e("Found null value of type [${AddFavouriteData::class.java}]")
                if (finishOnError) {
                    activity.finish()
                    activity.startActivity(with(GeneralErrorActivity) {
                        val intent = newInstance(
                            activity,
                            description = TextResource(R.string.common_error_generic),
                        )
                        return@with intent
                    })
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
    }
}
