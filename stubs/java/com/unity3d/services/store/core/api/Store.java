package com.unity3d.services.store.core.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. a records the answer to a store request under its id. */
public final class Store {
  public static final Map<Integer, String> answers = new ConcurrentHashMap<>();

  private Store() {
  }

  public static void a(Integer requestId, String answer) {
    answers.put(requestId, answer);
  }
}
