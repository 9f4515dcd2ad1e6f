package com.ai.pbp.feature.repository;

import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.util.Optional;

import app.model2.UserProfile;
import app.model2.UserStats;

import io.reactivex.r;

import java.util.Set;

/**
 * User profile data; setUserName returns nothing, so callers get no completion signal.
 */
public interface UserRepository {
  r<Optional<UserStats>> getUserProfile();

  r<Optional<UserModel.Gender>> getGender();

  r<String> getUserName();

  r<UserProfile> getUserSettings();

  void setUserName(String name);

  r<Optional<String>> getUserEmail();

  r<Set<String>> getInterests();
}
