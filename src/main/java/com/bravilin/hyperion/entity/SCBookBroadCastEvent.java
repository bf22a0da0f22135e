/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package com.bravilin.hyperion.entity;

public class SCBookBroadCastEvent {
	
}
