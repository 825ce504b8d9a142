/*
 * Builds the AppDatabase from an application Context: get() pulls a Context from the held provider
 * and passes it to the static provideAppDatabase, which calls the singleton DatabaseModule object
 * and rejects a null result.
 */
package com.qualerio.clvplex.di;

import android.content.Context;

import com.qualerio.clvplex.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Queried on every get() call, so a Context is obtained only when a database is requested.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This class keeps no database, so each call reaches the module again.
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // Throws instead of returning null if the module yields no database.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
