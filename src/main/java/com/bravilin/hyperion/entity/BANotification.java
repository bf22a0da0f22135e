/*
 * Wraps a notification's type, identifier and action. The is* checks compare type to fixed
 * lowercase strings, so a null or differently cased type makes all four return false.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BANotification implements BAEntity {

    private String type;
    private String identifier;
    private String action;



    public String getType() {
        return type;
    }

    public String getIdentifier() {
        return identifier;
    }

   public boolean isPost(){
        return "post".equals(this.type);
   }

   public boolean isStory(){
        return "story".equals(this.type);
   }

   public boolean isGroupBattle(){
       return "groupbattle".equals(this.type);
   }
   public boolean isUser(){
        return "user".equals(this.type);
   }
}
