/*
 * Holds one leaderboard entry: the user's profile fields and a vote count that is formatted for
 * display.
 */
package com.bravilin.hyperion.entity;

import com.bravilin.hyperion.interfaces.BAEntity;
import com.bravilin.hyperion.utils.BAHttpHelper;
import com.bravilin.hyperion.utils.StringHelper;

public class BALeader implements BAEntity {
	private String id;
	private String name;
	private String username;
	private String profilePictureUrl;
	private String bio;
	private int cappedYesterdayVotesCount;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Passes the stored URL through BAHttpHelper.getCDNAddress on every call rather than storing
	 * the converted address.
	 */
	public String getProfilePictureUrl() {
		return BAHttpHelper.getCDNAddress(profilePictureUrl);
	}

	public String getBio() {
		return bio;
	}

	/**
	 * Adds "votes" only when the count is above one, so both 0 and 1 end in " vote" and 2 ends in
	 * " votes"; the number itself comes from StringHelper.formatCount.
	 */
	public String getCountString() {
		return StringHelper.formatCount(cappedYesterdayVotesCount) +
				(cappedYesterdayVotesCount > 1 ? " votes" : " vote");
	}
}
