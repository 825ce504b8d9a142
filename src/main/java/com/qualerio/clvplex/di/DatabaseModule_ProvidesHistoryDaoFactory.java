/*
 * Obtains the HistoryDao from an AppDatabase: get() takes a database from the held provider and
 * hands it to the static providesHistoryDao, which asks the singleton DatabaseModule object for
 * the DAO and rejects a null result.
 */
package com.qualerio.clvplex.di;

import com.qualerio.clvplex.database.AppDatabase;
import com.qualerio.clvplex.database.dao.HistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesHistoryDaoFactory implements Factory<HistoryDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesHistoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryDao get() {
    // The database is requested from its provider on each call, and no DAO is kept by this class.
    return providesHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesHistoryDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesHistoryDaoFactory(dbProvider);
  }

  public static HistoryDao providesHistoryDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesHistoryDao(db));
  }
}
