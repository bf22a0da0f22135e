/*
 * Describes a beat track and derives a recording timeline from its duration. The getFreeStyle
 * factories build fixed free-style beats, and the is30S flag they set picks which divisors the
 * timing getters use. getStartRecordingPoint is the base that every countdown point adds to, and
 * getHideCountDown in turn feeds getOneThirdPoint and getRecordingLength. The url getters pass
 * stored paths through BAHttpHelper.getCDNAddress, and star, unStar and hasStar manage a local
 * star list.
 */
package com.bravilin.hyperion.entity;

import android.text.TextUtils;

import com.bravilin.hyperion.utils.BAHttpHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class BAMusic implements  Serializable{
    private String id;
    private String pictureUrl;
    private float duration;

    private String musicUrl;
    private int bpm;
    private String title;
    private String subtitle;
    private String genre;
    private String artistId;
    private String identifier;
    private ArrayList<BAMusicStar> star;
    /**
     * Defaults to true, so an instance not built by getFreeStyleMusic60 and not given
     * setIs30S(false) uses the short-track divisors.
     */
    private boolean is30S = true;


    public static BAMusic getFreeStyleMusic(){
        BAMusic  music = new BAMusic();
        music.id = "1";
        music.duration=37.5f;
        music.musicUrl = "http://cdn.beatstudio.example/beat/freestyle.m4a";
        return music;
    }

    /**
     * Builds the longer free-style beat with id "1m" and duration 67.5, and turns is30S off so the
     * long-track divisors apply.
     */
    public static BAMusic getFreeStyleMusic60(){
        BAMusic  music = new BAMusic();
        music.id = "1m";
        music.duration=67.5f;
        music.setIs30S(false);
        return music;
    }

    public static BAMusic getFreeStyleMusic(boolean is30S){

        if (is30S){
            return getFreeStyleMusic();
        }else {
            return getFreeStyleMusic60();
        }
    }


    /**
     * True only for the id "1" set by getFreeStyleMusic.
     */
    public boolean isFreeStyle(){
        return "1".equals(id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictureUrl() {
        return BAHttpHelper.getCDNAddress(pictureUrl);
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getBpm() {
        return bpm;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public String getMusicUrl() {
        return BAHttpHelper.getCDNAddress(musicUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getGenre() {
        return genre;
    }

    public String getArtistId() {
        return artistId;
    }

    /**
     * Returns at most the last 11 characters: a 15-character identifier yields its characters 4
     * through 14, while one of 11 or fewer comes back whole. The stored identifier must be
     * non-null because its length is read directly.
     */
    public String getIdentifier() {
        String shortIdentifier;
        if (this.identifier.length()>11){
            shortIdentifier = this.identifier.substring(this.identifier.length()-11,this.identifier.length());
        }else {
            shortIdentifier = this.identifier;
        }
        return shortIdentifier;
    }

    public ArrayList<BAMusicStar> getStar() {
        return star;
    }

    public void setStar(ArrayList<BAMusicStar> star) {
        this.star = star;
    }

    /**
     * Short tracks start a fifth of the way in and long ones a ninth: 37.5 / 5 = 7.5 and 67.5 / 9
     * = 7.5, so both free-style beats start at the same point.
     */
    public float getStartRecordingPoint(){
        if (this.is30S){
            return  this.duration/5;
        }else {
            return this.duration/9;
        }
    }
    public float getCountDown3(){
        return  getStartRecordingPoint();
    }
    /**
     * The long-track divisors are the short ones times 1.8, which is 67.5 / 37.5, so both
     * free-style beats reach each countdown step at the same time; here both give 7.5 + 0.3125 =
     * 7.8125.
     */
    public float getCountDown2(){
        if (this.is30S){
            return getStartRecordingPoint()+this.duration*(1f/120);
        }else {
            return getStartRecordingPoint()+this.duration*(1f/216);
        }

    }
    /**
     * Both free-style beats give 7.5 + 0.625 = 8.125.
     */
    public float getCountDown1(){
        if (this.is30S){
            return getStartRecordingPoint()+this.duration*(1f/60);
        }else {
            return getStartRecordingPoint()+this.duration*(1f/108);
        }
    }
    /**
     * Both free-style beats give 7.5 + 0.9375 = 8.4375.
     */
    public float getCountDownGo(){
        if (this.is30S){
            return getStartRecordingPoint()+this.duration*(1f/40);
        }else {
            return getStartRecordingPoint()+this.duration*(1f/72);
        }
    }
    /**
     * Both free-style beats give 7.5 + 1.5625 = 9.0625; this value is the base for
     * getOneThirdPoint and getRecordingLength.
     */
    public float getHideCountDown(){
        if (this.is30S){
            return getStartRecordingPoint()+this.duration*(1f/24);
        }else {
            return getStartRecordingPoint()+this.duration*(1f/43.2f);
        }
    }


    /**
     * Moves a third (short track) or a sixth (long track) of the remaining time past
     * getHideCountDown: 9.0625 + 28.4375 / 3 ≈ 18.54 for the 37.5 beat, and 9.0625 + 58.4375 / 6 ≈
     * 18.80 for the 67.5 beat.
     */
    public float getOneThirdPoint(){
        if (this.is30S){
            return getHideCountDown()+(this.duration - getHideCountDown())/3;
        }else {
            return getHideCountDown()+(this.duration - getHideCountDown())/6;
        }

    }

    /**
     * Time left after getHideCountDown, for example 37.5 − 9.0625 = 28.4375.
     */
    public float getRecordingLength(){
        return this.duration - getHideCountDown();
    }

    public boolean hasStar(){
        return this.star!=null&&this.star.size()>0;
    }
    public void unStar(){
        this.star = null;
    }
    /**
     * Replaces any existing list with a new one-element list that pairs this music's id with
     * userId, so hasStar is true afterwards whatever the list held before.
     */
    public void star(String userId){
        this.star = null;
        BAMusicStar musicStar = new BAMusicStar(this.id,userId);
        ArrayList<BAMusicStar> stars = new ArrayList<>();
        stars.add(musicStar);
        this.star = stars;
    }

    public boolean hasArtistId() {
        return !TextUtils.isEmpty(this.artistId);
    }

    public void setIs30S(boolean is30S) {
        this.is30S = is30S;
    }

    public boolean is30S() {
        return is30S;
    }
}
