package com.ironsource.mediationsdk.logger;

/** Stand-in for the ironSource ad SDK, which is not rebuilt here: only what ads/ and testsuite/ call. */
public class IronSourceError {
  private final int errorCode;
  private final String errorMessage;

  public IronSourceError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }
}
