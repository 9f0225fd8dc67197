/*
 * Rescales the density values in the application's and an activity's DisplayMetrics so the screen
 * width spans 540 density units, optionally multiplied by a scale factor, and can put the original
 * values back. The first adapt call records the system's original density, densityDpi and
 * scaledDensity in static fields, and resetDensity restores from them. Until an adapt method has
 * run, resetDensity only logs an error. Font density is derived to keep the ratio of scaledDensity
 * to density, and a registered configuration listener refreshes that font value.
 */
package com.zenterix.zyd.medical.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;

public class ScreenAdapter {
  /**
   * Density read just before the latest adaptation, used as the divisor that turns
   * currentScaledDensity into a font-scale ratio.
   */
  private static float sourceDensity;

  //字体缩放
  private static float currentScaledDensity;

  // 系统初始density
  private static float initialDensity;

  // 系统初始densityDpi
  private static int initialDensityDpi;

  //系统初始字体缩放
  private static float initialScaledDensity;

  public static void resetDensity(Activity activity, Application application) {
    // All three originals must have been recorded by an adapt call, and zero means not yet
    // captured, so before that only an error is logged.
    if (initialDensity != 0.0f && initialScaledDensity != 0.0f && initialDensityDpi != 0) {

      // 还原application的数据
      DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
      displayMetrics.density = initialDensity;
      displayMetrics.scaledDensity = initialScaledDensity;
      displayMetrics.densityDpi = initialDensityDpi;

      // 将 activity 设置为系统默认值
      // 还原activity的数据
      DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
      // The activity's metrics are restored as well because the adapt methods write to them
      // separately from the application's.
      activityDisplayMetrics.density = initialDensity;
      activityDisplayMetrics.scaledDensity = initialScaledDensity;
      activityDisplayMetrics.densityDpi = initialDensityDpi;

      Log.i("ScreenAdaptationUtil", "重置后系统density = " + displayMetrics.density);
      Log.i("ScreenAdaptationUtil", "重置后系统densityDpi = " + displayMetrics.densityDpi);
      Log.i("ScreenAdaptationUtil", "重置后系统scaledDensity = " + displayMetrics.scaledDensity);
      Log.i("ScreenAdaptationUtil", "=============================================================================================");
      Log.i("ScreenAdaptationUtil", "重置后activity density = " + activityDisplayMetrics.density);
      Log.i("ScreenAdaptationUtil", "重置后activity densityDpi = " + activityDisplayMetrics.densityDpi);
      Log.i("ScreenAdaptationUtil", "重置后activity scaledDensity = " + activityDisplayMetrics.scaledDensity);
      Log.i("ScreenAdaptationUtil", "=============================================================================================");
    } else {
      Log.e("ScreenAdaptationUtil", "重置失败，系统初始适配值错误");

    }

  }

  public static void adaptScreen(Activity activity, Application application) {
    DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();

    // 系统初始density==0.0
    if (initialDensity == 0.0f) {
      initialDensity = displayMetrics.density;
    }
    // 系统初始densityDpi==0
    if (initialDensityDpi == 0) {
      initialDensityDpi = displayMetrics.densityDpi;
    }

    // 系统初始scaledDensity==0.0
    if (initialScaledDensity == 0.0f) {
      initialScaledDensity = displayMetrics.scaledDensity;
    }

    Log.i("ScreenAdaptationUtil", "=============================================================================================");
    // 系统初始density
    Log.i("ScreenAdaptationUtil", "系统初始density = " + initialDensity);
    // 系统初始densityDpi
    Log.i("ScreenAdaptationUtil", "系统初始densityDpi = " + initialDensityDpi);
    // 系统初始scaledDensity
    Log.i("ScreenAdaptationUtil", "系统初始scaledDensity = " + initialScaledDensity);
    Log.i("ScreenAdaptationUtil", "屏幕宽度像素 = " + displayMetrics.widthPixels);
    Log.i("ScreenAdaptationUtil", "屏幕高度像素 = " + displayMetrics.heightPixels);

    // 系统density
    sourceDensity = displayMetrics.density;
    currentScaledDensity = displayMetrics.scaledDensity;

    // Each call registers one more listener on the application. The listener refreshes
    // currentScaledDensity on configuration changes with a positive font scale, and the new value
    // is used from the next adapt call onward.
    application.registerComponentCallbacks(new ComponentCallbacks() {

      @Override
      public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale > 0) {
          currentScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
      }

      @Override
      public void onLowMemory() {

      }
    });

