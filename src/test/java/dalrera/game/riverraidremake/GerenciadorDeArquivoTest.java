/*
 * Writes a score to a named file through GerenciadorDeArquivo, reads it back, resets it, and
 * expects 0 from a file that was never written.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GerenciadorDeArquivoTest extends JogoBase {

	@Test
	public void gravaLeEReiniciaOsPontos() {
		GerenciadorDeArquivo arquivo = new GerenciadorDeArquivo(jogo, "pontos.txt");
		arquivo.gravarPontos(120);
		assertEquals(120, arquivo.getPontos());
		arquivo.reiniciar();
		assertEquals(0, arquivo.getPontos());
		assertEquals(0, new GerenciadorDeArquivo(jogo, "nunca_gravado.txt").getPontos());
	}
}
