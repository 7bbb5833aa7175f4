/*
 * Runs a two-step form for creating or editing a subscription inside a ViewFlipper: child 0 takes
 * the merchant, currency and amount, and child 1 takes the frequency and due day or month. Picker
 * bottom sheets report their choices back through the callback overrides, which update both the
 * inputs and the ManageSubscriptionViewModel. Validation flows enable btnNext and
 * btnAddSubscription. There are two pairs of jobs, and each pair has one job per mode that cancels
 * the other. View state from the view model drives the loading dialog, the merchant-loading
 * spinner and the prefill for editing. It also pops back after a save.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentManageSubscriptionBinding
import com.braribex.android.model.subscriptions.MerchantModel
import com.braribex.android.model.subscriptions.SubscriptionCurrencyType
import com.braribex.android.model.subscriptions.SubscriptionDueDate
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.model.subscriptions.SubscriptionModel
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.ui.commons.optionsbottomdialogfragment.SelectionBottomSheetDialogFragment
import com.braribex.android.ui.commons.optionsbottomdialogfragment.SelectionItem
import com.braribex.android.ui.main.tracking.TrackingViewModel
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerBottomSheetFragment
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerParent
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel.Companion.ActionState
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel.Companion.ManageSubscriptionsLoadingState
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel.Companion.ViewState
import com.braribex.android.ui.main.tracking.subscriptions.selectmerchant.SelectMerchantBottomSheetDialogFragment
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.animateProgress
import com.braribex.android.utils.ext.clearText
import com.braribex.android.utils.ext.cleanCurrency
import com.braribex.android.utils.ext.flowValidation
import com.braribex.android.utils.ext.getStringRepForFrequency
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.inputmasks.currency.CurrencyAmountMask
import com.braribex.android.utils.validator.FlowCombineValidator
import com.braribex.android.utils.validator.rules.NotEmptyRule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ManageSubscriptionFragment : Hilt_ManageSubscriptionFragment(R.layout.fragment_manage_subscription),
  SelectMerchantBottomSheetDialogFragment.Companion.MerchantSelectorCallback,
  SelectionBottomSheetDialogFragment.Companion.SelectorCallback, EmojiPickerParent {

  /**
   * Tracks a screen view in onCreate rather than onViewCreated, so it fires once per fragment
   * instance and not again when the view is recreated.
   */
  private val analytics: Analytics by analytics()
  private val binding: FragmentManageSubscriptionBinding by viewBinding(FragmentManageSubscriptionBinding::bind)

  /**
   * Scoped to the navigation_subscriptions graph, so the same instance and its state are shared
   * with any destination in that graph that asks for it, and they survive moving between those
   * destinations.
   */
  private val viewModel: ManageSubscriptionViewModel by navGraphViewModels(R.id.navigation_subscriptions) {
    defaultViewModelProviderFactory
  }
  /**
   * Scoped to the outer navigation_manage graph; it is only used to refetch tracking data when the
   * view model emits FetchTrackingData.
   */
  private val trackingViewModel: TrackingViewModel by navGraphViewModels(R.id.navigation_manage) {
    defaultViewModelProviderFactory
  }

  private val args by navArgs<ManageSubscriptionFragmentArgs>()

  /**
   * Replaced whenever the currency changes or an existing subscription is bound, so the amount
   * formatting uses that currency's sign; the previous mask is told to stop listening first.
   */
  private lateinit var currencyAmountMask: CurrencyAmountMask

  /**
   * Holds the job that gates btnNext for a custom merchant name; it is cancelled when normal
   * validation starts.
   */
  private var customValidationJob: Job? = null
  private var timingValidationJob: Job? = null
  /**
   * Holds the job that gates btnNext for a merchant picked from the list; it is cancelled when
   * custom validation starts.
   */
  private var normalValidationJob: Job? = null
  /**
   * Holds the job that gates btnAddSubscription when the due month is also required; it is
   * cancelled and replaced by timingValidationJob for non-yearly frequencies.
   */
  private var yearlyValidationJob: Job? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    analytics.trackScreenView("Manage_Subscriptions_Screen")
  }

  /**
   * Collectors are registered before the view model receives the navigation argument, so a
   * prefilled Editing state is observed. setUpViews must also create currencyAmountMask before any
   * Editing state reaches bindSubscriptionData, which calls stopListening on that lateinit field.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    listenForStateChanges()
    setUpViews()
    viewModel.setCurrentSubscription(args.subscription)
  }

  private fun initCustomInputValidation() {
    normalValidationJob?.cancel()

    // btnNext is enabled only while the custom name, currency and amount are all non-empty;
    // distinctUntilChanged avoids re-setting the same enabled state on every keystroke.
    customValidationJob = FlowCombineValidator.create(
      flowValidation(binding.etCustomSubscriptionName, NotEmptyRule()),
      flowValidation(binding.etSubscriptionCurrency, NotEmptyRule()),
      flowValidation(binding.etSubscriptionAmount, NotEmptyRule()),
    ).distinctUntilChanged()
      .onEach { isValid -> binding.btnNext.isEnabled = isValid }
      .launchIn(viewLifecycleScope)
  }

  private fun initNormalInputValidation() {
    customValidationJob?.cancel()

    normalValidationJob = FlowCombineValidator.create(
      flowValidation(binding.etSubscription, NotEmptyRule()),
      flowValidation(binding.etSubscriptionCurrency, NotEmptyRule()),
      flowValidation(binding.etSubscriptionAmount, NotEmptyRule()),
    ).distinctUntilChanged()
      .onEach { isValid -> binding.btnNext.isEnabled = isValid }
      .launchIn(viewLifecycleScope)

  }

  /**
   * Yearly schedules need frequency, due day and due month, while other frequencies need only
   * frequency and due day. Either way the result drives btnAddSubscription, not btnNext.
   */
  private fun createSubscriptionTimingFieldValidation(isYearly: Boolean) {

    if (isYearly) {
      timingValidationJob?.cancel()

      yearlyValidationJob = FlowCombineValidator.create(
        flowValidation(binding.etSubscriptionRecurringFrequency, NotEmptyRule()),
        flowValidation(binding.etDueDay, NotEmptyRule()),
        flowValidation(binding.etDueMonth, NotEmptyRule())
      ).distinctUntilChanged()
        .onEach { isValid -> binding.btnAddSubscription.isEnabled = isValid }
        .launchIn(viewLifecycleScope)
    } else {

      yearlyValidationJob?.cancel()

      timingValidationJob = FlowCombineValidator.create(
        flowValidation(binding.etSubscriptionRecurringFrequency, NotEmptyRule()),
        flowValidation(binding.etDueDay, NotEmptyRule())
      ).distinctUntilChanged()
        .onEach { isValid -> binding.btnAddSubscription.isEnabled = isValid }
        .launchIn(viewLifecycleScope)
    }
  }

  private fun setUpViews() {
    currencyAmountMask = CurrencyAmountMask(binding.etSubscriptionAmount).apply {
      listen()
    }
    setUpInputFieldListeners()
    setUpButtonClickListeners()
    initViewFlipper()
    setUpToolbarNavigation()

    // Fills the first step's progress bar from 0 to 100 with a duration argument of 700 as soon as
    // the view is set up.
    binding.progressBar1.animateProgress(0, 100, 700)
  }

  private fun setUpToolbarNavigation() {
    // From the first step the arrow leaves the screen; from the timing step it only slides back to
    // data entry, keeping the entered values.
    binding.toolbar.setNavigationOnClickListener {
      if (binding.subMgtFlipper.displayedChild == 0) {
        navController.popBackStack()
        return@setNavigationOnClickListener
      }
      goToSubscriptionDataEntry()
    }
  }

  private fun setUpInputFieldListeners() {
    binding.etSubscription.setOnClickListener {
      showSelectMerchantDialogFragment()
    }
    binding.etSubscriptionCurrency.setOnClickListener {
      // No label function is passed here, so the dialog uses the currency items' own names, unlike
      // the frequency picker below.
      showSelectOptionDialogFragment(
        listOf(
          SubscriptionCurrencyType.Naira,
          SubscriptionCurrencyType.Dollar,
        )
      )
    }
    binding.etSubscriptionRecurringFrequency.setOnClickListener {
      showSelectOptionDialogFragment(
        listOf(SubscriptionFrequency.Weekly, SubscriptionFrequency.Monthly, SubscriptionFrequency.Yearly), {
          // Maps each frequency option to its localized label for display in the picker.
          getStringRepForFrequency(requireContext(), it as SubscriptionFrequency)
        }
      )
    }

    binding.emojiField.setOnClickListener {
      EmojiPickerBottomSheetFragment.show(childFragmentManager)
    }

    binding.deleteSubscription.setOnClickListener {
      viewModel.deleteSubscription()
    }
  }

  private fun setUpButtonClickListeners() {
    binding.btnAddSubscription.setOnClickListener {

      // The custom name is sent only when the field shows the custom title. A merchant picked from
      // the list clears etCustomSubscriptionName, so a stale custom name is not used.
      if (binding.etCustomSubscriptionName.text
          .toString()
          .isNotEmpty() && binding.etSubscription
          .text.toString() == getString(R.string.custom_subscription_title)
      ) {
        viewModel.setMerchantName(binding.etCustomSubscriptionName.text.toString())
      }

      // An empty amount is not sent, so the view model keeps whatever amount it already holds.
      if (binding.etSubscriptionAmount.text.toString().isNotEmpty()) {
        viewModel.setSubscriptionAmount(binding.etSubscriptionAmount.text.toString())
      }

      trackAnalyticsData()
      // Analytics are logged before the save request is made, so the event fires even if saving
      // later fails.
      viewModel.manageSubscription()
    }
    binding.btnNext.setOnClickListener {
      goToSubscriptionTimingEntry()
    }
  }

  private fun trackAnalyticsData() {
    val isCustomName = binding.etCustomSubscriptionName.text.toString()
      .isNotEmpty() && binding.etSubscription
      .text.toString() == getString(R.string.custom_subscription_title)
    val subscriptionCurrencyCode =
      viewModel.viewState.value.subscription?.currencyType?.code ?: "NGN"

    analytics.logEventWithProperties("user_creates_subscription", mapOf(
      "merchant_name" to if (isCustomName) binding.etCustomSubscriptionName.text.toString() else binding.etSubscription.text.toString(),
      "currency_code" to subscriptionCurrencyCode,
      "is_custom_merchant" to isCustomName,
    )
    )
  }

  private fun initViewFlipper() {
    binding.apply {
      subMgtFlipper.setInAnimation(context, R.anim.slide_in_right)
      subMgtFlipper.setOutAnimation(context, R.anim.slide_out_left)
    }
  }

  private fun goToSubscriptionTimingEntry() {
    binding.apply {
      // Animations are reset here because goToSubscriptionDataEntry switches them to the reverse
      // direction.
      subMgtFlipper.setInAnimation(context, R.anim.slide_in_right)
      subMgtFlipper.setOutAnimation(context, R.anim.slide_out_left)
      subMgtFlipper.displayedChild = 1

      // Only animates when not already full, so returning to this step does not replay the fill;
      // the mirror check in goToSubscriptionDataEntry empties it only when above 0.
      if (progressBar2.progress < 100) {
        progressBar2.animateProgress(progressBar2.progress, 100, 700)
      }

      // Swaps the footer button so the timing step submits instead of advancing.
      btnNext.visibility = View.GONE
      btnAddSubscription.visibility = View.VISIBLE
    }
  }

  private fun goToSubscriptionDataEntry() {
    binding.apply {
      subMgtFlipper.setInAnimation(context, R.anim.slide_in_left)
      subMgtFlipper.setOutAnimation(context, R.anim.slide_out_right)
      subMgtFlipper.displayedChild = 0

      if (progressBar2.progress > 0) {
        progressBar2.animateProgress(progressBar2.progress, 0, 700)
      }
      btnNext.visibility = View.VISIBLE
      btnAddSubscription.visibility = View.GONE
    }
  }

  private fun listenForStateChanges() {
    viewModel.viewState.onEach(::handleStateChanges).launchIn(viewLifecycleScope)
    viewModel.actionState.onEach(::handleActionStateChanges).launchIn(viewLifecycleScope)
  }

  private fun handleActionStateChanges(actionState: ActionState) {
    when (actionState) {
      ActionState.None -> {}
      // Asks the tracking screen's view model to reload its data, presumably after this screen has
      // changed a subscription.
      ActionState.FetchTrackingData -> { trackingViewModel.fetchData() }
    }
  }

  private fun handleStateChanges(viewState: ViewState) {
    when (viewState.loadState) {
      ManageSubscriptionsLoadingState.Idle -> {}
      ManageSubscriptionsLoadingState.ManagingSubscription -> {
        // Save in progress; on ManagedSubscription the dialog is hidden and the screen pops back,
        // and on Error it is hidden and the message, if any, is shown.
        showLoadingDialog()
      }
      ManageSubscriptionsLoadingState.ManagedSubscription -> {
        hideLoadingDialog()
        navController.popBackStack()
      }

      ManageSubscriptionsLoadingState.Error -> {
        hideLoadingDialog()
        viewState.error?.message?.let { showErrorSnackBar(it) }
      }

      ManageSubscriptionsLoadingState.Editing -> {
        viewState.subscription?.let {
          bindSubscriptionData(it)
          // Both buttons are enabled at once because the bound fields are already filled, before
          // the validation jobs emit.
          binding.btnNext.isEnabled = true
          binding.btnAddSubscription.isEnabled = true
          binding.textInputLayout8.visibility = View.VISIBLE
          binding.subscriptionReminders.visibility = View.VISIBLE
        }
      }

      ManageSubscriptionsLoadingState.FetchedMerchants -> {
        // While merchants are being fetched the merchant field is disabled and a spinner is shown;
        // it is re-enabled once they arrive.
        binding.progressBar.visibility = View.GONE
        binding.etSubscription.isEnabled = true
      }

      ManageSubscriptionsLoadingState.FetchingMerchants -> {
        binding.progressBar.visibility = View.VISIBLE
        binding.etSubscription.isEnabled = false
      }
    }
  }

  private fun bindSubscriptionData(subscriptionModel: SubscriptionModel) {
    binding.etSubscription.setText(subscriptionModel.merchant)

    // The old mask stops listening before a new one is attached, so two masks are not formatting
    // the same field.
    currencyAmountMask.stopListening()

    currencyAmountMask = CurrencyAmountMask(
      binding.etSubscriptionAmount,
      subscriptionModel.currencyType.sign
    ).apply {
      listen()
    }


    // Must run before the due day and month are written below, because it clears both fields and
    // re-wires their pickers for this frequency.
    setDueDateListeners(subscriptionModel.period)

    binding.etSubscriptionCurrency.setText(subscriptionModel.currencyType.code)
    binding.etSubscriptionAmount.setText(subscriptionModel.formattedAmount)
    binding.etSubscriptionRecurringFrequency.setText(
      getStringRepForFrequency(
        requireContext(),
        subscriptionModel.period
      )
    )
    binding.etDueMonth.setText(subscriptionModel.monthRepresentation)
    binding.etDueDay.setText(subscriptionModel.dueDayRepresentation)
    binding.btnAddSubscription.setText(R.string.update_subscription_btn_title)
    binding.deleteSubscription.visibility = View.VISIBLE

    // A subscription with an empty merchant logo is treated as a custom merchant: custom
    // validation is used and the merchant field shows the custom title instead of the merchant
    // name set above.
    if(subscriptionModel.merchantLogo.isEmpty()) {
      initCustomInputValidation()
      binding.etSubscription.setText(R.string.custom_subscription_title)
    } else {
      initNormalInputValidation()
    }
  }

  private fun showSelectOptionDialogFragment(
    selectionItems: List<SelectionItem<Int>>,
    nameMatcher: ((SelectionItem<Int>) -> String)? = null
  ) {
    // The optional nameMatcher supplies labels for items such as frequencies; both pickers in this
    // class are shown under the same tag.
    SelectionBottomSheetDialogFragment.newInstance(selectionItems, true, function = nameMatcher)
      .show(childFragmentManager, "SelectMerchantBottomSheetDialogFragment")
  }

  private fun showSelectMerchantDialogFragment() {
    SelectMerchantBottomSheetDialogFragment.newInstance()
      .show(childFragmentManager, "SelectMerchantBottomSheetDialogFragment")
  }

  /**
   * A merchant picked from the list switches to normal validation and clears the custom name, so
   * the save handler will not override the chosen merchant.
   */
  override fun onSelectOptionItem(option: MerchantModel) {
    initNormalInputValidation()
    binding.etSubscription.setText(option.merchantName)
    viewModel.setMerchantName(option.merchantName)
    binding.etCustomSubscriptionName.setText("")
  }

  /**
   * Choosing a custom merchant reveals the custom-name input and puts the custom title in the
   * merchant field; the save handler compares against that title.
   */
  override fun onCustomSelected() {
    initCustomInputValidation()
    binding.customSubscriptionViews.visibility = View.VISIBLE
    binding.etSubscription.setText(R.string.custom_subscription_title)
  }

  /**
   * One callback serves every generic picker, so the option is routed by its runtime type:
   * frequency, due date or currency.
   */
  override fun <T> onSelectOptionItem(option: SelectionItem<T>) {
    if (option is SubscriptionFrequency) {
      // Re-wiring the due-date pickers also clears any previously chosen day and month, because
      // their valid ranges depend on the frequency.
      setDueDateListeners(option)
      binding.etSubscriptionRecurringFrequency.setText(getStringRepForFrequency(requireContext(), option))
      viewModel.setSubscriptionFrequency(option)

      binding.textInputLayout8.visibility = View.VISIBLE
      binding.subscriptionReminders.visibility = View.VISIBLE

    } else if (option is SubscriptionDueDate) {
      // A due-date option of type 1 is treated as the month choice; any other type sets the due
      // day.
      when (option.type) {
        1 -> {
          viewModel.setSubscriptionDueMonth(option.selectionOptionId)
          binding.etDueMonth.setText(option.selectionOptionName)
        }
        else -> {
          viewModel.setSubscriptionDueDate(option.selectionOptionId)
          binding.etDueDay.setText(option.selectionOptionName)
        }
      }
    } else if (option is SubscriptionCurrencyType) {
      // Switching currency rebuilds the mask with the new sign; resetCurrencyText then rewrites
      // the amount with cleanCurrency applied to the old text.
      currencyAmountMask.stopListening()
      currencyAmountMask = CurrencyAmountMask(binding.etSubscriptionAmount, option.sign).apply {
        listen()
      }
      viewModel.setSubscriptionCurrency(option.selectionOptionName)
      binding.etSubscriptionCurrency.setText(option.selectionOptionName)
      resetCurrencyText()
    }
  }

  private fun setDueDateListeners(option: SubscriptionFrequency) {

    // For a yearly subscription the textInputLayout11 container is shown and both due fields are
    // cleared, because a yearly due date needs a month and a day.
    if (option is SubscriptionFrequency.Yearly) {
      binding.textInputLayout11.visibility = View.VISIBLE

      binding.apply {
        etDueMonth.clearText()
        etDueMonth.setOnClickListener {
          showSelectOptionDialogFragment(
            SubscriptionFrequency.Yearly.dueDayPossibilities.map {
              SubscriptionDueDate(
                it,
                SubscriptionFrequency.Yearly.selectionOptionId
              )
            }
          )
        }

        // The day of a yearly subscription is picked from the days of a month
        etDueDay.clearText()
        etDueDay.setOnClickListener {
          showSelectOptionDialogFragment(
            SubscriptionFrequency.Monthly.dueDayPossibilities.map {
              SubscriptionDueDate(
                it,
                SubscriptionFrequency.Monthly.selectionOptionId
              )
            }
          )
        }
      }
      createSubscriptionTimingFieldValidation(true)

    } else {
      // For other frequencies textInputLayout11 is hidden and only etDueDay is cleared; any text
      // left in etDueMonth is not reset in this branch.
      binding.textInputLayout11.visibility = View.GONE

      binding.apply {
        etDueDay.clearText()
        etDueDay.setOnClickListener {
          showSelectOptionDialogFragment(
            option.dueDayPossibilities.map {
              SubscriptionDueDate(
                it,
                SubscriptionFrequency.optionIdForInternalId(option.internalID)
              )
            }
          )
        }
      }
      createSubscriptionTimingFieldValidation(false)
    }

  }

  private fun resetCurrencyText() {
    binding.etSubscriptionAmount.setText(
      binding.etSubscriptionAmount.text.toString().cleanCurrency()
    )
  }

  /**
   * The chosen emoji's icon is stored in the view model and shown in the emoji field.
   */
  override fun onEmojiSelected(emoji: EmojiModel) {
    viewModel.setEmoji(emoji.icon)
    binding.emojiField.setText(emoji.icon)
  }
}
