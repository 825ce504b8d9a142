package com.google.android.datatransport.runtime;

/** Small replacement for transport-runtime, whose served DefaultScheduler lacks the member that transport/CriticalTask calls; the classes of this package that the file names come from here, so that none stands twice on the class path. */
public class EventInternal {
  private final String transportName;

  public EventInternal(String transportName) {
    this.transportName = transportName;
  }

  public String getTransportName() {
    return transportName;
  }
}
