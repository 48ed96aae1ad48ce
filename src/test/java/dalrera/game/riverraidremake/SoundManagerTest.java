/*
 * Registers the engine sound at index 7 and checks the SoundPool's recorded playbacks. A one-off
 * play should keep its volume, and a looped play should ask for loop -1, which repeats without
 * end.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;

public class SoundManagerTest extends JogoBase {

	@Test
	public void tocaUmaVezOuEmLoopPeloIndiceEPara() {
		SoundManager.addSound(activity, 7, R.raw.motor);
		SoundManager.playSound(7, 0.5f);
		SoundManager.playSound(7, 1.0f, true);
		SoundManager.stopSound(7);

		List<ShadowSoundPool.Playback> tocados = tocados(R.raw.motor);
		assertEquals(2, tocados.size());
		assertEquals(0, tocados.get(0).loop);
		assertEquals(0.5f, tocados.get(0).leftVolume, 0);
		assertEquals(-1, tocados.get(1).loop);
	}
}
