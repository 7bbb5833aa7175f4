/*
 * Builds and wires the app's object graph. A root component lazily creates the data layer: one
 * database, one preference manager, one HTTP client and Retrofit, and the DAOs, caches, web
 * services and repositories built on them. It passes those objects down a tree of child components
 * for retained activities, ViewModels, activities, fragments, views, a service and an insights
 * screen. Each child keeps references to its parents and reaches shared objects by calling their
 * private getters, so an object created once in the root is the same one seen by all ViewModels
 * and fragments that ask for it. Scoped objects sit behind volatile fields that start as sentinels
 * and are filled under a lock on that sentinel, while unscoped helpers are rebuilt on each call.
 * Child components come from builders whose build() throws unless the required seed object
 * (activity, fragment, view, service, saved state handle or insights fragment) was supplied first.
 */
package com.braribex.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braribex.android.data.core.BaseDataModule;
import com.braribex.android.data.core.BaseDataModule_ProvideConverterFactoryFactory;
import com.braribex.android.data.core.BaseDataModule_ProvideDatabaseProviderFactory;
import com.braribex.android.data.core.BaseDataModule_ProvideInflowWebServiceFactoryFactory;
import com.braribex.android.data.core.CoreSharedPrefManager;
import com.braribex.android.data.core.CoreWebServiceClient;
import com.braribex.android.data.core.Database;
import com.braribex.android.data.repositories.accounts.AccountsRepositoryImpl;
import com.braribex.android.data.repositories.accounts.BankMappers;
import com.braribex.android.data.repositories.accounts.Providers;
import com.braribex.android.data.repositories.accounts.Providers_ProvideAccountsWebServiceFactory;
import com.braribex.android.data.repositories.accounts.Providers_ProvideBankAccountsDaoFactory;
import com.braribex.android.data.repositories.accounts.cache.AccountsCache;
import com.braribex.android.data.repositories.accounts.cache.AccountsCacheImpl;
import com.braribex.android.data.repositories.accounts.cache.BankAccountsDao;
import com.braribex.android.data.repositories.accounts.remote.AccountsWebService;
import com.braribex.android.data.repositories.ads.AdMappers;
import com.braribex.android.data.repositories.ads.AdsRepository;
import com.braribex.android.data.repositories.ads.AdsRepositoryImpl;
import com.braribex.android.data.repositories.ads.remote.AdsWebService;
import com.braribex.android.data.repositories.auth.AuthMappers;
import com.braribex.android.data.repositories.auth.AuthRepositoryImpl;
import com.braribex.android.data.repositories.auth.Providers_ProvideAuthWebServiceFactory;
import com.braribex.android.data.repositories.auth.remote.AuthWebService;
import com.braribex.android.data.repositories.budgets.BudgetMappers;
import com.braribex.android.data.repositories.budgets.BudgetsRepository;
import com.braribex.android.data.repositories.budgets.BudgetsRepositoryImpl;
import com.braribex.android.data.repositories.budgets.Providers_ProvideBudgetsDaoFactory;
import com.braribex.android.data.repositories.budgets.cache.BudgetsCache;
import com.braribex.android.data.repositories.budgets.cache.BudgetsCacheImpl;
import com.braribex.android.data.repositories.budgets.cache.model.BudgetsDao;
import com.braribex.android.data.repositories.budgets.remote.BudgetsWebService;
import com.braribex.android.data.repositories.emojis.EmojiMappers;
import com.braribex.android.data.repositories.emojis.EmojisRepository;
import com.braribex.android.data.repositories.emojis.EmojisRepositoryImpl;
import com.braribex.android.data.repositories.emojis.Providers_ProvideEmojisDaoFactory;
import com.braribex.android.data.repositories.emojis.cache.EmojisCache;
import com.braribex.android.data.repositories.emojis.cache.EmojisCacheImpl;
import com.braribex.android.data.repositories.emojis.cache.EmojisDao;
import com.braribex.android.data.repositories.emojis.remote.EmojisWebService;
import com.braribex.android.data.repositories.insights.TransactionInsightsMappers;
import com.braribex.android.data.repositories.insights.TransactionInsightsRepository;
import com.braribex.android.data.repositories.insights.TransactionInsightsRepositoryImpl;
import com.braribex.android.data.repositories.insights.remote.InsightsWebService;
import com.braribex.android.data.repositories.insights.remote.Providers_ProvidesWebServiceFactory;
import com.braribex.android.data.repositories.subscriptions.SubscriptionMappers;
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository;
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepositoryImpl;
import com.braribex.android.data.repositories.subscriptions.remote.SubscriptionsWebService;
import com.braribex.android.data.repositories.transactioncategories.Providers_ProvideCategoriesDaoFactory;
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository;
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepositoryImpl;
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoryMapper;
import com.braribex.android.data.repositories.transactioncategories.cache.CategoriesDao;
import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCache;
import com.braribex.android.data.repositories.transactioncategories.cache.TransactionCategoriesCacheImpl;
import com.braribex.android.data.repositories.transactioncategories.remote.TransactionCategoryWebService;
import com.braribex.android.data.repositories.transactions.EntityTypeMappers;
import com.braribex.android.data.repositories.transactions.Providers_ProvideTransactionWebServiceFactory;
import com.braribex.android.data.repositories.transactions.SyncScheduleMappers;
import com.braribex.android.data.repositories.transactions.TransactionsMappers;
import com.braribex.android.data.repositories.transactions.TransactionsRepository;
import com.braribex.android.data.repositories.transactions.TransactionsRepositoryImpl;
import com.braribex.android.data.repositories.transactions.remote.TransactionWebService;
import com.braribex.android.data.repositories.user.Providers_ProvideUserDaoFactory;
import com.braribex.android.data.repositories.user.Providers_ProvideUserWebServiceFactory;
import com.braribex.android.data.repositories.user.UserMappers;
import com.braribex.android.data.repositories.user.UserRepositoryImpl;
import com.braribex.android.data.repositories.user.cache.SettingsPref;
import com.braribex.android.data.repositories.user.cache.TokenPref;
import com.braribex.android.data.repositories.user.cache.UserCacheImpl;
import com.braribex.android.data.repositories.user.cache.UserDao;
import com.braribex.android.data.repositories.user.remote.UserWebService;
import com.braribex.android.di.MainModule_ProvidesPushNotificationsTokenManagerFactory;
import com.braribex.android.di.MainModule_ProvidesUpdateManagerFactory;
import com.braribex.android.di.MainModule_TabBarControllerFactory;
import com.braribex.android.di.MainModule_ToolbarTitleControllerFactory;
import com.braribex.android.di.modules.Providers_ProvideFirebaseAnalyticsFactory;
import com.braribex.android.di.modules.Providers_ProvideFirebaseCrashlyticsFactory;
import com.braribex.android.di.modules.Providers_ProvideMixpanelFactory;
import com.braribex.android.di.modules.SchedulerProviders;
import com.braribex.android.di.modules.SchedulerProviders_ProvideWorkConfigurationFactory;
import com.braribex.android.di.modules.SchedulerProviders_ProvideWorkManagerFactory;
import com.braribex.android.ui.filters.DateFiltersFragment;
import com.braribex.android.ui.main.MainActivity;
import com.braribex.android.ui.main.MainActivity_MembersInjector;
import com.braribex.android.ui.main.accounts.AccountsFragment;
import com.braribex.android.ui.main.accounts.AccountsViewModel;
import com.braribex.android.ui.main.accounts.AccountsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionFragment;
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel;
import com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountFragment;
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel;
import com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.accounts.addaccount.LinkingStepsFragment;
import com.braribex.android.ui.main.accounts.details.BankAccountDetailsFragment;
import com.braribex.android.ui.main.accounts.details.BankAccountDetailsFragment_MembersInjector;
import com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel;
import com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.accounts.linkaccountnotice.NoAccountSlotsBottomSheet;
import com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel;
import com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.actioncenter.ActionCenterFragment;
import com.braribex.android.ui.main.actioncenter.ActionCenterViewModel;
import com.braribex.android.ui.main.actioncenter.ActionCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.barchart.SpendingBarChartFragment;
import com.braribex.android.ui.main.barchart.SpendingBarChartViewModel;
import com.braribex.android.ui.main.barchart.SpendingBarChartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.controllers.PushNotificationsTokenManager;
import com.braribex.android.ui.main.controllers.TabBarController;
import com.braribex.android.ui.main.controllers.ToolbarController;
import com.braribex.android.ui.main.controllers.UpdateManager;
import com.braribex.android.ui.main.insights.FleetFragmentParent;
import com.braribex.android.ui.main.insights.InsightsHomeFragment;
import com.braribex.android.ui.main.insights.InsightsStoriesFragment;
import com.braribex.android.ui.main.insights.InsightsStoriesFragment_MembersInjector;
import com.braribex.android.ui.main.insights.InsightsViewModel;
import com.braribex.android.ui.main.insights.InsightsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.insights.di.InsightsModule;
import com.braribex.android.ui.main.insights.di.InsightsModule_ProvidesFleetFragmentParentFactory;
import com.braribex.android.ui.main.insights.fleetfragments.InsightsBudgetFragment;
import com.braribex.android.ui.main.insights.fleetfragments.InsightsOverviewFragment;
import com.braribex.android.ui.main.overview.OverviewFragment;
import com.braribex.android.ui.main.overview.OverviewViewModel;
import com.braribex.android.ui.main.overview.OverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewDetailsFragment;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewDetailsFragment_MembersInjector;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewFragment;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewFragment_MembersInjector;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel;
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.overview.topspendingcategories.TopSpendingCategoriesFragment;
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsFragment;
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel;
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.presentation.MainViewModel;
import com.braribex.android.ui.main.presentation.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.profile.changepassword.ChangePasswordFragment;
import com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel;
import com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.profile.editprofile.EditProfileFragment;
import com.braribex.android.ui.main.profile.editprofile.EditProfileViewModel;
import com.braribex.android.ui.main.profile.editprofile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesFragment;
import com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel;
import com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.profile.security.SecurityFragment;
import com.braribex.android.ui.main.profile.security.SecurityViewModel;
import com.braribex.android.ui.main.profile.security.SecurityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.profile.userdetails.UserDetailsFragment;
import com.braribex.android.ui.main.profile.userdetails.UserDetailsFragment_MembersInjector;
import com.braribex.android.ui.main.profile.userdetails.UserDetailsViewModel;
import com.braribex.android.ui.main.profile.userdetails.UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesFragment;
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel;
import com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisFragment;
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisViewModel;
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.TrackingDataAggregator;
import com.braribex.android.ui.main.tracking.TrackingFragment;
import com.braribex.android.ui.main.tracking.TrackingViewModel;
import com.braribex.android.ui.main.tracking.TrackingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.budgets.BudgetsFragment;
import com.braribex.android.ui.main.tracking.budgets.BudgetsFragment_MembersInjector;
import com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetFragment;
import com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel;
import com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsFragment;
import com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsViewModel;
import com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.budgets.intro.BudgetIntroFragment;
import com.braribex.android.ui.main.tracking.budgets.intro.BudgetIntroFragment_MembersInjector;
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateFragment;
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateFragment_MembersInjector;
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel;
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.subscriptions.SubscriptionsFragment;
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerBottomSheetFragment;
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel;
import com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionFragment;
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel;
import com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.tracking.subscriptions.selectmerchant.SelectMerchantBottomSheetDialogFragment;
import com.braribex.android.ui.main.transactions.TransactionSortingFragment;
import com.braribex.android.ui.main.transactions.TransactionSortingFragment_MembersInjector;
import com.braribex.android.ui.main.transactions.TransactionSortingViewModel;
import com.braribex.android.ui.main.transactions.TransactionSortingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.transactions.TransactionsListFragment;
import com.braribex.android.ui.main.transactions.TransactionsListViewModel;
import com.braribex.android.ui.main.transactions.TransactionsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment;
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel;
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailySortedTransactionSuccessFragment;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailySortedTransactionSuccessFragment_MembersInjector;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsFragment;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel;
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkFragment;
import com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkFragment_MembersInjector;
import com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkViewModel;
import com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.main.transactions.searchTransactions.SearchTransactionsFragment;
import com.braribex.android.ui.main.transactions.transactiondetails.TransactionDetailsBottomDialogFragment;
import com.braribex.android.ui.main.webview.WebViewFragment;
import com.braribex.android.ui.main.webview.WebViewFragment_MembersInjector;
import com.braribex.android.ui.onboarding.OnBoardingActivity;
import com.braribex.android.ui.onboarding.biometricssetup.EnableBiometricsFragment;
import com.braribex.android.ui.onboarding.biometricssetup.EnableBiometricsFragment_MembersInjector;
import com.braribex.android.ui.onboarding.createaccount.CreateAccountFragment;
import com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel;
import com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.emailverification.EmailVerificationFragment;
import com.braribex.android.ui.onboarding.emailverification.VerificationSuccessFragment;
import com.braribex.android.ui.onboarding.emailverification.VerificationSuccessFragment_MembersInjector;
import com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel;
import com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.forgotpassword.PasswordResetCodeFragment;
import com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordFragment;
import com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordViewModel;
import com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordFragment;
import com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel;
import com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.intro.IntroductionFragment;
import com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationFragment;
import com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel;
import com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryFragment;
import com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel;
import com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupFragment;
import com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel;
import com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.signin.SignInFragment;
import com.braribex.android.ui.onboarding.signin.SignInViewModel;
import com.braribex.android.ui.onboarding.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.ui.onboarding.splash.SplashFragment;
import com.braribex.android.ui.onboarding.splash.SplashViewModel;
import com.braribex.android.ui.onboarding.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.braribex.android.utils.analytics.Analytics;
import com.braribex.android.utils.analytics.AnalyticsImpl;
import com.braribex.android.utils.flow.PostExecutionThreadImpl;
import com.braribex.android.utils.schedulers.InflowWorkerFactory;
import com.braribex.android.utils.schedulers.SchedulersImpl;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Root of the component tree. It is created once through Builder around an
 * ApplicationContextModule and owns the application-wide objects. It passes itself to the
 * retained-activity and service builders so that nested components can call its private getters
 * directly instead of going through provider objects.
 */
