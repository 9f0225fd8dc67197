/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.IDCardParams, which is not served.
 * What OCR.recognizeIDCard is asked: the picture of the card and the side ("front"/"back"); the
 * direction detection and image quality settings are kept but change nothing in the stand-in.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    private File imageFile;
    private String idCardSide;
    private boolean detectDirection;
    private int imageQuality;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }
}
