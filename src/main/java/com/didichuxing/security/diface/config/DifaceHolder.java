/*
 * Has no members, and its private constructor blocks creation from outside.
 */
package com.didichuxing.security.diface.config;

public final class DifaceHolder {

  private DifaceHolder() {
  }
}
