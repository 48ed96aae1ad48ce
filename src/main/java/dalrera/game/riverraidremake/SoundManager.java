/*
 * Wraps one static SoundPool of up to eight simultaneous streams, plus a map from caller-chosen
 * indexes to loaded sound IDs; initSounds must run before any other method, since both statics
 * start null.
 */
package dalrera.game.riverraidremake;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {
    private static SoundPool mSoundPool;
    private static HashMap<Integer, Integer> mSoundPoolMap;

    public static void initSounds() {
    		mSoundPool = new SoundPool(8 , AudioManager.STREAM_MUSIC , 0);              
    		mSoundPoolMap = new HashMap<Integer, Integer>();
         }

    public static void addSound(Context mContext, int Index,int SoundID) {
		// Stores the sound ID that load returns; a later addSound with the same Index replaces it.
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));              
               
    }

    public static void playSound(int index,float volume) {
             
		// volume is used for both channels; an index never added unboxes null and throws
		// NullPointerException.
		mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, 0, 1f);   
    }
    
    /**
     * loop true passes -1, repeating until stopped; false plays once, like the two-argument form.
     */
    public static void playSound(int index,float volume, boolean loop) {
        if(loop)          
    		mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, -1, 1f);
        else
        	mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, 0, 1f); 
   }
    
   public static void stopSound(int index) {
		mSoundPool.stop(mSoundPoolMap.get(index));
   }
   
}
