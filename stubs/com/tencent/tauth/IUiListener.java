/*
 * Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth, not served): the callback of a
 * request handed to the QQ app.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
