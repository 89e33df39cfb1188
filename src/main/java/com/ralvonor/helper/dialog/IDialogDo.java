/*
 * Callback that receives the type code of a dialog when the user confirms it.
 */
package com.ralvonor.helper.dialog;

/**
 * 对话框点击后续操作
 */
public interface IDialogDo {
    void doSomeThing(int type);
}
