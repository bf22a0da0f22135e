/*
 * Has no members at all; only its class identifies what it stands for.
 */
package com.bravilin.hyperion.entity.eventbus;

public class BAEventBattleOutGroupBattle {
}
