/*
 * Gate switch whose isEnabled is hard-coded to return true.
 */
package com.didichuxing.security.gate;

/**
 * 是否启用闸门
 */
public class SecurityGate {

  public static boolean isEnabled() {
    return true;
  }

}
