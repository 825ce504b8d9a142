package com.google.android.datatransport.runtime.synchronization;

/** Small replacement for transport-runtime, whose served DefaultScheduler lacks the member that transport/CriticalTask calls; the classes of this package that the file names come from here, so that none stands twice on the class path. */
public interface SynchronizationGuard {
  interface CriticalSection<T> {
    T execute();
  }
}
