/*
 * Holds a Facebook friend's display name and ID, read-only.
 */
package com.bravilin.hyperion.entity;

/**
 * Facebook好友
 */
public class BAFacebookUser {
 private String name;
 private String id;

 public String getName() {
  return name;
 }

 public String getId() {
  return id;
 }
}
