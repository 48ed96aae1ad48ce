/*
 * Drives the ships, the fuel tank and the house one drawing call at a time during play. The tests
 * check how these objects go down the river, come back above the screen, and stay on the banks.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NaviosTest extends JogoBase {

	@Test
	public void naviosTanqueECasinhaDescemOCaminhoDoRio() {
		jogar();
		Navios navios = campo(jogo, "navios");
		Navio primeiro = navios.getNavios().get(0);
		int y = primeiro.posY;
		navios.desenhar(canvas);
		// Each drawing call moves a ship down by 4.
		assertEquals(y + 4, primeiro.posY);

		Tanque tanque = campo(jogo, "tanque");
		tanque.setEnchendo(true);
		// 1095 puts the tank below the 1024-pixel screen; one draw sends it back above the top,
		// between -500 and -100, with its state false.
		tanque.posY = 1095;
		tanque.desenhar(canvas);
		assertTrue(tanque.posY >= -500 && tanque.posY < -100);
		assertFalse(tanque.getEstado());

		Casinha casinha = campo(jogo, "casinha");
		casinha.desenhar(canvas);
		Navio outro = navios.getNavios().get(1);
		// A ship placed on the house makes the revived house end dead after one draw.
		outro.posicionar(casinha.posX, casinha.posY);
		casinha.reviver();
		casinha.desenhar(canvas);
		assertFalse(casinha.estaVivo());
	}

	@Test
	public void naviosQueSaemEmBaixoVoltamAcimaDoAnterior() {
		jogar();
		Navios navios = campo(jogo, "navios");
		Navio primeiro = navios.getNavios().get(0), quarto = navios.getNavios().get(3);
		primeiro.posY = 1024;
		// A ship leaving at the bottom is moved 330 above the one before it in the list, here the
		// fourth, at an x from 30 to 633.
		int acimaDoQuarto = quarto.posY - 330;
		navios.moverAbaixo();
		assertEquals(acimaDoQuarto, primeiro.posY);
		assertTrue(primeiro.posX >= 30 && primeiro.posX < 634);
		// The frame follows the half of the 768-wide screen: 0 left of 384, 1 from there on.
		assertEquals(primeiro.posX < 384 ? 0 : 1, primeiro.getFrame());
	}

	@Test
	public void navioAndaDeLadoADistanciaMarcadaEPara() {
		jogar();
		Navio navio = ((Navios) campo(jogo, "navios")).getNavios().get(0);
		int x = navio.posX;
		navio.setEstado(Navio.MOVENDO_DIREITA);
		for (int i = 0; i < 40; i++) navio.desenhar(canvas);
		// Forty frames to the right move it 150 and it stops there; forty to the left bring it
		// back to its start.
		assertEquals(x + 150, navio.posX);
		navio.setEstado(Navio.MOVENDO_ESQUERDA);
		for (int i = 0; i < 40; i++) navio.desenhar(canvas);
		assertEquals(x, navio.posX);
	}

	@Test
	public void casinhaFicaNumaDasMargens() {
		jogar();
		Casinha casinha = campo(jogo, "casinha");
		//Em 30% das vezes a casinha nao e reposicionada: sorteia ate ser
		for (int i = 0; i < 50 && casinha.posY >= 0; i++) {
			casinha.matar();
			casinha.desenhar(canvas);
		}
		assertTrue(casinha.posY >= -500 && casinha.posY < -90);
		// On the left bank the house sits at x 10 with frame 0, and on the right bank at 613.
		assertEquals(casinha.getFrame() == 0 ? 10 : 613, casinha.posX);
	}
}
