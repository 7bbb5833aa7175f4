/*
 * Shows a one-time budget introduction screen. As soon as its view exists, it records in the
 * settings store that the intro was seen, and its button opens budget creation without passing a
 * budget.
 */
package com.braribex.android.ui.main.tracking.budgets.intro

import android.os.Bundle
import android.view.View
import com.braribex.android.R
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.databinding.FragmentBudgetIntroBinding
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BudgetIntroFragment : Hilt_BudgetIntroFragment(R.layout.fragment_budget_intro) {

    private val binding: FragmentBudgetIntroBinding by viewBinding(FragmentBudgetIntroBinding::bind)

    @Inject
    lateinit var settingsPref: SettingsPref

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is set when the view is created, not when the button is tapped, so just opening
        // this screen counts as having seen the intro.
        settingsPref.hasSeenBudgetIntro = true

        binding.createABudgetBtn.setOnClickListener {
            navController.navigate(
                BudgetIntroFragmentDirections.actionBudgetIntroFragmentToCreateBudgetFragment(null)
            )
        }
    }

}
