/*
 * Shows short toasts, either caller-supplied text or fixed network and fetch-failure messages,
 * only while the static toastUtil field is null.
 */
package com.ralvonor.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	/**
	 * Public and static, so setting it anywhere silences every method below.
	 */
	public static ToastUtil toastUtil;
	
	public static void showToast(Context context,String mes) {
		if(toastUtil == null){
			Toast.makeText(context, mes, Toast.LENGTH_SHORT).show();
		}
	}
	
	public static void showErro(Context context) {
		if(toastUtil == null){
			Toast.makeText(context, "请检查你的网络连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	public static void showGetFail(Context context){
		if(toastUtil == null){
			Toast.makeText(context, "获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
		}
	}
}
