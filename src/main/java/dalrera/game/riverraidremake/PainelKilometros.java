/*
 * Draws a yellow two-line distance readout from the pixel.ttf asset and adds one kilometre per
 * frames+1 draw calls.
 */
package dalrera.game.riverraidremake;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class PainelKilometros extends Sprite {
	private Paint paint;
	private Typeface tf;
	private Jogo jogo;
	private int kilometragem, frames, 
				frames_decorridos;
	
	public PainelKilometros(int posx, int posy, Jogo jogo, int frames) {
		super(posx, posy, 0, 0);
		this.jogo = jogo;
		kilometragem = 0;
		this.frames = frames;
		frames_decorridos = 0;
		tf = Typeface.createFromAsset(jogo.getContext().getAssets(), "pixel.ttf");
		paint = new Paint();
		paint.setColor(Color.YELLOW);
		paint.setAntiAlias(true);
		paint.setTextSize(jogo._x(25));
		paint.setTypeface(tf);
	}
	
	@Override
	public void desenhar(Canvas canvas) {
		// With frames 21, as RiverRaidRemake passes, frames_decorridos climbs to 22, then resets
		// to 0 and kilometragem rises, so one Km takes 22 calls and the count advances only while
		// desenhar runs.
		frames_decorridos++;
		if(frames_decorridos > frames) {
			frames_decorridos = 0; kilometragem++;
		}
		canvas.drawText("Distance", posX, posY - jogo._y(20), paint);
		canvas.drawText(kilometragem + " Km", posX, posY  + jogo._y(15) , paint);
	}
	
	public int getKilometragem() {
		return kilometragem;
	}
}
