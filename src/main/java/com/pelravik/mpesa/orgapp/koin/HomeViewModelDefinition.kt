/*
 * Assembles EtOrgHomeViewModel for Koin from nine collaborators, each resolved by type from the
 * supplied scope. These are the balance, home, configuration, app-property, transact-action,
 * overdraw, session, profile-change and notification dependencies. They are passed positionally in
 * the constructor's order, so a reordered constructor needs the same change here.
 */
package com.pelravik.mpesa.orgapp.koin

import androidx.lifecycle.ViewModel

import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.pelravik.mpesa.orgapp.home.EtOrgHomeViewModel
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.home.OrgHomeRepository
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // OrgConfigurationRepository is requested with a star projection. Koin keys definitions by
        // class and generics are erased, so any registered OrgConfigurationRepository matches
        // whatever its type argument is.
        return EtOrgHomeViewModel(
            scope.get<AbstractBalanceRepository>(),
            scope.get<OrgHomeRepository>(),
            scope.get<OrgConfigurationRepository<*>>(),
            scope.get<OrgAppPropertiesRepository>(),
            scope.get<TransactActions>(),
            scope.get<OverdrawRepository>(),
            scope.get<OrgSessionRepository>(),
            scope.get<OnProfileChangeListener>(),
            scope.get<OrgNotificationsRepository>(),
        )
    }
}
