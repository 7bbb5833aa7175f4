package com.braribex.android.ui.onboarding.intro

import android.os.Bundle
import android.view.View
import com.braribex.android.ApplicationClass
import com.braribex.android.R
import com.braribex.android.databinding.FragmentIntroductionBinding
import com.braribex.android.model.Intro
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.viewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * First-run carousel. Next pages through the slides and, on the last one, goes on to sign in, as
 * Skip does at any time.
 */
@AndroidEntryPoint
class IntroductionFragment : Hilt_IntroductionFragment(R.layout.fragment_introduction) {

    private val binding by viewBinding(FragmentIntroductionBinding::bind)

    private val introAdapter by lazy { IntroAdapter() }

    private val intros = listOf(
        Intro(1, R.string.intro_title_accounts, R.string.intro_desc_accounts, R.drawable.ic_bank_illustration),
        Intro(2, R.string.intro_title_budgets, R.string.intro_desc_budgets, R.drawable.ic_coinstack_efficient),
        Intro(3, R.string.intro_title_subscriptions, R.string.intro_desc_subscriptions, R.drawable.ic_substack)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.introPager.adapter = introAdapter
        introAdapter.submitList(intros)

        binding.introNext.setOnClickListener {
            val next = binding.introPager.currentItem + 1
            if (next < intros.size) {
                binding.introPager.currentItem = next
            } else {
                goToSignIn()
            }
        }

        binding.introSkip.setOnClickListener { goToSignIn() }
    }

    /**
     * Marks the tutorials as seen first, so Splash sends the user straight to sign in from now on.
     */
    private fun goToSignIn() {
        (requireActivity().application as ApplicationClass).settingsPref.hasSeenTutorials = true
        navController.navigate(IntroductionFragmentDirections.actionNavigationIntroScreensToNavigationSignIn())
    }
}
