// Stand-in for the StartApp ad SDK's Banner: an empty View where the ad banner would be; it shows
// no ads and calls no server.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

	public Banner(Context context) {
		super(context);
	}
}
