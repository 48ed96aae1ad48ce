package dalrera.game.riverraidremake;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

//Base dos testes: abre a MainActivity como o celular faria; o jogo e conduzido quadro a quadro
//(update e desenhar), sem o loop, a nao ser onde o loop e o assunto
@RunWith(RobolectricTestRunner.class)
public abstract class JogoBase {
	protected ActivityController<MainActivity> controle;
	protected MainActivity activity;
	protected RiverRaidRemake jogo;
	//Textos desenhados no canvas, com a posicao x
	protected List<String> textos = new ArrayList<String>();
	protected Canvas canvas = new Canvas(Bitmap.createBitmap(768, 1024, Bitmap.Config.ARGB_8888)) {
		@Override
		public void drawText(String texto, float x, float y, Paint paint) {
			textos.add(texto + "@" + (int) x);
		}
	};

	@Before
	public void abrir() {
		ShadowMediaPlayer.setMediaInfoProvider(fonte -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controle = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controle.get();
		jogo = campo(activity, "jogo");
	}

	//Da a tela de 768x1024 ao jogo; o primeiro update o inicializa
	protected void inicializar() {
		jogo.set_Width(768);
		jogo.set_Height(1024);
		jogo.update();
	}

	//Da a tela ao jogo e toca ate o estado JOGANDO
	protected void jogar() {
		inicializar();
		jogo.processaClique(10, 10);
		jogo.processaClique(10, 10);
	}

	//O que o SoundManager tocou do som do recurso
	protected static List<ShadowSoundPool.Playback> tocados(int recurso) {
		SoundPool pool = campo(SoundManager.class, "mSoundPool");
		return ((ShadowSoundPool) Shadow.extract(pool)).getResourcePlaybacks(recurso);
	}

	protected static int tocou(int recurso) {
		return tocados(recurso).size();
	}

	//Espera o loop pedir mais quadros (o primeiro update inicializa o jogo)
	protected static void esperar(ShadowTela.Tela tela, int quadros) throws InterruptedException {
		for (int i = 0; i < 500 && tela.quadros < quadros; i++) Thread.sleep(10);
		assertTrue(tela.quadros >= quadros);
	}

	//Le um campo (tambem privado ou estatico, de uma classe passada) de um objeto do jogo
	@SuppressWarnings("unchecked")
	protected static <T> T campo(Object dono, String nome) {
		try {
			return (T) achar(dono, nome).get(dono instanceof Class ? null : dono);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	protected static void definir(Object dono, String nome, Object valor) {
		try {
			achar(dono, nome).set(dono, valor);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	private static Field achar(Object dono, String nome) throws NoSuchFieldException {
		for (Class<?> c = dono instanceof Class ? (Class<?>) dono : dono.getClass(); c != null; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equals(nome)) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		throw new NoSuchFieldException(nome);
	}
}
