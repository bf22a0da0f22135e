package com.bravilin.hyperion.entity;

/**
 * Answer to users/check-login. No caller reads it.
 */
public class SCLogIn {
}
