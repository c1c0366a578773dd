/*
 * Adapts SecurityQuestionsActivity.onShowFullScreenLoading into a (VisibilityState) -> Unit
 * function bound to that activity.
 */
package com.obsarix.forgotpin.securityquestions

import com.obsarix.miniapps.model.VisibilityState

private class ShowFullScreenLoadingFunction(
    private val receiver: SecurityQuestionsActivity
) : (VisibilityState) -> Unit by receiver::onShowFullScreenLoading
