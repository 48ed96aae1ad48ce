package dalrera.game.riverraidremake;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

//Classe responsavel por exibir o CrossPromotion de outros jogos
public class CrossAd {

	private String dados;
	private Bitmap bmp = null;
	private String packageMarket = "";
	private Sprite janela = null;
	private Sprite btnFechar = null;
	private boolean mostrarJanela = true;
	private boolean carregouAd = false;
	private String erro = "";

	private Jogo jogo;
	private int x;
	private int y;
	private int largura;
	private int altura;
	private Context context;

	public CrossAd(int _x, int _y, int _largura, int _altura, Jogo _jogo, Context c) {
		jogo = _jogo;
		x = _x;
		y = _y;
		largura = _largura;
		altura = _altura;
		context = c;
		carregouAd = false;
	}

	//Verifica se o aparelho tem acesso a internet
	public boolean possuiInternet(){
		//Cria um objeto que informa o status da rede (Wifi ou 3G ou outros)
		ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		//..Testa a conexao (sem rede ativa nao ha informacao)
		NetworkInfo info = conn.getActiveNetworkInfo();
        return info != null && info.isConnected();
	}

	//Método responsavel por receber uma URL para conexão e buscar dados dela
	public String getDadosOnline(String url) {
		HttpURLConnection conexao = null;
		try {
			//Trasformar a string em URL
			URL url_conexao = new URL(url);
			//Abrir a conexão com a url
			conexao = (HttpURLConnection) url_conexao.openConnection();
			conexao.setRequestMethod("GET");
			conexao.setRequestProperty("Content-length", "0");
			conexao.setUseCaches(false);
			conexao.setAllowUserInteraction(false);
			
			//..Conectando
			conexao.connect();

			//..podem ir lendo as linhas do codigo fonte
			BufferedReader reader = new BufferedReader(new InputStreamReader(conexao.getInputStream()));
			
			dados = "";
			String s;
			// Only the last line of the response is kept in dados.
			while ((s = reader.readLine()) != null) {
				dados = s;
			}
			reader.close();
			conexao.disconnect();
			
			// dados is expected as "imageUrl|package". The pipe is escaped because split takes a
			// regex.
			if(!dados.equals("")){
				//Trata os dados retornados
				String stringTratada[] = dados.split("\\|");
				//..pega a string e trasforma em bitmap
				bmp = getBitmapFromURL(stringTratada[0]);
				//..uma linha sem o separador nao traz o pacote
				packageMarket = stringTratada.length > 1 ? stringTratada[1] : "";
			}
			else{
				bmp = null;
			}
			
			// Returns null on a bad URL or a read error. On success the fields bmp and
			// packageMarket are also updated.
			return dados;
		} 
		catch (MalformedURLException e) { // URL não bem formatada
			e.printStackTrace();
		} 
		catch (IOException e) { // erro ao tentar ler do stream
			e.printStackTrace();
		}
		finally {
			//..Fecha a conexao tambem quando a leitura falha
			if(conexao != null) conexao.disconnect();
		}
		return null;
	}

	//Abre o link do cross-promotion (Play Store)
	public void openAdLink() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opens a market search by the package name taken from the response.
		intent.setData(Uri.parse("market://search?q=pname:" + packageMarket ));
		context.startActivity(intent);
	}

	//Faz o download da imagem na URL e a trasforma em BITMAP
	public Bitmap getBitmapFromURL(String src) {
		Bitmap bitmap = null;
		try {
			//Trasforma a String em URL
			URL url = new URL(src);
			//Busca pela URL (Abre a conexão)
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			//..conecta
			connection.connect();
			//..Recebe o stream da conexao
			InputStream in = connection.getInputStream();
			//..Trasforma em Bitmap
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
			connection.disconnect();
		}
		catch (IOException e) {
			// A failed download leaves bitmap null, so no window is shown, and the message is
			// drawn on screen by exibeAd.
			erro = e.getMessage();
		}
		return bitmap;
	}

	//Verifica a colisao com a sprite
	public boolean detectaColisao(float x, float y){
		boolean houve_colisao = false;
		
		if(janela != null){
			houve_colisao = janela.detectaColisao(x, y);
		}

		return houve_colisao;
	}

	//Seta a variavel que controla a janela para FALSO
	public void esconderJanela(){
		mostrarJanela = false;
	}
	
	//Seta a variavel que controla a janela para TRUE
	public void mostrarJanela(){
		mostrarJanela = true;
	}
	
	public Sprite getBtnFechar(){
		return btnFechar;
	}

	//Cria as sprites da janela e desenha o BMP (Imagem de divulgação)
	public void exibeAd(Canvas g){
		// Both sprites are rebuilt every frame from the current bmp. The close button covers the
		// right 22% of the width and the top 15% of the height. With largura 500 it starts at
		// x+390 and is 110 wide.
		if(mostrarJanela && bmp != null){
			janela = new Sprite(x, y, largura, altura, jogo, bmp);
			btnFechar = new Sprite(x + (int)(largura*0.78f), y, largura - (int)(largura*0.78f), (int)(altura*0.15f), "red");
			janela.desenhar(g);
		}
		
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		g.drawText(erro, 20, 20, p);
	}
	
	//Controla se o anuncio deve ser recarregado
	public void setCarregouAd(boolean flag){
		carregouAd = flag;
	}
	
	//Busca, chama os métodos necessarios e exibe o cross promotion
	public void mostrarCrossAd(String url, Canvas g){
		// The fetch runs synchronously on the calling thread, so that frame waits for both
		// downloads. carregouAd becomes true even without internet, so nothing is retried until
		// setCarregouAd(false).
		if(!carregouAd){
			//Verifica se possui conexao com a Internet (Wifi ou 3G do celular)
			if(this.possuiInternet()){
				//Buscar pelo codigo Fonte
				this.getDadosOnline(url);
			}
			carregouAd = true;
		}
		if(mostrarJanela){
			exibeAd(g);
		}
	}

	//Método responsavel em tratar a colisao com o botão de clique
	public boolean tratarClique(float x, float y){
		// True only when the touch hit the close button or the ad window. False means the touch
		// was not consumed.
		boolean aconteceu = true;
		if(dados != null && !dados.equals("")){					//..Se existe dados para ser usados (recebidos da internet)
			if(mostrarJanela){
				if(this.getBtnFechar() != null && this.getBtnFechar().detectaColisao(x, y)){
					esconderJanela();
				}
				else if(this.detectaColisao(x, y)){
					this.openAdLink();
				}
				else{
					aconteceu = false;
				}
			}
			else{
				aconteceu = false;
			}
		}
		else{
			aconteceu = false;
		}
		return aconteceu;
	}
}
