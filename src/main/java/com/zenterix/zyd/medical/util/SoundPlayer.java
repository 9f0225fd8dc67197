/*
 * Plays short sounds through a shared static SoundPool, looking up each pool sound id in soundIds
 * by a SOUND_ constant. Sound three loops until stopped, and the others play once at full volume.
 */
package com.zenterix.zyd.medical.util;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundPlayer {
  private static SoundPool soundPool;
  private static SparseIntArray soundIds = new SparseIntArray();
  /**
   * Stream id of the looping sound, or -1 when none is kept.
   */
  private static int loopStreamId = -1;

  public static final int SOUND_ONE = 1;
  public static final int SOUND_TWO = 2;
  public static final int SOUND_THREE = 3;
  public static final int SOUND_FOUR = 4;
  private static final int MAX_STREAMS = 10;
  private static boolean initialized;
  /**
   * Only sets the initialized flag; a null context or a second call returns with nothing changed.
   */
  public static void init(Context context) {
    if (context == null) {
      return;
    }
    if (initialized) {
      return;
    }

    initialized = true;
  }

  /**
   * Loop -1 repeats without end, and the returned stream id is kept for stopLoopingSound; a second
   * call replaces it.
   */
  public static void startLoopingSound() {
    // leftVolume, rightVolume 0~1
    // loop 循环模式 -1无限循环
    // rate 播放速率
    loopStreamId = soundPool.play(soundIds.get(SOUND_THREE), 1,
            1, 0, -1, 1);
  }

  public static void playSoundFour() {
    // leftVolume, rightVolume 0~1
    // loop 循环模式 0不循环
    // rate 播放速率
    soundPool.play(soundIds.get(SOUND_FOUR), 1,
            1, 0, 0, 1);
  }

  public static void playSoundTwo() {
    soundPool.play(soundIds.get(SOUND_TWO), 1,
            1, 0, 0, 1);
  }

  public static void playSoundOne() {
    soundPool.play(soundIds.get(SOUND_ONE), 1,
            1, 0, 0, 1);
  }

  public static void stopLoopingSound() {
    soundPool.stop(loopStreamId);
    loopStreamId = -1;

  }

}
