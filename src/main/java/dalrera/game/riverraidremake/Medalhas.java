package dalrera.game.riverraidremake;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

//Classe responsavel pelas medalhas do jogo
public class Medalhas extends Sprite {
	
	private final int META = 50;
	private Jogo jogo;
	private Typeface tf;
	private Paint paint;
	
	public Medalhas(int _x, int _y, int _largura, int _altura, Jogo _jogo, int idrecurso){
		super(_x, _y, _largura, _altura, _jogo, idrecurso);    //Construtor da classe base (Sprite)
		
		jogo = _jogo;
		// Loaded once from the assets. The font file must exist there.
		tf = Typeface.createFromAsset(_jogo.getContext().getAssets(), "pixel.ttf");
		paint = new Paint();
		paint.setColor(Color.YELLOW);                  //Cor
		paint.setAntiAlias(true);                  //Modo Anti-Alias (Fica mais suave o pixel da letra)
		paint.setTextSize(_jogo._x(25));               //Tamanho da Fonte (em pixel)
		paint.setTypeface(tf);      //Fonte da letra
		
		changeFrameImage(0, R.drawable.medalhas0);
		this.addFrame(_jogo, R.drawable.medalhas1);
		this.addFrame(_jogo, R.drawable.medalhas2);
		this.addFrame(_jogo, R.drawable.medalhas3);
		this.addFrame(_jogo, R.drawable.medalhas4);
		this.addFrame(_jogo, R.drawable.medalhas5);
	}
	
	//Verifica se ja merece ser premiado e altera a imagem
	public boolean premiar(int kilometragem){
		boolean premiou = false;
		
		// Awards only at exact multiples of 50. 150 gives grau 3 and frame 3. From 300 on the
		// frame stays unchanged but the method still returns true.
		if((kilometragem > 0)&&((kilometragem % META) == 0)){
			//Verifica em qual meta o usuario esta
			int grau = kilometragem / META;
			
			if(grau <= 5){
				setFrame(grau);
			}
			
			premiou = true;
		}
		
		//retorna se atingiu uma meta
		return premiou;
	}

	//Método (Virtual/Polimorfismo) que desenha a sprite na tela
	public void desenhar(Canvas g){
		super.desenhar(g);
		// The label is drawn 22 design units right of the sprite, with its baseline 10 design
		// units above it.
		g.drawText("Medals", this.posX + jogo._x(22), this.posY - jogo._y(10), paint);
	}
}
