/*
 * Base drawable for the game: a box with position, size and a vivo flag, drawn either as a
 * coloured rectangle or as one frame from a list of bitmaps. Constructors that take a resource or
 * a bitmap decode it, scale it to largura by altura and store it as frame 0, while the colour
 * constructors leave imagem null so desenhar fills a rectangle with p. Subclasses override
 * desenhar and call super to draw; the frame, fade and collision helpers all work on the shared
 * posX, posY, largura and altura fields.
 */
package dalrera.game.riverraidremake;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Vector;

public class Sprite {
	public int posX, posY;
	public int largura, altura;
	public boolean vivo = true;
	public String cor = "blue";
	/**
	 * p colours the rectangle when there is no image and carries the alpha for both rectangles and
	 * bitmaps.
	 */
	public Paint p = new Paint();
	/**
	 * Decides the draw mode in desenhar, null meaning rectangle; it holds the last image decoded,
	 * not the current frame.
	 */
	public Bitmap imagem = null;
	
	/**
	 * addFrame stores scaled copies, while addFrameImage stores a bitmap at its decoded size.
	 */
	private Vector<Bitmap> frames = new Vector<Bitmap>();
	private int frameNum = 0;
	private boolean fadeIn = false, fadeOut = false;
	/**
	 * Alpha values from 0 to 255 that desenhar moves toward each other during a fade, inc being
	 * the step per call.
	 */
	private int start = 0, end = 0;
	private int inc = 1;
	private int tipo = 0;
	private Jogo jogo;
	private String strtipo;
	
	/**
	 * largura and altura are truncated toward zero, so 10.9 becomes 10.
	 */
	public Sprite(int posX, int posY, float largura, float altura, String cor) {
		this.posX = posX;
		this.posY = posY;
		this.largura = (int)largura;
		this.altura = (int)altura;
		this.cor = cor;
		p.setColor(Color.parseColor(this.cor));
	}
	