public final class DaggerApplicationClass_HiltComponents_SingletonC extends ApplicationClass_HiltComponents.SingletonC {
  /**
   * The only constructor input. Its Context feeds the database, the shared preference manager, the
   * HTTP client, Mixpanel, Firebase Analytics, WorkManager and the transaction categories cache.
   * Its Application is read by the ViewModel factory assembled in ActivityCImpl.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference handed to the nested builders and components so they can reach the root's
   * private getters. It is the same object as this.
   */
  private final DaggerApplicationClass_HiltComponents_SingletonC singletonC = this;

  /**
   * Each scoped field below starts as its own MemoizedSentinel and is replaced by the real object
   * on first use. Because the sentinel itself is the lock, different fields do not share a lock.
   * The field is volatile, so a thread that reads the stored reference without locking also sees
   * the object's construction completed.
   */
  private volatile Object database = new MemoizedSentinel();

  private volatile Object userDao = new MemoizedSentinel();

  private volatile Object coreSharedPrefManager = new MemoizedSentinel();

  /**
   * Holds the one UserCacheImpl that the user, accounts and transactions repositories all receive
   * from userCacheImpl().
   */
  private volatile Object userCacheImpl = new MemoizedSentinel();

  private volatile Object coreWebServiceClient = new MemoizedSentinel();

  private volatile Object converterFactory = new MemoizedSentinel();

  /**
   * Holds the one Retrofit instance. All ten web service getters below build their services from
   * it, so they share one HTTP client, and that client was constructed with a TokenPref.
   */
  private volatile Object inflowWebFactoryRetrofit = new MemoizedSentinel();

  private volatile Object userWebService = new MemoizedSentinel();

  private volatile Object userRepositoryImpl = new MemoizedSentinel();

  /**
   * The worker factory is kept once, so each Configuration returned by configuration() carries the
   * same factory and, through it, the same user repository that the UI uses.
   */
  private volatile Object inflowWorkerFactory = new MemoizedSentinel();

  private volatile Object mixpanelAPI = new MemoizedSentinel();

  private volatile Object firebaseCrashlytics = new MemoizedSentinel();

  private volatile Object firebaseAnalytics = new MemoizedSentinel();

  /**
   * Backs the public analytics() getter. The object it ends up holding combines the Mixpanel,
   * Crashlytics and Firebase Analytics clients memoized just above it.
   */
  private volatile Object analytics = new MemoizedSentinel();

  private volatile Object accountsWebService = new MemoizedSentinel();

  private volatile Object bankAccountsDao = new MemoizedSentinel();

  /**
   * Typed as the cache interface even though it is filled from accountsCacheImpl(). That impl
   * method is itself unscoped, so this field is what makes the accounts cache a single instance.
   * The categories, emojis and budgets caches and several repositories below use the same split.
   */
  private volatile Object accountsCache = new MemoizedSentinel();

  private volatile Object accountsRepositoryImpl = new MemoizedSentinel();

  private volatile Object transactionWebService = new MemoizedSentinel();

  private volatile Object transactionCategoryWebService = new MemoizedSentinel();

  private volatile Object categoriesDao = new MemoizedSentinel();

  private volatile Object transactionCategoriesCache = new MemoizedSentinel();

  private volatile Object transactionCategoriesRepository = new MemoizedSentinel();

  private volatile Object transactionsRepository = new MemoizedSentinel();

  private volatile Object authWebService = new MemoizedSentinel();

  private volatile Object authRepositoryImpl = new MemoizedSentinel();

  private volatile Object emojisWebService = new MemoizedSentinel();

  private volatile Object emojisDao = new MemoizedSentinel();

  private volatile Object emojisCache = new MemoizedSentinel();

  private volatile Object emojisRepository = new MemoizedSentinel();

  private volatile Object insightsWebService = new MemoizedSentinel();

  private volatile Object transactionInsightsRepository = new MemoizedSentinel();

  private volatile Object subscriptionsWebService = new MemoizedSentinel();

  private volatile Object subscriptionRepository = new MemoizedSentinel();

  private volatile Object budgetsWebService = new MemoizedSentinel();

  private volatile Object budgetsDao = new MemoizedSentinel();

  private volatile Object budgetsCache = new MemoizedSentinel();

  private volatile Object budgetsRepository = new MemoizedSentinel();

  private volatile Object adsWebService = new MemoizedSentinel();

  private volatile Object adsRepository = new MemoizedSentinel();

  /**
   * The WorkManager handle taken from the application Context. Only schedulersImpl() reads it.
   */
  private volatile Object workManager = new MemoizedSentinel();

  private volatile Object schedulersImpl = new MemoizedSentinel();

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is present.
   */
  private DaggerApplicationClass_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Starting point for creating the root. The caller must set applicationContextModule before
   * build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Entry point used to inject the application object. It delegates to injectApplicationClass2,
   * where the members are set one after another.
   */
  @Override
  public void injectApplicationClass(ApplicationClass applicationClass) {
    injectApplicationClass2(applicationClass);
  }

