/*
 * Carries the settings for a recording: the chosen BAMusic, an int battle type, and the id,
 * username, full name and picture url of the user to battle. Because it is Serializable and
 * BAMusic is Serializable too, the message can be serialized together with its music.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.io.Serializable;

public class BARecordMessage implements BAEntity, Serializable {


    private BAMusic music;
    /**
     * An int code whose values are not defined in this class.
     */
    private int battleType;
    private String userIdToBattle;

    private String userNameToBattle;
    private String fullNameToBattle;
    private String picUrlToBattle;

    /**
     * Fills every field; the music argument comes last, after the four user-to-battle fields.
     */
    public BARecordMessage(int battleType, String userIdToBattle, String userNameToBattle, String fullNameToBattle, String picUrlToBattle,BAMusic music) {
        this.battleType = battleType;
        this.userIdToBattle = userIdToBattle;
        this.userNameToBattle = userNameToBattle;
        this.fullNameToBattle = fullNameToBattle;
        this.picUrlToBattle = picUrlToBattle;
        this.music = music;
    }

    /**
     * Leaves every field null or zero until the setters fill them.
     */
    public BARecordMessage() {
    }

    public BAMusic getMusic() {
        return music;
    }

    public void setMusic(BAMusic music) {
        this.music = music;
    }

    public int getBattleType() {
        return battleType;
    }

    public void setBattleType(int battleType) {
        this.battleType = battleType;
    }

    public String getUserIdToBattle() {
        return userIdToBattle;
    }

    public void setUserIdToBattle(String userIdToBattle) {
        this.userIdToBattle = userIdToBattle;
    }

    public String getUserNameToBattle() {
        return userNameToBattle;
    }

    public void setUserNameToBattle(String userNameToBattle) {
        this.userNameToBattle = userNameToBattle;
    }

    public String getFullNameToBattle() {
        return fullNameToBattle;
    }

    public void setFullNameToBattle(String fullNameToBattle) {
        this.fullNameToBattle = fullNameToBattle;
    }

    public String getPicUrlToBattle() {
        return picUrlToBattle;
    }

    public void setPicUrlToBattle(String picUrlToBattle) {
        this.picUrlToBattle = picUrlToBattle;
    }
}
