package com.ralvonor.base.easy;

import android.content.Context;

/*
 * Easy 通用数据加载接口
 */
public interface IEasyBiz<T> {

	/**
	 * 用于IBiz层的数据加载 
	 *  结果通过 EasyOnListener 的 Success 和 Fail 回调
	 * @param mContext
	 * @param bean
	 * @param listener
	 */
	public void getData(Context mContext,T bean,EasyOnListener listener);
}
