/*
 * Draws the game-over sprite with the stored distance overlaid as white text in the pixel font
 * from assets; setKilometragem sets the number and each desenhar paints the sprite, then the text.
 */
package dalrera.game.riverraidremake;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class TelaGameOver extends Sprite {
    private Paint paint;
    private Typeface tf;
    private Jogo jogo;

    private int kilometragem;

    public TelaGameOver(int x, int y, int largura, int altura, Jogo jogo, int recursoId) {
        super(x, y, largura, altura, jogo, recursoId);
        this.kilometragem = 0;
        this.jogo = jogo;
        this.tf = Typeface.createFromAsset(jogo.getContext().getAssets(), "pixel.ttf");

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(jogo._x(60));
        paint.setTypeface(tf);
    }

    @Override
    public void desenhar(Canvas canvas) {
        // The sprite is painted first so the number lands on top of it.
        super.desenhar(canvas);

        int posX;

        // Starts the text further left as the digit count grows; 42 has two digits, so it starts
        // at scaled x 320, and anything from 10000 up shares 225.
        if(kilometragem < 10){
            posX = jogo._x(355);
        }else if(kilometragem < 100){
            posX = jogo._x(320);
        }else if(kilometragem < 1000){
            posX = jogo._x(290);
        }else if(kilometragem < 10000){
            posX = jogo._x(255);
        }else{
            posX = jogo._x(225);
        }

        canvas.drawText(kilometragem+"", posX,jogo._y(600),paint);
    }

    public void setKilometragem(int kilometragem) {
        this.kilometragem = kilometragem;
    }
}