  /**
   * Lazily creates the single Database using double-checked locking. A thread that already sees
   * the real object skips the lock entirely. Only threads that still see the sentinel take the
   * lock and check again. Example: two threads call this at once on a fresh component; one builds
   * the database and stores it, and the other, after waiting, re-reads the field, finds the
   * database and returns it without building a second one.
   */
  private Database database() {
    // Reads the volatile field once into a local, so the checks and the return below all work on
    // one value.
    Object local = database;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel rather than the whole component, so only callers of this getter wait on
      // each other.
      synchronized (local) {
        // Re-reads under the lock. Another thread may have stored the database while this one
        // waited, in which case the check below fails and the stored object is returned.
        local = database;
        if (local instanceof MemoizedSentinel) {
          // The data module builds the database from the application Context. The user, bank
          // accounts, categories, emojis and budgets DAOs and UserCacheImpl all receive this one
          // instance.
          local = BaseDataModule_ProvideDatabaseProviderFactory.provideDatabaseProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck covers a provider that called back into this same getter. If the field
          // was already filled with a different object during that call, Dagger throws rather than
          // keep two databases. Otherwise the new object is stored and replaces the sentinel.
          database = DoubleCheck.reentrantCheck(database, local);
        }
      }
    }
    // The cast is needed because the field is declared as Object so that it can hold the sentinel
    // before the first call.
    return (Database) local;
  }

  /**
   * One UserDao taken from the shared database. A first call runs database() while still holding
   * this getter's lock, so the database lock is taken inside the DAO lock.
   */
  private UserDao userDao() {
    Object local = userDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userDao;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideUserDaoFactory.provideUserDao(database());
          userDao = DoubleCheck.reentrantCheck(userDao, local);
        }
      }
    }
    return (UserDao) local;
  }

  /**
   * Single preference manager over the application Context. tokenPref() and settingsPref() both
   * wrap this same object, so token and settings reads and writes go through one manager.
   */
  private CoreSharedPrefManager coreSharedPrefManager() {
    Object local = coreSharedPrefManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coreSharedPrefManager;
        if (local instanceof MemoizedSentinel) {
          local = new CoreSharedPrefManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          coreSharedPrefManager = DoubleCheck.reentrantCheck(coreSharedPrefManager, local);
        }
      }
    }
    return (CoreSharedPrefManager) local;
  }

  /**
   * Unscoped: a new TokenPref is built on each call. Each one wraps the shared
   * CoreSharedPrefManager, so two TokenPref objects read and write through the same manager.
   */
  private TokenPref tokenPref() {
    return new TokenPref(coreSharedPrefManager());
  }

  /**
   * Also unscoped. The application, several ViewModels and several fragments each get their own
   * SettingsPref object backed by the one shared manager. Example: opening UserDetailsFragment
   * twice injects two SettingsPref instances, but both hold the same CoreSharedPrefManager.
   */
  private SettingsPref settingsPref() {
    return new SettingsPref(coreSharedPrefManager());
  }

  /**
   * Builds the user cache from the user DAO, new TokenPref and SettingsPref wrappers, and the
   * database itself. The DAO and the direct database argument both come from the one memoized
   * Database.
   */
  private UserCacheImpl userCacheImpl() {
    Object local = userCacheImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userCacheImpl;
        if (local instanceof MemoizedSentinel) {
          local = new UserCacheImpl(userDao(), tokenPref(), settingsPref(), database());
          userCacheImpl = DoubleCheck.reentrantCheck(userCacheImpl, local);
        }
      }
    }
    return (UserCacheImpl) local;
  }

  /**
   * HTTP client configured from the application Context and a TokenPref. It is created once and
   * handed to the Retrofit builder, so all web services in this component go through this client.
   */
  private CoreWebServiceClient coreWebServiceClient() {
    Object local = coreWebServiceClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coreWebServiceClient;
        if (local instanceof MemoizedSentinel) {
          local = new CoreWebServiceClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), tokenPref());
          coreWebServiceClient = DoubleCheck.reentrantCheck(coreWebServiceClient, local);
        }
      }
    }
    return (CoreWebServiceClient) local;
  }

  /**
   * Retrofit converter factory, created with no inputs. It is memoized so the Retrofit build
   * reuses it.
   */
  private Converter.Factory converterFactory() {
    Object local = converterFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = converterFactory;
        if (local instanceof MemoizedSentinel) {
          local = BaseDataModule_ProvideConverterFactoryFactory.provideConverterFactory();
          converterFactory = DoubleCheck.reentrantCheck(converterFactory, local);
        }
      }
    }
    return (Converter.Factory) local;
  }

  /**
   * Builds the single Retrofit instance from the client and the converter. The first call triggers
   * both of their getters, and from then on every web service getter shares the result.
   */
  private Retrofit inflowWebFactoryRetrofit() {
    Object local = inflowWebFactoryRetrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = inflowWebFactoryRetrofit;
        if (local instanceof MemoizedSentinel) {
          local = BaseDataModule_ProvideInflowWebServiceFactoryFactory.provideInflowWebServiceFactory(coreWebServiceClient(), converterFactory());
          inflowWebFactoryRetrofit = DoubleCheck.reentrantCheck(inflowWebFactoryRetrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * User endpoints created from the shared Retrofit. If nothing else has created the client and
   * converter yet, the first call here creates them.
   */
  private UserWebService userWebService() {
    Object local = userWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userWebService;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideUserWebServiceFactory.provideUserWebService(inflowWebFactoryRetrofit());
          userWebService = DoubleCheck.reentrantCheck(userWebService, local);
        }
      }
    }
    return (UserWebService) local;
  }

  /**
   * Central user repository, built from the cache, the web service, a TokenPref, a new UserMappers
   * and a new PostExecutionThreadImpl. The auth, emojis and budgets repositories, the worker
   * factory and several ViewModels all receive this same instance.
   */
  private UserRepositoryImpl userRepositoryImpl() {
    Object local = userRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          // UserMappers and PostExecutionThreadImpl are created inline, so this repository has its
          // own instances of them. Only the cache, the web service and the preference manager
          // behind the TokenPref are shared.
          local = new UserRepositoryImpl(userCacheImpl(), userWebService(), new UserMappers(), tokenPref(), new PostExecutionThreadImpl());
          userRepositoryImpl = DoubleCheck.reentrantCheck(userRepositoryImpl, local);
        }
      }
    }
    return (UserRepositoryImpl) local;
  }

  /**
   * The worker factory is memoized so that the user repository inside it is the same one the
   * ViewModels use.
   */
  private InflowWorkerFactory inflowWorkerFactory() {
    Object local = inflowWorkerFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = inflowWorkerFactory;
        if (local instanceof MemoizedSentinel) {
          local = new InflowWorkerFactory(userRepositoryImpl(), new PostExecutionThreadImpl());
          inflowWorkerFactory = DoubleCheck.reentrantCheck(inflowWorkerFactory, local);
        }
      }
    }
    return (InflowWorkerFactory) local;
  }

  /**
   * Unscoped: a new WorkManager Configuration is made on each call around the memoized worker
   * factory. It is read during application injection, and that first call builds the whole user
   * stack: worker factory, user repository, user cache, user DAO, database, preferences, user web
   * service, Retrofit, HTTP client and converter.
   */
  private Configuration configuration() {
    return SchedulerProviders_ProvideWorkConfigurationFactory.provideWorkConfiguration(inflowWorkerFactory());
  }

  /**
   * Mixpanel client created from the application Context. It is kept once, so all AnalyticsImpl
   * objects built here report through one client.
   */
  private MixpanelAPI mixpanelAPI() {
    Object local = mixpanelAPI;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mixpanelAPI;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideMixpanelFactory.provideMixpanel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          mixpanelAPI = DoubleCheck.reentrantCheck(mixpanelAPI, local);
        }
      }
    }
    return (MixpanelAPI) local;
  }

  /**
   * Crashlytics instance obtained without any component input and memoized.
   */
  private FirebaseCrashlytics firebaseCrashlytics() {
    Object local = firebaseCrashlytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firebaseCrashlytics;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();
          firebaseCrashlytics = DoubleCheck.reentrantCheck(firebaseCrashlytics, local);
        }
      }
    }
    return (FirebaseCrashlytics) local;
  }

  /**
   * Firebase Analytics instance built from the application Context and memoized.
   */
  private FirebaseAnalytics firebaseAnalytics() {
    Object local = firebaseAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firebaseAnalytics;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          firebaseAnalytics = DoubleCheck.reentrantCheck(firebaseAnalytics, local);
        }
      }
    }
    return (FirebaseAnalytics) local;
  }

  /**
   * Unscoped combiner of the three analytics back ends. analytics() is its only caller and
   * memoizes the result, so the root ends up holding a single AnalyticsImpl.
   */
  private AnalyticsImpl analyticsImpl() {
    return new AnalyticsImpl(mixpanelAPI(), firebaseCrashlytics(), firebaseAnalytics());
  }

  /**
   * Accounts endpoints built from the shared Retrofit.
   */
  private AccountsWebService accountsWebService() {
    Object local = accountsWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountsWebService;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideAccountsWebServiceFactory.provideAccountsWebService(inflowWebFactoryRetrofit());
          accountsWebService = DoubleCheck.reentrantCheck(accountsWebService, local);
        }
      }
    }
    return (AccountsWebService) local;
  }

  /**
   * Bank accounts DAO taken from the shared database.
   */
  private BankAccountsDao bankAccountsDao() {
    Object local = bankAccountsDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bankAccountsDao;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideBankAccountsDaoFactory.provideBankAccountsDao(database());
          bankAccountsDao = DoubleCheck.reentrantCheck(bankAccountsDao, local);
        }
      }
    }
    return (BankAccountsDao) local;
  }

  /**
   * Unscoped: builds a new cache object from the DAO and a new SettingsPref. accountsCache() is
   * its only caller and stores the first result.
   */
  private AccountsCacheImpl accountsCacheImpl() {
    return new AccountsCacheImpl(bankAccountsDao(), settingsPref());
  }

  /**
   * Memoizes the accounts cache under its interface type. Only the accounts repository receives
   * it.
   */
  private AccountsCache accountsCache() {
    Object local = accountsCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountsCache;
        if (local instanceof MemoizedSentinel) {
          local = accountsCacheImpl();
          accountsCache = DoubleCheck.reentrantCheck(accountsCache, local);
        }
      }
    }
    return (AccountsCache) local;
  }

  /**
   * The accounts repository is held as the concrete class, so ViewModels and the transactions
   * repository get the implementation type directly. It links the accounts web service, the shared
   * user cache and the accounts cache, plus its own mapper and thread helper.
   */
  private AccountsRepositoryImpl accountsRepositoryImpl() {
    Object local = accountsRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = accountsRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AccountsRepositoryImpl(accountsWebService(), new PostExecutionThreadImpl(), new BankMappers(), userCacheImpl(), accountsCache());
          accountsRepositoryImpl = DoubleCheck.reentrantCheck(accountsRepositoryImpl, local);
        }
      }
    }
    return (AccountsRepositoryImpl) local;
  }

  /**
   * Transaction endpoints built from the shared Retrofit.
   */
  private TransactionWebService transactionWebService() {
    Object local = transactionWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionWebService;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideTransactionWebServiceFactory.provideTransactionWebService(inflowWebFactoryRetrofit());
          transactionWebService = DoubleCheck.reentrantCheck(transactionWebService, local);
        }
      }
    }
    return (TransactionWebService) local;
  }

  /**
   * Transaction category endpoints. The factory is named with its full package because the factory
   * of the same simple name imported at the top belongs to the transactions package.
   */
  private TransactionCategoryWebService transactionCategoryWebService() {
    Object local = transactionCategoryWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionCategoryWebService;
        if (local instanceof MemoizedSentinel) {
          local = com.braribex.android.data.repositories.transactioncategories.Providers_ProvideTransactionWebServiceFactory.provideTransactionWebService(inflowWebFactoryRetrofit());
          transactionCategoryWebService = DoubleCheck.reentrantCheck(transactionCategoryWebService, local);
        }
      }
    }
    return (TransactionCategoryWebService) local;
  }

  /**
   * Categories DAO taken from the shared database.
   */
  private CategoriesDao categoriesDao() {
    Object local = categoriesDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = categoriesDao;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideCategoriesDaoFactory.provideCategoriesDao(database());
          categoriesDao = DoubleCheck.reentrantCheck(categoriesDao, local);
        }
      }
    }
    return (CategoriesDao) local;
  }

  /**
   * Unscoped builder for the categories cache. Besides the DAO and its own mapper and thread
   * helper, it also takes the application Context. transactionCategoriesCache() keeps only the
   * first result.
   */
  private TransactionCategoriesCacheImpl transactionCategoriesCacheImpl() {
    return new TransactionCategoriesCacheImpl(categoriesDao(), new PostExecutionThreadImpl(), new TransactionCategoryMapper(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Memoized categories cache, stored under its interface type.
   */
  private TransactionCategoriesCache transactionCategoriesCache() {
    Object local = transactionCategoriesCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionCategoriesCache;
        if (local instanceof MemoizedSentinel) {
          local = transactionCategoriesCacheImpl();
          transactionCategoriesCache = DoubleCheck.reentrantCheck(transactionCategoriesCache, local);
        }
      }
    }
    return (TransactionCategoriesCache) local;
  }

  /**
   * Unscoped repository builder over the categories web service and the cached categories. The
   * memoizing getter below is its only caller.
   */
  private TransactionCategoriesRepositoryImpl transactionCategoriesRepositoryImpl() {
    return new TransactionCategoriesRepositoryImpl(transactionCategoryWebService(), transactionCategoriesCache(), new TransactionCategoryMapper(), new PostExecutionThreadImpl());
  }

  /**
   * Single categories repository, shared by the transactions, insights and budgets repositories
   * and by the ViewModels that create, manage or sort categories.
   */
  private TransactionCategoriesRepository transactionCategoriesRepository() {
    Object local = transactionCategoriesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionCategoriesRepository;
        if (local instanceof MemoizedSentinel) {
          local = transactionCategoriesRepositoryImpl();
          transactionCategoriesRepository = DoubleCheck.reentrantCheck(transactionCategoriesRepository, local);
        }
      }
    }
    return (TransactionCategoriesRepository) local;
  }

  /**
   * Unscoped: each call creates a TransactionsMappers with a new EntityTypeMappers. Both
   * transactionsRepositoryImpl() and transactionInsightsMappers() call it, so those two
   * repositories hold different mapper objects.
   */
  private TransactionsMappers transactionsMappers() {
    return new TransactionsMappers(new EntityTypeMappers());
  }

  /**
   * Unscoped builder for the transactions repository, and the widest part of the graph. It takes
   * the transaction web service, the user cache, the accounts repository (which pulls in its cache
   * and web service) and the categories repository (which pulls in its DAO, cache and web
   * service). The first call to transactionsRepository() therefore creates all of these that do
   * not exist yet.
   */
  private TransactionsRepositoryImpl transactionsRepositoryImpl() {
    return new TransactionsRepositoryImpl(transactionWebService(), userCacheImpl(), accountsRepositoryImpl(), transactionCategoriesRepository(), transactionsMappers(), new SyncScheduleMappers(), new PostExecutionThreadImpl());
  }

  /**
   * Memoizes the transactions repository under its interface type. All the ViewModels below that
   * need transactions receive this one instance.
   */
  private TransactionsRepository transactionsRepository() {
    Object local = transactionsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionsRepository;
        if (local instanceof MemoizedSentinel) {
          local = transactionsRepositoryImpl();
          transactionsRepository = DoubleCheck.reentrantCheck(transactionsRepository, local);
        }
      }
    }
    return (TransactionsRepository) local;
  }

  /**
   * Auth endpoints built from the shared Retrofit.
   */
  private AuthWebService authWebService() {
    Object local = authWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authWebService;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideAuthWebServiceFactory.provideAuthWebService(inflowWebFactoryRetrofit());
          authWebService = DoubleCheck.reentrantCheck(authWebService, local);
        }
      }
    }
    return (AuthWebService) local;
  }

  /**
   * Auth repository over the auth web service, two new mappers and the shared user repository,
   * memoized as the concrete class. The account creation, sign-in, email verification, MFA and
   * password reset ViewModels receive it.
   */
  private AuthRepositoryImpl authRepositoryImpl() {
    Object local = authRepositoryImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = authRepositoryImpl;
        if (local instanceof MemoizedSentinel) {
          local = new AuthRepositoryImpl(authWebService(), new AuthMappers(), new UserMappers(), userRepositoryImpl());
          authRepositoryImpl = DoubleCheck.reentrantCheck(authRepositoryImpl, local);
        }
      }
    }
    return (AuthRepositoryImpl) local;
  }

  /**
   * Emoji endpoints. As with the category service, the factory lives in another package under a
   * name that clashes with the imported transactions factory, so the full package name is written
   * out.
   */
  private EmojisWebService emojisWebService() {
    Object local = emojisWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = emojisWebService;
        if (local instanceof MemoizedSentinel) {
          local = com.braribex.android.data.repositories.emojis.Providers_ProvideTransactionWebServiceFactory.provideTransactionWebService(inflowWebFactoryRetrofit());
          emojisWebService = DoubleCheck.reentrantCheck(emojisWebService, local);
        }
      }
    }
    return (EmojisWebService) local;
  }

  /**
   * Emojis DAO taken from the shared database.
   */
  private EmojisDao emojisDao() {
    Object local = emojisDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = emojisDao;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideEmojisDaoFactory.provideEmojisDao(database());
          emojisDao = DoubleCheck.reentrantCheck(emojisDao, local);
        }
      }
    }
    return (EmojisDao) local;
  }

  /**
   * Unscoped cache builder; emojisCache() memoizes its first result.
   */
  private EmojisCacheImpl emojisCacheImpl() {
    return new EmojisCacheImpl(emojisDao());
  }

  private EmojisCache emojisCache() {
    Object local = emojisCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = emojisCache;
        if (local instanceof MemoizedSentinel) {
          local = emojisCacheImpl();
          emojisCache = DoubleCheck.reentrantCheck(emojisCache, local);
        }
      }
    }
    return (EmojisCache) local;
  }

  /**
   * Unscoped repository builder over the emoji web service and cache, a new mapper and thread
   * helper, and the shared user repository.
   */
  private EmojisRepositoryImpl emojisRepositoryImpl() {
    return new EmojisRepositoryImpl(emojisWebService(), emojisCache(), new EmojiMappers(), new PostExecutionThreadImpl(), userRepositoryImpl());
  }

  /**
   * Single emojis repository, used by the emoji picker and the category creation ViewModels.
   */
  private EmojisRepository emojisRepository() {
    Object local = emojisRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = emojisRepository;
        if (local instanceof MemoizedSentinel) {
          local = emojisRepositoryImpl();
          emojisRepository = DoubleCheck.reentrantCheck(emojisRepository, local);
        }
      }
    }
    return (EmojisRepository) local;
  }

  /**
   * Insights endpoints. This factory's simple name is the one imported, so the subscriptions,
   * budgets and ads factories with the same simple name below are written with their full
   * packages.
   */
  private InsightsWebService insightsWebService() {
    Object local = insightsWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = insightsWebService;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvidesWebServiceFactory.providesWebService(inflowWebFactoryRetrofit());
          insightsWebService = DoubleCheck.reentrantCheck(insightsWebService, local);
        }
      }
    }
    return (InsightsWebService) local;
  }

  /**
   * Unscoped: pairs a new TransactionsMappers with a new BudgetMappers for the insights
   * repository.
   */
  private TransactionInsightsMappers transactionInsightsMappers() {
    return new TransactionInsightsMappers(transactionsMappers(), new BudgetMappers());
  }

  /**
   * Unscoped insights repository builder. It shares the categories repository with the
   * transactions and budgets repositories.
   */
  private TransactionInsightsRepositoryImpl transactionInsightsRepositoryImpl() {
    return new TransactionInsightsRepositoryImpl(insightsWebService(), transactionInsightsMappers(), transactionCategoriesRepository(), new PostExecutionThreadImpl());
  }

  /**
   * Single insights repository; InsightsViewModel is the only consumer shown here.
   */
  private TransactionInsightsRepository transactionInsightsRepository() {
    Object local = transactionInsightsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionInsightsRepository;
        if (local instanceof MemoizedSentinel) {
          local = transactionInsightsRepositoryImpl();
          transactionInsightsRepository = DoubleCheck.reentrantCheck(transactionInsightsRepository, local);
        }
      }
    }
    return (TransactionInsightsRepository) local;
  }

  /**
   * Subscriptions endpoints built from the shared Retrofit.
   */
  private SubscriptionsWebService subscriptionsWebService() {
    Object local = subscriptionsWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = subscriptionsWebService;
        if (local instanceof MemoizedSentinel) {
          local = com.braribex.android.data.repositories.subscriptions.Providers_ProvidesWebServiceFactory.providesWebService(inflowWebFactoryRetrofit());
          subscriptionsWebService = DoubleCheck.reentrantCheck(subscriptionsWebService, local);
        }
      }
    }
    return (SubscriptionsWebService) local;
  }

  /**
   * Unscoped builder. This repository takes only its web service and a new mapper; it has no cache
   * or DAO.
   */
  private SubscriptionRepositoryImpl subscriptionRepositoryImpl() {
    return new SubscriptionRepositoryImpl(subscriptionsWebService(), new SubscriptionMappers());
  }

  /**
   * Single subscriptions repository, used by the subscription ViewModels and by the tracking
   * aggregator.
   */
  private SubscriptionRepository subscriptionRepository() {
    Object local = subscriptionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = subscriptionRepository;
        if (local instanceof MemoizedSentinel) {
          local = subscriptionRepositoryImpl();
          subscriptionRepository = DoubleCheck.reentrantCheck(subscriptionRepository, local);
        }
      }
    }
    return (SubscriptionRepository) local;
  }

  /**
   * Budgets endpoints built from the shared Retrofit.
   */
  private BudgetsWebService budgetsWebService() {
    Object local = budgetsWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = budgetsWebService;
        if (local instanceof MemoizedSentinel) {
          local = com.braribex.android.data.repositories.budgets.Providers_ProvidesWebServiceFactory.providesWebService(inflowWebFactoryRetrofit());
          budgetsWebService = DoubleCheck.reentrantCheck(budgetsWebService, local);
        }
      }
    }
    return (BudgetsWebService) local;
  }

  /**
   * Budgets DAO taken from the shared database.
   */
  private BudgetsDao budgetsDao() {
    Object local = budgetsDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = budgetsDao;
        if (local instanceof MemoizedSentinel) {
          local = Providers_ProvideBudgetsDaoFactory.provideBudgetsDao(database());
          budgetsDao = DoubleCheck.reentrantCheck(budgetsDao, local);
        }
      }
    }
    return (BudgetsDao) local;
  }

  /**
   * Unscoped cache builder with its own BudgetMappers.
   */
  private BudgetsCacheImpl budgetsCacheImpl() {
    return new BudgetsCacheImpl(budgetsDao(), new BudgetMappers());
  }

  /**
   * Memoized budgets cache, stored under its interface type.
   */
  private BudgetsCache budgetsCache() {
    Object local = budgetsCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = budgetsCache;
        if (local instanceof MemoizedSentinel) {
          local = budgetsCacheImpl();
          budgetsCache = DoubleCheck.reentrantCheck(budgetsCache, local);
        }
      }
    }
    return (BudgetsCache) local;
  }

  /**
   * Unscoped builder. A BudgetMappers is created here as well, so the repository and its cache
   * each hold a separate mapper instance.
   */
  private BudgetsRepositoryImpl budgetsRepositoryImpl() {
    return new BudgetsRepositoryImpl(transactionCategoriesRepository(), userRepositoryImpl(), budgetsWebService(), budgetsCache(), new BudgetMappers(), new PostExecutionThreadImpl());
  }

  /**
   * Single budgets repository, used by the overview and set-date ViewModels and by the tracking
   * aggregator.
   */
  private BudgetsRepository budgetsRepository() {
    Object local = budgetsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = budgetsRepository;
        if (local instanceof MemoizedSentinel) {
          local = budgetsRepositoryImpl();
          budgetsRepository = DoubleCheck.reentrantCheck(budgetsRepository, local);
        }
      }
    }
    return (BudgetsRepository) local;
  }

  /**
   * Ads endpoints built from the shared Retrofit.
   */
  private AdsWebService adsWebService() {
    Object local = adsWebService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = adsWebService;
        if (local instanceof MemoizedSentinel) {
          local = com.braribex.android.data.repositories.ads.Providers_ProvidesWebServiceFactory.providesWebService(inflowWebFactoryRetrofit());
          adsWebService = DoubleCheck.reentrantCheck(adsWebService, local);
        }
      }
    }
    return (AdsWebService) local;
  }

  /**
   * Unscoped builder over the ads service and a new mapper.
   */
  private AdsRepositoryImpl adsRepositoryImpl() {
    return new AdsRepositoryImpl(adsWebService(), new AdMappers());
  }

  /**
   * Single ads repository; OverviewViewModel is its only consumer here.
   */
  private AdsRepository adsRepository() {
    Object local = adsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = adsRepository;
        if (local instanceof MemoizedSentinel) {
          local = adsRepositoryImpl();
          adsRepository = DoubleCheck.reentrantCheck(adsRepository, local);
        }
      }
    }
    return (AdsRepository) local;
  }

  /**
   * WorkManager obtained through the scheduler module from the application Context and memoized.
   */
  private WorkManager workManager() {
    Object local = workManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = workManager;
        if (local instanceof MemoizedSentinel) {
          local = SchedulerProviders_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          workManager = DoubleCheck.reentrantCheck(workManager, local);
        }
      }
    }
    return (WorkManager) local;
  }

  /**
   * Schedulers wrapper around the shared WorkManager. The service component injects this instance
   * into the messaging service.
   */
  private SchedulersImpl schedulersImpl() {
    Object local = schedulersImpl;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = schedulersImpl;
        if (local instanceof MemoizedSentinel) {
          local = new SchedulersImpl(workManager());
          schedulersImpl = DoubleCheck.reentrantCheck(schedulersImpl, local);
        }
      }
    }
    return (SchedulersImpl) local;
  }

  /**
   * Sets the application's members in order: the work configuration first, then a new
   * SettingsPref. The configuration call is what builds the user stack and its network setup
   * during application injection.
   */
  private ApplicationClass injectApplicationClass2(ApplicationClass instance) {
    ApplicationClass_MembersInjector.injectWorkConfiguration(instance, configuration());
    ApplicationClass_MembersInjector.injectSettingsPref(instance, settingsPref());
    return instance;
  }

  /**
   * Public getter, so code holding the root component can read the analytics object. It memoizes
   * the unscoped analyticsImpl() result in the same way the private getters do.
   */
  @Override
  public Analytics analytics() {
    Object local = analytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = analytics;
        if (local instanceof MemoizedSentinel) {
          local = analyticsImpl();
          analytics = DoubleCheck.reentrantCheck(analytics, local);
        }
      }
    }
    return (Analytics) local;
  }

  /**
   * Each call returns a new builder, and each build() from it gives a separate retained component
   * tied to this root.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Each call returns a new service builder; the caller must pass the Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the constructor input for the root component. Only applicationContextModule is
   * stored; the other setters null-check their argument and keep nothing.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, so build() cannot receive a null module after
     * this setter has run.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts a module instance only to null-check it, then drops it. The provision calls for this
     * module in the getters above take no module instance, so there is nothing to keep.
     */
    @Deprecated
    public Builder baseDataModule(BaseDataModule baseDataModule) {
      Preconditions.checkNotNull(baseDataModule);
      return this;
    }

    /**
     * The same pattern applies to each Providers overload below: the argument must be non-null and
     * is otherwise ignored. The overloads differ only in package, because several packages declare
     * a class named Providers.
     */
    @Deprecated
    public Builder providers(Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.ads.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.auth.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.budgets.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.emojis.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(
        com.braribex.android.data.repositories.insights.remote.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.subscriptions.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(
        com.braribex.android.data.repositories.transactioncategories.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.transactions.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.data.repositories.user.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    @Deprecated
    public Builder providers(com.braribex.android.di.modules.Providers providers) {
      Preconditions.checkNotNull(providers);
      return this;
    }

    /**
     * The scheduler module instance is likewise checked and discarded.
     */
    @Deprecated
    public Builder schedulerProviders(SchedulerProviders schedulerProviders) {
      Preconditions.checkNotNull(schedulerProviders);
      return this;
    }

    /**
     * Throws if applicationContextModule() was never called, then creates the root around the
     * stored module.
     */
    public ApplicationClass_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApplicationClass_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Builder with no inputs, since the retained component needs only the root.
   */
  private static final class ActivityRetainedCBuilder implements ApplicationClass_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Each call makes a separate retained component with its own lifecycle; nothing is cached
     * across them.
     */
    @Override
    public ApplicationClass_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Service builder; service(...) must be called before build().
   */
  private static final class ServiceCBuilder implements ApplicationClass_HiltComponents.ServiceC.Builder {
    private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

    /**
     * Filled by service(...); build() checks that it was set.
     */
    private Service service;

    private ServiceCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ServiceC build() {
      // Throws if service(...) was skipped, otherwise passes the service on to ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component that parents both the ViewModel components and the activity components. Its only own
   * state is the retained lifecycle, so ViewModels and activities built from one instance share
   * that lifecycle and the root.
   */
  private static final class ActivityRetainedCImpl extends ApplicationClass_HiltComponents.ActivityRetainedC {
    private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Lifecycle memoized per retained component, using the same sentinel-and-lock scheme as the
     * root getters.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerApplicationClass_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Activity builders created here share this retained component. That is how an activity and
     * the ViewModels built through its factory are linked to one retained scope.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the memoized lifecycle, cast from Object because lifecycle() is declared untyped.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Creates the retained lifecycle on the first call. Later calls return that same object, and
     * the caller casts it.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Builder for one ViewModel component; it requires a SavedStateHandle before build().
     */
    private static final class ViewModelCBuilder implements ApplicationClass_HiltComponents.ViewModelC.Builder {
      private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is refused here, so build() only fails when this setter was never called.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ApplicationClass_HiltComponents.ViewModelC build() {
        // Throws if savedStateHandle(...) was skipped, then makes a new ViewModel component under
        // this retained component.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Component made per ViewModel builder. It holds lazily created providers for the 39
     * ViewModels and builds each ViewModel from the root's shared repositories.
     */
    private static final class ViewModelCImpl extends ApplicationClass_HiltComponents.ViewModelC {
      private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * The provider fields start out null and are filled on first use by the matching provider
       * method below. They are read and written without a lock, so two threads racing on a fresh
       * component can each create a SwitchingProvider; both build the same kind of ViewModel.
       */
      private volatile Provider<AccountsOverviewViewModel> accountsOverviewViewModelProvider;

      private volatile Provider<AccountsRequiringAttentionViewModel> accountsRequiringAttentionViewModelProvider;

      private volatile Provider<AccountsViewModel> accountsViewModelProvider;

      private volatile Provider<ActionCenterViewModel> actionCenterViewModelProvider;

      private volatile Provider<AddBankAccountViewModel> addBankAccountViewModelProvider;

      private volatile Provider<BankAccountDetailsViewModel> bankAccountDetailsViewModelProvider;

      private volatile Provider<BudgetTargetDetailsViewModel> budgetTargetDetailsViewModelProvider;

      private volatile Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

      private volatile Provider<CreateAccountViewModel> createAccountViewModelProvider;

      private volatile Provider<CreateBudgetViewModel> createBudgetViewModelProvider;

      private volatile Provider<CreateTransactionCategoryViewModel> createTransactionCategoryViewModelProvider;

      private volatile Provider<DailyUnsortedTransactionsViewModel> dailyUnsortedTransactionsViewModelProvider;

      private volatile Provider<EditProfileViewModel> editProfileViewModelProvider;

      private volatile Provider<EmojiPickerViewModel> emojiPickerViewModelProvider;

      private volatile Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

      private volatile Provider<ImproveTransactionRemarkViewModel> improveTransactionRemarkViewModelProvider;

      private volatile Provider<InsightsViewModel> insightsViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

      private volatile Provider<ManageTransactionCategoriesViewModel> manageTransactionCategoriesViewModelProvider;

      private volatile Provider<MfaOtpVerificationViewModel> mfaOtpVerificationViewModelProvider;

      private volatile Provider<NoAccountSlotsViewModel> noAccountSlotsViewModelProvider;

      private volatile Provider<OverviewViewModel> overviewViewModelProvider;

      private volatile Provider<PasscodeEntryViewModel> passcodeEntryViewModelProvider;

      private volatile Provider<PasscodeSetupViewModel> passcodeSetupViewModelProvider;

      private volatile Provider<SecurityViewModel> securityViewModelProvider;

      private volatile Provider<SetBudgetDateViewModel> setBudgetDateViewModelProvider;

      private volatile Provider<SetNewPasswordViewModel> setNewPasswordViewModelProvider;

      private volatile Provider<SignInViewModel> signInViewModelProvider;

      private volatile Provider<SpendingBarChartViewModel> spendingBarChartViewModelProvider;

      private volatile Provider<SpendingCategoriesViewModel> spendingCategoriesViewModelProvider;

      private volatile Provider<SpendingCategoryAnalysisViewModel> spendingCategoryAnalysisViewModelProvider;

      private volatile Provider<SplashViewModel> splashViewModelProvider;

      private volatile Provider<TrackingViewModel> trackingViewModelProvider;

      private volatile Provider<TransactionSortingViewModel> transactionSortingViewModelProvider;

      private volatile Provider<TransactionsListViewModel> transactionsListViewModelProvider;

      private volatile Provider<UpcomingSubscriptionsViewModel> upcomingSubscriptionsViewModelProvider;

      private volatile Provider<UserDetailsViewModel> userDetailsViewModelProvider;

      private volatile Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

      private ViewModelCImpl(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * Maps each ViewModel's fully qualified class name to its provider: 39 entries in the same
       * alphabetical order and count as getViewModelKeys() in ActivityCImpl. Building the map
       * creates providers but no ViewModels; a ViewModel is made only when a provider's get() is
       * called.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Provider casts let the typed providers sit in a map of Provider<ViewModel>.
        // Example: the MainViewModel key maps to the provider created with id 17, and calling its
        // get() runs mainViewModel().
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(39).put("com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel", ((Provider) accountsOverviewViewModelProvider())).put("com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel", ((Provider) accountsRequiringAttentionViewModelProvider())).put("com.braribex.android.ui.main.accounts.AccountsViewModel", ((Provider) accountsViewModelProvider())).put("com.braribex.android.ui.main.actioncenter.ActionCenterViewModel", ((Provider) actionCenterViewModelProvider())).put("com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel", ((Provider) addBankAccountViewModelProvider())).put("com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel", ((Provider) bankAccountDetailsViewModelProvider())).put("com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsViewModel", ((Provider) budgetTargetDetailsViewModelProvider())).put("com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider())).put("com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel", ((Provider) createAccountViewModelProvider())).put("com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel", ((Provider) createBudgetViewModelProvider())).put("com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel", ((Provider) createTransactionCategoryViewModelProvider())).put("com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel", ((Provider) dailyUnsortedTransactionsViewModelProvider())).put("com.braribex.android.ui.main.profile.editprofile.EditProfileViewModel", ((Provider) editProfileViewModelProvider())).put("com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel", ((Provider) emojiPickerViewModelProvider())).put("com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider())).put("com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkViewModel", ((Provider) improveTransactionRemarkViewModelProvider())).put("com.braribex.android.ui.main.insights.InsightsViewModel", ((Provider) insightsViewModelProvider())).put("com.braribex.android.ui.main.presentation.MainViewModel", ((Provider) mainViewModelProvider())).put("com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel", ((Provider) manageSubscriptionViewModelProvider())).put("com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel", ((Provider) manageTransactionCategoriesViewModelProvider())).put("com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel", ((Provider) mfaOtpVerificationViewModelProvider())).put("com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel", ((Provider) noAccountSlotsViewModelProvider())).put("com.braribex.android.ui.main.overview.OverviewViewModel", ((Provider) overviewViewModelProvider())).put("com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel", ((Provider) passcodeEntryViewModelProvider())).put("com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel", ((Provider) passcodeSetupViewModelProvider())).put("com.braribex.android.ui.main.profile.security.SecurityViewModel", ((Provider) securityViewModelProvider())).put("com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel", ((Provider) setBudgetDateViewModelProvider())).put("com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordViewModel", ((Provider) setNewPasswordViewModelProvider())).put("com.braribex.android.ui.onboarding.signin.SignInViewModel", ((Provider) signInViewModelProvider())).put("com.braribex.android.ui.main.barchart.SpendingBarChartViewModel", ((Provider) spendingBarChartViewModelProvider())).put("com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel", ((Provider) spendingCategoriesViewModelProvider())).put("com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisViewModel", ((Provider) spendingCategoryAnalysisViewModelProvider())).put("com.braribex.android.ui.onboarding.splash.SplashViewModel", ((Provider) splashViewModelProvider())).put("com.braribex.android.ui.main.tracking.TrackingViewModel", ((Provider) trackingViewModelProvider())).put("com.braribex.android.ui.main.transactions.TransactionSortingViewModel", ((Provider) transactionSortingViewModelProvider())).put("com.braribex.android.ui.main.transactions.TransactionsListViewModel", ((Provider) transactionsListViewModelProvider())).put("com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel", ((Provider) upcomingSubscriptionsViewModelProvider())).put("com.braribex.android.ui.main.profile.userdetails.UserDetailsViewModel", ((Provider) userDetailsViewModelProvider())).put("com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel", ((Provider) verifyEmailViewModelProvider())).build();
      }

      /**
       * The ViewModel methods below make a new ViewModel on every call and pass in singletons from
       * the root; nothing in this component memoizes ViewModels. Dependencies are read at
       * construction time, so a ViewModel created first can trigger the creation of large parts of
       * the data layer.
       */
      private AccountsOverviewViewModel accountsOverviewViewModel() {
        return new AccountsOverviewViewModel(singletonC.accountsRepositoryImpl(), singletonC.transactionsRepository());
      }

      /**
       * Needs only the accounts repository, the same instance the other account ViewModels
       * receive.
       */
      private AccountsRequiringAttentionViewModel accountsRequiringAttentionViewModel() {
        return new AccountsRequiringAttentionViewModel(singletonC.accountsRepositoryImpl());
      }

      /**
       * The accounts list receives both the accounts repository and the user repository.
       */
      private AccountsViewModel accountsViewModel() {
        return new AccountsViewModel(singletonC.accountsRepositoryImpl(), singletonC.userRepositoryImpl());
      }

      private ActionCenterViewModel actionCenterViewModel() {
        return new ActionCenterViewModel(singletonC.accountsRepositoryImpl());
      }

      /**
       * Also receives its own SettingsPref, backed by the shared preference manager.
       */
      private AddBankAccountViewModel addBankAccountViewModel() {
        return new AddBankAccountViewModel(singletonC.accountsRepositoryImpl(), singletonC.settingsPref());
      }

      /**
       * Combines the accounts repository with the transactions repository; the first call can
       * build the whole transactions stack.
       */
      private BankAccountDetailsViewModel bankAccountDetailsViewModel() {
        return new BankAccountDetailsViewModel(singletonC.accountsRepositoryImpl(), singletonC.transactionsRepository());
      }

      /**
       * Budget target details read through the transactions repository, not the budgets
       * repository.
       */
      private BudgetTargetDetailsViewModel budgetTargetDetailsViewModel() {
        return new BudgetTargetDetailsViewModel(singletonC.transactionsRepository());
      }

      private ChangePasswordViewModel changePasswordViewModel() {
        return new ChangePasswordViewModel(singletonC.userRepositoryImpl());
      }

      /**
       * Receives the shared analytics object as well as the auth repository.
       */
      private CreateAccountViewModel createAccountViewModel() {
        return new CreateAccountViewModel(singletonC.authRepositoryImpl(), singletonC.analytics());
      }

      /**
       * Budget creation uses the transactions and categories repositories; the categories
       * repository is the same instance the transactions repository holds.
       */
      private CreateBudgetViewModel createBudgetViewModel() {
        return new CreateBudgetViewModel(singletonC.transactionsRepository(), singletonC.transactionCategoriesRepository());
      }

      /**
       * Category creation pairs the categories repository with the emojis repository.
       */
      private CreateTransactionCategoryViewModel createTransactionCategoryViewModel() {
        return new CreateTransactionCategoryViewModel(singletonC.transactionCategoriesRepository(), singletonC.emojisRepository());
      }

      private DailyUnsortedTransactionsViewModel dailyUnsortedTransactionsViewModel() {
        return new DailyUnsortedTransactionsViewModel(singletonC.transactionsRepository());
      }

      private EditProfileViewModel editProfileViewModel() {
        return new EditProfileViewModel(singletonC.userRepositoryImpl());
      }

      private EmojiPickerViewModel emojiPickerViewModel() {
        return new EmojiPickerViewModel(singletonC.emojisRepository());
      }

      /**
       * Password reset start needs only the auth repository.
       */
      private ForgotPasswordViewModel forgotPasswordViewModel() {
        return new ForgotPasswordViewModel(singletonC.authRepositoryImpl());
      }

      private ImproveTransactionRemarkViewModel improveTransactionRemarkViewModel() {
        return new ImproveTransactionRemarkViewModel(singletonC.transactionsRepository());
      }

      /**
       * The only consumer of the insights repository in this component.
       */
      private InsightsViewModel insightsViewModel() {
        return new InsightsViewModel(singletonC.transactionInsightsRepository());
      }

      /**
       * MainViewModel takes the widest set: the user, accounts and transactions repositories plus
       * analytics. Its first creation can therefore build most of the data layer.
       */
      private MainViewModel mainViewModel() {
        return new MainViewModel(singletonC.userRepositoryImpl(), singletonC.accountsRepositoryImpl(), singletonC.transactionsRepository(), singletonC.analytics());
      }

      /**
       * Subscription management uses the subscriptions repository only.
       */
      private ManageSubscriptionViewModel manageSubscriptionViewModel() {
        return new ManageSubscriptionViewModel(singletonC.subscriptionRepository());
      }

      private ManageTransactionCategoriesViewModel manageTransactionCategoriesViewModel() {
        return new ManageTransactionCategoriesViewModel(singletonC.transactionCategoriesRepository());
      }

      /**
       * MFA verification receives the auth repository and analytics.
       */
      private MfaOtpVerificationViewModel mfaOtpVerificationViewModel() {
        return new MfaOtpVerificationViewModel(singletonC.authRepositoryImpl(), singletonC.analytics());
      }

      /**
       * Receives the accounts repository, like the other account screens.
       */
      private NoAccountSlotsViewModel noAccountSlotsViewModel() {
        return new NoAccountSlotsViewModel(singletonC.accountsRepositoryImpl());
      }

      /**
       * Combines budgets, ads and accounts data. The first request creates the budgets and ads
       * stacks if nothing else has.
       */
      private OverviewViewModel overviewViewModel() {
        return new OverviewViewModel(singletonC.budgetsRepository(), singletonC.adsRepository(), singletonC.accountsRepositoryImpl());
      }

      /**
       * Passcode entry takes a SettingsPref, the user repository and analytics.
       */
      private PasscodeEntryViewModel passcodeEntryViewModel() {
        return new PasscodeEntryViewModel(singletonC.settingsPref(), singletonC.userRepositoryImpl(), singletonC.analytics());
      }

      private PasscodeSetupViewModel passcodeSetupViewModel() {
        return new PasscodeSetupViewModel(singletonC.settingsPref(), singletonC.analytics());
      }

      /**
       * Security settings go through the user repository.
       */
      private SecurityViewModel securityViewModel() {
        return new SecurityViewModel(singletonC.userRepositoryImpl());
      }

      /**
       * Setting a budget date uses the budgets repository.
       */
      private SetBudgetDateViewModel setBudgetDateViewModel() {
        return new SetBudgetDateViewModel(singletonC.budgetsRepository());
      }

      private SetNewPasswordViewModel setNewPasswordViewModel() {
        return new SetNewPasswordViewModel(singletonC.authRepositoryImpl());
      }

      /**
       * Sign-in takes the auth repository, a SettingsPref and analytics.
       */
      private SignInViewModel signInViewModel() {
        return new SignInViewModel(singletonC.authRepositoryImpl(), singletonC.settingsPref(), singletonC.analytics());
      }

      private SpendingBarChartViewModel spendingBarChartViewModel() {
        return new SpendingBarChartViewModel(singletonC.transactionsRepository());
      }

      private SpendingCategoriesViewModel spendingCategoriesViewModel() {
        return new SpendingCategoriesViewModel(singletonC.transactionsRepository());
      }

      private SpendingCategoryAnalysisViewModel spendingCategoryAnalysisViewModel() {
        return new SpendingCategoryAnalysisViewModel(singletonC.transactionsRepository());
      }

      /**
       * Splash needs only the user repository and a SettingsPref.
       */
      private SplashViewModel splashViewModel() {
        return new SplashViewModel(singletonC.userRepositoryImpl(), singletonC.settingsPref());
      }

      /**
       * Unscoped aggregator built from the shared budgets and subscriptions repositories. Each
       * TrackingViewModel gets its own new aggregator.
       */
      private TrackingDataAggregator trackingDataAggregator() {
        return new TrackingDataAggregator(singletonC.budgetsRepository(), singletonC.subscriptionRepository());
      }

      /**
       * The only ViewModel here whose direct input is built inside this component rather than
       * taken from the root.
       */
      private TrackingViewModel trackingViewModel() {
        return new TrackingViewModel(trackingDataAggregator());
      }

      /**
       * Sorting takes the transactions and categories repositories.
       */
      private TransactionSortingViewModel transactionSortingViewModel() {
        return new TransactionSortingViewModel(singletonC.transactionsRepository(), singletonC.transactionCategoriesRepository());
      }

      private TransactionsListViewModel transactionsListViewModel() {
        return new TransactionsListViewModel(singletonC.transactionsRepository());
      }

      private UpcomingSubscriptionsViewModel upcomingSubscriptionsViewModel() {
        return new UpcomingSubscriptionsViewModel(singletonC.subscriptionRepository());
      }

      /**
       * Receives only a SettingsPref, no repository.
       */
      private UserDetailsViewModel userDetailsViewModel() {
        return new UserDetailsViewModel(singletonC.settingsPref());
      }

      /**
       * Email verification receives the auth repository and analytics.
       */
      private VerifyEmailViewModel verifyEmailViewModel() {
        return new VerifyEmailViewModel(singletonC.authRepositoryImpl(), singletonC.analytics());
      }

      /**
       * Lazily creates the provider for id 0 and keeps it in the volatile field. The returned
       * provider still builds a new ViewModel on each get(). The remaining provider methods follow
       * this pattern with ids 1 to 38, in map order.
       */
      private Provider<AccountsOverviewViewModel> accountsOverviewViewModelProvider() {
        Provider<AccountsOverviewViewModel> provider = accountsOverviewViewModelProvider;
        if (provider == null) {
          // The id must match the case in SwitchingProvider.get(); 0 selects
          // accountsOverviewViewModel().
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          accountsOverviewViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<AccountsRequiringAttentionViewModel> accountsRequiringAttentionViewModelProvider(
          ) {
        Provider<AccountsRequiringAttentionViewModel> provider = accountsRequiringAttentionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          accountsRequiringAttentionViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<AccountsViewModel> accountsViewModelProvider() {
        Provider<AccountsViewModel> provider = accountsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          accountsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<ActionCenterViewModel> actionCenterViewModelProvider() {
        Provider<ActionCenterViewModel> provider = actionCenterViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          actionCenterViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<AddBankAccountViewModel> addBankAccountViewModelProvider() {
        Provider<AddBankAccountViewModel> provider = addBankAccountViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          addBankAccountViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<BankAccountDetailsViewModel> bankAccountDetailsViewModelProvider() {
        Provider<BankAccountDetailsViewModel> provider = bankAccountDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          bankAccountDetailsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<BudgetTargetDetailsViewModel> budgetTargetDetailsViewModelProvider() {
        Provider<BudgetTargetDetailsViewModel> provider = budgetTargetDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          budgetTargetDetailsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<ChangePasswordViewModel> changePasswordViewModelProvider() {
        Provider<ChangePasswordViewModel> provider = changePasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          changePasswordViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<CreateAccountViewModel> createAccountViewModelProvider() {
        Provider<CreateAccountViewModel> provider = createAccountViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          createAccountViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<CreateBudgetViewModel> createBudgetViewModelProvider() {
        Provider<CreateBudgetViewModel> provider = createBudgetViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          createBudgetViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<CreateTransactionCategoryViewModel> createTransactionCategoryViewModelProvider(
          ) {
        Provider<CreateTransactionCategoryViewModel> provider = createTransactionCategoryViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          createTransactionCategoryViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<DailyUnsortedTransactionsViewModel> dailyUnsortedTransactionsViewModelProvider(
          ) {
        Provider<DailyUnsortedTransactionsViewModel> provider = dailyUnsortedTransactionsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          dailyUnsortedTransactionsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<EditProfileViewModel> editProfileViewModelProvider() {
        Provider<EditProfileViewModel> provider = editProfileViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          editProfileViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<EmojiPickerViewModel> emojiPickerViewModelProvider() {
        Provider<EmojiPickerViewModel> provider = emojiPickerViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          emojiPickerViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider() {
        Provider<ForgotPasswordViewModel> provider = forgotPasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          forgotPasswordViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<ImproveTransactionRemarkViewModel> improveTransactionRemarkViewModelProvider(
          ) {
        Provider<ImproveTransactionRemarkViewModel> provider = improveTransactionRemarkViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          improveTransactionRemarkViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<InsightsViewModel> insightsViewModelProvider() {
        Provider<InsightsViewModel> provider = insightsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          insightsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * Id 17 reaches the MainViewModel case, the ViewModel with the most constructor dependencies
       * in this component.
       */
      private Provider<MainViewModel> mainViewModelProvider() {
        Provider<MainViewModel> provider = mainViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          mainViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider() {
        Provider<ManageSubscriptionViewModel> provider = manageSubscriptionViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          manageSubscriptionViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<ManageTransactionCategoriesViewModel> manageTransactionCategoriesViewModelProvider(
          ) {
        Provider<ManageTransactionCategoriesViewModel> provider = manageTransactionCategoriesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          manageTransactionCategoriesViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<MfaOtpVerificationViewModel> mfaOtpVerificationViewModelProvider() {
        Provider<MfaOtpVerificationViewModel> provider = mfaOtpVerificationViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
          mfaOtpVerificationViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<NoAccountSlotsViewModel> noAccountSlotsViewModelProvider() {
        Provider<NoAccountSlotsViewModel> provider = noAccountSlotsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
          noAccountSlotsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<OverviewViewModel> overviewViewModelProvider() {
        Provider<OverviewViewModel> provider = overviewViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
          overviewViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<PasscodeEntryViewModel> passcodeEntryViewModelProvider() {
        Provider<PasscodeEntryViewModel> provider = passcodeEntryViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
          passcodeEntryViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<PasscodeSetupViewModel> passcodeSetupViewModelProvider() {
        Provider<PasscodeSetupViewModel> provider = passcodeSetupViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
          passcodeSetupViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SecurityViewModel> securityViewModelProvider() {
        Provider<SecurityViewModel> provider = securityViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
          securityViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SetBudgetDateViewModel> setBudgetDateViewModelProvider() {
        Provider<SetBudgetDateViewModel> provider = setBudgetDateViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
          setBudgetDateViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SetNewPasswordViewModel> setNewPasswordViewModelProvider() {
        Provider<SetNewPasswordViewModel> provider = setNewPasswordViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
          setNewPasswordViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SignInViewModel> signInViewModelProvider() {
        Provider<SignInViewModel> provider = signInViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
          signInViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SpendingBarChartViewModel> spendingBarChartViewModelProvider() {
        Provider<SpendingBarChartViewModel> provider = spendingBarChartViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
          spendingBarChartViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SpendingCategoriesViewModel> spendingCategoriesViewModelProvider() {
        Provider<SpendingCategoriesViewModel> provider = spendingCategoriesViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
          spendingCategoriesViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SpendingCategoryAnalysisViewModel> spendingCategoryAnalysisViewModelProvider(
          ) {
        Provider<SpendingCategoryAnalysisViewModel> provider = spendingCategoryAnalysisViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
          spendingCategoryAnalysisViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<SplashViewModel> splashViewModelProvider() {
        Provider<SplashViewModel> provider = splashViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
          splashViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * Id 33 builds a TrackingViewModel, which in turn gets a new TrackingDataAggregator.
       */
      private Provider<TrackingViewModel> trackingViewModelProvider() {
        Provider<TrackingViewModel> provider = trackingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
          trackingViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<TransactionSortingViewModel> transactionSortingViewModelProvider() {
        Provider<TransactionSortingViewModel> provider = transactionSortingViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
          transactionSortingViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<TransactionsListViewModel> transactionsListViewModelProvider() {
        Provider<TransactionsListViewModel> provider = transactionsListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
          transactionsListViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<UpcomingSubscriptionsViewModel> upcomingSubscriptionsViewModelProvider() {
        Provider<UpcomingSubscriptionsViewModel> provider = upcomingSubscriptionsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
          upcomingSubscriptionsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      private Provider<UserDetailsViewModel> userDetailsViewModelProvider() {
        Provider<UserDetailsViewModel> provider = userDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
          userDetailsViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * Id 38 is the highest id; get() throws for anything above it.
       */
      private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider() {
        Provider<VerifyEmailViewModel> provider = verifyEmailViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
          verifyEmailViewModelProvider = provider;
        }
        return (Provider) provider;
      }

      /**
       * One provider class serves all the ViewModels. It stores the component references and an
       * integer id, and get() switches on the id to call the matching builder method. Adding a
       * ViewModel therefore means a new id, a new case here and a new provider method that uses
       * that id.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Fixed at construction. The provider methods above only use ids 0 to 38.
         */
        private final int id;

        SwitchingProvider(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * The unchecked cast holds only because each id is paired with the matching Provider type
         * in the provider methods above.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Example: a provider made with id 22 reaches the overview case and returns a new
          // OverviewViewModel built from the budgets, ads and accounts repositories.
          switch (id) {
            case 0: // com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewViewModel 
            return (T) viewModelCImpl.accountsOverviewViewModel();

            case 1: // com.braribex.android.ui.main.accounts.accountsrequiringattention.AccountsRequiringAttentionViewModel 
            return (T) viewModelCImpl.accountsRequiringAttentionViewModel();

            case 2: // com.braribex.android.ui.main.accounts.AccountsViewModel 
            return (T) viewModelCImpl.accountsViewModel();

            case 3: // com.braribex.android.ui.main.actioncenter.ActionCenterViewModel 
            return (T) viewModelCImpl.actionCenterViewModel();

            case 4: // com.braribex.android.ui.main.accounts.addaccount.AddBankAccountViewModel 
            return (T) viewModelCImpl.addBankAccountViewModel();

            case 5: // com.braribex.android.ui.main.accounts.details.BankAccountDetailsViewModel 
            return (T) viewModelCImpl.bankAccountDetailsViewModel();

            case 6: // com.braribex.android.ui.main.tracking.budgets.details.BudgetTargetDetailsViewModel 
            return (T) viewModelCImpl.budgetTargetDetailsViewModel();

            case 7: // com.braribex.android.ui.main.profile.changepassword.ChangePasswordViewModel 
            return (T) viewModelCImpl.changePasswordViewModel();

            case 8: // com.braribex.android.ui.onboarding.createaccount.CreateAccountViewModel 
            return (T) viewModelCImpl.createAccountViewModel();

            case 9: // com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel 
            return (T) viewModelCImpl.createBudgetViewModel();

            case 10: // com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel 
            return (T) viewModelCImpl.createTransactionCategoryViewModel();

            case 11: // com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel 
            return (T) viewModelCImpl.dailyUnsortedTransactionsViewModel();

            case 12: // com.braribex.android.ui.main.profile.editprofile.EditProfileViewModel 
            return (T) viewModelCImpl.editProfileViewModel();

            case 13: // com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel 
            return (T) viewModelCImpl.emojiPickerViewModel();

            case 14: // com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword.ForgotPasswordViewModel 
            return (T) viewModelCImpl.forgotPasswordViewModel();

            case 15: // com.braribex.android.ui.main.transactions.improvetransactionremark.ImproveTransactionRemarkViewModel 
            return (T) viewModelCImpl.improveTransactionRemarkViewModel();

            case 16: // com.braribex.android.ui.main.insights.InsightsViewModel 
            return (T) viewModelCImpl.insightsViewModel();

            case 17: // com.braribex.android.ui.main.presentation.MainViewModel 
            return (T) viewModelCImpl.mainViewModel();

            case 18: // com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel 
            return (T) viewModelCImpl.manageSubscriptionViewModel();

            case 19: // com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel 
            return (T) viewModelCImpl.manageTransactionCategoriesViewModel();

            case 20: // com.braribex.android.ui.onboarding.mfa.MfaOtpVerificationViewModel 
            return (T) viewModelCImpl.mfaOtpVerificationViewModel();

            case 21: // com.braribex.android.ui.main.accounts.linkingcountentry.NoAccountSlotsViewModel 
            return (T) viewModelCImpl.noAccountSlotsViewModel();

            case 22: // com.braribex.android.ui.main.overview.OverviewViewModel 
            return (T) viewModelCImpl.overviewViewModel();

            case 23: // com.braribex.android.ui.onboarding.passcodentry.PasscodeEntryViewModel 
            return (T) viewModelCImpl.passcodeEntryViewModel();

            case 24: // com.braribex.android.ui.onboarding.passcodesetup.PasscodeSetupViewModel 
            return (T) viewModelCImpl.passcodeSetupViewModel();

            case 25: // com.braribex.android.ui.main.profile.security.SecurityViewModel 
            return (T) viewModelCImpl.securityViewModel();

            case 26: // com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel 
            return (T) viewModelCImpl.setBudgetDateViewModel();

            case 27: // com.braribex.android.ui.onboarding.forgotpassword.createnewpassword.SetNewPasswordViewModel 
            return (T) viewModelCImpl.setNewPasswordViewModel();

            case 28: // com.braribex.android.ui.onboarding.signin.SignInViewModel 
            return (T) viewModelCImpl.signInViewModel();

            case 29: // com.braribex.android.ui.main.barchart.SpendingBarChartViewModel 
            return (T) viewModelCImpl.spendingBarChartViewModel();

            case 30: // com.braribex.android.ui.main.spendingcategories.SpendingCategoriesViewModel 
            return (T) viewModelCImpl.spendingCategoriesViewModel();

            case 31: // com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisViewModel 
            return (T) viewModelCImpl.spendingCategoryAnalysisViewModel();

            case 32: // com.braribex.android.ui.onboarding.splash.SplashViewModel 
            return (T) viewModelCImpl.splashViewModel();

            case 33: // com.braribex.android.ui.main.tracking.TrackingViewModel 
            return (T) viewModelCImpl.trackingViewModel();

            case 34: // com.braribex.android.ui.main.transactions.TransactionSortingViewModel 
            return (T) viewModelCImpl.transactionSortingViewModel();

            case 35: // com.braribex.android.ui.main.transactions.TransactionsListViewModel 
            return (T) viewModelCImpl.transactionsListViewModel();

            case 36: // com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel 
            return (T) viewModelCImpl.upcomingSubscriptionsViewModel();

            case 37: // com.braribex.android.ui.main.profile.userdetails.UserDetailsViewModel 
            return (T) viewModelCImpl.userDetailsViewModel();

            case 38: // com.braribex.android.ui.onboarding.emailverification.VerifyEmailViewModel 
            return (T) viewModelCImpl.verifyEmailViewModel();

            // Any id outside 0 to 38 ends here with an AssertionError carrying that id.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Activity builder; activity(...) must be called before build(). The result shares this
   * builder's root and retained component.
   */
  private static final class ActivityCBuilder implements ApplicationClass_HiltComponents.ActivityC.Builder {
    private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationClass_HiltComponents.ActivityC build() {
      // Throws if activity(...) was skipped, then makes a new activity component around it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for one activity. It memoizes four UI helpers per activity, injects MainActivity,
   * provides the ViewModel key set and the ViewModel factory inputs, and hands out builders for
   * fragment and view components.
   */
  private static final class ActivityCImpl extends ApplicationClass_HiltComponents.ActivityC {
    private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Scoped fields here belong to one activity component. Fragments of the same activity share
     * one toolbar controller and one tab bar controller, while another activity component gets new
     * ones.
     */
    private volatile Object pushNotificationsTokenManager = new MemoizedSentinel();

    /**
     * Cached with a plain null check and no lock, unlike the sentinel fields. A race only repeats
     * the lookup on the same activity.
     */
    private volatile FragmentActivity fragmentActivity;

    private volatile Object updateManager = new MemoizedSentinel();

    private volatile Object toolbarController = new MemoizedSentinel();

    private volatile Object tabBarController = new MemoizedSentinel();

    private ActivityCImpl(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    /**
     * Returns the activity as a FragmentActivity for the update manager, toolbar controller and
     * tab bar controller factories.
     */
    private FragmentActivity fragmentActivity() {
      FragmentActivity local = fragmentActivity;
      if (local == null) {
        local = ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity);
        fragmentActivity = local;
      }
      return local;
    }

    /**
     * OnBoardingActivity has no members to set, so this inject call does nothing.
     */
    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    /**
     * MainActivity receives the push token manager and the update manager through
     * injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds the set of ViewModel keys anew on each call: one key per ViewModel, covering the same
     * 39 ViewModels in the same order as ViewModelCImpl.getHiltViewModelMap().
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(39).add(AccountsOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountsRequiringAttentionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ActionCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddBankAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BankAccountDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BudgetTargetDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateBudgetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CreateTransactionCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyUnsortedTransactionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmojiPickerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImproveTransactionRemarkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsightsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ManageTransactionCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MfaOtpVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NoAccountSlotsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasscodeEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PasscodeSetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SecurityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetBudgetDateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpendingBarChartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpendingCategoryAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransactionSortingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TransactionsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpcomingSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Each call returns a new ViewModel builder bound to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ActivityRetainedCImpl.ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment builders share this activity component, so fragment injections reuse its memoized
     * controllers.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View builders likewise link views to this activity component.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Assembles the inputs for Hilt's default ViewModel factory: the Application, the key set, and
     * a ViewModel builder tied to the retained component. A new factory object is made on each
     * call, and fragments delegate here as well.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ActivityRetainedCImpl.ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Push token manager memoized per activity; its factory takes no inputs.
     */
    private PushNotificationsTokenManager pushNotificationsTokenManager() {
      Object local = pushNotificationsTokenManager;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = pushNotificationsTokenManager;
          if (local instanceof MemoizedSentinel) {
            local = MainModule_ProvidesPushNotificationsTokenManagerFactory.providesPushNotificationsTokenManager();
            pushNotificationsTokenManager = DoubleCheck.reentrantCheck(pushNotificationsTokenManager, local);
          }
        }
      }
      return (PushNotificationsTokenManager) local;
    }

    /**
     * Update manager memoized per activity and built from the FragmentActivity. The first call
     * also caches that activity in fragmentActivity.
     */
    private UpdateManager updateManager() {
      Object local = updateManager;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = updateManager;
          if (local instanceof MemoizedSentinel) {
            local = MainModule_ProvidesUpdateManagerFactory.providesUpdateManager(fragmentActivity());
            updateManager = DoubleCheck.reentrantCheck(updateManager, local);
          }
        }
      }
      return (UpdateManager) local;
    }

    /**
     * Toolbar controller shared by the fragments of this activity that ask for it: bank account
     * details, accounts overview details, sorting, daily success, remark and web view.
     */
    private ToolbarController toolbarController() {
      Object local = toolbarController;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = toolbarController;
          if (local instanceof MemoizedSentinel) {
            local = MainModule_ToolbarTitleControllerFactory.toolbarTitleController(fragmentActivity());
            toolbarController = DoubleCheck.reentrantCheck(toolbarController, local);
          }
        }
      }
      return (ToolbarController) local;
    }

    /**
     * Tab bar controller shared by this activity's accounts overview and set-date fragments.
     */
    private TabBarController tabBarController() {
      Object local = tabBarController;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = tabBarController;
          if (local instanceof MemoizedSentinel) {
            local = MainModule_TabBarControllerFactory.tabBarController(fragmentActivity());
            tabBarController = DoubleCheck.reentrantCheck(tabBarController, local);
          }
        }
      }
      return (TabBarController) local;
    }

    /**
     * Sets the push token manager before the update manager; both come from this activity's
     * memoized fields.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPushNotificationsTokenManager(instance, pushNotificationsTokenManager());
      MainActivity_MembersInjector.injectUpdateManager(instance, updateManager());
      return instance;
    }

    /**
     * Builder for a view component; view(...) must be called before build().
     */
    private static final class ViewCBuilder implements ApplicationClass_HiltComponents.ViewC.Builder {
      private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private View view;

      private ViewCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public ApplicationClass_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCI(singletonC, activityRetainedCImpl, activityCImpl, view);
      }
    }

    /**
     * View component that holds links to its parent components and declares no injections of its
     * own.
     */
    private static final class ViewCI extends ApplicationClass_HiltComponents.ViewC {
      private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCI viewCI = this;

      private ViewCI(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }
    }

    /**
     * Fragment builder; fragment(...) must be called before build().
     */
    private static final class FragmentCBuilder implements ApplicationClass_HiltComponents.FragmentC.Builder {
      private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public ApplicationClass_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    /**
     * Component for one fragment. Its inject methods set members from the activity's memoized
     * controllers or from the root's singletons. It can also build view and insights
     * sub-components that share this fragment's parents.
     */
    private static final class FragmentCI extends ApplicationClass_HiltComponents.FragmentC {
      private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCI fragmentCI = this;

      private FragmentCI(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }

      /**
       * The bank account details fragment gets the activity's toolbar controller.
       */
      @Override
      public void injectBankAccountDetailsFragment(BankAccountDetailsFragment bankAccountDetailsFragment) {
        injectBankAccountDetailsFragment2(bankAccountDetailsFragment);
      }

      /**
       * The insights stories fragment gets a builder rather than a finished component, because the
       * insights component needs the fragment itself as seed data.
       */
      @Override
      public void injectInsightsStoriesFragment(InsightsStoriesFragment insightsStoriesFragment) {
        injectInsightsStoriesFragment2(insightsStoriesFragment);
      }

      @Override
      public void injectAccountsOverviewDetailsFragment(AccountsOverviewDetailsFragment accountsOverviewDetailsFragment) {
        injectAccountsOverviewDetailsFragment2(accountsOverviewDetailsFragment);
      }

      @Override
      public void injectAccountsOverviewFragment(AccountsOverviewFragment accountsOverviewFragment) {
        injectAccountsOverviewFragment2(accountsOverviewFragment);
      }

      /**
       * Many fragments below have no injected members, so their inject methods do nothing. Those
       * with members delegate to a private method that sets each member in turn.
       */
      @Override
      public void injectAccountsFragment(AccountsFragment accountsFragment) {
      }

      @Override
      public void injectAccountsRequiringAttentionFragment(AccountsRequiringAttentionFragment accountsRequiringAttentionFragment) {
      }

      @Override
      public void injectAddBankAccountFragment(AddBankAccountFragment addBankAccountFragment) {
      }

      @Override
      public void injectLinkingStepsFragment(LinkingStepsFragment linkingStepsFragment) {
      }

      @Override
      public void injectUserDetailsFragment(UserDetailsFragment userDetailsFragment) {
        injectUserDetailsFragment2(userDetailsFragment);
      }

      @Override
      public void injectBudgetsFragment(BudgetsFragment budgetsFragment) {
        injectBudgetsFragment2(budgetsFragment);
      }

      @Override
      public void injectBudgetIntroFragment(BudgetIntroFragment budgetIntroFragment) {
        injectBudgetIntroFragment2(budgetIntroFragment);
      }

      @Override
      public void injectCreateBudgetFragment(CreateBudgetFragment createBudgetFragment) {
      }

      @Override
      public void injectTransactionDetailsBottomDialogFragment(TransactionDetailsBottomDialogFragment transactionDetailsBottomDialogFragment) {
      }

      @Override
      public void injectSetBudgetDateFragment(SetBudgetDateFragment setBudgetDateFragment) {
        injectSetBudgetDateFragment2(setBudgetDateFragment);
      }

      @Override
      public void injectBudgetTargetDetailsFragment(BudgetTargetDetailsFragment budgetTargetDetailsFragment) {
      }

      @Override
      public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      }

      @Override
      public void injectCreateOrEditTransactionCategoryBottomSheetFragment(
          CreateOrEditTransactionCategoryBottomSheetFragment createOrEditTransactionCategoryBottomSheetFragment) {
      }

      @Override
      public void injectActionCenterFragment(ActionCenterFragment actionCenterFragment) {
      }

      @Override
      public void injectTransactionSortingFragment(TransactionSortingFragment transactionSortingFragment) {
        injectTransactionSortingFragment2(transactionSortingFragment);
      }

      @Override
      public void injectDailyUnsortedTransactionsFragment(DailyUnsortedTransactionsFragment dailyUnsortedTransactionsFragment) {
      }

      @Override
      public void injectDailySortedTransactionSuccessFragment(
          DailySortedTransactionSuccessFragment dailySortedTransactionSuccessFragment) {
        injectDailySortedTransactionSuccessFragment2(dailySortedTransactionSuccessFragment);
      }

      @Override
      public void injectSearchTransactionsFragment(SearchTransactionsFragment searchTransactionsFragment) {
      }

      @Override
      public void injectDateFiltersFragment(DateFiltersFragment dateFiltersFragment) {
      }

      @Override
      public void injectImproveTransactionRemarkFragment(ImproveTransactionRemarkFragment improveTransactionRemarkFragment) {
        injectImproveTransactionRemarkFragment2(improveTransactionRemarkFragment);
      }

      @Override
      public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      }

      @Override
      public void injectSecurityFragment(SecurityFragment securityFragment) {
      }

      @Override
      public void injectWebViewFragment(WebViewFragment webViewFragment) {
        injectWebViewFragment2(webViewFragment);
      }

      @Override
      public void injectEnableBiometricsFragment(EnableBiometricsFragment enableBiometricsFragment) {
        injectEnableBiometricsFragment2(enableBiometricsFragment);
      }

      @Override
      public void injectPasscodeSetupFragment(PasscodeSetupFragment passcodeSetupFragment) {
      }

      @Override
      public void injectPasscodeEntryFragment(PasscodeEntryFragment passcodeEntryFragment) {
      }

      @Override
      public void injectCreateAccountFragment(CreateAccountFragment createAccountFragment) {
      }

      @Override
      public void injectEmailVerificationFragment(EmailVerificationFragment emailVerificationFragment) {
      }

      @Override
      public void injectVerificationSuccessFragment(VerificationSuccessFragment verificationSuccessFragment) {
        injectVerificationSuccessFragment2(verificationSuccessFragment);
      }

      @Override
      public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      }

      @Override
      public void injectPasswordResetCodeFragment(PasswordResetCodeFragment passwordResetCodeFragment) {
      }

      @Override
      public void injectSetNewPasswordFragment(SetNewPasswordFragment setNewPasswordFragment) {
      }

      @Override
      public void injectMfaOtpVerificationFragment(MfaOtpVerificationFragment mfaOtpVerificationFragment) {
      }

      @Override
      public void injectManageTransactionCategoriesFragment(
          ManageTransactionCategoriesFragment manageTransactionCategoriesFragment) {
      }

      @Override
      public void injectSignInFragment(SignInFragment signInFragment) {
      }

      @Override
      public void injectSplashFragment(SplashFragment splashFragment) {
      }

      @Override
      public void injectIntroductionFragment(IntroductionFragment introductionFragment) {
      }

      @Override
      public void injectNoAccountSlotsBottomSheet(NoAccountSlotsBottomSheet noAccountSlotsBottomSheet) {
      }

      @Override
      public void injectInsightsHomeFragment(InsightsHomeFragment insightsHomeFragment) {
      }

      @Override
      public void injectInsightsOverviewFragment(InsightsOverviewFragment insightsOverviewFragment) {
      }

      @Override
      public void injectInsightsBudgetFragment(InsightsBudgetFragment insightsBudgetFragment) {
      }

      @Override
      public void injectOverviewFragment(OverviewFragment overviewFragment) {
      }

      @Override
      public void injectSpendingBarChartFragment(SpendingBarChartFragment spendingBarChartFragment) {
      }

      @Override
      public void injectTopSpendingCategoriesFragment(TopSpendingCategoriesFragment topSpendingCategoriesFragment) {
      }

      @Override
      public void injectUpcomingSubscriptionsFragment(UpcomingSubscriptionsFragment upcomingSubscriptionsFragment) {
      }

      @Override
      public void injectSpendingCategoriesFragment(SpendingCategoriesFragment spendingCategoriesFragment) {
      }

      @Override
      public void injectSpendingCategoryAnalysisFragment(SpendingCategoryAnalysisFragment spendingCategoryAnalysisFragment) {
      }

      @Override
      public void injectTrackingFragment(TrackingFragment trackingFragment) {
      }

      @Override
      public void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment) {
      }

      @Override
      public void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment) {
      }

      @Override
      public void injectSelectMerchantBottomSheetDialogFragment(
          SelectMerchantBottomSheetDialogFragment selectMerchantBottomSheetDialogFragment) {
      }

      @Override
      public void injectEmojiPickerBottomSheetFragment(EmojiPickerBottomSheetFragment emojiPickerBottomSheetFragment) {
      }

      @Override
      public void injectTransactionsListFragment(TransactionsListFragment transactionsListFragment) {
      }

      /**
       * Delegates to the activity, so ViewModels requested from a fragment use the same retained
       * component and keys as those requested from the activity.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      /**
       * Each call makes a builder for a view nested in this fragment.
       */
      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI);
      }

      /**
       * Shares the activity's toolbar controller, so this fragment and the activity's other
       * fragments hold the same controller object.
       */
      private BankAccountDetailsFragment injectBankAccountDetailsFragment2(
          BankAccountDetailsFragment instance) {
        BankAccountDetailsFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarController());
        return instance;
      }

      /**
       * A new InsightsCBuilder is injected. The fragment must pass itself through fragmentSeedData
       * before calling build(), otherwise build() throws.
       */
      private InsightsStoriesFragment injectInsightsStoriesFragment2(
          InsightsStoriesFragment instance) {
        InsightsStoriesFragment_MembersInjector.injectComponentBuilder(instance, new InsightsCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI));
        return instance;
      }

      private AccountsOverviewDetailsFragment injectAccountsOverviewDetailsFragment2(
          AccountsOverviewDetailsFragment instance) {
        AccountsOverviewDetailsFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarController());
        return instance;
      }

      /**
       * The tab bar controller comes from the activity and is the same object
       * SetBudgetDateFragment receives.
       */
      private AccountsOverviewFragment injectAccountsOverviewFragment2(
          AccountsOverviewFragment instance) {
        AccountsOverviewFragment_MembersInjector.injectTabBarController(instance, activityCImpl.tabBarController());
        return instance;
      }

      /**
       * Gets a new SettingsPref backed by the shared preference manager.
       */
      private UserDetailsFragment injectUserDetailsFragment2(UserDetailsFragment instance) {
        UserDetailsFragment_MembersInjector.injectSettingsPref(instance, singletonC.settingsPref());
        return instance;
      }

      /**
       * The budgets list also gets its own SettingsPref over the shared manager.
       */
      private BudgetsFragment injectBudgetsFragment2(BudgetsFragment instance) {
        BudgetsFragment_MembersInjector.injectSettingsPref(instance, singletonC.settingsPref());
        return instance;
      }

      private BudgetIntroFragment injectBudgetIntroFragment2(BudgetIntroFragment instance) {
        BudgetIntroFragment_MembersInjector.injectSettingsPref(instance, singletonC.settingsPref());
        return instance;
      }

      /**
       * Receives the activity's tab bar controller.
       */
      private SetBudgetDateFragment injectSetBudgetDateFragment2(SetBudgetDateFragment instance) {
        SetBudgetDateFragment_MembersInjector.injectTabBarController(instance, activityCImpl.tabBarController());
        return instance;
      }

      private TransactionSortingFragment injectTransactionSortingFragment2(
          TransactionSortingFragment instance) {
        TransactionSortingFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarController());
        return instance;
      }

      /**
       * Sets two members in order: the activity's toolbar controller, then the root's shared
       * analytics.
       */
      private DailySortedTransactionSuccessFragment injectDailySortedTransactionSuccessFragment2(
          DailySortedTransactionSuccessFragment instance) {
        DailySortedTransactionSuccessFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarController());
        DailySortedTransactionSuccessFragment_MembersInjector.injectAnalytics(instance, singletonC.analytics());
        return instance;
      }

      private ImproveTransactionRemarkFragment injectImproveTransactionRemarkFragment2(
          ImproveTransactionRemarkFragment instance) {
        ImproveTransactionRemarkFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarController());
        return instance;
      }

      /**
       * The web view fragment uses the activity's toolbar controller.
       */
      private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
        WebViewFragment_MembersInjector.injectToolbarController(instance, activityCImpl.toolbarController());
        return instance;
      }

      /**
       * EnableBiometricsFragment gets its own SettingsPref over the shared manager.
       */
      private EnableBiometricsFragment injectEnableBiometricsFragment2(
          EnableBiometricsFragment instance) {
        EnableBiometricsFragment_MembersInjector.injectSettingsPref(instance, singletonC.settingsPref());
        return instance;
      }

      /**
       * Analytics here is the root's memoized instance, the same object the sign-in and email
       * verification ViewModels receive.
       */
      private VerificationSuccessFragment injectVerificationSuccessFragment2(
          VerificationSuccessFragment instance) {
        VerificationSuccessFragment_MembersInjector.injectAnalytics(instance, singletonC.analytics());
        return instance;
      }

      /**
       * Builder for a view inside a fragment; view(...) must be set first.
       */
      private static final class ViewWithFragmentCBuilder implements ApplicationClass_HiltComponents.ViewWithFragmentC.Builder {
        private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCI;

        private View view;

        private ViewWithFragmentCBuilder(
            DaggerApplicationClass_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCI fragmentCI) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCI = fragmentCI;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public ApplicationClass_HiltComponents.ViewWithFragmentC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, view);
        }
      }

      /**
       * Holds links to all four parent components and declares no injections.
       */
      private static final class ViewWithFragmentCI extends ApplicationClass_HiltComponents.ViewWithFragmentC {
        private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCI;

        private final ViewWithFragmentCI viewWithFragmentCI = this;

        private ViewWithFragmentCI(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCI fragmentCI, View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCI = fragmentCI;


        }
      }

      /**
       * Builder for the insights sub-component; fragmentSeedData(...) must be called with the
       * stories fragment before build().
       */
      private static final class InsightsCBuilder implements ApplicationClass_HiltComponents.InsightsC.Builder {
        private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCI;

        /**
         * Stays null until fragmentSeedData is called, which is what build() checks.
         */
        private InsightsStoriesFragment fragmentSeedData;

        private InsightsCBuilder(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCI fragmentCI) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCI = fragmentCI;
        }

        @Override
        public InsightsCBuilder fragmentSeedData(InsightsStoriesFragment fragment) {
          this.fragmentSeedData = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public ApplicationClass_HiltComponents.InsightsC build() {
          Preconditions.checkBuilderRequirement(fragmentSeedData, InsightsStoriesFragment.class);
          // A new InsightsModule is created for each build, so separate insights components do not
          // share a module instance.
          return new InsightsCI(singletonC, activityRetainedCImpl, activityCImpl, fragmentCI, new InsightsModule(), fragmentSeedData);
        }
      }

      /**
       * Insights sub-component: it keeps the module and the seed fragment and answers
       * fleetFragmentParent() from them.
       */
      private static final class InsightsCI extends ApplicationClass_HiltComponents.InsightsC {
        private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCI;

        private final InsightsModule insightsModule;

        private final InsightsStoriesFragment fragmentSeedData;

        private final InsightsCI insightsCI = this;

        private InsightsCI(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCI fragmentCI, InsightsModule insightsModuleParam,
            InsightsStoriesFragment fragmentSeedDataParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCI = fragmentCI;
          this.insightsModule = insightsModuleParam;
          this.fragmentSeedData = fragmentSeedDataParam;


        }

        /**
         * Computed on each call through the module with the seed fragment; nothing is cached in
         * this component.
         */
        @Override
        public FleetFragmentParent fleetFragmentParent() {
          return InsightsModule_ProvidesFleetFragmentParentFactory.providesFleetFragmentParent(insightsModule, fragmentSeedData);
        }
      }
    }
  }

  /**
   * Component for one Service. Its only work is injecting the messaging service with the shared
   * schedulers.
   */
  private static final class ServiceCImpl extends ApplicationClass_HiltComponents.ServiceC {
    private final DaggerApplicationClass_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApplicationClass_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    /**
     * Delegates to the private injector, which sets the schedulers member.
     */
    @Override
    public void injectInflowFirebaseMessagingService(
        InflowFirebaseMessagingService inflowFirebaseMessagingService) {
      injectInflowFirebaseMessagingService2(inflowFirebaseMessagingService);
    }

    private InflowFirebaseMessagingService injectInflowFirebaseMessagingService2(
        InflowFirebaseMessagingService instance) {
      // The schedulers object is the root's single instance, so the service holds the same
      // SchedulersImpl and WorkManager as the rest of the root.
      InflowFirebaseMessagingService_MembersInjector.injectSchedulers(instance, singletonC.schedulersImpl());
      return instance;
    }
  }
}
