/*
 * Stand-in for the maker's network library (com.brarefen.modulenet), which is not to be had: the
 * callback that a request answers on.
 */
package com.brarefen.modulenet.callback;

public interface HttpCallback<T> {
    void onHandlerStart();

    void onSuccess(T data);

    void onFailed(String hint);

    void onError(int responsecode, String exception);
}
