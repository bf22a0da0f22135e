/*
 * Serializable description of a challenge: hashtag, titles, description text and links, picture,
 * two music tracks with durations, heading, host and flags. Besides the accessors, createMusic
 * turns the challenge into a BAMusic track for a 30- or 60-second recording. It uses hasBeat to
 * choose between the challenge's own tracks and a freestyle track.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.io.Serializable;

public class BAChallenge implements BAEntity, Serializable {
 private String id;
 private boolean active;
 private String hashtag;
 private String title;
 private String subtitle;
 private String description;
 private String descriptionHtml;
 private String descriptionUrl;
 private String winnersInfo;
 private String pictureUrl;
 private String music1Url;
 /**
  * Pairs with music1Url, but createMusic reads neither duration field.
  */
 private float music1Duration;
 private String music2Url;
 private float music2Duration;
 
 private String heading;
 /**
  * Decides in createMusic whether the challenge tracks or the freestyle music is used.
  */
 private boolean hasBeat;
 private boolean libraryEnabled;
 private BAChallengeHost host;
 
 public String getId() {
  return id;
 }
 
 public void setId(String id) {
  this.id = id;
 }
 
 public String getHashtag() {
  return hashtag;
 }
 
 public void setHashtag(String hashtag) {
  this.hashtag = hashtag;
 }
 
 public String getDescription() {
  return description;
 }
 
 public void setDescription(String description) {
  this.description = description;
 }
 
 public String getPictureUrl() {
  return pictureUrl;
 }
 
 public void setPictureUrl(String pictureUrl) {
  this.pictureUrl = pictureUrl;
 }
 
 public String getMusic1Url() {
  return music1Url;
 }
 
 public void setMusic1Url(String music1Url) {
  this.music1Url = music1Url;
 }
 
 public String getMusic2Url() {
  return music2Url;
 }
 
 public void setMusic2Url(String music2Url) {
  this.music2Url = music2Url;
 }
 
 public float getMusic1Duration() {
  return music1Duration;
 }
 
 public void setMusic1Duration(float music1Duration) {
  this.music1Duration = music1Duration;
 }
 
 public float getMusic2Duration() {
  return music2Duration;
 }

 public void setMusic2Duration(float music2Duration) {
  this.music2Duration = music2Duration;
 }

 public String getWinnersInfo() {
  return winnersInfo;
 }

 public void setWinnersInfo(String winnersInfo) {
  this.winnersInfo = winnersInfo;
 }
 
 public boolean isActive() {
  return active;
 }

 public void setActive(boolean active) {
  this.active = active;
 }

 public String getTitle() {
  return title;
 }

 public void setTitle(String title) {
  this.title = title;
 }

 public String getSubtitle() {
  return subtitle;
 }

 public void setSubtitle(String subtitle) {
  this.subtitle = subtitle;
 }

 /**
  * With hasBeat, a new BAMusic gets an ID such as challenge_<id>_30 and the first track URL for 30
  * seconds, or the second URL for 60. Its duration is fixed at 37.5 or 67.5 seconds rather than
  * taken from the stored durations. Without hasBeat, the freestyle music for that length comes
  * from BAMusic.getFreeStyleMusic.
  */
 public BAMusic createMusic(boolean is30s) {
  if(hasBeat){
   BAMusic result = new BAMusic();
   result.setId("challenge_" + id + (is30s ? "_30" : "_60"));
   result.setMusicUrl(is30s ? music1Url : music2Url);
   result.setDuration(is30s ? 37.5F : 67.5F);
   result.setIs30S(is30s);
   return result;
  }else{
   return BAMusic.getFreeStyleMusic(is30s);
  }

 }

 public String getDescriptionHtml() {
  return descriptionHtml;
 }

 public String getDescriptionUrl() {
  return descriptionUrl;
 }

 public String getHeading() {
  return heading;
 }

 public boolean isHasBeat() {
  return hasBeat;
 }

 public boolean isLibraryEnabled() {
  return libraryEnabled;
 }

 public BAChallengeHost getHost() {
  return host;
 }
}
