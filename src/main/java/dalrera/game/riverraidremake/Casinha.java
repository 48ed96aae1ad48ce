package dalrera.game.riverraidremake;

import android.graphics.Canvas;

//Classe responsavel pelas casinhas do jogo
public class Casinha extends Sprite {

	private Jogo jogo;
	private int velocidade;
	private Navios navios;
	private Tanque tanque;
	private boolean colidindo;

	//Construtor da classe
	public Casinha(int largura, int altura, Jogo jogo, int casaEsquerda, int v, Navios navios, Tanque tanque){
		super(0, 0, largura, altura, jogo, casaEsquerda);    //Construtor da classe base (Sprite)

		this.jogo = jogo;
		velocidade = v;
		this.navios = navios;
		this.tanque = tanque;
		colidindo = false;

		changeFrameImage(0, R.drawable.casaesquerda);
		this.addFrame(jogo, R.drawable.casadireita);
		// Starts dead, so the first desenhar goes through the reset branch and picks a side and
		// position.
		this.matar();
	}

	//Método (Virtual/Polimorfismo) que desenha a sprite na tela
	public void desenhar(Canvas g){
		super.desenhar(g);

		//Reinicia o movimento
		if(this.getPosY() > jogo._y(1100) || !this.estaVivo()){

			// Draws 1 to 19. Values 11 to 19 (9 of 19) choose frame 0, the left house.
			int ladoDaCasa = Jogo.sorteiaInteiro(1, 20);
			//Define o lado da casa que sera pintada (esquerda ou direita)
			if(ladoDaCasa > 10){
				setFrame(0);
			}
			else{
				setFrame(1);
			}

			int resorteio = Jogo.sorteiaInteiro(0, 1000);
			//Verifica se gera a casinha
			if(resorteio > 300){
				//Define e Redefine a posicao da Casinha
				if(this.getFrame() == 0){
					this.setPosX(jogo._x(10));
				}
				else{
					this.setPosX(jogo._x(Jogo.DEVWIDTH - 35) - this.getLargura());
				}
				this.setPosY(Jogo.sorteiaInteiro(jogo._y(-500), jogo._y(-100)));
			}
			colidindo = false;
		}

		//Verifica se heuve colisao com os navios
		for(Navio navio : navios.getNavios()){
			if(navio.detectaColisao(this)){
				this.matar();
				colidindo = true;
			}
		}

		if(tanque.detectaColisao(this)){
			this.matar();
			colidindo = true;
		}
		// A house overlapping a ship or the tank is killed. On the next frame it goes through the
		// reset branch again, because it is not alive.
		if(!colidindo){
			reviver();
		}

		if(this.estaVivo()){
			moverAbaixo(velocidade);
		}
	}
}
