/*
 * Runs the game as a four-state machine driven by taps and by the per-frame gameloop. inicializar
 * builds every sprite, sets speeds and fps, loads the MediaPlayer sounds and starts on the opening
 * screen. processaClique steps from opening to instructions to play, steers aviao while playing
 * and restarts from game over. While playing, gameloop draws the scene back to front, then tests
 * aviao against navios, tanque and casinha, awards medals by distance, and ends the game on a
 * crash or when fuel reaches zero.
 */
package dalrera.game.riverraidremake;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaPlayer;

public class RiverRaidRemake extends Jogo {
	private Sprite telaAbertura, telaInstrucoes, telaJogo;
	private Navios navios;
	private int velocidadeNavios, velocidadeTanque, velocidadeCasinha, velocidadePainelKM;
	public final int TELA_DE_ABERTURA = 10;
	public final int TELA_DE_INSTRUCOES = 15;
	public final int JOGANDO = 20;
	public final int TELA_DE_GAME_OVER = 30;
	public int estado;
	private Aviao aviao;
	private Sprite telaAcesa;
	private TelaApagada telaApagada;
	private Fuel fuel;
	private PainelKilometros painelKm;
	private TelaGameOver telaGameOver;
	private Tanque tanque;
	private Casinha casinha;
	private Medalhas medalhas;
	private boolean tocouVitoria;
	public MediaPlayer somAviao, somMedalha, somCombustivel;
	
	public RiverRaidRemake(Context context) {
		super(context);
	}
	
	@Override
	public void inicializar() {
		super.inicializar();
		fps = 25;
		velocidadeNavios = 4;
		// Worked speeds: velocidadeNavios 4 gives tanque and casinha 10 and PainelKilometros a
		// frames value of 21; Navios receives _x(4), while Tanque and Casinha get the raw 10.
		velocidadeTanque = velocidadeNavios + 6;
		velocidadeCasinha = velocidadeNavios + 6;
		velocidadePainelKM = velocidadeNavios + 17;
		estado = TELA_DE_ABERTURA;
		telaAbertura = new Sprite(0,0,_x(DEVWIDTH), _y(DEVHEIGHT), this, R.drawable.abertura);
		telaInstrucoes = new Sprite(0,0,_x(DEVWIDTH), _y(DEVHEIGHT), this,  R.drawable.tela_instrucoes);
		telaJogo = new Sprite(0,0,_x(DEVWIDTH), _y(DEVHEIGHT), this,  R.drawable.fundo_jogo);
		navios = new Navios(this,  _x(velocidadeNavios));
		aviao = new Aviao( _x(341),  _y(790),  _x(86),  _y(80), this, R.drawable.aviao, 12);
		telaApagada = new TelaApagada(0, 0, _x(DEVWIDTH), _y(DEVHEIGHT), this, R.drawable.telaapagada, 100);
		telaAcesa = new Sprite(0 - _x(DEVWIDTH)/2, 0, _x(1536), _y(DEVHEIGHT), this, R.drawable.telaluz);
		telaApagada.subscribe(telaAcesa);
		
		aviao.subscribe(telaAcesa);
		
		fuel = new Fuel(0,0, _x(DEVWIDTH), _y(100), this, 4) ;
		painelKm = new PainelKilometros(_x(20), _y(65), this, velocidadePainelKM);
		telaGameOver = new TelaGameOver(0,0,_x(DEVWIDTH), _y(DEVHEIGHT), this, R.drawable.gameover);
		tanque = new Tanque(_x(100), _y(300), _x(60), _y(80), this, R.drawable.tanque, velocidadeTanque);
		casinha = new Casinha( _x(120),  _y(100), this, R.drawable.casaesquerda,velocidadeCasinha, navios, tanque);
		medalhas = new Medalhas(_x(545),  _y(55), _x(185), _y(28), this, R.drawable.medalhas0);
		// Each call to inicializar, including the restart from game over, creates new MediaPlayer
		// objects; those of the game before are released first.
		if(somAviao != null){
			somAviao.release();
			somCombustivel.release();
			somMedalha.release();
		}
		somAviao = MediaPlayer.create(context,R.raw.motor);
		somAviao.setLooping(true);
		
		somCombustivel = MediaPlayer.create(context, R.raw.fuel);
		somMedalha = MediaPlayer.create(context,R.raw.medalha);
		
		tocouVitoria = false;
	}
	
