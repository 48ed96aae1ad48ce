/*
 * Serves the cross-promotion line and image from a local ServidorCrossAd and checks when CrossAd
 * opens its window, which clicks it takes, and what it draws when loading fails. Each test sets
 * the line served at / before calling mostrarCrossAd, and the server is stopped after every test.
 */
package dalrera.game.riverraidremake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.file.Paths;

import crossad.ServidorCrossAd;

public class CrossAdTest extends JogoBase {
	private ServidorCrossAd servidor;
	private CrossAd ad;

	@Before
	public void servir() throws Exception {
		inicializar();
		// Port 0 takes a free port, so every URL must come from url(); the empty starting line is
		// replaced in each test.
		servidor = new ServidorCrossAd(0, "", Paths.get("src/main/res/drawable/tanque.png"));
		ad = new CrossAd(100, 100, 500, 400, jogo, activity);
	}

	@After
	public void parar() {
		servidor.parar();
	}

	@Test
	public void mostraAJanelaFechaEAbreALojaDoPacote() {
		servidor.setLinha(servidor.url("/imagem") + "|com.exemplo.outrojogo");
		ad.mostrarCrossAd(servidor.url("/"), canvas);
		assertNotNull(campo(ad, "janela"));

		// (50,50) is refused, while (300,300) is taken and starts a store search for the package
		// after the separator.
		assertFalse(ad.tratarClique(50, 50));
		assertTrue(ad.tratarClique(300, 300));
		Intent loja = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, loja.getAction());
		assertEquals("market://search?q=pname:com.exemplo.outrojogo", loja.getDataString());

		// This click is taken too and closes the window: the same (300,300) click afterwards is
		// refused and starts nothing.
		assertTrue(ad.tratarClique(580, 110));
		assertFalse(ad.tratarClique(300, 300));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void linhaSemOSeparadorMostraAJanelaEBuscaUmaVez() {
		servidor.setLinha(servidor.url("/imagem"));
		ad.mostrarCrossAd(servidor.url("/"), canvas);
		assertNotNull(campo(ad, "janela"));
		assertTrue((Boolean) campo(ad, "carregouAd"));
	}

	@Test
	public void imagemQueFalhaMostraOErroESemJanela() {
		// The server answers 404 for any path but / and /imagem, so the image download fails.
		String imagem = servidor.url("/nada");
		servidor.setLinha(imagem + "|com.exemplo.outrojogo");
		ad.mostrarCrossAd(servidor.url("/"), canvas);
		assertNull(campo(ad, "janela"));
		// The failure draws the image URL as text at x 20 instead of opening a window.
		assertTrue(textos.toString(), textos.contains(imagem + "@20"));
		assertFalse(ad.tratarClique(300, 300));
	}

	@Test
	public void semRedeOuSemDadosNadaAparece() {
		ConnectivityManager rede = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ativa = rede.getActiveNetworkInfo();
		shadowOf(rede).setActiveNetworkInfo(null);
		servidor.setLinha(servidor.url("/imagem") + "|com.exemplo.outrojogo");
		ad.mostrarCrossAd(servidor.url("/"), canvas);
		assertNull(campo(ad, "janela"));
		assertFalse(ad.tratarClique(300, 300));

		shadowOf(rede).setActiveNetworkInfo(ativa);
		// With the network restored, a fresh CrossAd checks the empty line on its own, apart from
		// whatever the first call left in ad.
		CrossAd vazio = new CrossAd(100, 100, 500, 400, jogo, activity);
		servidor.setLinha("");
		vazio.mostrarCrossAd(servidor.url("/"), canvas);
		assertNull(campo(vazio, "janela"));
		assertFalse(vazio.tratarClique(300, 300));
	}
}
