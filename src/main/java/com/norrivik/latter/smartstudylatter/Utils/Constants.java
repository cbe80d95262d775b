/*
 * Static state that the letter app's activities write and share.
 */
package com.norrivik.latter.smartstudylatter.Utils;

import com.norrivik.latter.smartstudylatter.MainActivity;

public class Constants {
    /**
     * MainActivity sets itself here in each onCreate.
     */
    public static MainActivity mainActivity = null;

    public static long lastPlayTime = 0;
    public static int SCREEN_CODE = 0;

}
