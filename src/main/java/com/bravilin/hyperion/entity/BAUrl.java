package com.bravilin.hyperion.entity;

/**
 * A {url} item of the board lists: the same shape as SCUrlEntity.
 */
public class BAUrl extends SCUrlEntity {
}
