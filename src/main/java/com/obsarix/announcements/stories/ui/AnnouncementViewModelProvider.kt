/*
 * Resolves the announcement details view model through Koin against the activity's view model
 * store. Repeated calls for the same activity therefore get the stored instance instead of a new
 * one.
 */
package com.obsarix.announcements.stories.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class AnnouncementViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        // Fall back to the activity's default extras when no producer supplies any
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The scope comes from the activity, while qualifier and parameters pass through
        // unchanged.
        val koinScope = activity.getKoinScope()
        // The null third argument is the key, so the store uses its default key for this class.
        return resolveViewModel(
            AnnouncementDetailsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