	@Override
	public void processaClique(float x, float y) {
		if(estado == TELA_DE_ABERTURA) {
			estado = TELA_DE_INSTRUCOES;
		} else {
			if(estado == TELA_DE_INSTRUCOES) {
				estado = JOGANDO;
				somAviao.start();
			} else {
				if(estado == JOGANDO) {
					if(x > _x(DEVWIDTH)/2) 
						aviao.mover(Aviao.MOVENDO_DIREITA);
					else
						aviao.mover(Aviao.MOVENDO_ESQUERDA);
				} else {
					if(estado == TELA_DE_GAME_OVER) {
						this.inicializar();
						estado = TELA_DE_ABERTURA;
					}
				}
			}
		}
	}
	
	@Override
	public void processaFimClique(float x, float y) {
		aviao.mover(Aviao.PARADO);
	}
	
	@Override
	public void gameloop(Canvas canvas) {
		if(estado == TELA_DE_ABERTURA) {
			telaAbertura.desenhar(canvas);
		} else {
			if(estado == TELA_DE_INSTRUCOES) {
				telaInstrucoes.desenhar(canvas);
			} else {
				if(estado == JOGANDO) {
					if (fuel.getLevel() > 0) {
						// Draw order sets the layering: background first and aviao last, so it
						// sits on top of everything.
						telaJogo.desenhar(canvas);
						tanque.desenhar(canvas);
						navios.desenhar(canvas);
						casinha.desenhar(canvas);
						telaAcesa.desenhar(canvas);
						fuel.desenhar(canvas);
						painelKm.desenhar(canvas);
						medalhas.desenhar(canvas);
						aviao.desenhar(canvas);
						// The loop does not stop at the first hit; each colliding Navio sets game
						// over, stops the engine and plays sound 0.
						for(Navio n : navios.getNavios()) {
							if( aviao.detectaColisao(n) ) {
								estado = TELA_DE_GAME_OVER;
								somAviao.stop();
								SoundManager.playSound(0, 1.0f);
							}
						}
						// Refuelling happens on every frame of overlap with tanque, and the fuel
						// sound is started only when it is not already playing.
						if( aviao.detectaColisao(tanque) ) {
							tanque.setEnchendo(true);
							fuel.encher();
							if(!somCombustivel.isPlaying()) somCombustivel.start();
						} 
						if(aviao.detectaColisao(casinha)) {
							estado = TELA_DE_GAME_OVER;
							somAviao.stop();
							SoundManager.playSound(0, 1.0f);
						}
						boolean premiou = medalhas.premiar( painelKm.getKilometragem() );
						if(premiou && !somMedalha.isPlaying()) {
							somMedalha.start();
						}
						// Once medalhas reaches frame 5, aviao advances a frame every game loop,
						// and tocouVitoria limits the victory sound to one play per game.
						if(medalhas.getFrame() == 5) {
							aviao.proximoFrame();
							if(!tocouVitoria) {
								SoundManager.playSound(2, 1.0f);
								tocouVitoria = true;
							} 
						}
					} else {
						// Running out of fuel ends the game without sound 0, unlike a crash.
						estado = TELA_DE_GAME_OVER;
						somAviao.stop();
					}
				} else {
					if(estado == TELA_DE_GAME_OVER) {
						telaGameOver.setKilometragem(painelKm.getKilometragem());
						telaGameOver.desenhar(canvas);
					}
				}
			}
		}
	}

}
