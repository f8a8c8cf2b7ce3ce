package com.torralia.wordsearch.wordcookies.word.free;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torralia.wordsearch.wordcookies.word.free";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.1.3189";
  public static final int VERSION_CODE = 313189;
}
