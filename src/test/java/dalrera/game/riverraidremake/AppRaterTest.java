/*
 * Drives AppRater's launch counter, first through whole MainActivity launches and then by calling
 * app_launched directly, and reads the dialogs Robolectric records as shown.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

//A activity do @Before ja contou a primeira abertura
public class AppRaterTest extends JogoBase {

	@Test
	public void naQuintaAberturaPedeAAvaliacaoEAvaliarAbreALoja() {
		// Launches two to four stay below the limit of five, so no dialog appears yet.
		for (int i = 2; i <= 4; i++) Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		MainActivity quinta = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		clicar(DialogInterface.BUTTON_POSITIVE);
		Intent loja = shadowOf(quinta).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, loja.getAction());
		assertEquals("market://details?id=dalrera.game.riverraidremake", loja.getDataString());
	}

	@Test
	public void depoisPedeDeNovoENaoEncerraOsPedidos() {
		// Four calls take the count from one to five and show the dialog; Later sets it back to
		// zero, so four more reach only four and the fifth asks again.
		abrir(4);
		clicar(DialogInterface.BUTTON_NEUTRAL);
		abrir(4);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		abrir(1);
		clicar(DialogInterface.BUTTON_NEGATIVE);
		// After No, thanks the count runs from six to fifteen without equalling five, so the total
		// stays at two dialogs, and neither button started an activity.
		abrir(10);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private void abrir(int vezes) {
		for (int i = 0; i < vezes; i++) AppRater.app_launched(activity);
	}

	private static void clicar(int botao) {
		AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
		dialogo.getButton(botao).performClick();
		// Idling the main looper runs what the click posted, so its effect is visible to the
		// assertions.
		ShadowLooper.idleMainLooper();
	}
}
