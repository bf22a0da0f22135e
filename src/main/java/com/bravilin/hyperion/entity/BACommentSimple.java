/*
 * Serializable, flattened copy of a comment that keeps the author's name, username and picture URL
 * beside the comment fields. initWithComment fills it from an SCComment, and generateComment
 * rebuilds an SCComment with a fresh User made from the stored values. getCommentSimpleCaption
 * builds one from a caption, a battle ID and a user.
 */
package com.bravilin.hyperion.entity;

import java.io.Serializable;

public class BACommentSimple implements Serializable {
 private String id;
 private String userId;
 private String content;
 private String name;
 private String username;
 private String profilePictureUrl;
 private String battleId;

 /**
  * User fields are copied only when the comment has a user. battleId is not read from the comment,
  * so it keeps any earlier value.
  */
 public void initWithComment(SCComment comment) {
  id = comment.getId();
  userId = comment.getUserId();
  content = comment.getContent();
  User user = comment.getUser();
  if (user == null) {
   return;
  }
  name = user.getFullName();
  username = user.getUsername();
  profilePictureUrl = user.getProfilePictureUrl();
 }

 public SCComment generateComment() {
  final SCComment comment = new SCComment();
  comment.setId(id);
  comment.setUserId(userId);
  comment.setContent(content);
  comment.setBattleId(battleId);
  User user = new User(userId, name, username);
  user.setProfilePictureUrlBySelf(profilePictureUrl);
  comment.setUser(user);
  return comment;
 }

 public void setUserId(String userId) {
  this.userId = userId;
 }

 public void setContent(String content) {
  this.content = content;
 }

 public void setName(String name) {
  this.name = name;
 }

 public void setUsername(String username) {
  this.username = username;
 }

 public void setProfilePictureUrl(String profilePictureUrl) {
  this.profilePictureUrl = profilePictureUrl;
 }

 public String getBattleId() {
  return battleId;
 }

 public void setBattleId(String battleId) {
  this.battleId = battleId;
 }

 /**
  * The user must be non-null, and the id field is left null.
  */
 public static BACommentSimple getCommentSimpleCaption(String caption, String battleId, User user) {
  final BACommentSimple commentSimple = new BACommentSimple();
  commentSimple.setContent(caption);
  commentSimple.setUserId(user.getId());
  commentSimple.setBattleId(battleId);
  commentSimple.setName(user.getFullName());
  commentSimple.setUsername(user.getUsername());
  commentSimple.setProfilePictureUrl(user.getProfilePictureUrl());
  return commentSimple;
 }
}
