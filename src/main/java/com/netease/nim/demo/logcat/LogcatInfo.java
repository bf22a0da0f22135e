package com.netease.nim.demo.logcat;

import com.bravilin.hyperion.R;

/**
 * One line of logcat output ("-v time" format, e.g. "01-02 03:04:05.678 D/Tag( 123): text") and its level.
 */
public class LogcatInfo {
    /** Levels from least to most severe; A (assert) is also written F (fatal). */
    private static final String LEVELS = "VDIWEAF";

    private final String line;
    private final char level;

    public LogcatInfo(String line) {
        this.line = line;
        // the level letter follows the date and time, right before the '/'
        int slash = line.indexOf('/');
        char c = slash > 0 ? line.charAt(slash - 1) : 'V';
        level = LEVELS.indexOf(c) >= 0 ? c : 'V';
    }

    public char getLevel() {
        return level;
    }

    public int getColorRes() {
        switch (level) {
            case 'D':
                return R.color.colorBlueAccent;
            case 'I':
                return R.color.colorGreen;
            case 'W':
                return R.color.colorPrimaryDark;
            case 'E':
            case 'A':
            case 'F':
                return R.color.color_watermelon;
            default:
                return R.color.colorBlackText;
        }
    }

    /**
     * True when this line is hidden under the level filter: a line below the chosen level (its first letter, e.g.
     * "W") is filtered out.
     */
    public boolean isFiltered(String filter) {
        if (filter == null || filter.isEmpty()) {
            return false;
        }
        int wanted = LEVELS.indexOf(Character.toUpperCase(filter.charAt(0)));
        return wanted >= 0 && LEVELS.indexOf(level) < Math.min(wanted, LEVELS.indexOf('A'));
    }

    @Override
    public String toString() {
        return line;
    }
}
