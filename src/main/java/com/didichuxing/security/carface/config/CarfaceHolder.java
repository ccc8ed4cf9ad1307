/*
 * Has no members, and its private constructor blocks creation from outside.
 */
package com.didichuxing.security.carface.config;

public final class CarfaceHolder {

  private CarfaceHolder() {
  }
}
