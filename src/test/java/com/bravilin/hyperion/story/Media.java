package com.bravilin.hyperion.story;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bravilin.hyperion.Screens;

import java.io.ByteArrayOutputStream;

/** Small real media files for uploads. */
final class Media {
    private Media() {
    }

    /** A 64 x 64 blue JPEG (a photo in the gallery). */
    static byte[] jpeg() {
        return Screens.picture(Color.BLUE, 64, 64, Bitmap.CompressFormat.JPEG);
    }

    /** The start of an MP4 file (its ftyp box), standing for a short clip that is only stored and listed here. */
    static byte[] clip() {
        return new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    /** What a microphone leaves: an AAC file's bytes (ADTS frames of silence), about 3 s at 44.1 kHz. */
    static byte[] sound() {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x02, 0x1F, (byte) 0xFC, 0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 130; i++) out.write(frame, 0, frame.length);
        return out.toByteArray();
    }
}
