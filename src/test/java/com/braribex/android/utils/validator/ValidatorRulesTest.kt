/*
 * Checks each validation rule, alone and inside a Validator, under Robolectric. validator adds the
 * given rules to a fresh Validator. errorFor returns the message the Validator passes to onError,
 * or null when onError is never called.
 */
package com.braribex.android.utils.validator

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.braribex.android.utils.validator.rules.ConfirmPasswordRule
import com.braribex.android.utils.validator.rules.MinLengthRule
import com.braribex.android.utils.validator.rules.NotEmptyRule
import com.braribex.android.utils.validator.rules.ValidEmailRule
import com.braribex.android.utils.validator.rules.ValidPhoneNumberRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application replaces the app's own application class for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidatorRulesTest {

    private fun validator(vararg rules: ValidateRule) = Validator().apply { addAll(rules) }

    /** The first failing rule's message is the one a person sees under the field. */
    private fun errorFor(data: String, vararg rules: ValidateRule): String? {
        var error: String? = null
        // The callback overwrites error, so if onError were called more than once, the last
        // message would be kept.
        validator(*rules).validate(data, onError = { error = it })
        return error
    }

    @Test
    fun `each rule accepts good input`() {
        // ConfirmPasswordRule compares input with an EditText's text, so it needs a real view on
        // the Robolectric application context.
        val password = EditText(RuntimeEnvironment.getApplication()).apply { setText("secret12") }
        assertTrue(validator(NotEmptyRule(), MinLengthRule(6)).validate("secret12", onSuccess = {}))
        // Spaces around the address are accepted.
        assertTrue(ValidEmailRule().validate(" ada@example.com "))
        // A leading + and spaces inside the number are accepted.
        assertTrue(ValidPhoneNumberRule().validate("+234 801 234 5678"))
        assertTrue(ConfirmPasswordRule(password).validate("secret12"))
    }

    @Test
    fun `each mistake is refused with its message`() {
        val password = EditText(RuntimeEnvironment.getApplication()).apply { setText("secret12") }
        // An empty string is also shorter than 6 characters, yet the expected message is the
        // not-empty one.
        assertEquals("This field can not be empty.", errorFor("", NotEmptyRule(), MinLengthRule(6)))
        assertEquals("This field must contain at least 6 characters", errorFor("abc", NotEmptyRule(), MinLengthRule(6)))
        assertEquals("Please enter a valid Email", errorFor("ada@", ValidEmailRule()))
        assertEquals("Passwords do not match", errorFor("secret13", ConfirmPasswordRule(password)))
        assertEquals("Please enter a valid phone number", errorFor("12345", ValidPhoneNumberRule()))
        // A null input is refused rather than throwing.
        assertFalse(ValidEmailRule().validate(null))
    }
}
