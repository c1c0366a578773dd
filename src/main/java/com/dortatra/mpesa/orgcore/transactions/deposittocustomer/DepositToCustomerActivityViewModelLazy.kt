/*
 * Resolves OrgAccountsViewModel through Koin within the activity's Koin scope and stores it in the
 * activity's ViewModelStore. The optional qualifier selects the definition, and the parameters
 * supply its constructor arguments.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DepositToCustomerActivityViewModelLazy(
	private val activity: ComponentActivity,
	private val qualifier: Qualifier?,
	private val extrasFactory: (() -> CreationExtras?)?,
	private val parameters: (() -> ParametersHolder)?
) : () -> OrgAccountsViewModel {
	override fun invoke() = createViewModel()
	/**
	 * Uses the supplied extras when the factory exists and returns non-null, otherwise the
	 * activity's defaults; the key is passed as null.
	 */
	fun createViewModel() = resolveViewModel(
		OrgAccountsViewModel::class, activity.viewModelStore, null,
		extrasFactory?.invoke() ?: activity.defaultViewModelCreationExtras,
		qualifier, activity.getKoinScope(), parameters
	)
}
