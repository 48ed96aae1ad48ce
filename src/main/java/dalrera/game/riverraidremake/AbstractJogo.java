/*
 * A base view for a drawing game: it turns touches into calls to abstract press, drag and release
 * handlers and runs a frame thread that draws on its surface. surfaceChanged records the surface
 * size and starts the GameLoop only if none is alive. Each loop pass calls update() and then
 * desenhar() on the locked canvas, then sleeps so passes run at most fps times a second.
 * surfaceDestroyed stops the loop and waits for it to end.
 */
package dalrera.game.riverraidremake;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public abstract class AbstractJogo extends SurfaceView implements SurfaceHolder.Callback {
	protected GameLoop gl;
	protected int fps = 1;                   //Frames por segundo
	public int width = 0, height = 0;
	protected boolean inicializou = false;

	//Construtor
	public AbstractJogo(Context context){
		super(context);
		getHolder().addCallback(this);
	}

	/**
	 * Returning true keeps the later MOVE and UP events of the same gesture coming to this view.
	 */
	public boolean onTouchEvent(MotionEvent e) {
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			processaClique(e.getX(), e.getY());
		}
		else if (e.getAction() == MotionEvent.ACTION_MOVE) {
			processaMovimento(e.getX(), e.getY()); 
		}
		else if (e.getAction() == MotionEvent.ACTION_UP) {
			processaFimClique(e.getX(), e.getY()); 
		}
		return true;
	}

	public void set_Width(int l){
		this.width = l;
	}
	public void set_Height(int a){
		this.height = a;
	}

	public int get_Width(){
		return this.width;
	}
	public int get_Height(){
		return this.height;
	}
	
	public void pauseGame(){
		gl.paused = true;
	}
	
	public void restartGame(){
		gl.paused = false;
	}

	/**
	 * The upper bound is excluded: sorteiaInteiro(1, 20) yields 1 to 19, and equal bounds yield
	 * menor.
	 */
	public static int sorteiaInteiro(int menor, int maior) {
		return (int)(Math.random() * (maior - menor)) + menor;
	}


	//Recebe o tamanho da tela e inicia a Thread do game
	public void surfaceChanged(SurfaceHolder holder,int format,int width,int height) {
		this.set_Width(width);
		this.set_Height(height);

		// A second call (a size or format change) keeps the loop that is already running.
		if(gl == null || !gl.isAlive()){
			gl=new GameLoop(getHolder());
			gl.start();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder sh) {
		
	}

	public void surfaceDestroyed(SurfaceHolder sh) {
		boolean retry = true;
		gl.running = false;

		// The join is retried after an interruption, so the loop thread has ended before the
		// surface goes away.
		while (retry) {
			try {
				gl.join();
				retry = false;
			} catch (InterruptedException e){}
		}
	}

	//Metodos auxiliares
	public int _x(int valor){
		// Scales a coordinate from a 768-wide layout, e.g. width 1080 and valor 30 gives 32400 /
		// 768 = 42.
		return (int)((this.get_Width() * valor) / 768f);
	}
	public int _y(int valor){
		return (int)((this.get_Height() * valor) / 1024f);
	}

	//Métodos Virtuais obrigatórios
	abstract void desenhar(Canvas g);
	abstract public void update();
	abstract public void processaClique(float x, float y);
	abstract public void processaFimClique(float x, float y);
	abstract public void processaMovimento(float x, float y);

	//Gameloop (Thread)
	class GameLoop extends Thread {
		/**
		 * These flags are volatile because other threads write them while the loop thread reads
		 * them.
		 */
		public volatile boolean running = true, paused = false;
		private SurfaceHolder sh;
		private long time = 0;

		public GameLoop(SurfaceHolder sh) {
			this.sh = sh;
		}

		@Override
		public void run() {
			Canvas c = null;
			while (running) {
				time = System.currentTimeMillis();

				if(!paused){
					try {
						update();
						c = sh.lockCanvas(null);
						synchronized (sh) {
							desenhar(c);
						}
					} catch (Exception e) { e.printStackTrace(); } 
					finally {
						// The canvas is posted even when update or drawing throws.
						if (c != null) {
							sh.unlockCanvasAndPost(c);
							c = null;
						}
					}
				}

				//Controle da velocidade em que o jogo está rodando
				time = System.currentTimeMillis() - time;
				// fps must be positive; at 60 the frame budget is 1000 / 60 = 16 ms, so a 5 ms
				// frame sleeps 11 ms.
				if(time < 1000 / fps){
					try { 
						Thread.sleep((1000 / fps) - time); 
					} catch(InterruptedException e) { e.printStackTrace(); }
				}
			}
		}
	}

}
