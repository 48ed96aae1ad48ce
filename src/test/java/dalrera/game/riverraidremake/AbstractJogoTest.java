/*
 * Drives the game's own loop through the ShadowTela surface and checks pause and resume by
 * counting canvas requests, then checks the scaling from design units to screen pixels.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.PixelFormat;

import org.junit.Test;

public class AbstractJogoTest extends JogoBase {

	@Test
	public void aSuperficieIniciaOLoopQuePausaRetomaEParaAoSerDestruida() throws Exception {
		ShadowTela.Tela tela = (ShadowTela.Tela) jogo.getHolder();
		tela.criar(768, 1024);
		esperar(tela, 3);
		assertEquals(25, jogo.fps);
		assertEquals(jogo.TELA_DE_ABERTURA, jogo.estado);

		jogo.pauseGame();
		// The short wait lets a frame already in progress finish before the count is taken.
		Thread.sleep(100);
		int pausado = tela.quadros;
		Thread.sleep(200);
		assertEquals(pausado, tela.quadros);

		jogo.restartGame();
		esperar(tela, pausado + 2);

		//Outro surfaceChanged (tamanho ou formato) nao deixa um segundo loop rodando
		AbstractJogo.GameLoop primeiro = jogo.gl;
		jogo.surfaceChanged(tela, PixelFormat.RGBA_8888, 768, 1024);
		tela.destruir();
		assertFalse(primeiro.isAlive());
		assertFalse(jogo.gl.isAlive());
	}

	@Test
	public void unidadesDoProjetoEscalamParaATela() {
		jogo.set_Width(1080);
		jogo.set_Height(1920);
		// The expected values match truncated scaling from the 768x1024 base: 30*1080/768 = 42.19
		// gives 42, and 1100*1920/1024 = 2062.5 gives 2062.
		assertEquals(42, jogo._x(30));
		assertEquals(2062, jogo._y(1100));
	}
}
