/*
 * Read-only record of one block: its own ID, the blocker and blockee IDs, and the blocked User.
 */
package com.bravilin.hyperion.entity;

public class BABlock {
 private String id;
 private String blockerId;
 private String blockeeId;
 private User blockee;

 public String getId() {
  return id;
 }

 public String getBlockerId() {
  return blockerId;
 }

 public String getBlockeeId() {
  return blockeeId;
 }

 public User getBlockee() {
  return blockee;
 }
}
