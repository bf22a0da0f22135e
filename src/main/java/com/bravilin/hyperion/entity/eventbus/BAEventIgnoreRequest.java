package com.bravilin.hyperion.entity.eventbus;

/**
 * Posted when a pending group request is ignored. Carries nothing.
 */
public class BAEventIgnoreRequest {
}
