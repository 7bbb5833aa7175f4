/*
 * Builds SetNewPasswordViewModel instances for Dagger from a single AuthRepository provider. The
 * constructor and create only store the provider. On every call, get asks it for a repository and
 * passes that to newInstance, so each call constructs a new view model.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword;

import com.braribex.android.data.repositories.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewPasswordViewModel_Factory implements Factory<SetNewPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SetNewPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SetNewPasswordViewModel get() {
    // newInstance can also be called directly by code that already holds a repository.
    return newInstance(authRepositoryProvider.get());
  }

  public static SetNewPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SetNewPasswordViewModel_Factory(authRepositoryProvider);
  }

  public static SetNewPasswordViewModel newInstance(AuthRepository authRepository) {
    return new SetNewPasswordViewModel(authRepository);
  }
}
