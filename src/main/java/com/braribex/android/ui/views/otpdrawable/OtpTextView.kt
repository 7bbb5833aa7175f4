package com.braribex.android.ui.views.otpdrawable

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code entry field. Its length is the layout's android:maxLength (4 when unset); once that many
 * digits are typed the listener gets the whole code.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val length = attrs?.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_LENGTH) ?: DEFAULT_LENGTH
    private val defaultTextColors = textColors

    private var otpListener: OTPListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the error colour shown after a rejected code.
                setTextColor(defaultTextColors)
                otpListener?.onInteractionListener()
                val otp = s?.toString().orEmpty()
                if (otp.length == length) {
                    otpListener?.onOTPComplete(otp)
                }
            }
        })
    }

    fun setOtpListener(otpListener: OTPListener) {
        this.otpListener = otpListener
    }

    /**
     * Replaces the entered code; an empty string clears it.
     */
    fun setOTP(otp: String) {
        setText(otp)
    }

    /**
     * Marks the entered code as wrong until it is next edited.
     */
    fun showError() {
        setTextColor(Color.RED)
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private const val DEFAULT_LENGTH = 4
    }
}
