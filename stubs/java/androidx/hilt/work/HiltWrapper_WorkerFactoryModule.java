package androidx.hilt.work;

import dagger.Module;

/**
 * Stand-in for the module of androidx.hilt:hilt-work, which no registry here serves. The app
 * schedules no workers, so the singleton graph only needs the module to exist; it binds nothing.
 */
@Module
public interface HiltWrapper_WorkerFactoryModule {
}
