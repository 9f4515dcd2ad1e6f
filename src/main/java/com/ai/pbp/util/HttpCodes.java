package com.ai.pbp.util;

/**
 * Classes of HTTP status codes.
 */
public class HttpCodes {
  public static boolean isClientError(int code) {
    return code >= 400 && code < 500;
  }

  public static boolean isServerError(int code) {
    return code >= 500 && code < 600;
  }

  /**
   * Worth trying again later: a timeout, too many requests, or a failure on the server's side.
   */
  public static boolean isRecoverable(int code) {
    return code == 408 || code == 429 || isServerError(code);
  }
}
