package com.ironsource.sdk.controller;

import java.util.function.Consumer;

/** Stand-in for the ironSource ad SDK, which is not rebuilt here: only what ads/ and testsuite/ call. The web controller: i hands a message on to its receiver. */
public class v {
  private final Consumer<String> receiver;

  public v(Consumer<String> receiver) {
    this.receiver = receiver;
  }

  public static void i(v controller, String message) {
    controller.receiver.accept(message);
  }
}
