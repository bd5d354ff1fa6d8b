package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view: the ad service is not rebuilt. It shows a plain
 * placeholder and fetches nothing.
 */
public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setBackgroundColor(0xFFDDDDDD);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
