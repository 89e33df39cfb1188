package com.ralvonor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ralvonor.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Small methods that many screens share.
 */
public class BaseMethod {

    /**
     * Folder of the pictures the app cuts and saves before uploading them.
     */
    public static File icoFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ralvonor/ico");

    private static final String HISTORY = "history";

    private static long lastClickTime;

    /**
     * Whether a user is logged in; without one the login screen is opened.
     */
    public static boolean isHaveUser(Context context) {
        if (BaseFile.loadToken(context).isEmpty()) {
            openLogin(context);
            return false;
        }
        return true;
    }

    /**
     * Called with the info of a refused request: when the server says the user must log in again,
     * the stored session is dropped and the login screen opened.
     */
    public static void checkLoad(Context context, String info) {
        if (info != null && info.contains("登录")) {
            BaseFile.cleanUserData(context);
            openLogin(context);
        }
    }

    private static void openLogin(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.ralvonor.ui.activity.login.LoginActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts text at the head of the list kept under key; an equal entry already there is moved up.
     */
    public static void writeHistory(Context context, String text, String key) {
        List<String> list = readHistory(context, key);
        list.remove(text);
        list.add(0, text);
        JSONArray array = new JSONArray();
        for (String s : list) {
            array.put(s);
        }
        context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE).edit().putString(key, array.toString()).apply();
    }

    /**
     * The list kept under key, newest first; empty when there is none.
     */
    public static List<String> readHistory(Context context, String key) {
        List<String> list = new ArrayList<>();
        String saved = context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE).getString(key, "");
        if (saved.isEmpty()) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void cleanHistory(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(HISTORY, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * The phone number with its middle four digits hidden, e.g. 138****5678.
     */
    public static String getHideStr(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d+)", "$1****$2");
    }

    /**
     * Shows allText with colorText in it coloured.
     */
    public static void Tvcolor(TextView textView, String allText, String colorText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(allText);
        int start = allText.indexOf(colorText);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.colorPrimary)),
                    start, start + colorText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * Counts 60 seconds down on the send button, which can't be tapped until the count ends.
     */
    public static void setTimer(Activity activity, final TextView textView) {
        textView.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText("重新发送");
                textView.setEnabled(true);
            }
        }.start();
    }

    /**
     * Screen width in pixels.
     */
    public static int getSwidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The vertical list layout the app's lists use.
     */
    public static void setRecyclerView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public static Animation showAnimation(Context context, int anim) {
        return AnimationUtils.loadAnimation(context, anim);
    }

    public static Animation hideAnimation(Context context, int anim) {
        Animation animation = AnimationUtils.loadAnimation(context, anim);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * The ids joined with commas, e.g. ["1","2"] gives "1,2".
     */
    public static String listToString(List<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /**
     * The search text without special characters: letters, digits and Chinese characters stay.
     */
    public static String instantSpe(String text) {
        return text.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
    }

    /**
     * false when the previous accepted tap was less than a second ago.
     */
    public static boolean isNotFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * Deletes the files under the folder, the folder itself staying.
     */
    public static void deleteAllFiles(File root) {
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteAllFiles(f);
            }
            f.delete();
        }
    }

    public static void saveMyBitmap(String path, Bitmap bitmap) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
