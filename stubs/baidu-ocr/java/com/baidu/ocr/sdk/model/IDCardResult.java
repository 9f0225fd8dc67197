/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardResult, which is not served.
 * The fields OCR.recognizeIDCard read from a card: its direction (0 = upright), the name and the
 * ID number.
 */
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final int direction;
    private final Word name;
    private final Word idNumber;

    public IDCardResult(int direction, Word name, Word idNumber) {
        this.direction = direction;
        this.name = name;
        this.idNumber = idNumber;
    }

    public int getDirection() {
        return direction;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
