/*
 * Sprite that moves itself on each desenhar: it draws, moves down by velocidade, and past _y(1100)
 * jumps to a new random spot and clears enchendo.
 */
package dalrera.game.riverraidremake;

import android.graphics.Canvas;

public class Tanque extends Sprite {
	private Jogo jogo;
	private int velocidade;
	private boolean enchendo;
	
	public Tanque(int posx, int posy, int largura, int altura, Jogo jogo, int idrecurso, int velocidade) {
		super(posx, posy, largura, altura, jogo, idrecurso);
		this.jogo = jogo;
		this.velocidade = velocidade;
		// The posx and posy given are overridden: x comes from _x(30) to _x(678) and y from
		// _y(-500) to _y(-100).
		this.setPosX(jogo.sorteiaInteiro(jogo._x(30), jogo._x(678)));
		this.setPosY(jogo.sorteiaInteiro(jogo._y(-500), jogo._y(-100)));
		enchendo = false;
	}
	
	@Override
	public void desenhar(Canvas canvas) {
		super.desenhar(canvas);
		super.moverAbaixo(velocidade);
		if(getPosY() > jogo._y(1100)) {
			this.setPosX(jogo.sorteiaInteiro(jogo._x(30), jogo._x(678)));
			this.setPosY(jogo.sorteiaInteiro(jogo._y(-500), jogo._y(-100)));
			enchendo = false;
			
		}
		
	}
	
	public boolean getEstado() {
		return enchendo;
	}
	
	public void setEnchendo(boolean estado) {
		enchendo = estado;
	}
}
