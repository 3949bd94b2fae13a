/*
 * Dagger factory with one shared factory object whose get() builds a new Navigator on every call.
 */
package com.tv.sonyliv.common.ui;

import dagger.internal.Factory;

public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  public static Navigator_Factory create() {
    return INSTANCE;
  }

  @Override
  public Navigator get() {
    return new Navigator();
  }
}
