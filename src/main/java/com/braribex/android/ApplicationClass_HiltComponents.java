/*
 * Declares the Dagger component tree that supplies objects to the app's application class,
 * activities, fragments, ViewModels, views and its one service. The tree is wired only by the
 * small builder modules near the end: a module naming a child in its subcomponents attribute makes
 * that child a child of whichever component lists the module, and its single @Binds method exposes
 * the child's Builder under the library builder type. From the root, SingletonC parents
 * ActivityRetainedC and ServiceC, ActivityRetainedC parents ActivityC and ViewModelC, ActivityC
 * parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC and InsightsC. A child sees
 * every binding of its ancestors but none of its siblings', so the component a module sits in
 * decides which classes can inject its types. The interfaces each component implements name the
 * injectors and entry points Dagger must implement on it.
 */
package com.braribex.android;

import com.braribex.android.data.core.BaseDataModule;
import com.braribex.android.data.repositories.accounts.DataModule;
import com.braribex.android.data.repositories.accounts.Providers;
import com.braribex.android.di.MainModule;
import com.braribex.android.di.modules.AnalyticsEntryPoint;
import com.braribex.android.di.modules.AnalyticsModule;
import com.braribex.android.di.modules.SchedulerModule;
import com.braribex.android.di.modules.SchedulerProviders;
import com.braribex.android.di.modules.UtilsModule;
import com.braribex.android.ui.filters.DateFiltersFragment_GeneratedInjector;
import com.braribex.android.ui.main.MainActivity_GeneratedInjector;
import com.braribex.android.ui.main.accounts.AccountsFragment_GeneratedInjector;
import com.braribex.android.ui.main.accounts.AccountsViewModel_HiltModules;
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionFragment_GeneratedInjector;
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel_HiltModules;
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountFragment_GeneratedInjector;
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel_HiltModules;
import com.braribex.android.ui.main.accounts.addaccount.LinkingStepsFragment_GeneratedInjector;
import com.braribex.android.ui.main.accounts.details.BankAccountDetailsFragment_GeneratedInjector;
import com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel_HiltModules;
import com.braribex.android.ui.main.accounts.linkaccountnotice.NoAccountSlotsBottomSheet_GeneratedInjector;
import com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel_HiltModules;
import com.braribex.android.ui.main.actioncenter.ActionCenterFragment_GeneratedInjector;
import com.braribex.android.ui.main.actioncenter.ActionCenterViewModel_HiltModules;
import com.braribex.android.ui.main.barchart.SpendingBarChartFragment_GeneratedInjector;
import com.braribex.android.ui.main.barchart.SpendingBarChartViewModel_HiltModules;
import com.braribex.android.ui.main.insights.InsightsHomeFragment_GeneratedInjector;
import com.braribex.android.ui.main.insights.InsightsStoriesFragment_GeneratedInjector;
import com.braribex.android.ui.main.insights.InsightsViewModel_HiltModules;
import com.braribex.android.ui.main.insights.di.InsightsComponent;
import com.braribex.android.ui.main.insights.di.InsightsComponentBuilder;
import com.braribex.android.ui.main.insights.di.InsightsComponentEntryPoint;
import com.braribex.android.ui.main.insights.di.InsightsModule;
import com.braribex.android.ui.main.insights.fleetfragments.InsightsBudgetFragment_GeneratedInjector;
import com.braribex.android.ui.main.insights.fleetfragments.InsightsOverviewFragment_GeneratedInjector;
import com.braribex.android.ui.main.overview.OverviewFragment_GeneratedInjector;
import com.braribex.android.ui.main.overview.OverviewViewModel_HiltModules;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewDetailsFragment_GeneratedInjector;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewFragment_GeneratedInjector;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel_HiltModules;
import com.braribex.android.ui.main.overview.topspendingcategories.TopSpendingCategoriesFragment_GeneratedInjector;
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsFragment_GeneratedInjector;
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel_HiltModules;
import com.braribex.android.ui.main.presentation.MainViewModel_HiltModules;
import com.braribex.android.ui.main.profile.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel_HiltModules;
import com.braribex.android.ui.main.profile.editprofile.EditProfileFragment_GeneratedInjector;
import com.braribex.android.ui.main.profile.editprofile.EditProfileViewModel_HiltModules;
import com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesFragment_GeneratedInjector;
import com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel_HiltModules;
import com.braribex.android.ui.main.profile.security.SecurityFragment_GeneratedInjector;
import com.braribex.android.ui.main.profile.security.SecurityViewModel_HiltModules;
import com.braribex.android.ui.main.profile.userdetails.UserDetailsFragment_GeneratedInjector;
import com.braribex.android.ui.main.profile.userdetails.UserDetailsViewModel_HiltModules;
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesFragment_GeneratedInjector;
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel_HiltModules;
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment_GeneratedInjector;
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.TrackingFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.TrackingViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.budgets.BudgetsFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.budgets.intro.BudgetIntroFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.subscriptions.SubscriptionsFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerBottomSheetFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionFragment_GeneratedInjector;
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel_HiltModules;
import com.braribex.android.ui.main.tracking.subscriptions.selectmerchant.SelectMerchantBottomSheetDialogFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.TransactionSortingFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.TransactionSortingViewModel_HiltModules;
import com.braribex.android.ui.main.transactions.TransactionsListFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.TransactionsListViewModel_HiltModules;
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel_HiltModules;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailySortedTransactionSuccessFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel_HiltModules;
import com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkViewModel_HiltModules;
import com.braribex.android.ui.main.transactions.searchTransactions.SearchTransactionsFragment_GeneratedInjector;
import com.braribex.android.ui.main.transactions.transactiondetails.TransactionDetailsBottomDialogFragment_GeneratedInjector;
import com.braribex.android.ui.main.webview.WebViewFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.braribex.android.ui.onboarding.biometricssetup.EnableBiometricsFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.createaccount.CreateAccountFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel_HiltModules;
import com.braribex.android.ui.onboarding.emailverification.EmailVerificationFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.emailverification.VerificationSuccessFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel_HiltModules;
import com.braribex.android.ui.onboarding.forgotpassword.PasswordResetCodeFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordViewModel_HiltModules;
import com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel_HiltModules;
import com.braribex.android.ui.onboarding.intro.IntroductionFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel_HiltModules;
import com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel_HiltModules;
import com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel_HiltModules;
import com.braribex.android.ui.onboarding.signin.SignInFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.signin.SignInViewModel_HiltModules;
import com.braribex.android.ui.onboarding.splash.SplashFragment_GeneratedInjector;
import com.braribex.android.ui.onboarding.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested components and modules; Dagger reads their annotations
 * and implements the abstract classes, so editing any list below changes the object graph of the
 * whole app.
 */
