package dalrera.game.riverraidremake;

import android.graphics.Canvas;

//Classe do Avião (Sprite)
public class Aviao extends Sprite {

	public static final int MOVENDO_DIREITA = 20;
	public static final int MOVENDO_ESQUERDA = 30;
	public static final int PARADO = 10;

	private Sprite telaAcesa = null;
	private int estado = PARADO;
	private Jogo jogo;
	private int velocidade;

	//Construtor da classe
	public Aviao(int posX, int posY, int largura, int altura, Jogo jogo, int frameOne, int v){
		super(posX, posY, largura, altura, jogo, frameOne);

		this.jogo = jogo;
		velocidade = v;

		// Frame 0 is frameOne; this adds frame 1.
		this.addFrame(jogo, R.drawable.aviao_winner);
	}

	//Para o movimento do aviao
	public void parar(){
		estado = PARADO;
	}

	//Método responsavel por desenhar o aviao no Canvas
	public void desenhar(Canvas g){
		super.desenhar(g);

		// Moves right only while the plane stays left of the right margin (design 768 minus its
		// width minus 30). The left limit is design 30. The subscribed sprite gets the same step,
		// so it stays aligned.
		if((estado == MOVENDO_DIREITA) && (this.getPosX() < (jogo._x(Jogo.DEVWIDTH) - this.getLargura() - jogo._x(30)))){
			moverDireita(velocidade);
			if(telaAcesa != null){
				telaAcesa.moverDireita(velocidade);
			}
		}
		else if((estado == MOVENDO_ESQUERDA) && (this.getPosX() > jogo._x(30))){
			moverEsquerda(velocidade);
			if(telaAcesa != null){
				telaAcesa.moverEsquerda(velocidade);
			}
		}
	}

	//Recebe o sentido para onde o aviao vai se mover
	public void mover(int sentido){
		estado = sentido;
	}

	//Assinar e definir uma sprite que acompanha o movimento do aviao
	public void subscribe(Sprite sprite){
		telaAcesa = sprite;
	}
}
