package com.google.ads;

import java.util.Set;

/**
 * Stand-in for the ad service's request: the ad service is not rebuilt. It only holds what the
 * caller sets.
 */
public class AdRequest {
	private Set<String> keywords;
	private boolean testing;

	public void setKeywords(Set<String> keywords) {
		this.keywords = keywords;
	}

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
