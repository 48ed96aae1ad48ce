package dalrera.game.riverraidremake;

import android.graphics.Canvas;

//Classe responsável por implementar os barcos de 'um sentido'
public class Navio extends Sprite {

	public static final int MOVENDO_DIREITA  = 20;
	public static final int MOVENDO_ESQUERDA = 30;
	public static final int PARADO           = 10;
	public static final int JA_ANDOU         = 40;

	private Jogo jogo = null;
	private int distancia;
	private int distancia_percorrida;
	private int velocidade;
	private int id;
	private int estado;

	//Construtor da classe
	public Navio(int tipo, int _id, int _x, int _y, int largura, int altura, Jogo _jogo, int navioEsquerda, int _distancia, int _velocidade){
		super(tipo, _x, _y, largura, altura, _jogo, navioEsquerda);

		jogo = _jogo;
		distancia = _distancia;
		distancia_percorrida = 0;
		velocidade = _velocidade;
		id = _id;
		estado = PARADO;

		changeFrameImage(0, R.drawable.navioesquerda);
		this.addFrame(jogo, R.drawable.naviodireita);
	}

	//Recebe o ID do navio
	public int getId(){
		return id;
	}

	//Seta o estado do navio
	public void setEstado(int estado){
		this.estado = estado;
	}

	//Método (Virtual/Polimorfismo) que desenha o navio na tela
	public void desenhar(Canvas g){
		super.desenhar(g);
		//..Logica do movimento dos Navios (Em cada frame)

		if(estado == PARADO){
			// Draws 1 to 999. 900 or more is 100 of 999 (about 10%) per frame, and only once posY
			// is below the top edge.
			int resorteio = Jogo.sorteiaInteiro(1, 1000);
			if((posY > 0) && (resorteio >= 900)){
				// Type 1 moves right; any other type moves left.
				if(getTipo() == 1){
					estado = MOVENDO_DIREITA;
				}
				else{
					estado = MOVENDO_ESQUERDA;
				}
			}
		}
		else if(estado == MOVENDO_DIREITA){
			// Steps of velocidade can overshoot. With distancia 100 and velocidade 30 the ship
			// moves 4 steps, 120 in all.
			if(distancia_percorrida < distancia){
				moverDireita(velocidade);
				distancia_percorrida += velocidade;
			}
			else{
				distancia_percorrida = 0;
				// No branch handles JA_ANDOU, so the ship stays still until setEstado changes its
				// state.
				estado = JA_ANDOU;
			}
		}
		else if(estado == MOVENDO_ESQUERDA){
			if(distancia_percorrida < distancia){
				moverEsquerda(velocidade);
				distancia_percorrida += velocidade;
			}
			else{
				distancia_percorrida = 0;
				estado = JA_ANDOU;
			}
		}
	}
}
