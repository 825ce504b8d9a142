package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Small replacement for transport-runtime, whose served DefaultScheduler lacks the member that transport/CriticalTask calls; the classes of this package that the file names come from here, so that none stands twice on the class path. b persists an event and schedules its context for upload. */
public class DefaultScheduler {
  public final List<Map.Entry<TransportContext, EventInternal>> persisted = new ArrayList<>();
  public final List<TransportContext> scheduled = new ArrayList<>();

  public static Object b(DefaultScheduler scheduler, TransportContext context, EventInternal event) {
    scheduler.persisted.add(Map.entry(context, event));
    scheduler.scheduled.add(context);
    return null;
  }
}
