/*
 * Wraps the view model's handleIndexSelected as a plain (Int) -> Unit function value.
 */
package com.obsarix.forgotpin.securityquestions.model

internal class SecurityQuestionsViewModelLambda0(
    private val model: SecurityQuestionsViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        model.handleIndexSelected(index)
    }
}
