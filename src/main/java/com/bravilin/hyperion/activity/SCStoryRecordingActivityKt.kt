@file:JvmName("SCStoryRecordingActivityKt")

package com.bravilin.hyperion.activity

/**
 * This is the action for the local key broadcast; receivers filter on it.
 */
const val KEY_EVENT_ACTION = "key_event_action"
/**
 * This extra carries the pressed key code.
 */
const val KEY_EVENT_EXTRA = "key_event_extra"
private const val IMMERSIVE_FLAG_TIMEOUT = 500L
