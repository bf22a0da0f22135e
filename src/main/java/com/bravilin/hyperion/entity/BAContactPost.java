/*
 * Request body pairing a user ID with a list of contacts, each a string map; SerializedName fixes
 * the JSON keys under Gson.
 */
package com.bravilin.hyperion.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;

public class BAContactPost {
 @SerializedName("userId")
 private String userId;
 @SerializedName("contacts")
 private ArrayList<Map<String, String>> contacts;

 public BAContactPost(ArrayList<Map<String, String>> contacts, String userId) {
  this.contacts = contacts;
  this.userId = userId;
 }
}