public final class ApplicationClass_HiltComponents {
  /**
   * Private and empty, so the holder itself is never instantiated and only its nested types are
   * used.
   */
  private ApplicationClass_HiltComponents() {
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BaseDataModule.class,
          DataModule.class,
          com.braribex.android.data.repositories.ads.DataModule.class,
          com.braribex.android.data.repositories.auth.DataModule.class,
          com.braribex.android.data.repositories.budgets.DataModule.class,
          com.braribex.android.data.repositories.emojis.DataModule.class,
          com.braribex.android.data.repositories.insights.remote.DataModule.class,
          com.braribex.android.data.repositories.subscriptions.DataModule.class,
          com.braribex.android.data.repositories.transactioncategories.DataModule.class,
          com.braribex.android.data.repositories.transactions.DataModule.class,
          com.braribex.android.data.repositories.user.DataModule.class,
          Providers.class,
          com.braribex.android.data.repositories.ads.Providers.class,
          com.braribex.android.data.repositories.auth.Providers.class,
          com.braribex.android.data.repositories.budgets.Providers.class,
          com.braribex.android.data.repositories.emojis.Providers.class,
          com.braribex.android.data.repositories.insights.remote.Providers.class,
          com.braribex.android.data.repositories.subscriptions.Providers.class,
          com.braribex.android.data.repositories.transactioncategories.Providers.class,
          com.braribex.android.data.repositories.transactions.Providers.class,
          com.braribex.android.data.repositories.user.Providers.class,
          com.braribex.android.di.modules.Providers.class,
          SchedulerModule.class,
          SchedulerProviders.class,
          UtilsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ApplicationClass_GeneratedInjector,
      AnalyticsEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule, so it
   * sees retained and singleton bindings. It is the injector for both MainActivity and
   * OnBoardingActivity, so MainModule's bindings are open to each of them. FragmentCBuilderModule
   * and ViewCBuilderModule make FragmentC and ViewC its children, and its
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint read those builders
   * back; removing either module leaves that entry point with no binding, and Dagger rejects the
   * graph at build time.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extending ActivityComponentBuilder lets Hilt's activity component manager, which knows only
    // the library type, receive this builder through the @Binds in ActivityCBuilderModule and hand
    // it the activity before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder  {
    }
  }

  /**
   * A single fragment-level component type serves every fragment listed, whether the main activity
   * or the onboarding activity hosts it. Each injector interface adds an inject method that Dagger
   * implements here, and Hilt reaches a fragment's injector by casting this component to that
   * interface, so a newly added injected fragment needs its interface in this list. As a child of
   * ActivityC, it lets fragment code inject activity, retained and singleton bindings.
   * InsightsCBuilderModule places InsightsC beneath it, so InsightsC.Builder can be injected only
   * at fragment level or below.
   */
  @Subcomponent(
      modules = {
          InsightsCBuilderModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DateFiltersFragment_GeneratedInjector,
      AccountsFragment_GeneratedInjector,
      AccountsRequiringAttentionFragment_GeneratedInjector,
      AddBankAccountFragment_GeneratedInjector,
      LinkingStepsFragment_GeneratedInjector,
      BankAccountDetailsFragment_GeneratedInjector,
      NoAccountSlotsBottomSheet_GeneratedInjector,
      ActionCenterFragment_GeneratedInjector,
      SpendingBarChartFragment_GeneratedInjector,
      InsightsHomeFragment_GeneratedInjector,
      InsightsStoriesFragment_GeneratedInjector,
      InsightsBudgetFragment_GeneratedInjector,
      InsightsOverviewFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      AccountsOverviewDetailsFragment_GeneratedInjector,
      AccountsOverviewFragment_GeneratedInjector,
      TopSpendingCategoriesFragment_GeneratedInjector,
      UpcomingSubscriptionsFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ManageTransactionCategoriesFragment_GeneratedInjector,
      SecurityFragment_GeneratedInjector,
      UserDetailsFragment_GeneratedInjector,
      SpendingCategoriesFragment_GeneratedInjector,
      SpendingCategoryAnalysisFragment_GeneratedInjector,
      TrackingFragment_GeneratedInjector,
      BudgetsFragment_GeneratedInjector,
      CreateBudgetFragment_GeneratedInjector,
      BudgetTargetDetailsFragment_GeneratedInjector,
      BudgetIntroFragment_GeneratedInjector,
      SetBudgetDateFragment_GeneratedInjector,
      SubscriptionsFragment_GeneratedInjector,
      EmojiPickerBottomSheetFragment_GeneratedInjector,
      ManageSubscriptionFragment_GeneratedInjector,
      SelectMerchantBottomSheetDialogFragment_GeneratedInjector,
      TransactionSortingFragment_GeneratedInjector,
      TransactionsListFragment_GeneratedInjector,
      CreateOrEditTransactionCategoryBottomSheetFragment_GeneratedInjector,
      DailySortedTransactionSuccessFragment_GeneratedInjector,
      DailyUnsortedTransactionsFragment_GeneratedInjector,
      ImproveTransactionRemarkFragment_GeneratedInjector,
      SearchTransactionsFragment_GeneratedInjector,
      TransactionDetailsBottomDialogFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      EnableBiometricsFragment_GeneratedInjector,
      CreateAccountFragment_GeneratedInjector,
      EmailVerificationFragment_GeneratedInjector,
      VerificationSuccessFragment_GeneratedInjector,
      PasswordResetCodeFragment_GeneratedInjector,
      SetNewPasswordFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      IntroductionFragment_GeneratedInjector,
      MfaOtpVerificationFragment_GeneratedInjector,
      PasscodeEntryFragment_GeneratedInjector,
      PasscodeSetupFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule; the fragment component manager
    // passes in the fragment before building, so each fragment instance gets its own FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder  {
    }
  }

  /**
   * Has no modules, so its graph is exactly what FragmentC and its ancestors provide. Because it
   * hangs off FragmentC, views injected through it can use fragment bindings, which ViewC, hanging
   * off ActivityC, cannot see.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder  {
    }
  }

  /**
   * Lists no modules and no injector interfaces, so it adds no bindings of its own; ActivityC's
   * ViewComponentBuilderEntryPoint resolves to its builder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; the view component manager supplies the
     * view before building.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder  {
    }
  }

  /**
   * ViewModel component, a child of ActivityRetainedC through ViewModelCBuilderModule rather than
   * of ActivityC. ViewModels can therefore inject retained and singleton bindings, but nothing
   * that lives only as long as one activity or fragment. Each BindsModule adds one ViewModel's
   * creation binding to the map that ViewModelFactoriesEntryPoint hands to HiltViewModelFactory.
   * Every ViewModel listed here also has its KeyModule in ActivityRetainedC, and the two lists
   * must change together so the factory both recognises a ViewModel and can create it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AccountsOverviewViewModel_HiltModules.BindsModule.class,
          AccountsRequiringAttentionViewModel_HiltModules.BindsModule.class,
          AccountsViewModel_HiltModules.BindsModule.class,
          ActionCenterViewModel_HiltModules.BindsModule.class,
          AddBankAccountViewModel_HiltModules.BindsModule.class,
          BankAccountDetailsViewModel_HiltModules.BindsModule.class,
          BudgetTargetDetailsViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          CreateBudgetViewModel_HiltModules.BindsModule.class,
          CreateTransactionCategoryViewModel_HiltModules.BindsModule.class,
          DailyUnsortedTransactionsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EmojiPickerViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          ImproveTransactionRemarkViewModel_HiltModules.BindsModule.class,
          InsightsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManageSubscriptionViewModel_HiltModules.BindsModule.class,
          ManageTransactionCategoriesViewModel_HiltModules.BindsModule.class,
          MfaOtpVerificationViewModel_HiltModules.BindsModule.class,
          NoAccountSlotsViewModel_HiltModules.BindsModule.class,
          OverviewViewModel_HiltModules.BindsModule.class,
          PasscodeEntryViewModel_HiltModules.BindsModule.class,
          PasscodeSetupViewModel_HiltModules.BindsModule.class,
          SecurityViewModel_HiltModules.BindsModule.class,
          SetBudgetDateViewModel_HiltModules.BindsModule.class,
          SetNewPasswordViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SpendingBarChartViewModel_HiltModules.BindsModule.class,
          SpendingCategoriesViewModel_HiltModules.BindsModule.class,
          SpendingCategoryAnalysisViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TrackingViewModel_HiltModules.BindsModule.class,
          TransactionSortingViewModel_HiltModules.BindsModule.class,
          TransactionsListViewModel_HiltModules.BindsModule.class,
          UpcomingSubscriptionsViewModel_HiltModules.BindsModule.class,
          UserDetailsViewModel_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule; HiltViewModelFactory builds a
    // new ViewModelC for each ViewModel it creates, so two ViewModels never share ViewModel-scoped
    // objects.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder  {
    }
  }

  /**
   * Retained component, which in Hilt survives configuration changes, so one instance spans every
   * recreation of the same activity. It is a child of SingletonC through
   * ActivityRetainedCBuilderModule, and the ActivityCBuilderModule and ViewModelCBuilderModule
   * entries mixed into this list make it the parent of ActivityC and ViewModelC. The KeyModule
   * entries collect the class keys of Hilt ViewModels at this level, where both activity and
   * fragment code can read them. Dagger treats the modules array as a set, so the order of its
   * entries does not change the graph.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AccountsOverviewViewModel_HiltModules.KeyModule.class,
          AccountsRequiringAttentionViewModel_HiltModules.KeyModule.class,
          AccountsViewModel_HiltModules.KeyModule.class,
          ActionCenterViewModel_HiltModules.KeyModule.class,
          AddBankAccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BankAccountDetailsViewModel_HiltModules.KeyModule.class,
          BudgetTargetDetailsViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreateBudgetViewModel_HiltModules.KeyModule.class,
          CreateTransactionCategoryViewModel_HiltModules.KeyModule.class,
          DailyUnsortedTransactionsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EmojiPickerViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          ImproveTransactionRemarkViewModel_HiltModules.KeyModule.class,
          InsightsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManageSubscriptionViewModel_HiltModules.KeyModule.class,
          ManageTransactionCategoriesViewModel_HiltModules.KeyModule.class,
          MfaOtpVerificationViewModel_HiltModules.KeyModule.class,
          NoAccountSlotsViewModel_HiltModules.KeyModule.class,
          OverviewViewModel_HiltModules.KeyModule.class,
          PasscodeEntryViewModel_HiltModules.KeyModule.class,
          PasscodeSetupViewModel_HiltModules.KeyModule.class,
          SecurityViewModel_HiltModules.KeyModule.class,
          SetBudgetDateViewModel_HiltModules.KeyModule.class,
          SetNewPasswordViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SpendingBarChartViewModel_HiltModules.KeyModule.class,
          SpendingCategoriesViewModel_HiltModules.KeyModule.class,
          SpendingCategoryAnalysisViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TrackingViewModel_HiltModules.KeyModule.class,
          TransactionSortingViewModel_HiltModules.KeyModule.class,
          TransactionsListViewModel_HiltModules.KeyModule.class,
          UpcomingSubscriptionsViewModel_HiltModules.KeyModule.class,
          UserDetailsViewModel_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from SingletonC's ActivityRetainedComponentBuilderEntryPoint. The lifecycle module
    // installed above supplies the retained lifecycle object that
    // ActivityRetainedLifecycleEntryPoint exposes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder  {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule, with no modules of its own, so the one
   * service injector it implements receives only singleton bindings plus the service instance
   * passed in at build time.
   */
  @Subcomponent
  public abstract static class ServiceC implements InflowFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder, which SingletonC exposes through
     * ServiceComponentBuilderEntryPoint; each build takes a service instance, so services do not
     * share a ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder  {
    }
  }

  /**
   * Listed in SingletonC; the subcomponents attribute makes ActivityRetainedC that component's
   * child and lets Dagger provide ActivityRetainedC.Builder there.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the library type ActivityRetainedComponentBuilder onto this builder; without it,
     * SingletonC's builder entry point would have nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC, so ServiceC becomes a direct child of the root, and services can see
   * only singleton-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets the service component manager, which asks for ServiceComponentBuilder, receive
     * ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ActivityC is built under the retained component and an
   * activity shares retained objects across recreation.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityRetainedC's ActivityComponentBuilderEntryPoint by binding
     * ActivityC.Builder to the library type.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, not in ActivityC, which keeps activity and fragment bindings out
   * of every ViewModel's reach.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder, through which it creates the
     * per-ViewModel component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, so ViewC is an activity child and its views see activity bindings but not
   * fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ActivityC's ViewComponentBuilderEntryPoint by binding ViewC.Builder to the library
     * type.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityC, so each FragmentC is built inside its host activity's component and
   * inherits that activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Satisfies ActivityC's FragmentComponentBuilderEntryPoint by binding FragmentC.Builder to the
     * library type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in FragmentC, which nests ViewWithFragmentC one level below the fragment component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Satisfies FragmentC's ViewWithFragmentComponentBuilderEntryPoint by binding
     * ViewWithFragmentC.Builder to the library type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Custom child component placed under FragmentC by InsightsCBuilderModule, so InsightsModule's
   * bindings stay inside it while it can still use every fragment, activity, retained and
   * singleton binding. It implements InsightsComponent and InsightsComponentEntryPoint, so Dagger
   * must satisfy both from this graph.
   */
  @Subcomponent(
      modules = {
          InsightsModule.class
      }
  )
  public abstract static class InsightsC implements InsightsComponent,
      InsightsComponentEntryPoint,
      GeneratedComponent {
    // Extending InsightsComponentBuilder lets code that injects that interface at fragment level
    // receive this builder; every build call yields a new InsightsC.
    @Subcomponent.Builder
    interface Builder extends InsightsComponentBuilder  {
    }
  }

  /**
   * Listed in FragmentC; moving it to another component would change which ancestors InsightsC can
   * draw bindings from and where its builder can be injected.
   */
  @Module(
      subcomponents = InsightsC.class
  )
  interface InsightsCBuilderModule {
    /**
     * Maps InsightsComponentBuilder to InsightsC.Builder, so callers depend only on the interface
     * and never name this nested class.
     */
    @Binds
    InsightsComponentBuilder bind(InsightsC.Builder builder);
  }
}
