/*
 * Resolves IAnnouncementActionHelper through Koin only when invoked, never at construction, and
 * each call repeats the lookup in the component's scope.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.announcements.stories.IAnnouncementActionHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AnnouncementActionHelperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IAnnouncementActionHelper {
    /**
     * A null qualifier selects the unqualified definition.
     */
    override fun invoke(): IAnnouncementActionHelper =
        callbacks.getKoinScope().get<IAnnouncementActionHelper>(qualifier, parameters)
}
