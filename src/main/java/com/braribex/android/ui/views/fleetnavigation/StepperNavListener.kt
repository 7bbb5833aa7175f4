package com.braribex.android.ui.views.fleetnavigation

interface StepperNavListener {
    fun onStepChanged(step: Int)

    /**
     * Called when the last step's time runs out.
     */
    fun onCompleted()
}
