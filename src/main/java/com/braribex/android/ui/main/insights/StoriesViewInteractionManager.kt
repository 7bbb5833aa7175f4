/*
 * Drives the insights stories stepper. It builds one step for each insight section present plus a
 * closing step, and binds the stepper to the navigation controller of the stepper container. It
 * turns touches on the root view into pause, resume and step moves. A step listener shows the
 * replay holder on completion and hides it when an earlier step comes up; onStop detaches that
 * listener.
 */
package com.braribex.android.ui.main.insights

import android.view.MotionEvent
import android.view.View
import com.braribex.android.R
import com.braribex.android.databinding.FragmentInsightsStoriesBinding
import com.braribex.android.model.transaction.TransactionInsightsModel
import com.braribex.android.ui.views.fleetnavigation.FleetsStepperMenu
import com.braribex.android.ui.views.fleetnavigation.StepperNavListener
import com.braribex.android.ui.views.fleetnavigation.StepperNavigationView
import com.braribex.android.utils.ext.findNavControllerFromFragmentContainer

class StoriesViewInteractionManager(
    val binding: FragmentInsightsStoriesBinding,
    val fragment: InsightsStoriesFragment,
){
    /**
     * True while the stepper advances on its own. A touch down sets it false and every touch up
     * sets it back to true, so each press pauses at most once.
     */
    private var isStepperRunning = true
    private var lastClickTime = System.currentTimeMillis()

    fun initialize(transactionInsightsModel: TransactionInsightsModel?) {
        binding.stepper.apply {
            // Initialize the stepper
            initializeStepper(this, transactionInsightsModel)
        }
    }

    /**
     * A press of 500 ms or less counts as a tap. On the right half of the root it goes to the next
     * step, and on the left half to the previous one. At either end the stepper just resumes, and
     * longer holds pause and then resume. Example: down at 1000 ms and up at 1300 ms gives 300 ≤
     * 500; x 700 on a 1080-wide view is more than 540, so the stepper goes to the next step.
     */
    fun setupTouchListener() {
        binding.root.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.performClick()
                    if (isStepperRunning) {
                        // Set the timer to pause the stepper
                        val stepperMenu = binding.stepper.menu as FleetsStepperMenu
                        stepperMenu.pause()
                        lastClickTime = System.currentTimeMillis()

                        // Update the tracker variable
                        isStepperRunning = false
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Resume the stepper
                    if (System.currentTimeMillis() - lastClickTime > 500) {
                        (binding.stepper.menu as FleetsStepperMenu).resume()
                    } else {
                        if (event.x > view.width / 2) {
                            if (binding.stepper.currentStep == binding.stepper.menu.size() - 1) {
                                (binding.stepper.menu as FleetsStepperMenu).resume()
                            } else {
                                binding.stepper.goToNextStep()
                            }
                        } else {
                            if (binding.stepper.currentStep != 0) {
                                binding.stepper.goToPreviousStep()
                            } else {
                                (binding.stepper.menu as FleetsStepperMenu).resume()
                            }
                        }
                    }
                    isStepperRunning = true
                }
            }
            // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture, such as
            // ACTION_UP, coming to this listener.
            true
        }
    }

    private fun initializeStepper(
        stepper: StepperNavigationView,
        transactionInsightsModel: TransactionInsightsModel?,
    ){
        addInsightSteppers(stepper, transactionInsightsModel)

        stepper.apply {
            setupWithNavController(fragment.findNavControllerFromFragmentContainer(R.id.frame_stepper))
            setStepperNavListener(object : StepperNavListener {
                override fun onStepChanged(step: Int) {
                    // Moving to any step before the last hides the replay holder that onCompleted
                    // showed.
                    if (step < binding.stepper.menu.size() - 1) {
                        if (binding.replayHolder.visibility == View.VISIBLE) {
                            binding.replayHolder.visibility = View.GONE
                        }
                    }
                }

                override fun onCompleted() {
                    binding.replayHolder.visibility = View.VISIBLE
                }

            })
        }

    }

    /**
     * Sends step 0 through the menu's step-change callback and hides the replay holder, so the
     * stories start over at the first step.
     */
    fun resetStepper(){
        binding.stepper.menu.onStepChangedListener.invoke(0)
        binding.replayHolder.visibility = View.GONE
    }

    /**
     * Items share group 21 and use fixed order values 0 to 5, so the steps keep their sequence
     * whatever sections are missing. Example: with only overview and budget present, the steps are
     * overview, budget and end. The menu size is 3 and the last index is 2, which the touch and
     * step checks treat as the final step. A null model yields only the end step.
     */
    private fun addInsightSteppers(
        stepper: StepperNavigationView,
        transactionInsightsModel: TransactionInsightsModel?
    ){
        transactionInsightsModel?.let {
            if (it.overview != null) {
                stepper.menu.add(21, R.id.overview_destination, 0, R.string.title_overview)
            }

            if (it.highestDebit != null) {
                stepper.menu.add(21, R.id.debit_destination, 1, R.string.title_highest_debit)
            }
            if (it.highestCategory != null) {
                stepper.menu.add(21, R.id.category_destination, 2, R.string.title_category)
            }
            if (it.highestCredit != null) {
                stepper.menu.add(21, R.id.credit_destination, 3, R.string.credit_text)
            }
            if (it.budget != null) {
                stepper.menu.add(21, R.id.budget_destination, 4, R.string.budget)
            }
        }

        //last step
        stepper.menu.add(21, R.id.end_destination, 5, R.string.title_end)

    }

    /**
     * Clears the step listener so step events no longer change this binding after stop.
     */
    fun onStop() {
        binding.stepper.setStepperNavListener(null)
    }
}
