/*
 * Dagger factory that builds TransactionInsightsMappers from a TransactionsMappers and a
 * BudgetMappers, each taken from its own provider. create only stores the two providers and
 * resolves nothing. get resolves both providers and passes the results to newInstance, which calls
 * the constructor directly.
 */
package com.braribex.android.data.repositories.insights;

import com.braribex.android.data.repositories.budgets.BudgetMappers;
import com.braribex.android.data.repositories.transactions.TransactionsMappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionInsightsMappers_Factory implements Factory<TransactionInsightsMappers> {
  private final Provider<TransactionsMappers> transactionMapperProvider;

  private final Provider<BudgetMappers> budgetMappersProvider;

  public TransactionInsightsMappers_Factory(
      Provider<TransactionsMappers> transactionMapperProvider,
      Provider<BudgetMappers> budgetMappersProvider) {
    this.transactionMapperProvider = transactionMapperProvider;
    this.budgetMappersProvider = budgetMappersProvider;
  }

  @Override
  public TransactionInsightsMappers get() {
    // The providers are read in constructor order, the transactions mapper first and then the
    // budget mappers, and each call returns a new mappers object.
    return newInstance(transactionMapperProvider.get(), budgetMappersProvider.get());
  }

  public static TransactionInsightsMappers_Factory create(
      Provider<TransactionsMappers> transactionMapperProvider,
      Provider<BudgetMappers> budgetMappersProvider) {
    return new TransactionInsightsMappers_Factory(transactionMapperProvider, budgetMappersProvider);
  }

  public static TransactionInsightsMappers newInstance(TransactionsMappers transactionMapper,
      BudgetMappers budgetMappers) {
    return new TransactionInsightsMappers(transactionMapper, budgetMappers);
  }
}
