package dalrera.game.riverraidremake;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;

//Classe responsavel por manipular os arquivos de texto
public class GerenciadorDeArquivo {

	private String nome_arquivo;
	private Jogo jogo;
	private FileInputStream input = null;
	private FileOutputStream output = null;
	
	//Construtor
	public GerenciadorDeArquivo(Jogo _jogo, String nome){
		jogo = _jogo;
		nome_arquivo = nome;
	}
	
	//Busca no arquivo a pontuação atual do usuario (Retorna zero caso seja encontrado uma Exception)
	public int getPontos(){
		int pontos = 0;
		try {
			input = jogo.getContext().openFileInput(nome_arquivo);
			BufferedReader breader = new BufferedReader(new InputStreamReader(input));
			String linha;
			if((linha = breader.readLine()) != null) {
				pontos = Integer.parseInt(linha);
			}
			input.close();
		} 
		catch(IOException e) {
			pontos = 0;
		}
		
		return pontos;
	}
	
	//Grava o atual recorde do usuario no arquivo
	public void gravarPontos(int pontos){
		try {
			// MODE_PRIVATE overwrites the file each time. The score is written as decimal text
			// with no newline, so getPontos reads it back as the first line.
			output = jogo.getContext().openFileOutput(nome_arquivo , Context.MODE_PRIVATE);
			output.write((""+pontos).getBytes());
			output.close();
		} 
		catch(IOException e) { e.printStackTrace(); }
	}
	
	//Reinicia a pontuação do usuario colocando zero no arquivo
	public void reiniciar(){
		try {
			output = jogo.getContext().openFileOutput(nome_arquivo, Context.MODE_PRIVATE);
			output.write("0".getBytes());
			output.close();
		} 
		catch(IOException e) { e.printStackTrace(); }
	}
}
