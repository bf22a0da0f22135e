/*
 * Carries one page of group-list entries, with the page size and a last-read marker that is kept
 * as the string received.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;

import java.util.ArrayList;

public class BAGroupResultData implements BAEntity {
	private ArrayList<BAGroupResult> data;
	private int perPage;
	private String lastRead;

	public ArrayList<BAGroupResult> getData() {
		return data;
	}

	public void setData(ArrayList<BAGroupResult> data) {
		this.data = data;
	}

	public int getPerpage() {
		return perPage;
	}

	public void setPerpage(int perpage) {
		this.perPage = perpage;
	}

	public String getLastRead() {
		return lastRead;
	}

	public void setLastRead(String lastRead) {
		this.lastRead = lastRead;
	}
}
