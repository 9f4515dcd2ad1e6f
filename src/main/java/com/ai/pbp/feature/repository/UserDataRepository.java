/*
 * Reads and updates the user's notification Status. The dao is bound once in the constructor, so
 * it stays tied to the database that was open when the repository was built.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;

import app.holder.Singleton;
import app.model2.Status;
import app.rx.RxHelper;

import io.reactivex.Single;

public class UserDataRepository implements SummaryRepository {
  private final UserDataSource userDao;

  public UserDataRepository(Context context) {
    this.userDao = new UserModelImpl(MainDatabase.getDatabase(context).userDao());
  }

  @Override
  public Single<Singleton> getDailySummary() {
    // Reads the status, sets its completed count to 0 and writes it back. The write runs only
    // after the read has succeeded, and Singleton is emitted when both are done.
    return RxHelper.createSingle(userDao::getNotifications).flatMap(status -> {
      status.setCompleted(0);
      return RxHelper.createSingle(() -> {
        userDao.setNotifications(status);
        return Singleton.INSTANCE;
      });
    });
  }

  @Override
  public Single<Status> getWeeklyStats() {
    // Returns the stored status as is.
    return RxHelper.createSingle(userDao::getNotifications);
  }
}
