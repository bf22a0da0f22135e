/*
 * Each Guess carries the integer sent under "value". packData writes the current throw's integer,
 * and parseData looks the integer up among the constants.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Rock-paper-scissors throw (code 1). A new attachment holds a random throw; a received one holds the sender's.
 */
public class GuessAttachment extends CustomAttachment {
    private static final String KEY_VALUE = "value";

    public enum Guess {
        Rock(1, "Rock"), Scissors(2, "Scissors"), Paper(3, "Paper");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Chosen once per instance: nextInt(3) gives index 0..2, meaning Rock, Scissors or Paper. A
     * received attachment is built this way too, then overwritten by parseData.
     */
    private Guess value = Guess.values()[new Random().nextInt(Guess.values().length)];

    public GuessAttachment() {
        super(1);
    }

    /** An unknown code keeps the current throw. */
    @Override
    protected void parseData(JSONObject data) {
        // A missing value reads as 0, which matches no constant; {"value":2} gives Scissors.
        int code = data.getIntValue(KEY_VALUE);
        for (Guess guess : Guess.values()) {
            if (guess.getValue() == code) {
                value = guess;
            }
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_VALUE, value.getValue());
        return data;
    }

    public Guess getValue() {
        return value;
    }
}
