/*
 * Passes a security question name through unchanged, as a function from String to CharSequence.
 */
package com.pelravik.mpesa.bireporting.nontransactional

private object SecurityQuestionsNameTransform : (String) -> CharSequence {
    override fun invoke(securityQuestionName: String): CharSequence {
        return securityQuestionName
    }
}
