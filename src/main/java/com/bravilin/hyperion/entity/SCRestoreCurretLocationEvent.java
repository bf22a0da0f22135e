/*
 * Empty marker class; its type alone is the signal, and it carries no data.
 */
package com.bravilin.hyperion.entity;

public class SCRestoreCurretLocationEvent {
}
