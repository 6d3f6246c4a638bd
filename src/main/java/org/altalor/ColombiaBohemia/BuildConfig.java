package org.altalor.ColombiaBohemia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
