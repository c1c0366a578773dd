/*
 * Resolves an OrgAccountsViewModel through Koin for the given ComponentActivity when invoked.
 * invoke checks its counter, calls resolveModel, then checks again using frameCounter as
 * resolveModel left it. resolveModel gathers the activity's ViewModelStore, creation extras and
 * Koin scope and passes them, with the qualifier and parameter supplier, to resolveViewModel.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ViewModelLambda(
    private val owner: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var frameCounter = 0
        private var boundaryCounter = 1
    }

    override fun invoke(): Any? {
        val step = frameCounter + 65
        boundaryCounter = step % 128
        if (step % 2 == 0) {
            resolveModel()
            throw NullPointerException()
        }
        val model = resolveModel()
        // frameCounter was just reset by resolveModel and is always even, so nextStep is odd and
        // the model is returned; from 0, frameCounter becomes 102 and nextStep 119.
        val nextStep = frameCounter + 17
        boundaryCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return model
    }

    fun resolveModel(): ViewModel {
        val step = frameCounter + 111
        boundaryCounter = step % 128
        if (step % 2 == 0) {
            owner.viewModelStore
            null!!.hashCode()
            throw NullPointerException()
        }
        val viewModelStore = owner.viewModelStore
        // Extras come from extrasProducer; when it is absent or yields null, the activity's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val koinScope = owner.getKoinScope()
        val model = resolveViewModel(
            OrgAccountsViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifierArg,
            koinScope,
            parameters,
        )
        // step was odd, so boundaryCounter is odd and nextStep even: 111 plus 119 is 230, stored
        // as 102.
        val nextStep = boundaryCounter + 119
        frameCounter = nextStep % 128
        nextStep % 2
        return model
    }
}
