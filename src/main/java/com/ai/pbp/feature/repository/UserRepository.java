/*
 * Declares user profile reads as RxJava Singles, with Optional where a value may be absent.
 * setUserName is the only member that writes, and it returns nothing.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.util.Optional;

import app.model2.UserProfile;
import app.model2.UserStats;

import io.reactivex.Single;

import java.util.Set;

public interface UserRepository {
  Single<Optional<UserStats>> getUserProfile();

  Single<Optional<UserModel.Gender>> getGender();

  Single<String> getUserName();

  Single<UserProfile> getUserSettings();

  void setUserName(String name);

  Single<Optional<String>> getUserEmail();

  Single<Set<String>> getInterests();
}
