package dalrera.game.riverraidremake;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

//Classe responsavel por pedir ao usuario que avalie o jogo na loja
public class AppRater {
	private final static int ABERTURAS_PARA_PEDIR = 5;      //Quantas aberturas ate pedir a avaliacao
	private final static String PREFERENCIAS = "apprater";
	private final static String ABERTURAS = "aberturas";

	//Conta as aberturas do aplicativo (guardadas entre as execucoes) e pede a avaliacao ao atingir o limite
	public static void app_launched(final Context context){
		final SharedPreferences prefs = context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
		int aberturas = prefs.getInt(ABERTURAS, 0) + 1;
		prefs.edit().putInt(ABERTURAS, aberturas).commit();

		// Asks only when the count equals the limit: after rating or declining it only grows past
		// it, so the asking ends; later sets it back to zero.
		if(aberturas != ABERTURAS_PARA_PEDIR){
			return;
		}
		new AlertDialog.Builder(context)
			.setTitle("Rate the game")
			.setMessage("If you enjoy the game, please take a moment to rate it. Thanks for your support!")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					//Abre a pagina do jogo na loja (Play Store)
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNeutralButton("Later", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putInt(ABERTURAS, 0).commit();
				}
			})
			.setNegativeButton("No, thanks", null)
			.show();
	}
}
