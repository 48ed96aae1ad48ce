/*
 * Plays the game by clicks and single drawing calls, without the loop, from the opening screen to
 * game over and back. The tests cover steering, fuel, collisions, medals, the win and the
 * game-over text, and fields are read and set by reflection to put the game straight into each
 * case.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class RiverRaidRemakeTest extends JogoBase {

	@Test
	public void telasDaAberturaAoGameOverEDeVolta() {
		inicializar();
		assertEquals(jogo.TELA_DE_ABERTURA, jogo.estado);
		jogo.processaClique(10, 10);
		assertEquals(jogo.TELA_DE_INSTRUCOES, jogo.estado);
		jogo.processaClique(10, 10);
		assertEquals(jogo.JOGANDO, jogo.estado);
		assertTrue(jogo.somAviao.isPlaying());

		Navios navios = campo(jogo, "navios");
		bater(navios.getNavios().get(0));
		assertEquals(jogo.TELA_DE_GAME_OVER, jogo.estado);
		MediaPlayer motor = jogo.somAviao;
		// A click on game over returns to the opening and swaps in a new engine MediaPlayer,
		// leaving the old one released, in the END state.
		jogo.processaClique(10, 10);
		assertEquals(jogo.TELA_DE_ABERTURA, jogo.estado);
		assertNotSame(motor, jogo.somAviao);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(motor).getState());
	}

	@Test
	public void segurarUmLadoMoveOAviaoAteAMargemEColarPara() {
		jogar();
		Aviao aviao = campo(jogo, "aviao");
		Sprite luz = campo(jogo, "telaAcesa");
		// The light sprite must keep this horizontal offset from the plane while the plane moves.
		int distanciaDaLuz = luz.posX - aviao.posX;

		jogo.processaClique(700, 500);
		for (int i = 0; i < 40; i++) aviao.desenhar(canvas);
		// Holding the right side moves the plane until it stops at 653; holding the left side then
		// stops it at 29.
		assertEquals(653, aviao.posX);
		assertEquals(distanciaDaLuz, luz.posX - aviao.posX);

		jogo.processaClique(100, 500);
		for (int i = 0; i < 60; i++) aviao.desenhar(canvas);
		assertEquals(29, aviao.posX);

		// Releasing the touch leaves the plane where it is.
		jogo.processaFimClique(100, 500);
		aviao.desenhar(canvas);
		assertEquals(29, aviao.posX);
		assertEquals(distanciaDaLuz, luz.posX - aviao.posX);
	}

	@Test
	public void combustivelGastaEnchePeloTanqueEAcabaSemExplosao() {
		jogar();
		Fuel fuel = campo(jogo, "fuel");
		for (int i = 0; i < 4; i++) jogo.desenhar(canvas);
		assertEquals(99, fuel.getLevel());
		Fuel aDireita = new Fuel(100, 0, 768, 100, jogo, 4);
		aDireita.desenhar(canvas);
		assertEquals(100 + 470, ((Sprite) campo(aDireita, "marcador")).posX);

		definir(fuel, "level", 97);
		// Hitting the tank from 97 refills the fuel to 100 and starts the fuel sound.
		bater(campo(jogo, "tanque"));
		assertEquals(100, fuel.getLevel());
		assertTrue(jogo.somCombustivel.isPlaying());

		definir(fuel, "level", 0);
		// Running dry ends the game on the next frame, with the engine stopped but no explosion
		// sound.
		jogo.desenhar(canvas);
		assertEquals(jogo.TELA_DE_GAME_OVER, jogo.estado);
		assertFalse(jogo.somAviao.isPlaying());
		assertEquals(0, tocou(R.raw.explosao));
	}

	@Test
	public void baterNumNavioOuNaCasinhaTerminaComExplosao() {
		jogar();
		Navios navios = campo(jogo, "navios");
		bater(navios.getNavios().get(2));
		assertEquals(jogo.TELA_DE_GAME_OVER, jogo.estado);
		assertFalse(jogo.somAviao.isPlaying());
		assertEquals(1, tocou(R.raw.explosao));

		// Three clicks go from game over through the opening and instructions back into play.
		jogo.processaClique(10, 10);
		jogo.processaClique(10, 10);
		jogo.processaClique(10, 10);
		Casinha casinha = campo(jogo, "casinha");
		casinha.reviver();
		bater(casinha);
		assertEquals(jogo.TELA_DE_GAME_OVER, jogo.estado);
		assertEquals(2, tocou(R.raw.explosao));
	}

	@Test
	public void aCada50KmUmaMedalhaEAos250OAviaoVenceComUmSom() {
		jogar();
		PainelKilometros painel = campo(jogo, "painelKm");
		Medalhas medalhas = campo(jogo, "medalhas");
		Aviao aviao = campo(jogo, "aviao");
		definir(painel, "kilometragem", 49);
		// With 49 km and 21 frames counted, one frame tips the counter to 50, which gives the
		// first medal and its sound.
		definir(painel, "frames_decorridos", 21);
		jogo.desenhar(canvas);
		assertEquals(50, painel.getKilometragem());
		assertEquals(1, medalhas.getFrame());
		assertTrue(jogo.somMedalha.isPlaying());

		definir(painel, "kilometragem", 250);
		jogo.desenhar(canvas);
		// At 250 km the plane shows frame 1 for one frame and returns to 0 on the next, when the
		// medals reach frame 5 and the win sound plays once.
		assertEquals(1, aviao.getFrame());
		jogo.desenhar(canvas);
		assertEquals(0, aviao.getFrame());
		assertEquals(5, medalhas.getFrame());
		assertEquals(1, tocou(R.raw.win));
	}

	@Test
	public void medalhaSoEmMultiploDe50() {
		inicializar();
		Medalhas medalhas = campo(jogo, "medalhas");
		// 0 and 101 earn no medal; 100 sets frame 2, while 300 returns true but leaves the frame
		// at 2.
		assertFalse(medalhas.premiar(0));
		assertFalse(medalhas.premiar(101));
		assertTrue(medalhas.premiar(100));
		assertEquals(2, medalhas.getFrame());
		assertTrue(medalhas.premiar(300));
		assertEquals(2, medalhas.getFrame());
	}

	@Test
	public void gameOverMostraADistanciaNoLugarDoNumeroDeDigitos() {
		jogar();
		PainelKilometros painel = campo(jogo, "painelKm");
		definir(painel, "kilometragem", 7);
		jogo.estado = jogo.TELA_DE_GAME_OVER;
		jogo.desenhar(canvas);
		// On game over only the distance is drawn, at x 355 for a single digit.
		assertEquals("[7@355]", textos.toString());

		TelaGameOver telaGameOver = campo(jogo, "telaGameOver");
		int[] km = {42, 250, 1234, 12345};
		textos.clear();
		for (int k : km) {
			telaGameOver.setKilometragem(k);
			telaGameOver.desenhar(canvas);
		}
		// The x falls by 30 or 35 for each added digit, from 320 for two digits to 225 for five.
		assertEquals("[42@320, 250@290, 1234@255, 12345@225]", textos.toString());
	}

	//Poe o objeto em cima do aviao e joga um quadro
	private void bater(Sprite objeto) {
		Aviao aviao = campo(jogo, "aviao");
		objeto.posicionar(aviao.posX, aviao.posY);
		// The crash only takes effect in a frame, so one drawing call is needed after placing the
		// object.
		jogo.desenhar(canvas);
	}
}
