/*
 * Holds the custom broadcast permission name as a string constant for code to reference.
 */
package com.calmeto.kbscgjyy.vivo;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST = "com.calmeto.kbscgjyy.vivo.permission.KW_SDK_BROADCAST";
  }
}
