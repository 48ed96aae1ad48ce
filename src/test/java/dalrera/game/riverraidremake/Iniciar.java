package dalrera.game.riverraidremake;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

//Inicia o jogo no Robolectric, que faz as vezes do celular:
//  mvn -q test -Dtest=Iniciar [-Dtela=768x1024] [-Dtoques="x,y x,y,ms ..."]
//Abre a MainActivity pela entrada do manifest, da a tela ao jogo (cujo loop desenha cada quadro),
//repete os toques (ms: quanto tempo segurar) e salva a tela em target/tela-N.png no inicio e apos cada toque
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Iniciar {

	@Test
	public void iniciar() throws Exception {
		//O celular sabe tocar os sons de res/raw
		ShadowMediaPlayer.setMediaInfoProvider(fonte -> new ShadowMediaPlayer.MediaInfo(1000, 0));

		Context app = RuntimeEnvironment.getApplication();
		Intent abrir = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> classe = Class.forName(abrir.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(classe, abrir).setup().get();

		String[] tamanho = System.getProperty("tela", "768x1024").split("x");
		SurfaceView jogo = procurarJogo(activity.getWindow().getDecorView());
		ShadowTela.Tela tela = (ShadowTela.Tela) jogo.getHolder();
		tela.criar(Integer.parseInt(tamanho[0]), Integer.parseInt(tamanho[1]));

		Thread.sleep(1000);
		salvar(tela, 0);
		String toques = System.getProperty("toques", "").trim();
		int n = 0;
		for (String toque : toques.isEmpty() ? new String[0] : toques.split("\\s+")) {
			String[] t = toque.split(",");
			float x = Float.parseFloat(t[0]), y = Float.parseFloat(t[1]);
			long segurar = t.length > 2 ? Long.parseLong(t[2]) : 100;
			long inicio = SystemClock.uptimeMillis();
			jogo.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio, MotionEvent.ACTION_DOWN, x, y, 0));
			Thread.sleep(segurar);
			jogo.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio + segurar, MotionEvent.ACTION_UP, x, y, 0));
			Thread.sleep(1000);
			salvar(tela, ++n);
		}
		tela.destruir();
		activity.finish();
	}

	private static SurfaceView procurarJogo(View v) {
		if (v instanceof SurfaceView) return (SurfaceView) v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				SurfaceView achou = procurarJogo(((ViewGroup) v).getChildAt(i));
				if (achou != null) return achou;
			}
		}
		return null;
	}

	private static void salvar(ShadowTela.Tela tela, int n) throws Exception {
		String arquivo = "target/tela-" + n + ".png";
		try (FileOutputStream saida = new FileOutputStream(arquivo)) {
			tela.copia().compress(Bitmap.CompressFormat.PNG, 100, saida);
		}
		System.out.println("Tela salva: " + arquivo);
	}
}
