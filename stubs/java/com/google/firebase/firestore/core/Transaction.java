package com.google.firebase.firestore.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Small replacement for Firestore, which no registry here serves: only what transport/CriticalTask calls. The core transaction: the writes it holds until commit. */
public class Transaction {
  public final Map<String, Object> writes = new LinkedHashMap<>();
}
