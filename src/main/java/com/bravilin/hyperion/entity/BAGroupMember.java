package com.bravilin.hyperion.entity;

/**
 * Member of a group: the same {user, role} row as BAGroupMemberResult.
 */
public class BAGroupMember extends BAGroupMemberResult {
}
