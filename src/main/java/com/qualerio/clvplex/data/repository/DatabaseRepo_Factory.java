/*
 * Builds DatabaseRepo for Dagger: get() takes a HistoryDao from the provider and hands it to the
 * constructor, while create and newInstance let callers get the factory or build a repository
 * directly.
 */
package com.qualerio.clvplex.data.repository;

import com.qualerio.clvplex.database.dao.HistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseRepo_Factory implements Factory<DatabaseRepo> {
  private final Provider<HistoryDao> historyDaoProvider;

  public DatabaseRepo_Factory(Provider<HistoryDao> historyDaoProvider) {
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public DatabaseRepo get() {
    return newInstance(historyDaoProvider.get());
  }

  public static DatabaseRepo_Factory create(Provider<HistoryDao> historyDaoProvider) {
    return new DatabaseRepo_Factory(historyDaoProvider);
  }

  public static DatabaseRepo newInstance(HistoryDao historyDao) {
    return new DatabaseRepo(historyDao);
  }
}
