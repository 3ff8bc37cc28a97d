/*
 * Static shortcuts that build an explicit Intent for a target Activity class, optionally add
 * extras, and launch it either plainly or for a result.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UIManager {
    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
     */
    public static void turnToAct(Context context,Class<?> clss){
        Intent intent = new Intent(context,clss);
        context.startActivity(intent);
    }
    public static void turnToAct(Context context,Class<?> clss,Bundle extras){
        Intent intent = new Intent(context,clss);
        // A null Bundle is skipped, so the target simply gets no extras.
        if (extras!=null)intent.putExtras(extras);
        context.startActivity(intent);
    }
    public static void turnToAct(Context context,Class<?> clss,String key,String value){
        Intent intent = new Intent(context,clss);
        intent.putExtra(key,value);
        context.startActivity(intent);
    }
    public static void turnToActForresult(Activity context,Class<?> clss, int requestCode, Bundle bundle){
        Intent intent = new Intent(context,clss);
        if (bundle!=null)intent.putExtras(bundle);
        // The result comes back to context's onActivityResult with this requestCode.
        context.startActivityForResult(intent,requestCode);
    }
    public static void turnToActForresult(Activity context,Class<?> clss, int requestCode){
        Intent intent = new Intent(context,clss);
        context.startActivityForResult(intent,requestCode);
    }
}
