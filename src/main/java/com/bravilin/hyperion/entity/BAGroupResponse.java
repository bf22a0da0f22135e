package com.bravilin.hyperion.entity;

/**
 * Answer to posting a group battle. No caller reads it.
 */
public class BAGroupResponse {
}
