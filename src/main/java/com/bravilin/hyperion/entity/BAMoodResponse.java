package com.bravilin.hyperion.entity;

/**
 * Answer to posting an emoji mood in a group. No caller reads it.
 */
public class BAMoodResponse {
}
