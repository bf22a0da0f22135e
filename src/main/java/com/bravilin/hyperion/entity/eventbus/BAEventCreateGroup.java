/*
 * Declares no fields or methods, so its class is its only content.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventCreateGroup {
}
