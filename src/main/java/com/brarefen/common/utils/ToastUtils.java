package com.brarefen.common.utils;

/**
 * The same toast as com.brarefen.common.util.ToastUtils, under the package that some callers name.
 */
public class ToastUtils extends com.brarefen.common.util.ToastUtils {
}
