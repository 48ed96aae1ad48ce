package dalrera.game.riverraidremake;

import android.graphics.Canvas;

public class TelaApagada extends Sprite {
    private final int ATIVADA = 10;
    private final int DESATIVADA = 20;
    private Sprite telaAcesa = null;
    private int frames;
    private int limiteFrames = 60;
    private int estado;

    public TelaApagada(int x, int y, int largura, int altura, Jogo jogo, int recursoId, int quantosFrames) {
        super(x, y, largura, altura, jogo, recursoId);
        limiteFrames = quantosFrames;
        frames = limiteFrames;
        estado = ATIVADA;
    }

    @Override
    public void desenhar(Canvas canvas) {
        super.desenhar(canvas);

        // Blinks in quantosFrames-draw phases. While ATIVADA, this sprite is shown and the
        // subscribed one hidden as frames counts down to 0. Then the roles swap while frames counts
        // back up to limiteFrames.
        if (estado == DESATIVADA) {
            matar();
            if (telaAcesa != null) {
                telaAcesa.reviver();
            }
            frames++;
            if (frames >= limiteFrames) {
                estado = ATIVADA;
            }
        } else if (estado == ATIVADA) {
            reviver();
            if (telaAcesa != null) {
                telaAcesa.matar();
            }
            frames--;
            if (frames <= 0) {
                estado = DESATIVADA;
            }
        }
    }

    /**
     * Only one sprite is kept; a later call replaces it.
     */
    public void subscribe(Sprite sprite) {
        this.telaAcesa = sprite;
    }
}
