/*
 * Holds the sign-in screen information together with optional correlation data, which stays null
 * unless given at construction.
 */
package com.dortatra.mpesa.orgcore.login.signin

import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgSignInViewModel

class SignInTransitionData(
    val screenInformation: ScreenInformation<OrgSignInViewModel.LoginScreen>,
    val correlationData: CorrelationData? = null
)
