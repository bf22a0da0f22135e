/*
 * Holds the ranking board data: a leaderboard, banners, music, challenge entries and a popular
 * section, with a timestamp and a track flag. Position and index helpers turn missing lists or
 * out-of-range positions into null or empty strings instead of throwing, but positions below 1 are
 * rejected. Rank lookups search the leaderboard by username or user ID and map the 1-based place
 * to a label such as NO.1 or TOP 10.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 排行榜
 *
 */
public class BABoard {
    private ArrayList<BALeader> leaderboard;
    private ArrayList<BABanner> banner;
    private ArrayList<BAMusic> music;
    private int timestamp;
    private BAChallengeBanner challenge;
    private ArrayList<BAChallengeInfo> challenges;
    private BAPopular popular;
    private boolean track;
    
    public ArrayList<BALeader> getLeaderboard() {
        return leaderboard;
    }
    
    public ArrayList<BAMusic> getMusic() {
        return music;
    }
    
    /**
     * Position is 1-based, so position 1 returns element 0. A position past the end of the list,
     * or a null list, returns null.
     */
    public BALeader getLeaderForPosition(int position) {
        if (1 > position) {
            throw new IllegalArgumentException("index must >= 1");
        }
        if (leaderboard == null || leaderboard.size() < position) {
            return null;
        }
        return leaderboard.get(position - 1);
    }
    
    public BAMusic getMusicForPosition(int position) {
        if (1 > position) {
            throw new IllegalArgumentException("index must >= 1");
        }
        if (music == null || music.size() < position) {
            return null;
        }
        return music.get(position - 1);
    }
    
    public ArrayList<BABanner> getBanner() {
        return banner;
    }
    
    public int getTimestamp() {
        return timestamp;
    }
    
    public boolean hasBanner() {
        return banner != null && banner.size() > 0;
    }
    
    /**
     * Linear scan in which the first matching entry decides the rank: a match at index 4 is place
     * 5, labeled TOP 10. A place beyond 100, or no match, gives null.
     */
    public String getRankWithUsername(String userName) {
        if (!TextUtils.isEmpty(userName) && leaderboard != null && leaderboard.size() != 0) {
            for (int i = 0; i < leaderboard.size(); i++) {
                if (userName.equals(leaderboard.get(i).getUsername())) {
                    return formatRankString(1 + i);
                }
            }
        }
        return null;
    }
    
    public String getRankWithUserId(String userId) {
        if (!TextUtils.isEmpty(userId) && leaderboard != null && leaderboard.size() != 0) {
            for (int i = 0; i < leaderboard.size(); i++) {
                if (userId.equals(leaderboard.get(i).getId())) {
                    return formatRankString(1 + i);
                }
            }
        }
        return null;
    }
    
    public boolean isTrack() {
        return track;
    }
    
    public BAChallengeBanner getChallenge() {
        return challenge;
    }
    
    public boolean hasChallenge() {
        return challenge != null && !TextUtils.isEmpty(challenge.getId());
    }
    
    public ArrayList<BAChallengeInfo> getChallenges() {
        return challenges;
    }
    
    /**
     * Index is 0-based. A null list or an index at or past the size gives an empty string, while a
     * negative index reaches get and throws IndexOutOfBoundsException.
     */
    public String getChallengeNameWithIndex(int index) {
        if (null == challenges || index >= challenges.size()) {
            return "";
        }
        return challenges.get(index).getTitle();
    }
    
    public String getChallengeTitleEmojiWithIndex(int index) {
        if (null == challenges || index >= challenges.size()) {
            return "";
        }
        return challenges.get(index).getTitleOrTitleWithEmoji();
    }
    
    public BAChallengeInfo getChallengeInfoWithIndex(int index) {
        if (null == challenges || index >= challenges.size()) {
            return null;
        }
        return challenges.get(index);
    }
    
    public BAPopular getPopular() {
        return popular;
    }
    
    /**
     * Walks from popular to its thumbnails. A missing popular section, a null or empty list, or an
     * index past the end yields an empty string.
     */
    public String getPopularUrl(int index) {
        BAPopular result = getPopular();
        if (result == null) {
            return "";
        }
        ArrayList<BAUrl> urls = result.getThumbnails();
        if (null != urls && urls.size() > 0 && index < urls.size()) {
            return urls.get(index).getUrl();
        }
        return "";
    }
    
    public String getTitleAccordingToMode() {
        return "ON SOCIAL CLUB YESTERDAY";
    }
    
    /**
     * Ranks 1 to 3 get their own labels, and bands follow after that: 7 gives TOP 10, 15 gives TOP
     * 20, 80 gives TOP 100, and 101 or more gives null.
     */
    private String formatRankString(int rank) {
        if (1 == rank) {
            return "NO.1";
        } else if (2 == rank) {
            return "NO.2";
        } else if (3 == rank) {
            return "NO.3";
        } else if (10 >= rank) {
            return "TOP 10";
        } else if (20 >= rank) {
            return "TOP 20";
        } else if (50 >= rank) {
            return "TOP 50";
        } else if (100 >= rank) {
            return "TOP 100";
        }
        return null;
    }
}
