package com.bravilin.hyperion.entity;

/**
 * Answer to creating or adding an account: the same {token, user} as SCLoginResult.
 */
public class SCSignUpResponse extends SCLoginResult {
}
