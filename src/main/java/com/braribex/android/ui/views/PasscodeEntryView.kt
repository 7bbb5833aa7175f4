/*
 * Shows a passcode section with a title, a description and a one-time-code field. It fills the
 * texts and the lock icon from XML attributes and passes listening, clearing and error display on
 * to the code field.
 */
package com.braribex.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.braribex.android.R
import com.braribex.android.databinding.PasscodeEntryViewBinding
import com.braribex.android.ui.views.otpdrawable.OTPListener

class PasscodeEntryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        PasscodeEntryViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    init {
        // Without XML attributes none of this setup runs, so the title, description and icon stay
        // as the inflated layout defines them.
        attrs?.let {
            // Styleable indices: 0 = description, 1 = lock icon, 2 = title
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasscodeEntryView)
            val titleResId = typedArray.getResourceId(2, -1)
            val descriptionResId = typedArray.getResourceId(0, -1)
            val passcodeLockIcon = typedArray.getDrawable(1)

            // A resource reference wins; otherwise the attribute is read as a literal string,
            // which is null when the attribute is absent.
            binding.entryTitle.text = if (titleResId == -1) typedArray.getString(2) else typedArray.resources.getString(titleResId)
            binding.entryDescription.text =
                if (descriptionResId == -1) typedArray.getString(0) else typedArray.resources.getString(descriptionResId)

            val lockDrawable = passcodeLockIcon ?: ContextCompat.getDrawable(context, R.drawable.ic_door_lock)

            // The icon goes in the top relative slot, so it is drawn above the title text.
            binding.entryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, lockDrawable, null, null)

            // Recycled only after every read; the TypedArray must not be touched afterwards.
            typedArray.recycle()
        }
    }

    fun setPassCodeEntryListener(oTPListener: OTPListener) {
        binding.otpView.setOtpListener(oTPListener)
    }

    fun clearPassCode() {
        binding.otpView.setOTP("")
    }

    fun setPasscodeError() {
        binding.otpView.showError()
    }
}
