package dalrera.game.riverraidremake;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class MainActivity extends Activity {
	
    private RiverRaidRemake jogo = null;
    /**
     * Built at field initialisation with the activity as context, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Initialises the SDK before any of its views, such as the Banner, are created.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true );
		
		//Inicia o contador das vezes de abertura do aplicativo
		AppRater.app_launched(this);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// requestWindowFeature must be called before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		jogo = new RiverRaidRemake(this);
    	
    	FrameLayout game = new FrameLayout(this);
    	
		// Create the StartApp Banner
		Banner startAppBanner = new Banner(this);
		// Set the Banner properties
		LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		startAppBanner.setLayoutParams(bannerParameters);
		
		// Create the LinearLayout.
		// The StartApp Banner should always be placed at the BOTTOM of the layout.
		LinearLayout gameWidgets = new LinearLayout(this);
		// The params object is already attached to the banner, so setting gravity here still
		// applies.
		bannerParameters.gravity = Gravity.BOTTOM;
		
		// Add the StartApp Banner to the created layout
		gameWidgets.addView(startAppBanner);
		
		// Add the layout (which contains the banner) to the main game layout
		game.addView(jogo);
		game.addView(gameWidgets);
		
		//Carregar todos os sons (SoundManager)
		SoundManager.initSounds();
		// The numeric ids are the keys these sounds are registered under.
		SoundManager.addSound(this, 0, R.raw.explosao);
		SoundManager.addSound(this, 1, R.raw.medalha);
		SoundManager.addSound(this, 2, R.raw.win);
		
		//Apresenta tudo na tela 
		this.setContentView(game);
	}
	
	
	//--------------------------------------------------------------------------------
	//------------------------BOTÕES FISICOS (DO CELULAR)-----------------------------
	//--------------------------------------------------------------------------------
	
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	public void onBackPressed() {
		// The ad SDK gets the back event before super, which may finish the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
    
    //Usuario saindo do jogo mas sem fechalo (tela de bloqueio, celular muito lento)
    public void onPause(){
    	super.onPause();
		startAppAd.onPause();
    	//Pausa a Thread do game
    	jogo.pauseGame();
    	
    	//..Pausa a música ambiente
    	if(jogo.estado == jogo.JOGANDO && jogo.somAviao != null && jogo.somCombustivel != null){
    		jogo.somCombustivel.pause();
    		jogo.somAviao.pause();
    	}
    }
	
	protected void onRestart() {
		super.onRestart();
		
		//Retoma a Thread do game
    	jogo.restartGame();
    	
    	//..Despausa a música ambiente
    	if(jogo.estado == jogo.JOGANDO && jogo.somAviao != null && jogo.somCombustivel != null){
    		jogo.somCombustivel.start();
    		jogo.somAviao.start();
    	}
	}
	
    protected void onStop(){
    	super.onStop();
    	
    	//Pausa a Thread do game
    	jogo.pauseGame();
    	
    	//..Para a música ambiente de fundo
    	if(jogo.estado == jogo.JOGANDO && jogo.somAviao != null && jogo.somCombustivel != null){
    		jogo.somCombustivel.pause();
    		jogo.somAviao.pause();
    	}
    }
	
}
