package com.ralvonor.base.easy;

/*
 *  ObjectView   通用View接口
 */
public interface IObjectView<T> {

	/**
	 * 获取当前VIew对应的postBean
	 * 和下边getSuccess getFaild  对应
	 * 用于加载网络成功或失败时的判定
	 * @return
	 */
	public T getData();
	
	
	/**加载成功时回调
	 * @param type
	 * @param needViewOrBean
	 */
	public void getSuccess(int type,T needViewOrBean); 

	/**
	 * 加载失败时回调
	 * @param type
	 * @param needViewOrBean 
	 */
	public void getFaild(int type,T needViewOrBean);
	
}
