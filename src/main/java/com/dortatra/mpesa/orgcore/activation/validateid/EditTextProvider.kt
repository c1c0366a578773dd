/*
 * Each call fetches an EditText anew from ValidateIdInputFragment.idEditText for the stored
 * fragment.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

class EditTextProvider(private val fragment: ValidateIdInputFragment) : () -> android.widget.EditText {
    override fun invoke(): android.widget.EditText = ValidateIdInputFragment.idEditText(fragment)
}
