/*
 * Obtains the SearchHistoryDao from an AppDatabase: get() pulls a database from the held provider
 * and passes it to the static providesSearchHistoryDao, which asks the singleton DatabaseModule
 * object for the DAO.
 */
package com.qualerio.clvplex.di;

import com.qualerio.clvplex.database.AppDatabase;
import com.qualerio.clvplex.database.dao.SearchHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidesSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvidesSearchHistoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchHistoryDao get() {
    // The provider is consulted on every call, so no database or DAO is held between calls.
    return providesSearchHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidesSearchHistoryDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidesSearchHistoryDaoFactory(dbProvider);
  }

  public static SearchHistoryDao providesSearchHistoryDao(AppDatabase db) {
    // Throws instead of returning null if the module gives no DAO, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesSearchHistoryDao(db));
  }
}
