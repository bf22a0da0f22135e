/*
 * Serializable follow relation between a follower ID and a following ID, with creation and update
 * timestamps, a notified flag and a cancelled flag. Only the two IDs and notified can be changed
 * after construction.
 */
package com.bravilin.hyperion.entity;

import java.io.Serializable;

public class BAFollowed implements Serializable{
 private String id;
 private String followerId;
 private String followingId;
 private String createdAt;
 private String updatedAt;
 private boolean notified;
 private boolean cancelled;

 public String getId() {
  return id;
 }

 public String getFollowerId() {
  return followerId;
 }
 
 public String getFollowingId() {
  return followingId;
 }

 public String getCreatedAt() {
  return createdAt;
 }

 public String getUpdatedAt() {
  return updatedAt;
 }

 public void setFollowerIdBySelf(String followerId) {
  this.followerId = followerId;
 }
 
 public void setFollowingIdBySelf(String followingId) {
  this.followingId = followingId;
 }
 
 /**
  * A null followerId gives false for any argument, including null. Otherwise equals decides, so a
  * null userId also gives false.
  */
 public boolean isFollwerWithId(String userId) {
  if (null != followerId) {
   return followerId.equals(userId);
  }
  return false;
 }
 
 public boolean isNotified() {
  return this.notified;
 }
 
 public void setNotified(boolean notified) {
  this.notified = notified;
 }

}
