/*
 * Resolves the ProfilePictureViewModel through Koin in a view model store chosen by the caller,
 * taking dependencies from the fragment's Koin scope.
 */
package com.obsarix.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.profile.viewmodel.ProfilePictureViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ProfileViewModelProvider(private val fragment : Fragment, private val qualifier: Qualifier?, private val storeOwner: () -> ViewModelStoreOwner, private val extras: (() -> CreationExtras?)?, private val parameters: ParametersDefinition?) : Function0<ProfilePictureViewModel>
{

    override fun invoke(): ProfilePictureViewModel {
        // The store owner is fetched on each call, so the supplied function decides which store
        // holds the view model.
        val owner = storeOwner()
        return resolveViewModel(
            ProfilePictureViewModel::class,
            viewModelStore = owner.viewModelStore,
            extras = extras?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }

}
