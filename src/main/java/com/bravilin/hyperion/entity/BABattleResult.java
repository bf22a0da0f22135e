/*
 * Read-only result of a battle request: a message string and the Post it concerns.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

public class BABattleResult implements BAEntity{
 private String message;
 private Post post;

 public String getMessage() {
  return message;
 }

 public Post getPost() {
  return post;
 }
}
