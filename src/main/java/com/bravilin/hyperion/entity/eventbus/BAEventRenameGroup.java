/*
 * Mutable pair of a new name and a group id. The constructor takes the name first and the id
 * second; both are Strings, so swapped arguments still compile.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventRenameGroup {
    private String newName;
    private String groupId;

    public BAEventRenameGroup(String newName, String groupId) {
        this.newName = newName;
        this.groupId = groupId;
    }

    public String getNewName() {
        return newName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
