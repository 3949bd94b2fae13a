/*
 * Declares the app's custom permission names as string constants, each prefixed with the
 * application id.
 */
package com.tv.sonyliv;

public final class Manifest {
  public static final class permission {
    public static final String ACCESS_MOVIES_DATA = "com.tv.sonyliv.ACCESS_MOVIES_DATA";

    public static final String ACCESS_VIDEO_DATA = "com.tv.sonyliv.ACCESS_VIDEO_DATA";

    public static final String C2D_MESSAGE = "com.tv.sonyliv.permission.C2D_MESSAGE";
  }
}
