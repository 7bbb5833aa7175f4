package com.braribex.android.ui.views.fleetnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Story-style stepper: one bar per step of menu, moving through the steps on a timer or when told
 * to, and showing each step's destination in the nav controller it is set up with.
 */
class StepperNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val menu = FleetsStepperMenu(this)

    var currentStep = 0
        private set

    private var navController: NavController? = null
    private var stepperNavListener: StepperNavListener? = null

    init {
        orientation = HORIZONTAL
        menu.onStepChangedListener = { step -> showStep(step) }
    }

    /**
     * Call after the steps are added; this starts the first one.
     */
    fun setupWithNavController(navController: NavController) {
        this.navController = navController
        if (menu.size() > 0) showStep(0)
    }

    fun setStepperNavListener(stepperNavListener: StepperNavListener?) {
        this.stepperNavListener = stepperNavListener
    }

    fun goToNextStep() {
        if (currentStep < menu.size() - 1) menu.onStepChangedListener(currentStep + 1)
    }

    fun goToPreviousStep() {
        if (currentStep > 0) menu.onStepChangedListener(currentStep - 1)
    }

    /**
     * Called by the menu when the current step's time is up.
     */
    internal fun onStepFinished() {
        if (currentStep < menu.size() - 1) goToNextStep() else stepperNavListener?.onCompleted()
    }

    private fun showStep(step: Int) {
        currentStep = step
        navController?.let { controller ->
            val current = controller.currentDestination
            val destinationId = menu.getDestinationId(step)
            if (current?.id != destinationId) {
                // The step's destination replaces the current one, so the back stack stays one deep.
                val options = current?.let { NavOptions.Builder().setPopUpTo(it.id, true).build() }
                controller.navigate(destinationId, null, options)
            }
        }
        menu.start(step)
        stepperNavListener?.onStepChanged(step)
    }

    override fun onDetachedFromWindow() {
        menu.stop()
        super.onDetachedFromWindow()
    }
}
