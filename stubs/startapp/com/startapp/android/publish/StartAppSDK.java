// Stand-in for the StartApp ad SDK (com.startapp.android.publish), which this build does not have:
// it keeps only what MainActivity calls, shows no ads and calls no server.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	//Nada a iniciar: nao ha servidor de anuncios
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
