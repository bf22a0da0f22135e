/*
 * Models an incoming request with a type, an action and a BAPubnubDataRequest payload. Its helpers
 * read fields from the payload and fall back to false or an empty string when data is null.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BARequestPubnub implements BAEntity {

    private String type;
    private String action;
    private BAPubnubDataRequest data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public BAPubnubDataRequest getData() {
        return data;
    }

    public void setData(BAPubnubDataRequest data) {
        this.data = data;
    }

    /**
     * Case-sensitive match against "join"; a null action gives false.
     */
    public boolean isActionJoin() {
        return "join".equals(this.action);
    }
    public boolean isGroup1V1() {
        if (this.data!=null){
            return this.data.isType1V1();
        }
        return false;
    }
    public String getInviterUserName() {
        if (this.data!=null){
            return this.data.getInviter();
        }
        return "";
    }

    public String getGroupId() {
        if (this.data!=null){
            return this.data.getGroupId();
        }
        return "";
    }

    /**
     * Takes the first seven characters of the share id, so "abcdefghij" gives "abcdefg". When data
     * is present, the share id must be non-null and at least seven characters long.
     */
    public String getGroupShareIdFirst7(){
        if (this.data!=null){
            return this.data.getGroupShareId().substring(0,7);
        }
        return "";
    }
}
