/*
 * Resolves ScheduleTimePickerViewModel through Koin each time it is invoked. It looks up the view
 * model in the store of the owner that ownerProvider returns, using the fragment's Koin scope
 * together with the given qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ScheduleViewModelProvider(private val fragment: Fragment, private val qualifier: Qualifier?,
                                        private val ownerProvider: () -> ViewModelStoreOwner,
                                        private val extrasProvider: (() -> CreationExtras)?,
                                        private val parameters: (() -> ParametersHolder)?) : Function0<ScheduleTimePickerViewModel> {
    override fun invoke() = resolveViewModel(
        vmClass = ScheduleTimePickerViewModel::class,
        viewModelStore = ownerProvider().viewModelStore,
        qualifier = qualifier,
        extras = extrasProvider?.let { it.invoke() } ?: fragment.defaultViewModelCreationExtras,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
