/*
 * Carries a single flag telling whether a block is in place.
 */
package com.bravilin.hyperion.entity;

public class BABlockStatus {
 private boolean blocked;

 public boolean isBlocked() {
  return blocked;
 }
}
