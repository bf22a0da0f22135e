/*
 * Read-only result of posting a comment: a message string and the returned comment ID.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BACommentResult implements BAEntity{
 private String message;
 private String commentId;

 public String getMessage() {
  return message;
 }

 public String getCommentId() {
  return commentId;
 }
}
