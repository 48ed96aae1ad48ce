// Stand-in for the StartApp ad SDK's StartAppAd: it keeps only what MainActivity calls, shows no ads
// and calls no server.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	//Sem anuncio de saida: a activity segue com o seu proprio onBackPressed
	public void onBackPressed() {
	}
}
