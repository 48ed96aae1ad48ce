/*
 * Keeps four Navio obstacles in a fixed vertical queue and scrolls them down. The constructor
 * stacks them upward from _y(-35), each a further multiple of _y(330) higher, with a posx from
 * jogo.sorteiaInteiro and a tipo and frame chosen by the side of a threshold that posx falls on.
 * Each desenhar call draws all four and then runs moverAbaixo, which moves and recycles them, and
 * RiverRaidRemake reads the same vector through getNavios for collision tests.
 */
package dalrera.game.riverraidremake;

import android.graphics.Canvas;

import java.util.Vector;

public class Navios {
	/**
	 * Holds the ships in id order 1 to 4; moverAbaixo reads elementAt(0) to elementAt(3), so it
	 * needs exactly these four in this order.
	 */
	private Vector<Navio> navios = new Vector<Navio>();
	private Jogo jogo;
	private Navio navio1, navio2, navio3, navio4;
	private int velocidade, posy1, posy2, posy3, posy4;
	
	public Navios(Jogo jogo, int velocidade) {
		this.jogo = jogo;
		this.velocidade = velocidade;
		
		posy1 = jogo._y(-35);
		posy2 = jogo._y(-35) - jogo._y(330);
		posy3 = jogo._y(-35) - jogo._y(660);
		posy4 = jogo._y(-35) - jogo._y(330*3);
		
		int posx = jogo.sorteiaInteiro(jogo._x(30), jogo._x(Jogo.DEVWIDTH) - jogo._x(134));
		int tipo = 0;
		// posx left of _x(384) gives tipo 1 with frame 0, otherwise tipo 2 with frame 1; the other
		// three ships compare against _x(DEVWIDTH)/2 instead.
		if(posx < jogo._x(384)) {
			tipo = 1; 
		} else {
			tipo = 2;
		}
		navio1 = new Navio(tipo, 1, posx, posy1, jogo._x(104), jogo._y(35), this.jogo, R.drawable.navioesquerda, jogo._x(150), jogo._x(5));
		if(tipo == 1) {
			navio1.setFrame(0);
		} else {
			navio1.setFrame(1);
		}
		posx = jogo.sorteiaInteiro(jogo._x(30), jogo._x(Jogo.DEVWIDTH) - jogo._x(134));
		if(posx < jogo._x(Jogo.DEVWIDTH)/2) {
			tipo = 1;
		} else {
			tipo = 2;
		}
		
		navio2 = new Navio(tipo, 2, posx, posy2, jogo._x(104), jogo._y(35), this.jogo, R.drawable.navioesquerda, jogo._x(150), jogo._x(5));
		if(tipo == 1) {
			navio2.setFrame(0);
		} else {
			navio2.setFrame(1);
		}
		posx = jogo.sorteiaInteiro(jogo._x(30), jogo._x(Jogo.DEVWIDTH) - jogo._x(134));
		if(posx < jogo._x(Jogo.DEVWIDTH)/2) {
			tipo = 1;
		} else {
			tipo = 2;
		}

		navio3 = new Navio(tipo, 3, posx, posy3, jogo._x(104), jogo._y(35), this.jogo, R.drawable.navioesquerda, jogo._x(150), jogo._x(5));
		if(tipo == 1) {
			navio3.setFrame(0);
		} else {
			navio3.setFrame(1);
		}
		posx = jogo.sorteiaInteiro(jogo._x(30), jogo._x(Jogo.DEVWIDTH) - jogo._x(134));
		if(posx < jogo._x(Jogo.DEVWIDTH)/2) {
			tipo = 1;
		} else {
			tipo = 2;
		}

		navio4 = new Navio(tipo, 4, posx, posy4, jogo._x(104), jogo._y(35), this.jogo, R.drawable.navioesquerda, jogo._x(150), jogo._x(5));
		if(tipo == 1) {
			navio4.setFrame(0);
		} else {
			navio4.setFrame(1);
		}
		
		navios.add(navio1);
		navios.add(navio2);
		navios.add(navio3);
		navios.add(navio4);
	}
	
	public void moverAbaixo() {
		for(Navio n: navios) {
			// The four positions are read again on each pass of the loop, so ships earlier in the
			// vector already show this call's move while later ones do not.
			int posYN1 = navios.elementAt(0).getPosY();
			int posYN2 = navios.elementAt(1).getPosY();
			int posYN3 = navios.elementAt(2).getPosY();
			int posYN4 = navios.elementAt(3).getPosY();
			n.moverAbaixo(velocidade);
			if(n.getPosY() > jogo._y(Jogo.DEVHEIGHT)) {
				int posx = jogo.sorteiaInteiro(jogo._x(30), jogo._x(Jogo.DEVWIDTH) - jogo._x(134));
				int tipo = 0;
				if(posx < jogo._x(384)) {
					tipo = 1; 
				} else {
					tipo = 2;
				}
				// reposiciona o navio acima do navio anterior na fila
				int posy = 0;
				if(n.getId() == 1) posy = posYN4 - jogo._y(330);
				if(n.getId() == 2) posy = posYN1 - jogo._y(330);
				if(n.getId() == 3) posy = posYN2 - jogo._y(330);
				if(n.getId() == 4) posy = posYN3 - jogo._y(330);
				// A recycled ship goes back to estado Navio.PARADO and gets a fresh posx, tipo and
				// frame, chosen the same way as in the constructor.
				n.setEstado(Navio.PARADO);
				n.setPosY(posy);
				n.setPosX(posx);
				n.setTipo(tipo);
				if(tipo == 1) {
					n.setFrame(0);
				} else {
					n.setFrame(1);
				}
				
			}
		}
	}
	
	public void desenhar(Canvas canvas) {
		for(Navio n: navios) {
			n.desenhar(canvas);
		}
		// One move pass after all ships are drawn, so each advances velocidade per call.
		moverAbaixo();
		
	}
	
	public Vector<Navio> getNavios() {
		return navios;
	}
}
