package com.obsarix.miniapps.model

import android.os.Parcelable
import com.obsarix.miniapps.model.objects.MiniApp
import kotlinx.parcelize.Parcelize

// This class is aimed to show any miniapp from the services on the UI

internal sealed class ServiceUiModel : Parcelable {
    /**
     * Not a data class, so equality is by instance, not by miniApp.
     */
    @Parcelize
    class ServiceMiniApp(val miniApp: MiniApp) : ServiceUiModel()
}
