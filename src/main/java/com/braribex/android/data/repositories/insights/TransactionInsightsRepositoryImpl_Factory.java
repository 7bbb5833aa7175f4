/*
 * Dagger factory for TransactionInsightsRepositoryImpl, which takes four collaborators: the
 * insights web service, the insights mappers, the transaction categories repository and a
 * PostExecutionThread. The constructor only stores the providers. get resolves them and passes the
 * four results to newInstance in the same order the repository constructor takes them. newInstance
 * can also be called directly when the dependencies are already at hand.
 */
package com.braribex.android.data.repositories.insights;

import com.braribex.android.data.repositories.insights.remote.InsightsWebService;
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository;
import com.braribex.android.utils.flow.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionInsightsRepositoryImpl_Factory implements Factory<TransactionInsightsRepositoryImpl> {
  private final Provider<InsightsWebService> insightsWebServiceProvider;

  private final Provider<TransactionInsightsMappers> transactionInsightsMappersProvider;

  private final Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider;

  /**
   * Supplies the PostExecutionThread that becomes the repository's last constructor argument.
   */
  private final Provider<PostExecutionThread> dispatchersProvider;

  public TransactionInsightsRepositoryImpl_Factory(
      Provider<InsightsWebService> insightsWebServiceProvider,
      Provider<TransactionInsightsMappers> transactionInsightsMappersProvider,
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    this.insightsWebServiceProvider = insightsWebServiceProvider;
    this.transactionInsightsMappersProvider = transactionInsightsMappersProvider;
    this.transactionCategoriesRepositoryProvider = transactionCategoriesRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TransactionInsightsRepositoryImpl get() {
    // Each call resolves all four providers again, so whether the results are shared depends on
    // the providers, not on this factory.
    return newInstance(insightsWebServiceProvider.get(), transactionInsightsMappersProvider.get(), transactionCategoriesRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static TransactionInsightsRepositoryImpl_Factory create(
      Provider<InsightsWebService> insightsWebServiceProvider,
      Provider<TransactionInsightsMappers> transactionInsightsMappersProvider,
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    return new TransactionInsightsRepositoryImpl_Factory(insightsWebServiceProvider, transactionInsightsMappersProvider, transactionCategoriesRepositoryProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, without going through
   * any provider.
   */
  public static TransactionInsightsRepositoryImpl newInstance(
      InsightsWebService insightsWebService, TransactionInsightsMappers transactionInsightsMappers,
      TransactionCategoriesRepository transactionCategoriesRepository,
      PostExecutionThread dispatchers) {
    return new TransactionInsightsRepositoryImpl(insightsWebService, transactionInsightsMappers, transactionCategoriesRepository, dispatchers);
  }
}
