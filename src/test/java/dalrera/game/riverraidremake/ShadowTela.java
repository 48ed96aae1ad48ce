package dalrera.game.riverraidremake;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

//O papel do celular sob o Robolectric: a superficie do SurfaceView desenha num Bitmap, e quem faz
//o papel do celular (Iniciar, os testes) da o tamanho da tela e chama os callbacks da superficie
@Implements(SurfaceView.class)
public class ShadowTela extends ShadowSurfaceView {
	private final Tela tela = new Tela();

	@Implementation
	protected SurfaceHolder getHolder() {
		return tela;
	}

	public static class Tela extends FakeSurfaceHolder {
		private Bitmap bitmap;
		public volatile int quadros = 0;     //Quantos quadros o jogo ja pediu

		//Cria a superficie com o tamanho da tela e avisa o jogo, que inicia o seu loop
		public void criar(int largura, int altura) {
			bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888);
			for (SurfaceHolder.Callback c : getCallbacks()) c.surfaceCreated(this);
			emitSurfaceChanged(PixelFormat.RGBA_8888, largura, altura);
		}

		public void destruir() {
			for (SurfaceHolder.Callback c : getCallbacks()) c.surfaceDestroyed(this);
		}

		//O GameLoop desenha sincronizado na superficie, entao a copia pega um quadro inteiro
		public synchronized Bitmap copia() {
			return bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect sujo) {
			quadros++;
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
		}
	}
}
