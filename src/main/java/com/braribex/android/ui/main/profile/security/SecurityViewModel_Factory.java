/*
 * Builds SecurityViewModel instances from a UserRepository that a Provider supplies. get() asks
 * the provider for a repository on every call and passes it to newInstance, which only calls the
 * constructor.
 */
package com.braribex.android.ui.main.profile.security;

import com.braribex.android.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SecurityViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SecurityViewModel get() {
    // The provider is asked again on each call, so each view model gets whatever repository the
    // provider returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static SecurityViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SecurityViewModel_Factory(userRepositoryProvider);
  }

  public static SecurityViewModel newInstance(UserRepository userRepository) {
    return new SecurityViewModel(userRepository);
  }
}
