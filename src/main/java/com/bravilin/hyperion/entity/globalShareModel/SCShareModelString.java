/*
 * Pairs a text value with a category. getTitle turns a HashTag category into "#" plus the text, a
 * ShareId category into "POST", and any other category into an empty string.
 */
package com.bravilin.hyperion.entity.globalShareModel;

public class SCShareModelString extends SCBaseShareModel {

    private String strInfo;

    public SCShareModelString(String strInfo, CategoryBaseModel categoryBaseModel) {
        super();
        this.strInfo = strInfo;
        this.category = categoryBaseModel;
    }

    public boolean isTypeHashTag() {
        return CategoryBaseModel.HashTag == category;
    }

    public boolean isTypeShareId() {
        return CategoryBaseModel.ShareId == category;
    }

    public String getTitle(){
        if (isTypeHashTag()) {
            // With strInfo "sunset" this returns "#sunset".
            return "#" + strInfo;
        }
        if (isTypeShareId()) {
            return "POST";
        }
        return "";
    }

    public String getStrInfo() {
        return strInfo;
    }

}
