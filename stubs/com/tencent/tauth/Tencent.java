// Stand-in for the QQ Open SDK's Tencent (com.tencent.tauth, not served): keeps the user's
// privacy consent flag.
package com.tencent.tauth;

public class Tencent {

    private static boolean isPermissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        isPermissionGranted = granted;
    }
}
