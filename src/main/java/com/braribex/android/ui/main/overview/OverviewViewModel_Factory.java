/*
 * Builds OverviewViewModel instances for dependency injection. The factory holds one provider per
 * repository. On each get() it asks every provider for an instance and passes the budgets, ads and
 * accounts repositories, in that order, to the view model's constructor. The static newInstance
 * builds the view model from repositories that are already resolved.
 */
package com.braribex.android.ui.main.overview;

import com.braribex.android.data.repositories.accounts.AccountsRepository;
import com.braribex.android.data.repositories.ads.AdsRepository;
import com.braribex.android.data.repositories.budgets.BudgetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  private final Provider<BudgetsRepository> budgetsRepositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<AccountsRepository> accountsRepositoryProvider;

  public OverviewViewModel_Factory(Provider<BudgetsRepository> budgetsRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.budgetsRepositoryProvider = budgetsRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public OverviewViewModel get() {
    // Every call resolves all three providers again and returns a new view model, and none of
    // these objects is cached here.
    return newInstance(budgetsRepositoryProvider.get(), adsRepositoryProvider.get(), accountsRepositoryProvider.get());
  }

  /**
   * Only wraps the providers, and no repository is resolved until get() runs.
   */
  public static OverviewViewModel_Factory create(
      Provider<BudgetsRepository> budgetsRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new OverviewViewModel_Factory(budgetsRepositoryProvider, adsRepositoryProvider, accountsRepositoryProvider);
  }

  public static OverviewViewModel newInstance(BudgetsRepository budgetsRepository,
      AdsRepository adsRepository, AccountsRepository accountsRepository) {
    return new OverviewViewModel(budgetsRepository, adsRepository, accountsRepository);
  }
}
