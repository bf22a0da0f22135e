/*
 * Holds one page of followed users, along with the page size reported with it.
 */
package com.bravilin.hyperion.entity;

import java.util.ArrayList;

public class BAFollowingResult {
	private int perPage;
	private ArrayList<BAFollowing> data;

	public ArrayList<BAFollowing> getData() {
		return data;
	}

	public int getPerPage() {
		return perPage;
	}
}
