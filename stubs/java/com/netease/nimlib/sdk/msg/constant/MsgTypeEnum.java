// Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.msg.constant.MsgTypeEnum (only the kinds built here).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, custom
}
