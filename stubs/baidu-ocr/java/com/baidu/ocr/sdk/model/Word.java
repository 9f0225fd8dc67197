/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.Word, which is not served.
 * One recognised field of a card: its text (empty when the field was not found).
 */
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    @Override
    public String toString() {
        return words;
    }
}
