package com.obsarix.statements

/**
 * Function object that runs the model's trigger callback.
 */
class AbstractStatementsViewModelLambda(
        private val model: AbstractStatementsViewModel
) : Function0<Unit> {
    override fun invoke() {
        // Every invocation calls the model again; nothing is cached between calls.
        model.onTrigger()
    }
}