	public Sprite(int posX, int posY, int largura, int altura) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.cor = "blue";
		p.setColor(Color.parseColor(this.cor));
	}
	
	public Sprite(int posX, int posY, int largura, int altura, int cor) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		p.setColor(cor);
	}
	
	public Sprite(int tipo , int posX, int posY, int largura, int altura, String cor) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.cor = cor;
		this.tipo = tipo;
		p.setColor(Color.parseColor(this.cor));
	}
	
	/**
	 * largura and altura must be assigned before addFrame(imagem), since it scales to them.
	 */
	public Sprite(int tipo, int posX, int posY, int largura, int altura, Jogo jogo, int idrecurso) {
		this.jogo = jogo;
		this.tipo = tipo;
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		
		imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		addFrame(imagem);
	}
	
	public Sprite(int posX, int posY, int largura, int altura, String cor) {
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		this.cor = cor;
		p.setColor(Color.parseColor(this.cor));
	}
	
	public Sprite(int posX, int posY, int largura, int altura, Jogo jogo, int idrecurso) {
		this.jogo = jogo;
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		
		imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		addFrame(imagem);
	}
	
	public Sprite(int posX, int posY, int largura, int altura, Jogo jogo, Bitmap bmp) {
		this.jogo = jogo;
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		
		imagem = bmp;
		addFrame(imagem);
	}
	
	public Sprite(String tipo, int posX, int posY, int largura, int altura, Jogo jogo, int idrecurso) {
		this.jogo = jogo;
		strtipo = tipo;
		this.posX = posX;
		this.posY = posY;
		this.largura = largura;
		this.altura = altura;
		
		imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		addFrame(imagem);
	}
	
	/**
	 * Also sets imagem, so a sprite built without an image switches from rectangle to bitmap
	 * drawing.
	 */
	public void addFrameImage(Jogo jogo, int idrecurso) {
		imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		frames.addElement(imagem);
	}
	
	public Bitmap getImage(int num) {
		return frames.elementAt(num);
	}
	
	public String getStrTipo() {
		return strtipo;
	}
	
	public int getTipo() {
		return tipo;
	}
	
	public void update() {
		
	}
	
	public int moverX(int valor) {
		posX += valor;
		return posX;
	}
	
	public int moverY(int valor) {
		posY += valor;
		return posY;
	}
	
	public void addFrame(Jogo jogo, int idrecurso) {
		Bitmap imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		frames.addElement(Bitmap.createScaledBitmap(imagem, largura, altura, true));
	}
	
	public void addFrame(Jogo jogo, int idrecurso, int largura, int altura) {
		Bitmap imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		frames.addElement(Bitmap.createScaledBitmap(imagem, largura, altura, true));
	}
	
	public void addFrame(Bitmap imagem) {
		frames.addElement(Bitmap.createScaledBitmap(imagem, largura, altura, true));
	}
	
	public void addFrame(Bitmap imagem, int largura, int altura) {
		frames.addElement(Bitmap.createScaledBitmap(imagem, largura, altura, true));
	}
	
	public int getFrame() {
		return frameNum;
	}
	
	/**
	 * Needs jogo, which only the constructors taking a Jogo set; i must be an existing index, and
	 * the new frame is scaled to the current largura and altura.
	 */
	public void changeFrameImage(int i, int idrecurso) {
		Bitmap imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		frames.setElementAt(Bitmap.createScaledBitmap(imagem, largura, altura, true), i);
	}
	
	/**
	 * The new size affects collisions and later frames, but frames already stored keep their old
	 * size.
	 */
	public void changeFrameImage(int i, int largura, int altura, int idrecurso) {
		this.largura = largura;
		this.altura = altura;
		Bitmap imagem = BitmapFactory.decodeResource(jogo.getContext().getResources(), idrecurso);
		frames.setElementAt(Bitmap.createScaledBitmap(imagem, largura, altura, true), i);
	}
	
	/**
	 * Clamps rather than wraps: with three frames, setFrame(7) gives 2 and setFrame(-1) gives 0.
	 */
	public void setFrame(int i) {
		if(i < 0) frameNum = 0;
		else {
			if( i  >= frames.size()) {
				frameNum = frames.size()-1;
			} 
			else {
				frameNum = i;
			}
		}
	}
	
	/**
	 * Wraps to 0 after the last frame; with one frame it stays at 0.
	 */
	public void proximoFrame() {
		frameNum++;
		if(frameNum >= frames.size()) {
			frameNum = 0;
		}
	}
	
	public void anteriorFrame() {
		frameNum--;
		if(frameNum < 0) {
			frameNum = frames.size() - 1;
		}
	}
	
	public boolean estaVivo() {
		return vivo;
	}
	
	public void matar() {
		vivo = false;
	}
	
	public void reviver() {
		vivo = true;
	}
	
	public void moverEsquerda(int i) {
		posX -= i;
	}
	
	public void moverDireita(int i) {
		posX += i;
	}
	
	/**
	 * Strict comparisons: a point exactly on an edge is not a hit, and a dead sprite never reports
	 * one.
	 */
	public boolean detectaColisao(float xO, float yO) {
		boolean colidiu = false;
		if(this.estaVivo()) {
			
			float x1 = posX, x2 = posX + largura;
			float y1 = posY, y2 = posY + altura;
			
			colidiu = (xO > x1 && xO < x2 && yO > y1 && yO < y2);
			
		}
		return colidiu;
	}
	
	/**
	 * Only this sprite's vivo is checked, not obj's; touching edges do not overlap, so x 0 to 10
	 * against 10 to 20 gives 10 > 10, false.
	 */
	public boolean detectaColisao(Sprite obj) {
		boolean colidiu = false;
		
		if(this.estaVivo()) {
			
			int x1 = posX, x2 = posX + largura;
			int y1 = posY, y2 = posY + altura;
			int x1obj = obj.posX, x2obj = obj.posX + obj.largura;
			int y1obj = obj.posY, y2obj = obj.posY + obj.altura;
			
			colidiu = (x2 > x1obj && x1 < x2obj && y2 > y1obj && y1 < y2obj);
			
		}
		return colidiu;
	}
	
	public boolean detectaColisao(int xO, int yO) {
		boolean colidiu = false;
		if(this.estaVivo()) {
			
			int x1 = posX, x2 = posX + largura;
			int y1 = posY, y2 = posY + altura;
			
			colidiu = (xO > x1 && xO < x2 && yO > y1 && yO < y2);
			
		}
		return colidiu;
	}
	
	public void moverAcima(int i) {
		posY -= i;
	}
	
	public void moverAbaixo(int i) {
		posY += i;
	}
	
	public void posicionar(int x, int y) {
		posX = x;
		posY = y;
	}
	
	public int getPosX() {
		return posX;
	}
	
	public int getPosY() {
		return posY;
	}
	
	public void setPosX(int x) {
		posX = x;
	}
	
	public void setPosY(int y) {
		posY = y;
	}
	
	public int getLargura() {
		return largura;
	}
	
	public int getAltura() {
		return altura;
	}
	
	public void setLargura(int larg) {
		largura = larg;
	}
	
	public void setAltura(int alt) {
		altura = alt;
	}
	
	public void setTransparencia(int t) {
		p.setAlpha(t);
	}
	
	public void setFadeIn(boolean f) {
		fadeIn = f;
	}
	
	public void setFadeOut(boolean f) {
		fadeOut = f;
	}
	
	public void setFadeParams(int start, int end, int inc) {
		this.start = start;
		this.end = end;
		this.inc = inc;
	}
	
	public int getFadeStart() {
		return start;
	}
	
	public int getFadeEnd() {
		return end;
	}
	
	public void animar() {
		proximoFrame();
	}
	
	public void desenhar(Canvas canvas) {
		if(vivo) {
			// fadeIn wins over fadeOut; with start 0, end 255 and inc 100, alpha goes 0, 100, 200,
			// then start is capped at 255 and every later call sets 255.
			if(fadeIn) {
				if(start <= end) { 
					this.setTransparencia(start);
					start = (start + inc <= 255) ? start + inc : 255;
				}
			} 
			else {
				if(fadeOut) {
					// Lowers alpha from end by inc, floored at 0, for as long as end is at least
					// start.
					if(end >= start) {
						this.setTransparencia(end);
						end = (end - inc>= 0) ? end - inc : 0;
					}
				} else {
					// nao faz animacao de fade
				}
			}
			// The bitmap is drawn at its stored size from frame frameNum, using p's alpha.
			if(imagem == null) canvas.drawRect(posX, posY, posX + largura, posY + altura, p);
			else canvas.drawBitmap(frames.elementAt(frameNum), posX, posY, p);
		}
	}
	
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	
}
