/*
 * Has no members, and its private constructor blocks creation from outside.
 */
package com.didichuxing.security.doorgod.config;

public final class DoorGodHolder {

  private DoorGodHolder() {
  }
}
