/*
 * Builds CreateTransactionCategoryViewModel instances for Dagger from two Providers, one for each
 * repository the view model's constructor takes. get resolves the category repository first and
 * the emojis repository second, then passes both to newInstance, which calls the constructor.
 * create and the public constructor only store the providers. Repositories are therefore fetched
 * only when get runs, and each get call yields a new view model.
 */
package com.braribex.android.ui.main.transactions.createtransactioncategory;

import com.braribex.android.data.repositories.emojis.EmojisRepository;
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransactionCategoryViewModel_Factory implements Factory<CreateTransactionCategoryViewModel> {
  private final Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider;

  private final Provider<EmojisRepository> emojisRepositoryProvider;

  public CreateTransactionCategoryViewModel_Factory(
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider,
      Provider<EmojisRepository> emojisRepositoryProvider) {
    this.transactionCategoriesRepositoryProvider = transactionCategoriesRepositoryProvider;
    this.emojisRepositoryProvider = emojisRepositoryProvider;
  }

  @Override
  public CreateTransactionCategoryViewModel get() {
    return newInstance(transactionCategoriesRepositoryProvider.get(), emojisRepositoryProvider.get());
  }

  public static CreateTransactionCategoryViewModel_Factory create(
      Provider<TransactionCategoriesRepository> transactionCategoriesRepositoryProvider,
      Provider<EmojisRepository> emojisRepositoryProvider) {
    return new CreateTransactionCategoryViewModel_Factory(transactionCategoriesRepositoryProvider, emojisRepositoryProvider);
  }

  public static CreateTransactionCategoryViewModel newInstance(
      TransactionCategoriesRepository transactionCategoriesRepository,
      EmojisRepository emojisRepository) {
    // Argument order must match the constructor: category repository first, then emojis
    // repository.
    return new CreateTransactionCategoryViewModel(transactionCategoriesRepository, emojisRepository);
  }
}
