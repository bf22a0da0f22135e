package com.bravilin.hyperion.entity;

/**
 * Page of group messages (groups/{id}/messages). No caller reads it yet.
 */
public class BAGroupMessageResult {
}
