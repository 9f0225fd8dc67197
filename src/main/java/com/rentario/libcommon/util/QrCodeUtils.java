/*
 * Builds QR code bitmaps from a string with ZXing, each encoder using UTF-8, error-correction
 * level H and a one-module margin, then copies the BitMatrix into ARGB pixels, set modules black
 * and others white. The size is either a fixed 500 pixels, a caller's choice, or three fifths of
 * the activity's screen width. A logo is added in one of two ways: painted into the pixel array at
 * the centre, or drawn over the finished bitmap by addLogo. Encoding failures are printed and
 * become a null return.
 */
package com.rentario.libcommon.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtils {

	/**
	 * Half the side of the logo square painted by createQrCodeWithLogoAndSize; each call there
	 * overwrites it with a tenth of the requested size, so the initial 50 matches the 500-pixel
	 * default.
	 */
	private static int logoSize = 50;

	private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm) {

		if (qrBitmap == null) {
			return null;
		}
		if (logoBm == null) {
			return qrBitmap;
		}
		int qrBitmapWidth = qrBitmap.getWidth();
		int qrBitmapHeight = qrBitmap.getHeight();
		int logoWidth = logoBm.getWidth();
		int logoHeight = logoBm.getHeight();
		if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
			return null;
		}
		if (logoWidth == 0 || logoHeight == 0) {
			return qrBitmap;
		}
		// The logo is scaled to a fifth of the QR width, keeping its aspect since one factor
		// serves both axes: a 600-pixel code with a 200-pixel logo gives 0.6, drawing it 120
		// pixels wide.
		float scaleFactor = 1.0f * qrBitmapWidth / 5 / logoWidth;
		Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
		try {
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(qrBitmap, 0, 0, null);
			// Scaling around the bitmap centre keeps a logo that is positioned by its unscaled
			// size centred after scaling.
			canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
			canvas.drawBitmap(logoBm, (qrBitmapWidth - logoWidth) / 2, (qrBitmapHeight - logoHeight) / 2, null);
			canvas.save();
			canvas.restore();
		} catch (Exception e) {
			// Any drawing failure yields null rather than a partial bitmap.
			bitmap = null;
			e.getStackTrace();
		}

		return bitmap;
	}

	/**
	 * 只生成一个二维码
	 */
	public static Bitmap createQrCode(String uri) {
		return createQrCodeWithSize(uri, 500);
	}

	/**
	 * 生成指定大小的单独二维码
	 */
	public static Bitmap createQrCodeWithSize(String uri, int codeSize) {
		try {
			Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// H is the highest of ZXing's four error-correction levels; MARGIN counts quiet-zone
			// modules around the code.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.MARGIN, 1);

			BitMatrix matrix = new QRCodeWriter().encode(uri,
					BarcodeFormat.QR_CODE, codeSize,
					codeSize, hints);
			int[] pixels = new int[codeSize * codeSize];

			// Row-major copy at y * codeSize + x: set modules become opaque black, clear ones
			// opaque white.
			for (int y = 0; y < codeSize; y++) {
				for (int x = 0; x < codeSize; x++) {
					if (matrix.get(x, y)) {
						pixels[y * codeSize + x] = 0xff000000;
					} else {
						pixels[y * codeSize + x] = 0xffffffff;
					}

				}
			}

			Bitmap bitmap = Bitmap.createBitmap(codeSize, codeSize,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, codeSize, 0, 0, codeSize, codeSize);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Bitmap createQrCodeWithLogoAndSize(String uri, int success, Bitmap logo) {
		try {

			int size = success;
			// The second parameter is the side length; the logo square is 2 * logoSize, so 500
			// gives logoSize 50 and a 100 by 100 logo, stretched to that square whatever its
			// aspect.
			logoSize = size / 10;
			Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(uri,
					BarcodeFormat.QR_CODE, size,
					size, hints);
			int matrixWidth = matrix.getWidth();
			int matrixHeight = matrix.getHeight();
			int centerX = matrixWidth / 2;
			int centerY = matrixHeight / 2;
			Matrix m = new Matrix();
			float sx = 2 * logoSize / (float) logo.getWidth();
			float sy = 2 * logoSize / (float) logo.getHeight();
			m.setScale(sx, sy);
			logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(),
					logo.getHeight(), m, false);

			int[] pixels = new int[size * size];
			for (int y = 0; y < size; y++) {
				for (int x = 0; x < size; x++) {

					// The bounds are exclusive, so with logoSize 50 the logo covers centre-49 to
					// centre+49 and reads logo pixels 1 to 99 on each axis; every other pixel
					// comes from the matrix.
					if (x > centerX - logoSize && x < centerX + logoSize
							&& y > centerY - logoSize && y < centerY + logoSize) {
						pixels[y * matrixWidth + x] = logo.getPixel(x
								- centerX + logoSize, y - centerY + logoSize);
					} else {
						if (matrix.get(x, y)) {
							pixels[y * size + x] = 0xff000000;
						} else {
							pixels[y * size + x] = 0xffffffff;
						}
					}

				}
			}

			Bitmap bitmap = Bitmap.createBitmap(size, size,
					Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 生成带logo的二维码
	 */
	public static Bitmap createQrCodeWithLogo(String uri, Bitmap logo) {
		return createQrCodeWithLogoAndSize(uri, 500, logo);
	}

	/**
	 * 生成整个屏幕比例为3/5的二维码
	 */
	public static Bitmap createScreenQrCode(Context context, String uri, Bitmap logoBm) {
		try {
			if (uri == null || "".equals(uri)) {
				return null;
			}
			// The context is cast to Activity; any other Context throws ClassCastException, which
			// the catch below turns into null.
			int QR_WIDTH = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
			// Integer division comes first, so a 1080-pixel display gives 216 * 3 = 648.
			QR_WIDTH = QR_WIDTH / 5 * 3;
			// 二维码的宽
			int QR_HEIGHT = QR_WIDTH; // 二维码的高

			Map<EncodeHintType, Object> hst = new HashMap<>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hst.put(EncodeHintType.MARGIN, 1);// 生成二维码边的空度，此处设置为1
			BitMatrix matrix = new QRCodeWriter().encode(uri,
					BarcodeFormat.QR_CODE, QR_WIDTH,
					QR_HEIGHT, hst);
			int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
			for (int y = 0; y < QR_HEIGHT; y++) {
				for (int x = 0; x < QR_WIDTH; x++) {
					if (matrix.get(x, y)) {
						pixels[y * QR_WIDTH + x] = 0xff000000;
					} else {
						pixels[y * QR_WIDTH + x] = 0xffffffff;
					}
				}
			}

			Bitmap qrBitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
			qrBitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
			// The logo is overlaid by addLogo, which returns null if drawing fails.
			if (logoBm != null) {
				return addLogo(qrBitmap, logoBm);
			} else {
				return qrBitmap;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
