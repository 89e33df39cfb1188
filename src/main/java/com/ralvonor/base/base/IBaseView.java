package com.ralvonor.base.base;

/*
 *  BaseView   通用View接口
 */
public interface IBaseView {

	/**
	 * 获取当前VIew对应的postBean
	 * @return
	 */
	public Object getData();

	/**加载成功时回调
	 * @param type
	 * @param needViewOrBean
	 */
	public void getSuccess(int type, Object needViewOrBean);

	/**
	 * 加载失败时回调
	 * @param type
	 * @param needViewOrBean
	 */
	public void getFaild(int type, Object needViewOrBean);

}
