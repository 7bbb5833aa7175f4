/*
 * Switches one card between loading, loaded, empty and error looks. init reads the texts, icons
 * and card styling from XML and ends by showing the empty look. setState maps each State onto
 * setLoading, setLoaded, setEmpty or setError, and each of these rewrites the visibility of the
 * button, icon, body text, spinner and card. The single button's meaning depends on
 * actionButtonMode: setEmpty sets it to ACTION and setError sets it to RETRY. A click is therefore
 * routed to performAction or performRetry depending on which look was shown last.
 */
package com.braribex.android.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.braribex.android.R
import com.braribex.android.databinding.EmptyErrorViewsBinding
import com.braribex.android.utils.ext.dpToPx
import com.braribex.android.utils.ext.toHtml

class LoadingEmptyErrorStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    sealed class State {
        object Loading : State()
        /**
         * empty = true leads to setEmpty; false leads to setLoaded, which hides every child.
         */
        data class Loaded(val empty: Boolean = false) : State()
        /**
         * A non-null msg replaces the error body text once setError has run.
         */
        data class Error(val msg : String? = null) : State()
    }

    enum class ActionButtonMode {
        ACTION,
        RETRY
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the ones it needs.
     */
    interface ActionButtonClickListener {
        fun performAction() {}
        fun performRetry() {}
    }

    private val binding: EmptyErrorViewsBinding = EmptyErrorViewsBinding.inflate(LayoutInflater.from(context), this, true)
    private var bodyTextGravity = Gravity.START
    private var actionButtonMode: ActionButtonMode = ActionButtonMode.ACTION
    private var hideButton = false
    private var emptyText: String? = null
    private var bodyText: String? = null
    private var buttonText: String? = null
    private var errorIcon: Drawable? = null
    private var emptyIcon: Drawable? = null

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingEmptyErrorStateView)
        // -1 means the attribute is not a resource reference. In that case the raw string is read
        // instead, which may be null.
        val buttonTextId = attributes.getResourceId(1, -1)
        val emptyTextId = attributes.getResourceId(5, -1)
        val bodyTextId = attributes.getResourceId(7, -1)

        hideButton = attributes.getBoolean(8, false)
        bodyTextGravity = attributes.getInteger(0, Gravity.START)
        // For example, a literal string in XML gives -1 here, so getString returns that literal; a
        // @string reference is resolved through resources.
        emptyText = if (emptyTextId == -1) attributes.getString(5) else attributes.resources.getString(emptyTextId)
        bodyText = if (bodyTextId == -1) attributes.getString(7) else attributes.resources.getString(bodyTextId)
        buttonText = if (buttonTextId == -1) attributes.getString(1) else attributes.resources.getString(buttonTextId)
        errorIcon = attributes.getDrawable(6)
        emptyIcon = attributes.getDrawable(4)

        // Setup button
        binding.btnNext.isVisible = !hideButton
        binding.bodyText.text = emptyText
        binding.bodyText.gravity = bodyTextGravity
        binding.icon.setImageDrawable(emptyIcon)
        binding.btnNext.text = buttonText

        val showCard = attributes.getBoolean(3, true)
        // The stroke colour falls back to the gold empty-state colour when the attribute is
        // absent.
        val strokeColor = attributes.getColor(2, ResourcesCompat.getColor(context.resources, R.color.empty_state_stroke_gold, null))
        val showMoneyIcon = attributes.getBoolean(9, true)
        binding.iconMoney.isVisible = showMoneyIcon
        // Without a card, elevation is set to 0 and the background to the window colour, so the
        // card blends into the screen.
        if (!showCard) {
            binding.card.elevation = context.dpToPx(0).toFloat()
            binding.card.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.color_window_bg, null))
        }
        binding.card.strokeColor = strokeColor
        attributes.recycle()
        // The view starts in the empty state.
        setEmpty()
    }

    private fun setBodyText(bodyText: String) {
        binding.bodyText.text = bodyText
    }

    fun setActionButtonClickListener(listener: ActionButtonClickListener) {
        // The mode is read at click time, not when the listener is set, so one listener serves
        // both the empty and the error states.
        binding.btnNext.setOnClickListener {
            when (actionButtonMode) {
                ActionButtonMode.ACTION -> {
                    listener.performAction()
                }
                ActionButtonMode.RETRY -> {
                    listener.performRetry()
                }
            }
        }
    }

    fun setLoading() {
        binding.btnNext.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.bodyText.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.card.visibility = View.GONE
    }

    /**
     * Besides hiding everything, this restores the empty text (without HTML parsing) and the empty
     * icon that setError may have replaced.
     */
    fun setLoaded() {
        binding.btnNext.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.bodyText.visibility = View.GONE
        binding.loading.visibility = View.GONE
        binding.card.visibility = View.GONE
        binding.bodyText.text = emptyText
        binding.icon.setImageDrawable(emptyIcon)
    }

    fun setError() {
        // A null errorIcon keeps whatever drawable was showing before, such as the empty icon.
        errorIcon?.let {
            binding.icon.setImageDrawable(it)
        }
        // The bodyText attribute is used only for errors; without it, a generic error string is
        // shown.
        if (bodyText == null) {
            binding.bodyText.text = context.getString(R.string.an_error_occured)
        } else {
            binding.bodyText.text = bodyText
        }
        binding.bodyText.visibility = View.VISIBLE
        binding.btnNext.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
        binding.loading.visibility = View.GONE
        binding.card.visibility = View.VISIBLE
        // The button switches to retry and its label overrides buttonText until setEmpty restores
        // both.
        actionButtonMode = ActionButtonMode.RETRY
        binding.btnNext.text = context.getString(R.string.retry)
    }



    fun setState(state: State) {
        when(state) {
            is State.Loading -> setLoading()
            is State.Error -> {
                // setError runs first because it writes the body text; the message must be applied
                // after it or it would be overwritten.
                setError()
                state.msg?.let {
                    setBodyText(it)
                }
            }
            is State.Loaded -> if (state.empty) setEmpty() else setLoaded()
        }
    }

    fun setEmpty() {
        binding.icon.setImageDrawable(emptyIcon)
        binding.icon.visibility = View.VISIBLE
        binding.bodyText.visibility = View.VISIBLE
        if (emptyText == null) {
            binding.bodyText.text = context.getString(R.string.no_data_to_display)
        } else {
            // The empty text is parsed as HTML here, unlike in setLoaded.
            binding.bodyText.text = emptyText?.toHtml()
        }
        binding.loading.visibility = View.GONE
        binding.card.visibility = View.VISIBLE
        // hideButton is honoured here, but setError always shows the button.
        binding.btnNext.visibility = if (hideButton) View.GONE else View.VISIBLE
        actionButtonMode = ActionButtonMode.ACTION
        binding.btnNext.text = buttonText
    }

    fun setBodyTextClickListener(action: () -> Unit) {
        binding.bodyText.setOnClickListener { action() }
    }
}
