package com.lanvirex.paid;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.concurrent.ConcurrentHashMap;

/**
 * initSounds must run before addSound or any play call, since they use the pool and map it
 * creates.
 */
public class SoundManager 
{
    private SoundPool mSoundPool; 
    private AudioManager  mAudioManager;
    private Context mContext;

    public void initSounds(Context theContext) { 
         mContext = theContext;
         // A start screen made again replaces the pool, so the one it had loaded is released.
         if (mSoundPool != null) {
             mSoundPool.release();
         }
         // Up to 50 streams can play at once, on the music stream.
         mSoundPool = new SoundPool(50, AudioManager.STREAM_MUSIC, 0); 
         // The loading thread adds to this map while the UI thread plays from it.
         mSoundPoolMap = new ConcurrentHashMap<Integer, Integer>(); 
         mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
    } 

    public void addSound(int Index,int SoundID) 
    { 
         // The index is the map key and is also passed to load as the priority.
         mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, Index)); 
    }    

    public void playSound(int index) { 
        System.out.println("playSound");
         
       //current system volume
         int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        
    	try{
    		 // An index not loaded yet gives null, which fails on unboxing; the error is caught
    		 // here.
    		 mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, 0, 1f);
             
    	}catch(Exception e){
    		e.printStackTrace();    
    	}
    } 
    
    public void playLoopedSound(int index) { 
        //current system volume
          int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          // A loop of -1 repeats until stopped, and there is no catch here for a missing index.
          mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, -1, 1f);
  } 
    
    

    private ConcurrentHashMap<Integer, Integer> mSoundPoolMap; 
}
