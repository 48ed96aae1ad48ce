package dalrera.game.riverraidremake;

import android.content.Context;
import android.graphics.Canvas;

//Super classe do Jogo
//Responsavel por toda a logica do jogo
//Herda da classe 'AbstractJogo' que trabalha com conceitos genericos de um game
public class Jogo  extends AbstractJogo   {
	//Resolução do celular de dev
	public static final int DEVWIDTH  = 768;
	/**
	 * These match the 768 and 1024 divisors used by _x and _y.
	 */
	public static final int DEVHEIGHT = 1024;
	public static int WIDTH  = 0;
	public static int HEIGHT = 0;
	public Context context = null;	//Contexto

	//Construtor da classe
	public Jogo(Context context){
		super(context);
		this.context = context;
	}
	
	//Método responsavel por inicializar todas as variaveis necessarias para o jogo
	public void inicializar(){
		//Frames por segundo
		fps = 60;
		// inicializou gates desenhar. fps 60 replaces the default of 1, so the loop speeds up from
		// here on.
		inicializou = true;
	}


	//Abaixo todos são os métodos da classe AbstractJogo, temos que reescreve-los (Polimorfismo)
	public void processaClique(float x, float y){
		//Colocar aqui todo o tratamento aao tocar na tela
	}

	public void processaFimClique(float x, float y){
		//Colocar aqui todo o tratamento ao tirar o dedo da tela
	}

	public void processaMovimento(float x, float y){
		//Colocar aqui todo o tratamento ao deslizar o dedo na tela
	}


	//Método UPDATE da classe AbstractJogo
	//É chamada quando atualiza o jogo (60 vezes por segundo por exemplo)
	//Normalmente é onde se colocam as funções que precisam atualizar a posição de algum objeto na tela
	//So ira inicializar o jogo caso tenha retornado os tamanhos da tela corretamente
	public void update(){
		// Runs on the game thread. Sizes are set in surfaceChanged before the thread starts, so
		// this normally initialises on the first pass.
		if((get_Width() > 0) && (get_Height() > 0) && (!inicializou) ){
			this.inicializar();
		}
	}


	//Método DESENHAR da classe AbstractJogo
	//É chamada para desenhar as figuras
	//Normalmente é onde se chama os métodos de desenhar() de algum objeto 
	//So ira chamar o gameloop caso tenha retornado os tamanhos da tela corretamente
	public void desenhar(Canvas g){
		// Until initialised, the locked canvas is posted without drawing anything.
		if((get_Width() > 0) && (get_Height() > 0) && (inicializou)){
			gameloop(g);
		}
	}

	//Método que fica rodando todo o jogo e seus eventos 
	public void gameloop(Canvas g){
		//Colocar aqui toda a logica do jogo (Variaveis e métodos que não sejam de desenhar() objetos)
	}


	//Métodos auxiliares
	public void restart(){
		// restart only re-applies inicializar.
		this.inicializar();
	}
}
