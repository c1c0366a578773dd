/*
 * Supplies the activity's AbstractQrCodeViewModel as a zero-argument function by resolving it
 * through Koin. The model is stored in the activity's ViewModelStore, so calls made during that
 * store's lifetime with the same qualifier get the existing instance.
 */
package com.obsarix.qrCode.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.obsarix.qrCode.viewmodel.AbstractQrCodeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AbstractQrCodeViewModelProvider(
    private val activity: ComponentActivity,
    private val key: Qualifier?,
    private val bundle: () -> Bundle,
    private val parameters: (() -> ParametersHolder)?
) : () -> AbstractQrCodeViewModel {
    override fun invoke(): AbstractQrCodeViewModel {
        return resolveViewModel(
            vmClass = AbstractQrCodeViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = bundle().toExtras(activity) ?: activity.defaultViewModelCreationExtras,
            qualifier = key,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
