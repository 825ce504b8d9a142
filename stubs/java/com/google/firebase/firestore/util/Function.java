package com.google.firebase.firestore.util;

/** Small replacement for Firestore, which no registry here serves: only what transport/CriticalTask calls. */
public interface Function<F, T> {
  T apply(F input);
}
