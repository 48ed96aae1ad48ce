package dalrera.game.riverraidremake;

import android.graphics.Canvas;

//Classe responsavel pela barra de combustivel
public class Fuel extends Sprite {
	
	private Sprite fundo;
	private Sprite mostrador;
	private Sprite marcador;
	private int level;
	private int frames_decorridos;
	private int frames_limite;
	private Jogo jogo;
	
	public Fuel(int _x, int _y, int _largura, int _altura, Jogo _jogo, int de_quantos_em_quantos_frames){
		
		super(_x, _y, _largura, _altura);
		
		level = 100;
		frames_decorridos = 0;
		frames_limite = de_quantos_em_quantos_frames;
		jogo = _jogo;
		
		fundo = new Sprite(_x, _y, _largura, _altura, _jogo, R.drawable.fundo_painel);
		mostrador = new Sprite((jogo._x(260) + _x), (jogo._y(15) + _y), jogo._x(240), jogo._y(74), _jogo, R.drawable.mostrador_fuel);
		marcador = new Sprite((jogo._x(469) + _x), (jogo._y(40) + _y), jogo._x(20), jogo._y(45), _jogo, R.drawable.marcador);
	}

	public void desenhar(Canvas g){
		super.desenhar(g);
		// Draw order matters: the dial is painted after the marker, so it sits on top.
		fundo.desenhar(g);
		marcador.desenhar(g);
		mostrador.desenhar(g);
		
		//Conta a passagem dos frames
		this.frames_decorridos++;
		
		//Verifica se foi atinguido o limite de frames
		if(this.frames_decorridos >= this.frames_limite){
			//Zera para recomeçar a contagem
			this.frames_decorridos = 0;
			
			//Se ainda for possivel diminuir o level
			if(this.level > 0){
				this.level--;
			}
		}
		
		//Atualiza a posicao do marcador (Sprite)
		marcador.setPosX(jogo._x(470-(195 - ((level * 195) / 100))) + getPosX());
	}
	
	//Recebe o level atual
	public int getLevel(){
		return this.level;
	}
	
	//Aumenta o level de combustivel da barra em cinco unidades (Sem passar do limite maximo)
	public void encher(){
		// Adds 5, capped at 100, so 97 becomes 100.
		if(this.level < 100){
			this.level += 5;
			if(this.level > 100){
				this.level = 100;
			}
		}
		else{
			this.level = 100;
		}
	}
}
