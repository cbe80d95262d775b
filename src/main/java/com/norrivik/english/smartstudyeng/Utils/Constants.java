package com.norrivik.english.smartstudyeng.Utils;

public class Constants {

    /**
     * When the player last showed a page, or 0; subject 3's chapters wait two minutes after it.
     */
    public static long lastPlayTime = 0;
    /**
     * Starts at 0; SubjectSelectionFragment writes 1 and ChapterSelectionFragment 2.
     */
    public static int SCREEN_CODE = 0;

}