    // 设计图宽度
    float designWidth = 540;
    // 3、计算出displayMetrics.density
    float targetDensity = displayMetrics.widthPixels / designWidth;
    // Keeps the font-to-layout ratio: with scaledDensity 3.0 and density 2.75, target 2.0 gives
    // 3.0 / 2.75 * 2.0 ≈ 2.18.
    float targetScaledDensity = currentScaledDensity / sourceDensity * targetDensity;
    // 160 dpi corresponds to density 1.0, and the cast truncates, so density 1.333 gives 213.
    int targetDensityDpi = (int) (160 * targetDensity);

    // 给application赋值
    displayMetrics.density = targetDensity;
    displayMetrics.scaledDensity = targetScaledDensity;
    displayMetrics.densityDpi = targetDensityDpi;

    // 将 activity (界面) 设置为 适配值
    DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

    activityDisplayMetrics.density = targetDensity;
    activityDisplayMetrics.scaledDensity = targetScaledDensity;
    activityDisplayMetrics.densityDpi = targetDensityDpi;


    Log.i("ScreenAdaptationUtil", "适配后density = " + activityDisplayMetrics.density);
    Log.i("ScreenAdaptationUtil", "适配后densityDpi = " + activityDisplayMetrics.densityDpi);
    Log.i("ScreenAdaptationUtil", "适配后scaledDensity = " + activityDisplayMetrics.scaledDensity);
    Log.i("ScreenAdaptationUtil", "=============================================================================================");

  }

  /**
   * 比例加成屏幕适配
   *
   * @param scale       比例加成 1-->100% 0.8-->80% float
   */
  public static void adaptScreenWithScale(Activity activity, Application application, float scale) {
    DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();

    // 系统初始density==0.0
    if (initialDensity == 0.0f) {
      initialDensity = displayMetrics.density;
    }
    // 系统初始densityDpi==0
    if (initialDensityDpi == 0) {
      initialDensityDpi = displayMetrics.densityDpi;
    }

    // 系统初始scaledDensity==0.0
    if (initialScaledDensity == 0.0f) {
      initialScaledDensity = displayMetrics.scaledDensity;
    }

    Log.i("ScreenAdaptationUtil", "=============================================================================================");
    // 系统初始density
    Log.i("ScreenAdaptationUtil", "系统初始density = " + initialDensity);
    // 系统初始densityDpi
    Log.i("ScreenAdaptationUtil", "系统初始densityDpi = " + initialDensityDpi);
    // 系统初始scaledDensity
    Log.i("ScreenAdaptationUtil", "系统初始scaledDensity = " + initialScaledDensity);
    Log.i("ScreenAdaptationUtil", "屏幕宽度像素 = " + displayMetrics.widthPixels);
    Log.i("ScreenAdaptationUtil", "屏幕高度像素 = " + displayMetrics.heightPixels);


    // 系统density
    sourceDensity = displayMetrics.density;
    currentScaledDensity = displayMetrics.scaledDensity;

    application.registerComponentCallbacks(new ComponentCallbacks() {

      @Override
      public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig != null && newConfig.fontScale > 0) {
          currentScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
      }

      @Override
      public void onLowMemory() {

      }
    });

    // 设计图宽度
    float designWidth = 540;
    // 3、计算出displayMetrics.density
    float currentDensity = displayMetrics.widthPixels / designWidth * scale;
    // This local shadows the static field of the same name, so the field is reached through the
    // class name, and the field itself is not updated here.
    float currentScaledDensity = ScreenAdapter.currentScaledDensity / ScreenAdapter.sourceDensity * currentDensity;
    int currentDensityDpi = (int) (160 * currentDensity);

    // 给application赋值
    displayMetrics.density = currentDensity;
    displayMetrics.scaledDensity = currentScaledDensity;
    displayMetrics.densityDpi = currentDensityDpi;


    // 将 activity (界面) 设置为 适配值
    DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

    activityDisplayMetrics.density = currentDensity;
    activityDisplayMetrics.scaledDensity = currentScaledDensity;
    activityDisplayMetrics.densityDpi = currentDensityDpi;


    Log.i("ScreenAdaptationUtil", "适配后density = " + activityDisplayMetrics.density);
    Log.i("ScreenAdaptationUtil", "适配后densityDpi = " + activityDisplayMetrics.densityDpi);
    Log.i("ScreenAdaptationUtil", "适配后scaledDensity = " + activityDisplayMetrics.scaledDensity);
    Log.i("ScreenAdaptationUtil", "=============================================================================================");

  }
}
