// Stand-in for qrmodule's QrGenerator (me.ydcool.lib:qrmodule, not served): encodes content as a square QR code
// bitmap with ZXing, in the given colours, size, quiet-zone margin and error correction level.
package me.ydcool.lib.qrmodule.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QrGenerator {
    public static class Builder {
        private String content;
        private int size = 256, margin = 4, color = Color.BLACK, bgColor = Color.WHITE;
        private ErrorCorrectionLevel ecc = ErrorCorrectionLevel.L;

        public Builder content(String content) { this.content = content; return this; }

        public Builder qrSize(int size) { this.size = size; return this; }

        /** Quiet zone around the code, in modules. */
        public Builder margin(int margin) { this.margin = margin; return this; }

        public Builder color(int color) { this.color = color; return this; }

        public Builder bgColor(int bgColor) { this.bgColor = bgColor; return this; }

        public Builder ecc(ErrorCorrectionLevel ecc) { this.ecc = ecc; return this; }

        // The overlay settings shape an overlay image drawn over the code's centre. No caller gives
        // an overlay image, so there is nothing for them to change.
        public Builder overlaySize(int size) { return this; }

        public Builder overlayAlpha(int alpha) { return this; }

        public Builder overlayXfermode(PorterDuff.Mode mode) { return this; }

        public Bitmap encode() throws WriterException {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ecc);
            hints.put(EncodeHintType.MARGIN, margin);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth(), height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) pixels[y * width + x] = matrix.get(x, y) ? color : bgColor;
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
    }
}
