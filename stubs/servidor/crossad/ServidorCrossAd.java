// Stand-in for the cross-promotion server that CrossAd reads: a small HTTP server on 127.0.0.1 that
// serves at / the line it is given ("imageUrl|package") and at /imagem the bytes of the image file
// it is given; any other path is not found. For the tests and tries only; the game's own classes
// don't use it.
//   java stubs/servidor/crossad/ServidorCrossAd.java <porta> "<linha>" <imagem>
package crossad;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ServidorCrossAd {
	private final HttpServer servidor;
	private volatile String linha;

	//porta 0: uma porta livre
	public ServidorCrossAd(int porta, String linha, final Path imagem) throws IOException {
		this.linha = linha;
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
		servidor.createContext("/", troca -> {
			if (troca.getRequestURI().getPath().equals("/")) responder(troca, this.linha.getBytes(StandardCharsets.UTF_8));
			else troca.sendResponseHeaders(404, -1);
		});
		servidor.createContext("/imagem", troca -> responder(troca, Files.readAllBytes(imagem)));
		servidor.start();
	}

	public void setLinha(String linha) {
		this.linha = linha;
	}

	public String url(String caminho) {
		return "http://127.0.0.1:" + servidor.getAddress().getPort() + caminho;
	}

	public void parar() {
		servidor.stop(0);
	}

	private static void responder(HttpExchange troca, byte[] corpo) throws IOException {
		troca.sendResponseHeaders(200, corpo.length);
		try (OutputStream saida = troca.getResponseBody()) {
			saida.write(corpo);
		}
	}

	public static void main(String[] args) throws IOException {
		ServidorCrossAd servidor = new ServidorCrossAd(Integer.parseInt(args[0]), args[1], Paths.get(args[2]));
		System.out.println("Servindo em " + servidor.url("/"));
	}
}
