/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.exception.OCRError, which is not served.
 * Why an OCR call failed; the message says it.
 */
package com.baidu.ocr.sdk.exception;

/**
 * Only a message is kept; the SDK's OCRError also carries an error code.
 */
public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
