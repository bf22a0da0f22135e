/*
 * Marker subclass; its class alone flags an audience row as loading.
 */
package com.bravilin.hyperion.adapter.live;

import com.bravilin.hyperion.entity.User;

public class SCUserLoading extends User {
}
