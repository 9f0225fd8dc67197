/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OnResultListener, which is not served.
 * The answer of an OCR call: onResult with its result, or onError.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
