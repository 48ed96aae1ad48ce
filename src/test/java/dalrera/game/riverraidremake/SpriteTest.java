/*
 * Checks Sprite's frame stepping, alpha fade, edge-exclusive collisions and the blinking of
 * TelaApagada, drawing on the shared recording canvas.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpriteTest extends JogoBase {

	@Test
	public void quadrosLimitadosNoSetEDandoAVoltaNoPassoAPasso() {
		inicializar();
		Sprite sprite = new Sprite(0, 0, 10, 10, jogo, R.drawable.aviao);
		sprite.addFrame(jogo, R.drawable.aviao_winner);
		sprite.addFrame(jogo, R.drawable.tanque);
		sprite.setFrame(5);
		// With three frames, 5 is clamped to the last frame, 2, and -1 is clamped to 0; the next
		// frame after 2 wraps to 0, and the previous frame before 0 wraps to 2.
		assertEquals(2, sprite.getFrame());
		sprite.proximoFrame();
		assertEquals(0, sprite.getFrame());
		sprite.anteriorFrame();
		assertEquals(2, sprite.getFrame());
		sprite.setFrame(-1);
		assertEquals(0, sprite.getFrame());
	}

	@Test
	public void fadeSobeEDesceATransparenciaPeloPasso() {
		Sprite sprite = new Sprite(0, 0, 10, 10, "red");
		sprite.setFadeParams(0, 255, 100);
		sprite.setFadeIn(true);
		// Alpha is read after each draw: the first draw leaves the start value, 0, and each later
		// draw adds the step of 100 until alpha is capped at 255.
		assertEquals("0 100 200 255 255", alfas(sprite));

		sprite.setFadeIn(false);
		sprite.setFadeParams(0, 255, 100);
		sprite.setFadeOut(true);
		// Fading out from 255 takes 100 off per draw and stops at 0.
		assertEquals("255 155 55 0 0", alfas(sprite));
	}

	@Test
	public void colisoesNaoContamBordasNemSpriteMorto() {
		Sprite a = new Sprite(0, 0, 10, 10), b = new Sprite(10, 0, 10, 10);
		// Sprites that only share the edge at x 10 don't collide; after a 1 pixel move left they
		// overlap.
		assertFalse(a.detectaColisao(b));
		b.moverEsquerda(1);
		assertTrue(a.detectaColisao(b));
		// The point (10,5) on the right edge is outside, while (9,5) is a hit; a dead sprite
		// collides with nothing.
		assertFalse(a.detectaColisao(10, 5));
		assertTrue(a.detectaColisao(9f, 5f));
		a.matar();
		assertFalse(a.detectaColisao(b));
		assertFalse(a.detectaColisao(5, 5));
	}

	@Test
	public void telaApagadaPiscaEscondendoOSpriteAssinado() {
		inicializar();
		TelaApagada apagada = new TelaApagada(0, 0, 768, 1024, jogo, R.drawable.telaapagada, 100);
		Sprite acesa = new Sprite(0, 0, 768, 1024);
		apagada.subscribe(acesa);
		StringBuilder mostra = new StringBuilder();
		for (int quadro = 1; quadro <= 201; quadro++) {
			apagada.desenhar(canvas);
			if (quadro == 1 || quadro == 100 || quadro == 101 || quadro == 200 || quadro == 201)
				mostra.append(apagada.estaVivo() == acesa.estaVivo() ? "as duas " : apagada.estaVivo() ? "apagada " : "acesa ");
		}
		// With a period of 100, frames 1 and 100 show the dark screen and hide the subscribed
		// sprite, 101 and 200 show the reverse, and 201 returns to the dark screen.
		assertEquals("apagada apagada acesa acesa apagada ", mostra.toString());
	}

	private String alfas(Sprite sprite) {
		StringBuilder alfas = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			sprite.desenhar(canvas);
			alfas.append(i == 0 ? "" : " ").append(sprite.p.getAlpha());
		}
		return alfas.toString();
	}
}
