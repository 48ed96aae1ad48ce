/*
 * Checks what MainActivity sets up on opening: the window, the game view beside the bottom banner,
 * and the sounds at indexes 0 to 2. Then it checks how pausing, stopping and restarting the
 * activity reach the game loop and the engine sound.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.startapp.android.publish.banner.Banner;

import org.junit.Test;

public class MainActivityTest extends JogoBase {

	@Test
	public void abreOJogoComOBannerEmBaixoEOsSons() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

		// The content view's first child is a FrameLayout holding the game at index 0 and, at
		// index 1, a LinearLayout with the banner.
		FrameLayout tela = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(jogo, tela.getChildAt(0));
		Banner banner = (Banner) ((LinearLayout) tela.getChildAt(1)).getChildAt(0);
		assertEquals(Gravity.BOTTOM, ((LinearLayout.LayoutParams) banner.getLayoutParams()).gravity);

		SoundManager.playSound(0, 1.0f);
		SoundManager.playSound(1, 1.0f);
		SoundManager.playSound(2, 1.0f);
		assertEquals(1, tocou(R.raw.explosao));
		assertEquals(1, tocou(R.raw.medalha));
		assertEquals(1, tocou(R.raw.win));
	}

	@Test
	public void pausaEParaSeguramOLoopEOsSonsERestartRetoma() throws Exception {
		ShadowTela.Tela tela = (ShadowTela.Tela) jogo.getHolder();
		tela.criar(768, 1024);
		esperar(tela, 1);
		// Two clicks pass the opening and instruction screens into play, where the engine sound
		// runs.
		jogo.processaClique(10, 10);
		jogo.processaClique(10, 10);
		MediaPlayer motor = jogo.somAviao;

		controle.pause().stop();
		assertTrue(jogo.gl.paused);
		assertFalse(motor.isPlaying());

		controle.restart();
		assertFalse(jogo.gl.paused);
		assertTrue(motor.isPlaying());

		// The surface is destroyed first, so the loop thread ends before the activity finishes.
		tela.destruir();
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
