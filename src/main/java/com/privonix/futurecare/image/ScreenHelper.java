/*
 * Lazily created single instance that reports the default display's size in pixels as a (width,
 * height) pair of doubles. It re-reads the metrics from the activity's window manager on every
 * call and keeps the latest values in its fields.
 */
package com.privonix.futurecare.image;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;

public class ScreenHelper {
 private static ScreenHelper instance;
 private float widthPixels;
 private float heightPixels;
 private ScreenHelper() {
 }

 public static ScreenHelper getInstance() {
  if(instance == null) {
   instance = new ScreenHelper();
  }
  return instance;
 }

 public Pair<Double, Double> getScreenSize(Activity activity) {
  Display display = activity.getWindowManager().getDefaultDisplay();

  DisplayMetrics displayMetrics = new DisplayMetrics();
  display.getMetrics(displayMetrics);
  float density = activity.getResources().getDisplayMetrics().density;
  this.widthPixels = displayMetrics.widthPixels;
  this.heightPixels = displayMetrics.heightPixels;

  // The first value is the width and the second the height; WeeklyFragment uses only the height.
  return new Pair<Double, Double>((double)widthPixels,(double) heightPixels);
 }
}
